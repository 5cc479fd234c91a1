package com.mitatia.rgs.common.admin.business.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Struct;

import oracle.sql.StructDescriptor;

/**
 * A common implementation of an oracle sql struct factory. 
 */
public abstract  class BaseStructFactory<T> implements StructFactory<T> {

	/** 
	 * Returns null. The sub classes override this method if needed. 
	 */
	public Struct toStruct(StructDescriptor descriptor, Connection con, T o)
			throws SQLException {
		// Subclasses that do not override this return null, so callers must handle null.
		return null;
	}
	
	/** 
	 * Returns null. The sub classes override this method if needed.
	 */
	public T fromStruct(Struct struct) throws SQLException {
		// Same default as toStruct. Callers get null unless a subclass overrides it.
		return null;
		
	}
}
