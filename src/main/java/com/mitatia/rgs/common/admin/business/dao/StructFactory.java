package com.mitatia.rgs.common.admin.business.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Struct;

import oracle.sql.StructDescriptor;

/**
 * This interface defines how a Bean should be able to create and Oracle Struct.
 */
public interface StructFactory<T> {
	
	/**
	 * Creates an Oracle Struct from a Java bean.
	 * @param obj the object needed to populate the struct.
	 * @return a newly created oracle struct object.
	 */
	public Struct toStruct(StructDescriptor descriptor,Connection con, T obj) throws SQLException;
	
	
	/**
	 * Creates an Java bean from an Oracle Struct.
	 * @param struct the struct to read the bean from.
	 * @return a newly created T java business object.
	 */
	public T fromStruct(Struct struct) throws SQLException;
}
