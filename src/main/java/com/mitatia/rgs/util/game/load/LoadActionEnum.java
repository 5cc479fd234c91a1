/*
 * Maps action strings to load actions; toString returns the action string rather than the constant
 * name, and the static map is keyed by that string.
 */
package com.mitatia.rgs.util.game.load;

import java.util.HashMap;
import java.util.Map;

public enum LoadActionEnum { 

    Unknown(""),
    BuyInRequest("buyin"),
    DoCashOut("docashout"),
    DoBuyIn("dobuyin"),
    DoReBuy("dorebuy"),
    LoadGame("game"),
    CashierRequest("cashierrequest"),
    Close("close"),
    ChangeStake("changestake"),
    Queue("queue"),
    Refresh("refresh");



    private String mLoadAction;
    private static Map<String, LoadActionEnum> gMap = new HashMap<String, LoadActionEnum>();

    static {
        for(LoadActionEnum value:LoadActionEnum.values()){
            String key = value.toString();
            gMap.put(key, value);
        }
    }

    LoadActionEnum(String action){
        this.mLoadAction = action;
    }



    /**
     * Looks up by action string: getAction("game") gives LoadGame and getAction("") gives Unknown,
     * while any unlisted string, including a constant name such as "LoadGame", gives null rather
     * than Unknown.
     */
    public static LoadActionEnum getAction(String action){
        return gMap.get(action);
    }


    @Override
    public String toString() {
        return this.mLoadAction;
    }

}
