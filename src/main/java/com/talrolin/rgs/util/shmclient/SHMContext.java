/*
 * Keeps a per-thread map whose SHM_CONNECTIVITY_CONTEXT entry collects connectivity statuses for
 * SHMTask.
 */
package com.talrolin.rgs.util.shmclient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc Thread-local context holding the collected connectivity statuses.
 */
public class SHMContext {
	
	/**
	 * initialValue seeds a fresh empty list on each thread's first get, and again after
	 * clearSHMContext removes the value, so a cleared thread starts from an empty list.
	 */
	private static ThreadLocal<Map<String,Object>> shmContext=new ThreadLocal<Map<String,Object>>() {
		@Override
		protected Map<String, Object> initialValue() {
			Map<String, Object> shmContextStorage = new HashMap<>();
			shmContextStorage.put(SHMConstant.SHM_CONNECTIVITY_CONTEXT, new ArrayList<>());
			return shmContextStorage;
		}
	};
	
	public static Map<String, Object> getSHMContext(){
		return shmContext.get();
	} 
	
	public static void setSHMContext(Map<String, Object> shmcxt) {
		shmContext.set(shmcxt);
	}
	
	public static void clearSHMContext() {
		shmContext.remove();
	}
}
