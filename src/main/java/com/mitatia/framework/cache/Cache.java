/*
 * Implements the cache service by passing every lookup to one CacheController, which owns the tree
 * and its loading. The only work done here is casting the controller's results to the types that
 * the caller's Fqn promises. The casts are unchecked, so a value whose class differs from the
 * Fqn's type parameter fails only where the caller uses it.
 */
package com.mitatia.framework.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mitatia.framework.cache.controller.CacheController;

/**
 * The cache service: reference data in a tree cache, loaded from the database on first use
 * (see {@link CacheController}). Registered with the services Broker for {@link ICacheService}.
 */
public class Cache implements ICacheService
{
    /**
     * Created with the Cache and never replaced; getCacheController hands out this same instance.
     */
    private final CacheController mCacheController = new CacheController();

    /**
     * @return the controller that holds and loads the tree
     */
    public CacheController getCacheController()
    {
        return mCacheController;
    }

    /**
     * {@inheritDoc}
     */
    public IValueObject getValueObject(Fqn<? extends Key<?>> fqn)
            throws FqnNotExistException, MalformedFqnException, CacheException
    {
        return mCacheController.getValueObject(fqn);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <V> Collection<V> getValueObjects(Fqn<Collection<Key<V>>> fqn)
            throws FqnNotExistException, MalformedFqnException, CacheException
    {
        // Copied into a new list, so the caller gets a list of its own rather than the one the
        // controller returned.
        List<V> valueObjects = new ArrayList<V>();
        for (IValueObject valueObject : mCacheController.getValueObjects(fqn))
        {
            valueObjects.add((V) valueObject);
        }
        return valueObjects;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <V> Collection<KeyInRelationship<V>> getKeys(Fqn<Collection<Key<V>>> fqn)
            throws FqnNotExistException, MalformedFqnException, CacheException
    {
        List<KeyInRelationship<V>> keys = new ArrayList<KeyInRelationship<V>>();
        // Each key is cast unchecked; nothing compares its class with the Fqn's type parameter.
        for (KeyInRelationship<?> key : mCacheController.getKeys(fqn))
        {
            keys.add((KeyInRelationship<V>) key);
        }
        return keys;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <V> KeyInRelationship<V> getKey(Fqn<Key<V>> fqn)
            throws FqnNotExistException, MalformedFqnException, CacheException
    {
        // Same unchecked cast: the Fqn's type parameter is not compared with the key's class.
        return (KeyInRelationship<V>) mCacheController.getKey(fqn);
    }
}
