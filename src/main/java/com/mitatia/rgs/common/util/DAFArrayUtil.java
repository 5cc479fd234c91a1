package com.mitatia.rgs.common.util;

import java.util.List;

/**
 * This class provides utility methods for processing arrays.
 * 
 */
public class DAFArrayUtil {

    /**
     * Unwraps the first element when the item is a non-empty list.
     */
    private static  Object getArray(Object item) {
        Object parm = item;
        // A non-empty List is replaced by its first element; an empty List is returned unchanged.
        if ( parm instanceof List) {
        	List tmpList = (List)parm;
    		if ( null != tmpList && tmpList.size() > 0) { 
    			parm = tmpList.get(0);
    		} 
        }
        return parm;
    }
        
    public static <T> void getArrayList(Object item, List<T> resultList) {
    	if ( resultList.size() > 0) {
    		resultList.clear();
    	}
    	item = getArray(item);
    	// item must end up as an Object[]; a primitive array or an empty List throws
    	// ClassCastException. resultList must be modifiable and is cleared first.
    	T[] tmpArray = (T[]) (Object[]) item;
        for (int i = 0; i < tmpArray.length; i++) {
        	resultList.add(tmpArray[i]);
        }
    }
    
}
