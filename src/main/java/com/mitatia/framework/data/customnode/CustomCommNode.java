/*
 * Holds a serializable tree of named nodes, each with ordered attributes and ordered children.
 */
package com.mitatia.framework.data.customnode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of custom communication data: a name, attributes and child nodes, in order.
 */
public class CustomCommNode implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String mName;
    /**
     * Both lists start empty and are never replaced; duplicates and nulls are kept as added.
     */
    private final List<Attrb> mAttrbs = new ArrayList<Attrb>();
    private final List<CustomCommNode> mChildren = new ArrayList<CustomCommNode>();

    public String getName()
    {
        return mName;
    }

    public void setName(String name)
    {
        mName = name;
    }

    /** Appends an attribute. */
    public void addAttrb(Attrb attrb)
    {
        mAttrbs.add(attrb);
    }

    /** @return the attributes, in order */
    public List<Attrb> getAttrbs()
    {
        // The list itself is returned, so changes made through it change this node.
        return mAttrbs;
    }

    /** Appends a child node. */
    public void addChild(CustomCommNode child)
    {
        mChildren.add(child);
    }

    /** @return the child nodes, in order */
    public List<CustomCommNode> getChildren()
    {
        // As with getAttrbs, callers can walk or alter the children directly.
        return mChildren;
    }
}
