package com.mitatia.rgs.common.admin.transferobject;

import com.mitatia.framework.dao.transferobject.TO;

import java.lang.reflect.Field;

/**
 *General TransferObject class.  Can be used by objects not requiring the felxibility of returning
 *sql actions for the object.
 */
public class TransferObject extends TO {
	static final long serialVersionUID = 4788736165999931963L;
	protected int mUserId;
		
	
	public String toString() {
		
		//Get the class name and set of fields
		
		Class clazz = getClass();
		// getDeclaredFields lists only the runtime class's own fields, static ones included, so a
		// subclass's output omits the inherited mUserId.
		Field[] fieldNames = clazz.getDeclaredFields();
		
		
		//Iterate over the fields and add names and values to a buffer.
		StringBuffer buf = new StringBuffer();
		// The header ends in a space, so a final space to replace with ']' always exists. A class
		// with no fields gives "[Foo]"; SqlResultTO gives "[SqlResultTO mResultTO='null'
		// mErrorMessage='x']".
		buf.append("[").append(getClassName(clazz)).append(" ");
		for (int i = 0; i < fieldNames.length; i++) {
			Field fieldNameObject = fieldNames[i];
			String fieldNameString = fieldNameObject.getName();

			Object fieldValue = null;
			try {
				//Set accessible to true to get private fields.
				fieldNameObject.setAccessible(true);
				fieldValue = fieldNameObject.get(this);
			} catch (IllegalAccessException e) {
				//This should be impossible.
				throw new RuntimeException("Cannot access field - should never happen.", e);
			}
			
			buf.append(fieldNameString);
		
			buf.append("='").append(fieldValue).append("' ");
		
		}
		
		//Replace the final space with a ']'
		buf.setCharAt(buf.length()-1, ']');
		return buf.toString();
	}


	private String getClassName(Class clazz) {
		String className = clazz.getName();
		int lastDotIndex = className.lastIndexOf('.');
		// For a class in the default package, lastIndexOf returns -1, so the +1 yields 0 and the
		// whole name is kept.
		return className.substring(lastDotIndex+1);
		
	}
	
	public int getUserId() {
		return mUserId;
	}
	
	public void setUserId(int userId) {
		this.mUserId = userId;
	}

}
