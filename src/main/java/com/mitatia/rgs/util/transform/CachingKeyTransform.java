package com.mitatia.rgs.util.transform;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of a transform decorator that caches the transform keys
 * for an associated transform based on client and type.
 */
public class CachingKeyTransform extends DecoratorTransform 
{
    /**
     * Keys join the type text with either the client, or the software id and client type, with no
     * separator. For example, "ABC" and "1" give "ABC1", the same as "AB" and "C1".
     */
    protected Map<String, Object> mKeyMap = new HashMap<String, Object>(); // Map transform Type to key object
    /**
     * Fixed at construction. When false, every lookup goes straight to the wrapped transform.
     */
    protected boolean mEnabled;
    
    /**
     * Create and initialize an instance of the caching key transform.
     * 
     * @param wrappedTransform    The transform object to be decorated.
     * @param enabled             Set to true to enabled the caching; false to disable it.
     */    
    public CachingKeyTransform(ITransform wrappedTransform, boolean enabled)
    {
    	super(wrappedTransform);
    	mEnabled = enabled;
    }
    
    /**
     * Create and initialize an instance of the caching key transform.  The caching will be enabled by default.
     * 
     * @param wrappedTransform    The transform object to be decorated.
     */
    public CachingKeyTransform(ITransform wrappedTransform)
    {
        this(wrappedTransform, true);
    }
    
    /**
     * Create and initialize an instance of the caching key transform.  The caching will be enabled or disabled 
     * based on the information in the properties node.
     * 
     * @param wrappedTransform    The transform object to be decorated.
     * @param prop                A data node containing a "cachetransforms" property value of 0 or less to disable.
     */
    public CachingKeyTransform(ITransform wrappedTransform, IDataNode prop) throws DataException, NumberedException
    {
        // A "cachetransforms" value of 1 or more enables caching, and 0 or less disables it.
        this(wrappedTransform, (prop.getInt("cachetransforms") > 0));
    }
    
    /**
     * Returns a transform key for the given transform type and client identifier.
     * If this instance is not enabled, it simply return the underlying transform's
     * implementation for this same method.  Otherwise, the result will be cached 
     * in an internal key map.     
     *  
     * @param type   A type enum representing the type of content being transformed.
     * @param client String containing the client identifier.
     * @return Object with the implementation-defined transform key
     */    
    public Object getTransformKey(TransformTypeEnum type, String client) throws NumberedException
    {
    	// If caching is not enabled, just return the delegated method's output...

        if (!mEnabled)
        {
            return mWrappedTransform.getTransformKey(type, client);
        }
        
        // See if we've already cached this key...

        StringBuffer key = new StringBuffer(type.toString());
        key.append(client);
        Object transformKey = mKeyMap.get(key.toString());
        
        // If not, we'll fetch it from the underlying transform...

        if (transformKey == null)
        {
            // A stored null reads back as a miss, so a type and client with no key are asked of
            // the wrapped transform again on every call.
            transformKey = mWrappedTransform.getTransformKey(type, client);
            mKeyMap.put(key.toString(), transformKey);
        }
        
        return transformKey;
    }
    
    /**
     * Returns a transform key for the given transform type and game spec.
     * If this instance is not enabled, it simply return the underlying transform's
     * implementation for this same method.  Otherwise, the result will be cached 
     * in an internal key map.     
     *  
     * @param type   A type enum representing the type of content being transformed.
     * @param gameSpec GameSpec object
     * @return Object with the implementation-defined transform key
     */ 
    public Object getTransformKey(TransformTypeEnum type, IGameSpec gameSpec) throws NumberedException
    {
    	// If caching is not enabled, just return the delegated method's output...

        if (!mEnabled)
        {
            return mWrappedTransform.getTransformKey(type, gameSpec);
        }
        
        // See if we've already cached this key...

        StringBuffer key = new StringBuffer(type.toString());
        // Only software id and client type identify the spec here, so specs that match on both
        // share one cached key.
        key.append(gameSpec.getSoftwareId());
        key.append(gameSpec.getClientType());

        Object transformKey = mKeyMap.get(key.toString());
        
        // If not, we'll fetch it from the underlying transform...

        if (transformKey == null)
        {
            transformKey = mWrappedTransform.getTransformKey(type, gameSpec);
            mKeyMap.put(key.toString(), transformKey);
        }
        
        return transformKey;
    }    
}
