package com.mitatia.rgs.app.ws;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the arguments that will be passed to the 
 * {@link IWSOperation#invoke(WSOperationParams)} method
 *
 */
public class WSOperationParams {

	private Map<String, String> mParams = new HashMap<String, String>();
	
	/**
	 * Stores the caller's map itself, so later changes to it show through getParam. A null map
	 * makes getParam throw.
	 */
	public WSOperationParams(Map<String, String> params) {
		
		this.mParams = params;
	}
	
	/**
	 * Null for a name that was not passed.
	 */
	public String getParam(String name) {
		return mParams.get(name);
	}
}
