/*
 * Key that also carries the attributes of one placement in the tree, set after construction. It
 * adds no equals or hashCode, so two of these with the same class and id are equal, and equal to a
 * plain Key, whatever their attributes.
 */
package com.mitatia.framework.cache;

import java.util.Map;

/**
 * The key of a value object as it stands in one collection of the tree, with the attributes of
 * that relationship (values that belong to the placement, not to the object, such as the
 * effective date of a game on a skin).
 *
 * @param <T> the value object's class
 */
public class KeyInRelationship<T> extends Key<T>
{
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the setter stores the map it is given, not a copy.
     */
    private Map<String, Object> mRelationshipAttributes;

    /**
     * @param type the value object's class
     * @param id the value object's id
     */
    public KeyInRelationship(Class<?> type, String id)
    {
        super(type, id);
    }

    /**
     * @return the attributes of the relationship, by name; null when there are none
     */
    public Map<String, Object> getRelationshipAttributes()
    {
        return mRelationshipAttributes;
    }

    /**
     * @param relationshipAttributes the attributes of the relationship, by name
     */
    public void setRelationshipAttributes(Map<String, Object> relationshipAttributes)
    {
        mRelationshipAttributes = relationshipAttributes;
    }
}
