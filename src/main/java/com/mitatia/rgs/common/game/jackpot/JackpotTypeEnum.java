/*
 * Lists the jackpot types, each with a short database code and a display name returned by
 * toString(), and maps either string back to its constant.
 */
package com.mitatia.rgs.common.game.jackpot;

import java.util.HashMap;
import java.util.Map;

public enum JackpotTypeEnum {

	/**
	 * Constructor arguments are the database code first, then the display name.
	 */
	Unknown("", ""),
	@Deprecated MegaJackpot("M", "MegaJackpot"),
    MLP("L", "MLP"),
    PowerBucks("P", "PowerBucks"),
    MegaJackpot2X("MJ", "MegaJackpot2X"),
    MustHitBy("H", "MustHitBy");

	private String mJackpotType;
	private String mDBString;
	private static Map<String, JackpotTypeEnum> gMap;
	private static Map<String, JackpotTypeEnum> gDBMap;

    /**
     * Builds the lookup maps by type name and by DB string. This runs after the enum
     * constants have been created, so values() is fully populated here.
     */
    static {
        gMap = new HashMap<String, JackpotTypeEnum>();
        gDBMap = new HashMap<String, JackpotTypeEnum>();
        for (JackpotTypeEnum enumValue : JackpotTypeEnum.values()) {
            final String enumName = enumValue.toString();
            gMap.put(enumName, enumValue);
            gDBMap.put(enumValue.getDBString(), enumValue);
        }
    }

    private JackpotTypeEnum(String dbString, String jackpotType) {
    	mDBString = dbString;
        mJackpotType = jackpotType;
    }

    public String getDBString() {
    	return mDBString;
    }

    /**
     * Looks up by display name, for example "MLP" gives MLP; a name not in the map returns null
     * rather than Unknown.
     */
    public static JackpotTypeEnum getJackpotType(final String typeName) {
        return gMap.get(typeName);
    }

    @Override
    public String toString() {
        return mJackpotType;
    }

    /**
     * Looks up by database code, for example "H" gives MustHitBy, and falls back to Unknown for
     * any code not in the map, including null.
     */
    public static JackpotTypeEnum fromDBString(String dbValue) {
    	JackpotTypeEnum returnValue = gDBMap.get(dbValue);
    	if (returnValue == null) {
    		returnValue = JackpotTypeEnum.Unknown;
    	}
    	return returnValue;
    }

}
