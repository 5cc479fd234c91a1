package com.mitatia.rgs.util.transform;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.transform.Transformer;

import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Implementation of a transform decorator that caches the transform objects for an
 * associated transform.  This code does not cache transform keys; see the seperate
 * implementation of the CachingKeyTransform decorator.
 */
public class CachingTransform extends DecoratorTransform
{

    /**
     * Maximum active transformers per key. Zero or less turns off both the XSL string cache and
     * the pools, and every call then goes straight to the wrapped transform.
     */
    protected int mMaxSize;
    /**
     * Guarded by mTransformPoolLock. Entries are never removed, so a pool lives as long as this
     * object.
     */
    protected Map<Object, GenericObjectPool> mTransformPoolMap = null; // Map transform key to GenericObjectPool
    /**
     * Guarded by mXmlStringLock. Holds the full XSL text so each caller can get a fresh reader,
     * since a Reader can be read only once.
     */
    protected Map<Object, String>            mXMLStringMap     = null; // Map transform key to String XML representation (cache's interface is a reader)
    /**
     * True selects XSLTCTransformFactory, built from the XSL reader. False selects
     * XSLTTransformFactory, which is given this object and the key.
     */
    protected boolean                        mCompiled         = false;
    
    private ReentrantReadWriteLock mTransformPoolLock = null;
    private ReentrantReadWriteLock mXmlStringLock = null;
    
    /**
     * Creates and initializes an instance of the CachingTransform decorator with a given configuration.
     * 
     * @param wrappedTransform    The transform object to be decorated.
     * @param maxSize             The maximum size to which to allow this object to grow.
     * @param compiled            Set to true to use XSLT compilation in generating these transform objects.
     */        
    public CachingTransform(ITransform wrappedTransform, int maxSize, boolean compiled) 
    {
        super(wrappedTransform);
        // Only a warning: a non-positive size is still accepted and turns caching off.
        if (maxSize <= 0)
        {
            LogFacade.logWarning(getClass(), "Cache size of zero for %s", wrappedTransform.getClass().getName());
        }

        LogFacade.logInfo(getClass(), "Transform compilation is %s and transform pool size = %d", compiled, maxSize);

        mMaxSize = maxSize;
        mTransformPoolMap = new HashMap<Object, GenericObjectPool>();
        mXMLStringMap     = new HashMap<Object, String>();
        mCompiled         = compiled;
        // Fair locks, so waiting writers are not held off indefinitely by a stream of readers.
        mTransformPoolLock = new ReentrantReadWriteLock(true);
        mXmlStringLock         = new ReentrantReadWriteLock(true);
    }
    
    /**
     * Creates and initializes an instance of the CachingTransform decorator with default values.
     * 
     * @param wrappedTransform    The transform object to be decorated.
     */        
    public CachingTransform(ITransform wrappedTransform) throws NumberedException
    {
        // Defaults are up to 10 transformers per key, compiled.
        this(wrappedTransform, 10, true);
    }
    
    /**
     * Creates and initializes an instance of the CachingTransform decorator with a given configuration.
     * 
     * @param transform    The transform object to be decorated.
     * @param properties   A data node containing values for "cachetransforms" (an integer) and 
     *                     "xsltc" (a boolean; true for >= 1)
     */       
    public CachingTransform(ITransform transform, IDataNode properties) throws DataException, NumberedException
    {
        // "xsltc" defaults to 1, meaning compiled, when absent; "cachetransforms" has no default
        // here.
        this(transform, properties.getInt("cachetransforms"), properties.getInt("xsltc", 1) > 0);
    }
    
    /**
     * Implements the decorated transform's interface.
     */
    public Reader getTransformReader(Object transformKey) throws NumberedException
    {
        try 
        {
            if (mMaxSize <= 0)
            {
                return mWrappedTransform.getTransformReader(transformKey);
            }
            else
            {
            	// The read lock is released before the write lock is taken, because a
            	// ReentrantReadWriteLock cannot upgrade a held read lock and the thread would
            	// block on itself.
            	mXmlStringLock.readLock().lock();
                String strContent = mXMLStringMap.get(transformKey);
                mXmlStringLock.readLock().unlock();
                if (strContent == null)
                {   
                    LogFacade.logInfo(CachingTransform.class, "The pool for given key " + transformKey.toString() +" doesn't exists ");
                    LogFacade.logInfo(CachingTransform.class, "Acquiring write lock on ReadWriteLock for xmlstring cache");
                    mXmlStringLock.writeLock().lock();
                    try{
	                    // Checked again under the write lock, since another thread may have filled
	                    // the entry in between. The wrapped reader is then read once per key.
	                    strContent = mXMLStringMap.get(transformKey);
	                    
	                    if (strContent == null)
	                    {
		                    Reader reader = mWrappedTransform.getTransformReader(transformKey);
		                    StringBuffer sb = new StringBuffer();
		                    for (int c = reader.read(); c != -1; c = reader.read()) {
		                        sb.append((char)c); 
		                    }
		                    
		                    reader.close();
		                    
		                    strContent = sb.toString();
		                    mXMLStringMap.put(transformKey, strContent);
	                    }
                    } finally 
                    {
                        mXmlStringLock.writeLock().unlock();
                    }
                }
                // A new reader over the cached string on every call, so each caller can consume it
                // independently.
                return new StringReader(strContent);
            }
        } 
        catch (IOException e)
        {
            throw new NumberedException(e);
        }
    }
    
