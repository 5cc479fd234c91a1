package com.mitatia.framework.data;

/**
 * An ordered set of values, each given as a node and the accessor that reads it there.
 */
public interface IDataSet
{
    /** @return the number of values */
    int size();

    /** @return the node of the value at the index */
    IDataNode getNode(int index);

    /** @return the accessor of the value at the index */
    IAccessor getAccessor(int index);

    /** @return the value at the index as an int */
    int getInt(int index) throws DataException;

    /** Adds a value. */
    void add(IDataNode node, IAccessor accessor);

    /** Adds every value of another set. */
    void add(IDataSet set);

    /** @return true when every value of the other set is in this one */
    boolean contains(IDataSet set) throws DataException;

    /** @return true when the value is in this set */
    boolean contains(IDataNode node, IAccessor accessor) throws DataException;

    /** @return the type of the values */
    IDataType getType() throws DataException;
}
