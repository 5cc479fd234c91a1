package com.mitatia.framework.data;

/**
 * The type of the data an accessor holds ("String", "int", "long", "double", "BigDecimal",
 * "Date", "boolean", "Object").
 */
public interface IDataType
{
    /** @return the type name, as written in a builder's type attribute */
    String getName();
}
