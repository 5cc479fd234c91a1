package com.mitatia.framework.cache.admin;

import java.util.List;
import java.util.Map;

/**
 * Flushes the cache of the servers of the cluster. Flushed data is loaded again when it is next
 * read.
 */
public interface CacheClusterInvalidation
{
    /**
     * Flushes a node of the tree, with everything below it (the value objects stay in the lookup).
     *
     * @param fqn the node's Fqn as text: its names joined by "/"
     * @throws CacheAdminException when the flush fails
     */
    void flushFqn(String fqn) throws CacheAdminException;

    /**
     * Flushes a node of the tree, with everything below it.
     *
     * @param fqn the node's Fqn as text: its names joined by "/"
     * @param flushValueObjects whether the value objects of the items below are flushed too
     * @throws CacheAdminException when the flush fails
     */
    void flushFqn(String fqn, boolean flushValueObjects) throws CacheAdminException;

    /**
     * Flushes the value objects of a class.
     *
     * @param className the value objects' class name
     * @throws CacheAdminException when the flush fails
     */
    void flushValueObjects(String className) throws CacheAdminException;

    /**
     * Flushes one value object.
     *
     * @param className the value object's class name
     * @param key the value object's id
     * @throws CacheAdminException when the flush fails
     */
    void flushValueObject(String className, String key) throws CacheAdminException;

    /**
     * Flushes the whole tree.
     *
     * @throws CacheAdminException when the flush fails
     */
    void flushRootFqn() throws CacheAdminException;

    /**
     * Flushes all value objects.
     *
     * @throws CacheAdminException when the flush fails
     */
    void flushAllValueObjects() throws CacheAdminException;

    /**
     * @return by server name: the number of tree nodes and the number of value objects held
     * @throws ServerUnreachableException when servers cannot be reached
     * @throws CacheAdminException when the sizes cannot be had
     */
    Map<String, List> getCacheSize() throws CacheAdminException;
}
