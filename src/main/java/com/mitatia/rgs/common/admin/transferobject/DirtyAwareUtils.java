package com.mitatia.rgs.common.admin.transferobject;

import java.util.Collection;

public class DirtyAwareUtils {

	/**
	 * Checks to see if a TO is "dirty" or not.  For example a TO where the UI fields has been 
	 * changed.
	 * @param testTo
	 * @return true if it is dirty
	 */
	public static boolean isDirty(Object testTo) {
		boolean result = false;
	
		// Null counts as not dirty.
		if ( testTo != null ) {
			// Only DirtyAware objects can report clean; every other non-null object is always
			// treated as dirty.
			if ( testTo instanceof DirtyAware ) {
				result = ((DirtyAware)testTo).isDirty();
			} else {
				// Every object not implementing the DirtyAware interface is considered able to be dirtied.
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Checks to see if any TO in a collection is dirty.
	 * @param toColl
	 * @return true if any TO in the collection is dirty.
	 */
	public static boolean isAnyDirty(Collection toColl) {
		// toColl must not be null. An empty collection gives false, and the scan stops at the
		// first dirty element.
		for (Object object : toColl) {
			if (isDirty(object)) {
				return true;
			}
		}
		return false;
	}
	
}
