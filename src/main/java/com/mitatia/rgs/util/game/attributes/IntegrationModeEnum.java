/*
 * Integration modes, each with a UI parameter and a database code that are identical for every
 * constant, and each found from either text through its own static map.
 */
package com.mitatia.rgs.util.game.attributes;

import java.util.HashMap;
import java.util.Map;

public enum IntegrationModeEnum {
	XT1("XT1", "XT1"), XT2("XT2", "XT2"), MX("MX", "MX");

	private String mUIParam;
	private String mDBCode;

	private IntegrationModeEnum(String uiParam, String dbCode) {
		this.mDBCode=dbCode;
		this.mUIParam=uiParam;
	}

	public String dbCode(){
		return mDBCode;
	}

	public String uiParam(){
		return mUIParam;
	}

	/**
	 * Declared after the constants, so the static block fills them only once every constant
	 * exists, and the constructor cannot use them.
	 */
	private static Map<String, IntegrationModeEnum> dbMap = new HashMap<String, IntegrationModeEnum>();
	private static Map<String, IntegrationModeEnum> uiMap = new HashMap<String, IntegrationModeEnum>();
	static{
		dbMap.put(XT1.dbCode(), XT1);
		dbMap.put(XT2.dbCode(), XT2);
		dbMap.put(MX.dbCode(), MX);

		uiMap.put(XT1.uiParam(), XT1);
		uiMap.put(XT2.uiParam(), XT2);
		uiMap.put(MX.uiParam(), MX);
	}



	/**
	 * Exact, case-sensitive lookup; an unknown or null code returns null.
	 */
	public static IntegrationModeEnum getIntegrationModeFromDBCode(String description){
		return dbMap.get(description);
	}

	public static IntegrationModeEnum getIntegrationModeFromUIParam(String description){
		return uiMap.get(description);
	}

	public boolean isXT(){
		return this == XT1 || this == XT2;
	}
}
