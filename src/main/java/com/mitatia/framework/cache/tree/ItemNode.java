/*
 * Records one item of a collection with two keys. The collection key's id names the node and may
 * come from the fqnItem column. The lookup key, made of class and own id, is what TreeCache uses
 * to find and evict the value object.
 */
package com.mitatia.framework.cache.tree;

import com.mitatia.framework.cache.Key;
import com.mitatia.framework.cache.KeyInRelationship;

/**
 * An item node: the key of one value object in its collection, with the relationship attributes,
 * and the key by which the lookup of the cache holds the value object.
 */
public class ItemNode extends ANode
{
    private static final long serialVersionUID = 1L;

    private final KeyInRelationship<?> mKey;
    private final Key<?> mValueKey;

    /**
     * @param key the value object's key in the collection; its id names the node
     * @param valueKey the value object's key in the lookup: its class and its own key's id
     */
    public ItemNode(KeyInRelationship<?> key, Key<?> valueKey)
    {
        // The tag is the collection key's id, so it matches the child name that
        // TreeCache.putCollection gives the node.
        super(key.getId());
        mKey = key;
        mValueKey = valueKey;
    }

    /**
     * @return the value object's key in the collection
     */
    public KeyInRelationship<?> getKey()
    {
        return mKey;
    }

    /**
     * @return the value object's key in the lookup: its class and its own key's id
     */
    public Key<?> getValueKey()
    {
        return mValueKey;
    }
}
