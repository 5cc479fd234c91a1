/*
 * A node of a data tree, reached by slash-separated paths. The node itself holds no values: each
 * typed getter or setter follows the path to a child, finds the accessor named by the last
 * segment, and calls that accessor with the child as its node. Children and accessors are
 * multimaps, so one name can hold several entries, and the path methods use the first. newContext
 * gives a separate root whose own lists can change while its values still read and write through
 * the original node.
 */
package com.mitatia.framework.data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.mitatia.framework.collections.IListMultiMap;

/**
 * A node of a data tree: a name, named child nodes and named accessors, each kept in order in an
 * {@link IListMultiMap}. The typed getters take a path: names separated by '/' lead
 * through child nodes, and the last name is an accessor of the node reached, so
 * getString("a/b") is getChild("a").getAccessor("b").getString(getChild("a")).
 */
public interface IDataNode
{
    /** @return the name of the node */
    String getName();

    /** @return the parent node, or null for a root */
    IDataNode getParent();

    /** @return the child nodes, keyed by name */
    IListMultiMap getChildren();

    /** @return the child nodes with the given name (an empty map when none) */
    IListMultiMap getChildren(String name);

    /** @return the first child node at the path, or null when there is none */
    IDataNode getChild(String path);

    /** @return the accessors, keyed by name */
    IListMultiMap getAccessors();

    /** @return the accessor at the path, or null when there is none */
    IAccessor getAccessor(String path) throws DataException;

    /** @return the attributes that describe the node in the builder language */
    IListMultiMap getAttributes();

    /** @return the attribute with the given name, or null */
    IAccessor getAttribute(String name) throws DataException;

    /** Adds a child node under its own name. @return the child */
    IDataNode addChild(IDataNode child) throws DataException;

    /** Adds a child node under the given name. @return the child */
    IDataNode addChild(String name, IDataNode child) throws DataException;

    /** Adds an accessor under the given name. */
    void addAccessor(String name, IAccessor accessor) throws DataException;

    /**
     * Makes a new root node with the given name that holds this node's values and children
     * (reading and writing them on this node); adding to or removing from its own lists leaves
     * this node as it is.
     */
    IDataNode newContext(String name, Map params) throws DataException;

    /**
     * Goes through the accessor's getString. With AbstractAccessor, a missing value falls back to
     * the accessor's default, so the form with no default argument does not throw for a missing
     * value alone.
     */
    String getString(String path) throws DataException;
    String getString(String path, String defaultValue) throws DataException;
    /**
     * With AbstractAccessor, the one-argument form throws DataException when both the value and
     * the accessor's own default are missing.
     */
    int getInt(String path) throws DataException;
    int getInt(String path, int defaultValue) throws DataException;
    long getLong(String path) throws DataException;
    long getLong(String path, long defaultValue) throws DataException;
    double getDouble(String path) throws DataException;
    double getDouble(String path, double defaultValue) throws DataException;
    BigDecimal getBigDecimal(String path) throws DataException;
    Date getDate(String path) throws DataException;
    boolean getBoolean(String path) throws DataException;
    boolean getBoolean(String path, boolean defaultValue) throws DataException;
    Object getObject(String path) throws DataException;
    /**
     * Follows IAccessor.getArray, so a single value reads as a one-element list.
     */
    List getArray(String path) throws DataException;
    byte[] getBytes(String path) throws DataException;
    String getClob(String path) throws DataException;

    /**
     * Each setter writes through the accessor at the path. An accessor that keeps
     * AbstractAccessor's setObject throws DataException here.
     */
    void setString(String path, String value) throws DataException;
    void setInt(String path, int value) throws DataException;
    void setLong(String path, long value) throws DataException;
    void setDouble(String path, double value) throws DataException;
    void setObject(String path, Object value) throws DataException;
}
