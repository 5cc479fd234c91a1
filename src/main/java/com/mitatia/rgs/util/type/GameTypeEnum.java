/*
 * Game types stored as one-letter codes, with a map built at class load to turn a code back into
 * its constant and a null-tolerant helper to turn a constant into its code.
 */
package com.mitatia.rgs.util.type;

import java.util.HashMap;
import java.util.Map;

public enum GameTypeEnum {

	// Warning: Do not change values
	SLOT("S"),
	TABLE("T"),
	LOTTERY("L"),
	VIDEO("V"),
	SKILL("Z");

	private String type;

	private static final Map<String, GameTypeEnum> dbMap = new HashMap<String, GameTypeEnum>();
	static{
		for(GameTypeEnum s : GameTypeEnum.values()){
			dbMap.put(s.getType(), s);
		}
	}

	GameTypeEnum( String typeStr ) {
		this.type = typeStr;
	}

	public String getType(){
		return this.type;
	}

	/**
	 * Decodes by code, not by constant name: "S" gives SLOT, while "SLOT" gives null.
	 */
	public static GameTypeEnum fromString(String typeStr) {
		return dbMap.get(typeStr);
	}
	
	/**
	 * Null-tolerant form of getType: a null type gives null instead of a NullPointerException.
	 */
	public static String getString(GameTypeEnum type) {
		if ( type == null ) {
			return null;
		} else {
			return type.getType();
		}
	}

	/**
	 * Prints four decoded codes, then four constant names, which print null because the map is
	 * keyed by code.
	 */
	public static void main(String[] args) {
		System.out.println(fromString("S"));
		System.out.println(fromString("T"));
		System.out.println(fromString("L"));
		System.out.println(fromString("V"));
		System.out.println(fromString(GameTypeEnum.SLOT.name()));
		System.out.println(fromString(GameTypeEnum.TABLE.name()));
		System.out.println(fromString(GameTypeEnum.LOTTERY.name()));
		System.out.println(fromString(GameTypeEnum.VIDEO.name()));
	}
}
