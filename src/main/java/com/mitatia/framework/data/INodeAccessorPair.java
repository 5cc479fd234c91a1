package com.mitatia.framework.data;

/**
 * The node and accessor that a path leads to.
 */
public interface INodeAccessorPair
{
    /** @return true when the path led to an accessor */
    boolean isValid();

    /** @return why the path did not lead to an accessor, or null */
    String getReason();

    /** @return the node holding the accessor */
    IDataNode getNode();

    /** @return the accessor */
    IAccessor getAccessor();

    /** @return the value the accessor reads on the node */
    String getString() throws DataException;
}
