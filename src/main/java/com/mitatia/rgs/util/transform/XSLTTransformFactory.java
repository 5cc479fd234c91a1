/*
 * Pool factory that, on every makeObject call, asks the parent transform for the stylesheet text
 * under the stored key and compiles a new Transformer from it with a shared Xalan factory, so no
 * compiled form is kept between calls.
 */
package com.mitatia.rgs.util.transform;

import com.mitatia.framework.util.exception.NumberedException;

import java.io.IOException;
import java.io.Reader;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.xalan.processor.TransformerFactoryImpl;

/**
 * XSLT transform factory.
 */
public class XSLTTransformFactory
		implements PoolableObjectFactory {
	protected static TransformerFactory gFactory =
			new TransformerFactoryImpl();

	/**
	 * Key passed back to the parent transform's getTransformReader.
	 */
	protected Object mKey;
	protected ITransform mTransform;

	/**
	 * Creates a new instance of XSLTransform.
	 *
	 * @param transform the parent transform object
	 * @param key the transform key to use when requesting the reader
	 */
	public XSLTTransformFactory(ITransform transform, Object key) {
		mTransform = transform;
		mKey = key;
	}

	/**
	 * @see org.apache.commons.pool.PoolableObjectFactory#makeObject()
	 */
	@Override
	public Object makeObject() throws NumberedException {
		Reader reader = null;
		try {
			Object transformer;
			// The resolver is set on the shared factory only while this stylesheet compiles, so
			// the lock keeps concurrent calls from compiling with each other's resolver.
			synchronized (gFactory) {
				CommonResolverImpl mresolver = new CommonResolverImpl(null, mTransform);
				gFactory.setURIResolver(mresolver);
				reader = mTransform.getTransformReader(mKey);

				StreamSource source = new StreamSource(reader);

				transformer = gFactory.newTransformer(source);
				gFactory.setURIResolver(null);
			}

			return transformer;
		}
		catch (TransformerException e) {
			throw new NumberedException(e);
		}
		finally {
			try {
				// reader stays null if getTransformReader threw, so only a reader that was
				// actually opened gets closed.
				if (reader != null) {
					reader.close();
				}
			}
			catch (IOException ex) {
			}

		}
	}

	/**
	 * @see org.apache.commons.pool.PoolableObjectFactory#destroyObject(java.lang.Object)
	 */
	public void destroyObject(Object object) {
	}

	/**
	 * @see org.apache.commons.pool.PoolableObjectFactory#validateObject(java.lang.Object)
	 */
	public boolean validateObject(Object object) {
		// Pooled transformers are never checked or reset.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void activateObject(Object object) {
	}

	/**
	 * {@inheritDoc}
	 */
	public void passivateObject(Object object) {
	}
}
