/*
 * Maps short string action codes to game transaction actions. Each constant carries its code, and
 * the static block fills a lookup map after all constants exist so that getGameTxActionEnum can
 * turn a code back into its constant.
 */
package com.mitatia.rgs.util.manager.seed;

import java.util.HashMap;
import java.util.Map;

public enum GameTxActionEnum 
{
    NR("NR"),
    WR("WR"),
    VDGO("VDGO"),
    VDGT("VDGT"),
    /**
     * The code "JWIN" differs from the constant name, so a lookup must pass "JWIN", not
     * "JackpotWin".
     */
    JackpotWin("JWIN");
	
	
	 // Stores GameTxActionEnums by code name
    static private Map<String, GameTxActionEnum> actionCodeMap = new HashMap<String, GameTxActionEnum>();

    // Assign the action codes into the Map
    static
    {
    	actionCodeMap.put(GameTxActionEnum.NR.getActionCode(), GameTxActionEnum.NR);
    	actionCodeMap.put(GameTxActionEnum.WR.getActionCode(), GameTxActionEnum.WR);
    	actionCodeMap.put(GameTxActionEnum.VDGO.getActionCode(), GameTxActionEnum.VDGO);
    	actionCodeMap.put(GameTxActionEnum.VDGT.getActionCode(), GameTxActionEnum.VDGT);
    	actionCodeMap.put(GameTxActionEnum.JackpotWin.getActionCode(), GameTxActionEnum.JackpotWin);
    }
    
    
    private String actionCode;
    
    private GameTxActionEnum(String actionCode)
    {
    	this.actionCode = actionCode;
    }
    
    public String getActionCode()
    {
    	return actionCode;
    }

    /**
     * Returns null for an unknown code or a null argument.
     */
    static public GameTxActionEnum getGameTxActionEnum(String name){
    	return actionCodeMap.get(name);
    }

}
