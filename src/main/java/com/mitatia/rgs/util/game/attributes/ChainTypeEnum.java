package com.mitatia.rgs.util.game.attributes;

public enum ChainTypeEnum {
	
	MX, 
	FPY, 
	XT1, 
	XT2, 
	MFPY,
	MXT1, 
	MXT2,
	LT,
	LT_FPY;

	/**
	 * Returns the constant name, or null when chain is null.
	 */
	public static String getString(ChainTypeEnum chain) {
		try {
			return chain.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
