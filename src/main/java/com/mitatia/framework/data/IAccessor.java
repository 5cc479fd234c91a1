/*
 * Every call takes the node to act on, so an accessor holds no node of its own; the same instance
 * serves every node that IDataNode's path getters hand it. AbstractAccessor implements the typed
 * pairs by routing them through getObject and setObject with conversions, so these methods differ
 * only in the type they convert to. A missing value is handled differently by type: the
 * object-typed getters can fall back to the default, and the primitive getters need a value.
 */
package com.mitatia.framework.data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Reads and writes one named value of a data node. An accessor holds no node: the node is handed
 * in on every call, so one accessor serves every node built from the same builder. Every accessor
 * converts between the types where it can, and throws DataException where it cannot.
 */
public interface IAccessor
{
    /**
     * In AbstractAccessor, a missing value falls back to the default, and neither being set does
     * not by itself raise an error.
     */
    String getString(IDataNode node) throws DataException;
    void setString(IDataNode node, String value) throws DataException;

    /**
     * In AbstractAccessor, int, long and double reads throw DataException when both the value and
     * the default are missing, since a primitive cannot be null.
     */
    int getInt(IDataNode node) throws DataException;
    void setInt(IDataNode node, int value) throws DataException;

    long getLong(IDataNode node) throws DataException;
    void setLong(IDataNode node, long value) throws DataException;

    double getDouble(IDataNode node) throws DataException;
    void setDouble(IDataNode node, double value) throws DataException;

    BigDecimal getBigDecimal(IDataNode node) throws DataException;
    void setBigDecimal(IDataNode node, BigDecimal value) throws DataException;

    Date getDate(IDataNode node) throws DataException;
    void setDate(IDataNode node, Date value) throws DataException;

    boolean getBoolean(IDataNode node) throws DataException;
    void setBoolean(IDataNode node, boolean value) throws DataException;

    /** @return the value in its own type (String, Integer, Long, Double, BigDecimal, Date ...) */
    Object getObject(IDataNode node) throws DataException;
    /**
     * AbstractAccessor routes every typed setter here with the value boxed, so an accessor that
     * rejects setObject rejects all writes.
     */
    void setObject(IDataNode node, Object value) throws DataException;

    /** @return the value as a list (an array value, or a one element list) */
    List getArray(IDataNode node) throws DataException;

    /** @return the value as bytes (a blob, or the UTF-8 bytes of the string) */
    byte[] getBytes(IDataNode node) throws DataException;

    /** @return the value of a character large object as a string */
    String getClob(IDataNode node) throws DataException;

    /** @return the value given when the node holds none, as a string (null when none) */
    String getDefaultValue(IDataNode node);

    /** @return the value as a set of (node, accessor) pairs */
    IDataSet getDataSet(IDataNode node) throws DataException;

    /** @return the type of the value */
    IDataType getType(IDataNode node) throws DataException;

    /**
     * @return a node whose attributes (source, type, formula ...) describe this accessor, as
     *         written in the builder language
     */
    IDataNode getAttributeNode();
}