    /**
     * Implements the decorated transform's interface.
     */    
    public Transformer getTransform(Object transformKey) throws NumberedException
    {
        try
        {
            if (mMaxSize <= 0)
            {   
                LogFacade.logInfo(getClass(), "Transform pool is not used", mCompiled, mMaxSize);
                return mWrappedTransform.getTransform(transformKey);
            }
            else
            {
                Transformer transformer = null;

                mTransformPoolLock.readLock().lock();
                GenericObjectPool pool = mTransformPoolMap.get(transformKey);
                mTransformPoolLock.readLock().unlock();
                if (pool == null)
                {   
                    LogFacade.logInfo(CachingTransform.class, "The pool for given key " + transformKey.toString() +" doesn't exists ");
                    LogFacade.logInfo(CachingTransform.class, "Acquiring write lock on ReadWriteLock");
                    // Same release-then-recheck pattern as the XSL string cache, so each key gets
                    // exactly one pool.
                    mTransformPoolLock.writeLock().lock();
                    try
                    {
	                    pool = mTransformPoolMap.get(transformKey);
	                    if (pool == null)
	                    {
	                    	PoolableObjectFactory factory = null;
	                        if (mCompiled)
	                        {   
	                        	// Goes through this object's own cache, so the string lock is
	                        	// taken while the pool write lock is held. getTransformReader
	                        	// never takes the pool lock, so the lock order stays one way.
	                        	Reader reader = getTransformReader(transformKey);
	                            factory = new XSLTCTransformFactory( reader );
	                        }
	                        else
	                        {   
	                        	factory = new XSLTTransformFactory(this, transformKey);
	                        }
	                                 
	                        LogFacade.logInfo(CachingTransform.class, "Creating pool for given key " + transformKey.toString());
	                        // The second argument caps active transformers for this key. With the
	                        // pool's default exhausted action, borrowObject waits for a return
	                        // once all are out.
	                        pool = new GenericObjectPool(factory, mMaxSize);
	                        mTransformPoolMap.put(transformKey, pool);
	                    }
                    } finally {
                    	mTransformPoolLock.writeLock().unlock();
                    }
                }

                // Borrowing happens outside the lock, so waiting on one key's pool does not block
                // others. Each borrowed transformer should come back through releaseTransform with
                // the same key.
                transformer = (Transformer) pool.borrowObject();

                // getNumActive counts transformers currently borrowed from this pool, including
                // the one just taken.
                LogFacade.logInfo(CachingTransform.class, "The poolsize for the given key " + transformKey.toString() + " is " + pool.getNumActive());

                return transformer;
            }
        } 
        catch (Exception e)
        {
            throw new NumberedException(e);
        }
    }
    
    /**
     * Overrides the decorated transform to perform cache management.
     */        
    @Override
    public void releaseTransform(Transformer transformer, Object transformKey)
    {
        // With caching off, the wrapped transform's releaseTransform is not called.
        if (mMaxSize <= 0)
        {   
            return;
        }        

        if (transformer != null)
        {
            // Parameters set by the last user are cleared so the next borrower starts without
            // them.
            transformer.clearParameters();
            mTransformPoolLock.readLock().lock();
            GenericObjectPool pool = mTransformPoolMap.get(transformKey);
            mTransformPoolLock.readLock().unlock();
            // With no pool for this key, the transformer is not kept.
            if (pool != null)
            {
                try
                {
                    pool.returnObject(transformer);
                }
                catch(Exception e)
                {
                    // A failed return is only logged, and the caller is not told.
                    LogFacade.logError(CachingTransform.class, "Returing object is failed for key " + transformKey.toString());
                }
            }
        }
   }
}
