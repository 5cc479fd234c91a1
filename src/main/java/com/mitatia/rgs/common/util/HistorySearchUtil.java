/*
 * Builds a history view of a list of transfer objects by copying each current getter value into a
 * new instance of a sibling class and flagging values that differ from their matching "Old"
 * getter. The output class is derived once from the first element's class name, and its setters
 * are gathered into a name-keyed map. Each element is then walked getter by getter, reading the
 * value through getValue and writing it through invokeSetter. Reflection failures are logged at
 * trace level and do not stop the run, so missing or failing members simply leave output fields
 * unset.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.log.LogFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistorySearchUtil {
	
	public static List processHistoryList(List inputList) {
		Class inputTOClass = null;
		// An empty list ends here with the shared empty list from Collections, before any
		// class-name derivation or reflection is attempted.
		if(inputList.size() != 0)
			inputTOClass = inputList.get(0).getClass();
		
		if(inputTOClass == null)
			return Collections.emptyList();
		
		String inputTOName = inputTOClass.getName ();
		//get related class object.
		Class outputTOClass = getOutputTOClass(inputTOName);
		
		// get all declared methods
		Method[] inputTOMethods = getAllDeclaredMethods(inputTOClass);
		Method[] outputTOMethods = getAllDeclaredMethods(outputTOClass);
		// Setters are keyed by name alone, so for overloaded names only one Method survives.
		// Parent methods come first in the array, so a subclass method of the same name replaces
		// its parent's entry.
		Map<String, Method> mMap = new HashMap<String, Method>();
		
		for(Method methodWithNewValue : outputTOMethods) {
			mMap.put(methodWithNewValue.getName(), methodWithNewValue);
		} 
		
		List outputList = new ArrayList ();
		for(Object inputTOObject : inputList) {
			// Getter names come from the first element's class, but each value is read from this
			// element's own class, so elements of a subclass still resolve their public getters.
			inputTOClass = inputTOObject.getClass();
			// get instance of output class.
			Object outputTOObject = newInstance(outputTOClass);
			// iterate through all methods 
			for(Method methodWithNewValue : inputTOMethods) {
				String methodName = methodWithNewValue.getName();
				// For getAmount the field name is "Amount": the code reads getAmount and
				// getAmountOld and writes setAmount and setAmountFlg. Getters ending in "Old" are
				// only comparison sources and are never copied. A missing Old getter reads as
				// null, so a non-null current value then counts as changed.
				if(methodName.startsWith("get") && !methodName.endsWith("Old")) {
					// consider only getter methods.
					String fieldName = methodName.substring("get".length());
					Object newValue = getValue(inputTOClass, "get" + fieldName, inputTOObject);
					Object oldValue = getValue(inputTOClass, "get" + fieldName + "Old", inputTOObject);
					
					boolean isEqual = compare(newValue, oldValue);
					// get setter methods from ouput TO getting ready for the invocation
					Method setterMethodForField = mMap.get("set" + fieldName);
					Method setterMethodForModifiedFlag = mMap.get("set" + fieldName + "Flg");
					// When the values match, the value is copied without a flag. A null current
					// value leaves the output field at its default.
					if(isEqual) {
						// if new new value is not null invoke setter
						if(newValue != null && setterMethodForField != null) {
							invokeSetter(setterMethodForField, outputTOObject, newValue);
						}
					} else {
						// A changed value is copied only when both the value setter and the Flg
						// setter exist. Without the flag setter the value is not copied at all,
						// and a change to null is not recorded.
						if(newValue != null && setterMethodForField != null && setterMethodForModifiedFlag != null) {
							invokeSetter(setterMethodForField, outputTOObject, newValue);
							// The flag is passed as a boxed true, so the Flg setter must accept
							// boolean or Boolean.
							invokeSetter(setterMethodForModifiedFlag, outputTOObject, true);
						} 
					}
				}
			}
			outputList.add(outputTOObject);
		}
		return outputList;
	}

	/**
	 * Recursion stops at Object, which returns null, so Object's own methods are never included.
	 * The result lists the ancestors' declared methods first and the class's own methods last, and
	 * includes private and static ones.
	 */
	private static Method[] getAllDeclaredMethods(Class inputTOClass) {
		
		Method[] fields = null;
		if(!inputTOClass.equals(Object.class)) {
			Method[] parentMethods = getAllDeclaredMethods(inputTOClass.getSuperclass());
			Method[] inputTOMethods = inputTOClass.getDeclaredMethods();
			
			if(parentMethods != null) {
				fields = new Method[inputTOMethods.length + parentMethods.length];
				for(int i = 0; i < fields.length; i++) {
					if(i < parentMethods.length)
						fields[i] = parentMethods[i];
					else
						fields[i] = inputTOMethods[i-parentMethods.length];
				}
			} else {
				fields = inputTOMethods;
			}
		}
		return fields;
	}
	
	private static Class getOutputTOClass(String inputTOName) {
		
		// The last two characters of the name are replaced, so "com.x.AccountTO" becomes
		// "com.x.AccountHistoryTO". A class that is not found is only traced, and null is
		// returned.
		String outputTOName = inputTOName.substring(0, inputTOName.length()-2) + "HistoryTO";
		Class outputTOClass = null;
		try {
			outputTOClass = Class.forName (outputTOName);
		} catch (ClassNotFoundException e) {
			LogFacade.logTrace(HistorySearchUtil.class, e.getMessage());
		}
		return outputTOClass;
	}
	
	/**
	 * 
	 * @param clazz
	 * @param methodName
	 * @param fromObj
	 * @return getter method value.
	 */
	private static Object getValue(Class clazz, String methodName, Object fromObj) {
		try { 
			// getMethod finds only public methods, inherited ones included. Any failure returns
			// null, which cannot be told apart from a getter that returned null.
			Method m = clazz.getMethod(methodName); 
			return m.invoke(fromObj); 
		} catch (NoSuchMethodException e) { 
			LogFacade.logTrace(HistorySearchUtil.class, e.getMessage());
		} catch (InvocationTargetException e) { 
			LogFacade.logTrace(HistorySearchUtil.class, e.getMessage());
		} catch (IllegalAccessException e) { 
			LogFacade.logTrace(HistorySearchUtil.class, e.getMessage());
		} 
		return null;
	}
	
	/**
	 * 
	 * @param clazz
	 * @param methodName
	 * @param fieldName
	 * @return setter method
	 */
	private static Method getSetterMethod(Class clazz, String methodName, String fieldName) {
		Method m = null;
		try {
			// The field must be declared on clazz itself, not inherited. The setter is then
			// matched by the field's exact type, and either lookup failing yields null.
			Field field = clazz.getDeclaredField(fieldName);
			m = clazz.getMethod(methodName, field.getType()); 
		} catch(NoSuchFieldException e) {
			LogFacade.logTrace(HistorySearchUtil.class, e.getMessage());
		} catch (NoSuchMethodException e) { 
			LogFacade.logTrace(HistorySearchUtil.class, e.getMessage());
		} 
		return m;
	}
	
	private static void invokeSetter(Method m, Object obj, Object arg) {
		try { 
			// Access and target failures are traced and swallowed. An argument of the wrong type
			// raises IllegalArgumentException, which is not caught here.
			m.invoke(obj, arg); 
		} catch (IllegalAccessException e) { 
			LogFacade.logTrace(HistorySearchUtil.class, e.getMessage());
		} catch (InvocationTargetException e) { 
			LogFacade.logTrace(HistorySearchUtil.class, e.getMessage());
		} 
	}
	
	/**
	 * 
	 * @param clazz
	 * @return instance of clazz
	 */
	private static Object newInstance(Class clazz) {
		try {
			// Needs an accessible no-argument constructor. Otherwise the failure is traced and
			// null is returned.
			return clazz.newInstance();
		} catch (InstantiationException e) {
			LogFacade.logTrace(HistorySearchUtil.class, e.getMessage());
		} catch (IllegalAccessException e) {
			LogFacade.logTrace(HistorySearchUtil.class, e.getMessage());
		}
		return null;
	}
	
	/**
	 * Null-safe equality: two nulls are equal, exactly one null is unequal, and otherwise the
	 * first object's equals decides.
	 */
	public static boolean compare(final Object object1, final Object object2) {
		if(object1 != null && object2 != null && object1.equals(object2))
			return true;
		if (object1 == null && object2 == null)
			return true;
		return false;
	}

}
