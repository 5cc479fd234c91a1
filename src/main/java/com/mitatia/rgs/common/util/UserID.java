package com.mitatia.rgs.common.util;

import com.mitatia.framework.oracle.LabelFacade;

import java.util.Map;

/**
 * <p>
 * Convenience methods for obtaining the currently authenticated user ID or
 * Username from the statement parameters.
 */
public class UserID {

	/**
	 * Returns 0 when there are no statement params or they hold no adminId (as during a login,
	 * before the admin is known).
	 */
	public static int id() {
		Map params = LabelFacade.getStatementParams();
		if (params != null && params.get("adminId") != null) {
			return ((Integer) params.get("adminId")).intValue();
		}
		return 0;
	}

	/**
	 * Returns an empty string when no statement params are set.
	 */
	public static String username() {
		if(LabelFacade.getStatementParams() == null){
			return "";
		}else{
			return (String) LabelFacade.getStatementParams().get("adminUsername");
		}
	}

}
