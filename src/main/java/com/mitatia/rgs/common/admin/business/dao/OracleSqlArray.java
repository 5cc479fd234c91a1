package com.mitatia.rgs.common.admin.business.dao;

import com.mitatia.framework.util.StringUtils;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.StructDescriptor;

import org.springframework.jdbc.core.support.AbstractSqlTypeValue;

/**
 * This class is used to create an oracle array like a 
 * STRUCT [ARRAY of Object]
 */
public class OracleSqlArray<T> extends AbstractSqlTypeValue {
	
	public static String LOOKUP_NUM_TYP = "LOOKUPNUM_TYP";
	public static String LOOKUP_VAR_TYP = "LOOKUP_TYP";
	public static String BETMPLIERSET_TYP = "BETMPLIERSET_TYP";
	public static String LOOKUPDT_TYP = "LOOKUPDT_TYP";
	public static String LOOKUPLTZ_TYP = "LOOKUPLTZ_TYP";
	
	private T []  obj = null;
	private String oraTypeName = null;
	private String oraTypeObj = null;
	
	/**
	 * With no element type, the elements are placed into the array unchanged.
	 */
	public OracleSqlArray(T [] obj, String typeName){
		this(obj,typeName,null);
	}
	
	
	public OracleSqlArray(T [] obj, String typeName, String  typeObj){
		this.obj = obj;
		this.oraTypeName = typeName;
		this.oraTypeObj = typeObj;
	}
	
	/**
	 * Overridden method.
	 * @see AbstractSqlTypeValue#createTypeValue(Connection, int,String)
	 */
	protected Object createTypeValue(Connection con, int sqlType, String typeName) throws SQLException  {
		
		// A null array is rejected. An empty array gives an empty ARRAY.
		if (obj == null) {
			throw new RuntimeException("cannot create Array of STRUCT from a null 'T[] obj' parameter");
		}
	 	
		Object [] structObj = null;
	
		// Elements are converted through makeORAStruct only when an element type name was given.
		// Otherwise they must already be values the driver accepts for the collection.
		if (!StringUtils.isNullOrEmpty(oraTypeObj)) {
			StructDescriptor itemDescriptor = StructDescriptor.createDescriptor(oraTypeObj,con);
			structObj = toOraStructArray(obj,con,itemDescriptor);
		}else{
			structObj = obj;
		}
		
		// The collection type set in the constructor is used. The typeName argument is ignored.
		ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor(oraTypeName,con);
		return new ARRAY( descriptor, con, structObj );
	}
	
	/**
	 * Method will offer the ability to make a ORASDT of the sub class type give.
	 */
	protected Object[] toOraStructArray(T [] obj, Connection con,StructDescriptor itemDescriptor) throws SQLException {
		
		// The result keeps the input's length and order.
		Object [] structArray = new Object[obj.length];
		
		for (int i = 0 ;i < obj.length; i ++) {
			T c = obj[i];
			structArray[i] = makeORAStruct(c,itemDescriptor,con);
		}
		return structArray;
	}

	/**
	 * Builds the struct for a single item; sub classes must override this.
	 */
	protected Object makeORAStruct(T  t, StructDescriptor itemDescriptor,Connection con) throws SQLException {
		// Any instance built with an element type must override this, or the first element throws.
		// An empty array never reaches it.
		throw new RuntimeException("sub classes must override method makeORAStruct.");
	}
}
