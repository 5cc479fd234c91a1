package com.mitatia.framework.collections;

import java.util.Iterator;

/**
 * Iterator over an {@link IListMultiMap} in insertion order that also gives the key of the value
 * last returned by {@link #next()}.
 */
public interface IListMapIterator extends Iterator
{
    /**
     * @return the key of the value last returned by next()
     */
    String getName();
}
