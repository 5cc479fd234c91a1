/*
 * Reality check commands, each written and parsed as its command name rather than its constant
 * name.
 */
package com.mitatia.rgs.util.game.attributes;

public enum RealityCheckTypeEnum {
	CONTINUE("continue"),
	RELOAD("reloadGame"),
	CLOSE("closeGame"),
	VIEW_ACCOUNT_HISTORY("viewAccountHistory");

	
	private String cmdName;
	
	
	private RealityCheckTypeEnum(String cmdName) {
		this.cmdName = cmdName;
	}
	
	
	/**
	 * Through the toString override, RELOAD gives "reloadGame", which fromString accepts back.
	 */
	public static String getString(RealityCheckTypeEnum realityCheckType) {
		try {
			return realityCheckType.toString();
		} catch (Exception e) {
			return null;
		}
	}
	
	
	/**
	 * Exact, case-sensitive match on the command name; "RELOAD" or null matches nothing and
	 * returns null.
	 */
	public static RealityCheckTypeEnum fromString(String realityCheckType) {
		for ( RealityCheckTypeEnum type: RealityCheckTypeEnum.values() ) {
			if ( type.cmdName.equals( realityCheckType ) ) {
				return type;
			}
		}
		
		return null;
	}
	
	@Override
	public String toString() {
		return cmdName;
	}
	
}
