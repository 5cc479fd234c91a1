/*
 * Pool factory that compiles a stylesheet once, at construction, into reusable Templates and hands
 * out a fresh Transformer from them each time the pool asks for an object.
 */
package com.mitatia.rgs.util.transform;

import com.mitatia.framework.collections.CollectionException;
import com.mitatia.framework.util.exception.NumberedException;

import java.io.IOException;
import java.io.Reader;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.xalan.xsltc.trax.TransformerFactoryImpl;

public class XSLTCTransformFactory
		implements PoolableObjectFactory {
	/**
	 * One XSLTC factory instance is shared by every object of this class.
	 */
	protected static TransformerFactory gFactory = new TransformerFactoryImpl();
	protected Templates mTranslet = null;

	/**
	 * @param transformReader the reader to use to read the transform contents
	 * @throws NumberedException if an error occured building the templates
	 */
	public XSLTCTransformFactory(Reader transformReader) throws NumberedException {
		try {
			StreamSource source = new StreamSource(transformReader);

			mTranslet = gFactory.newTemplates(source);
		}
		catch (TransformerException e) {
			throw new NumberedException(e);
		}
		finally {
			try {
				// The reader is closed whether compiling succeeded or failed, and a close error is
				// ignored, so the caller must not reuse the reader.
				transformReader.close();
			}
			catch (IOException ignore) {}
		}
	}

	/**
	 * @see org.apache.commons.pool.PoolableObjectFactory#makeObject()
	 */
	@Override
	public Object makeObject() throws CollectionException {
		try {
			// Templates may be shared across threads, while each Transformer made here serves one
			// borrower at a time.
			return mTranslet.newTransformer();
		}
		catch (TransformerException e) {
			throw new CollectionException(e);
		}
	}

	/**
	 * @see org.apache.commons.pool.PoolableObjectFactory#destroyObject(java.lang.Object)
	 */
	public void destroyObject(Object transformer) {}

	/**
	 * @see org.apache.commons.pool.PoolableObjectFactory#validateObject(java.lang.Object)
	 */
	public boolean validateObject(Object transformer) {
		// Every pooled transformer counts as valid, and the lifecycle hooks do nothing, so objects
		// go back into the pool as they are.
		return true;
	}

	/**
	 * @see org.apache.commons.pool.PoolableObjectFactory#activateObject(java.lang.Object)
	 */
	public void activateObject(Object object) {}

	/**
	 * @see org.apache.commons.pool.PoolableObjectFactory#passivateObject(java.lang.Object)
	 */
	public void passivateObject(Object transformer) {}
}
