package com.mitatia.framework.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * An ordered multimap: values are kept in insertion order, each under a String key, and one key
 * may hold several values. Values are reached by position or by key.
 */
public interface IListMultiMap
{
    /** @return the number of values (not keys) */
    int size();

    /** @return true when the map holds no value */
    boolean isEmpty();

    /** @return the value at the given position */
    Object get(int index);

    /** @return the first value under the key, or null */
    Object get(String key);

    /** @return the key of the value at the given position */
    String getName(int index);

    /** @return a new map of every value under the key, in order */
    IListMultiMap getAll(String key);

    /** Appends a value under the key (kept as a string). */
    void put(Object key, Object value);

    /** Removes every value under the key. @return the first removed value, or null */
    Object remove(String key);

    /** Removes every value and key. */
    void clear();

    /** @return true when at least one value is held under the key */
    boolean containsKey(String key);

    /** @return the distinct keys, in order of first insertion */
    Set keySet();

    /** @return a live, read-only view of all values in order */
    Collection values();

    /**
     * @return a live view of the values under the key; clearing or removing from it removes
     *         them from the map
     */
    IListMultiMap subList(String key);

    /** @return an iterator over the values that also gives their keys */
    IListMapIterator listMapIterator();
}
