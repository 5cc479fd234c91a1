/*
 * Detects whether a bean property differs between two objects. Both values are read as Strings
 * through Commons BeanUtils, converted to a target class with a shared ConvertUtilsBean, and
 * compared by an EqualsUtil.isEquals overload chosen reflectively for that class. listChanged
 * applies the same test to each element of a List or array property, stopping at the first
 * difference. Reflection failures surface as IllegalArgumentException.
 */
package com.mitatia.rgs.common.util;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.ConvertUtilsBean;
import org.apache.commons.beanutils.PropertyUtilsBean;

/**
 * Change detection utilities
 */
public class ObjState {
	
	/**
	 * Shared by every comparison and built with the default converters.
	 */
	private static ConvertUtilsBean conv = new ConvertUtilsBean();
	
	public static boolean changed(Object ox, Object oy, String property) {
		return changed(ox, oy, property, String.class);
	}
	
	public static boolean changed(Object ox, Object oy, String property, Class clazz) {
		try {
			// getSimpleProperty accepts only a plain property name. Indexed or nested paths go
			// through the four-argument listChanged instead.
			String s1 = BeanUtils.getSimpleProperty(ox, property);
			String s2 = BeanUtils.getSimpleProperty(oy, property);
			return !isObjEquals(s1,s2,clazz);
		} catch (IllegalAccessException e) { 
			throw new IllegalArgumentException(e); 
		} catch (InvocationTargetException e) { 
			throw new IllegalArgumentException(e);
		} catch (NoSuchMethodException e) { 
			throw new IllegalArgumentException(e);
		}
	}
	
	public static boolean listChanged(Object ox, Object oy, String beanList, String property) {
		return listChanged(ox, oy, beanList, property, String.class);
	}
	
	public static boolean listChanged(Object ox, Object oy, String beanList, String property, Class clazz) {
		PropertyUtilsBean pub = BeanUtilsBean.getInstance().getPropertyUtils();
		Object lista;
		Object listb;
		try { 
			lista = pub.getProperty(ox,beanList);
			listb = pub.getProperty(oy,beanList);
		} catch (IllegalAccessException e) { 
			throw new IllegalArgumentException(e); 
		} catch (InvocationTargetException e) { 
			throw new IllegalArgumentException(e);
		} catch (NoSuchMethodException e) { 
			throw new IllegalArgumentException(e);
		}
		
		int sizea=0;
		int suzeb=0;

		// If the first value is a List and the second is not, the second size stays 0, so the
		// sizes mismatch and an exception is thrown unless the first list is empty.
		if (List.class.isInstance(lista)) {
			sizea = ((List) lista).size();
			if (List.class.isInstance(listb)) {
				suzeb = ((List) listb).size();
			}
			if (sizea != suzeb) {
				throw new IllegalArgumentException("beanList property are not of the same size.");
			}
		}
		// A first value that is neither a List nor an array, null included, leaves the size at 0,
		// so the result is false without looking at the second bean.
		if (lista != null && lista.getClass().isArray()) {
			sizea = Array.getLength(lista);
			if (listb != null && listb.getClass().isArray()) {
				suzeb = Array.getLength(listb);
			}
			if (sizea != suzeb) {
				throw new IllegalArgumentException("beanList property are not of the same size.");
			}
		}
		boolean changed = false;
		for(int i=0; i<sizea; i++) {
			// With beanList "items", i = 2 and property "amount", the path is "items[2].amount",
			// resolved by getProperty, which handles indexed and nested names.
			changed = listChanged(ox,oy, beanList + "[" + i + "]." + property, clazz);
			if (changed) {
				break;
			}
		}		
		return changed;
	}

	public static boolean listChanged(Object ox, Object oy, String property, Class clazz) {
		try {
			String s1 = BeanUtils.getProperty(ox, property);
			String s2 = BeanUtils.getProperty(oy, property);
			return !isObjEquals(s1,s2,clazz);
		} catch (IllegalAccessException e) { 
			throw new IllegalArgumentException(e); 
		} catch (InvocationTargetException e) { 
			throw new IllegalArgumentException(e);
		} catch (NoSuchMethodException e) { 
			throw new IllegalArgumentException(e);
		}
	}
	
	private static boolean isObjEquals(String obja, String objb, Class clazz) {
		try {
			Object aObj = conv.convert(obja, clazz);
			Object bObj = conv.convert(objb, clazz);
			EqualsUtil equ = new EqualsUtil();
			// The overload is picked by exact parameter types. String.class needs isEquals(String,
			// String), and a missing overload ends as IllegalArgumentException.
			Method m = EqualsUtil.class.getMethod("isEquals", clazz, clazz);
			return ((Boolean) m.invoke(equ, aObj, bObj)).booleanValue();
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(e);
		} catch (IllegalAccessException e) { 
			throw new IllegalArgumentException(e);
		} catch (InvocationTargetException e) { 
			throw new IllegalArgumentException(e);
		}
		

	}
}
