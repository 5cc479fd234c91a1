package com.mitatia.framework.cache;

import java.util.Collection;

/**
 * The cache service of the services Broker: reference data held as a tree of collections and
 * items, filled from the database on first use.
 */
public interface ICacheService
{
    /**
     * @param fqn the Fqn of an item
     * @return the value object of the item
     * @throws FqnNotExistException when there is no such item
     * @throws MalformedFqnException when the Fqn does not name an item
     * @throws CacheException when the data cannot be loaded
     */
    IValueObject getValueObject(Fqn<? extends Key<?>> fqn) throws FqnNotExistException, MalformedFqnException, CacheException;

    /**
     * @param fqn the Fqn of a collection
     * @return the value objects of the collection, in the order they were loaded
     * @throws FqnNotExistException when the item that the collection lies under does not exist
     * @throws MalformedFqnException when the Fqn does not name a collection
     * @throws CacheException when the data cannot be loaded
     */
    <V> Collection<V> getValueObjects(Fqn<Collection<Key<V>>> fqn) throws FqnNotExistException, MalformedFqnException, CacheException;

    /**
     * @param fqn the Fqn of a collection
     * @return the keys of the collection, with their relationship attributes
     * @throws FqnNotExistException when the item that the collection lies under does not exist
     * @throws MalformedFqnException when the Fqn does not name a collection
     * @throws CacheException when the data cannot be loaded
     */
    <V> Collection<KeyInRelationship<V>> getKeys(Fqn<Collection<Key<V>>> fqn) throws FqnNotExistException, MalformedFqnException, CacheException;

    /**
     * @param fqn the Fqn of an item
     * @return the key of the item, with its relationship attributes
     * @throws FqnNotExistException when there is no such item
     * @throws MalformedFqnException when the Fqn does not name an item
     * @throws CacheException when the data cannot be loaded
     */
    <V> KeyInRelationship<V> getKey(Fqn<Key<V>> fqn) throws FqnNotExistException, MalformedFqnException, CacheException;
}
