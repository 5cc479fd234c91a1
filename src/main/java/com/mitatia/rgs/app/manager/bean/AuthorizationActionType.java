/*
 * Maps authorization outcomes to the short action codes stored with verification records, and
 * looks a constant up from its code.
 */
package com.mitatia.rgs.app.manager.bean;

import java.util.HashMap;
import java.util.Map;

public enum AuthorizationActionType {
    /**
     * Several constants share a code: ERR is used by TIMEOUT, ERR and GEOSERVICE_FAILURE, and CREJ
     * is used by CREJ and PREJ.
     */
    TIMEOUT("ERR"), PEND("PEND"), PEND_FV("PEDN"), PEND_GPS("PGPS"), PEND_GPS_DN("PGDN"), CREJ("CREJ"), GREJ("GREJ"), CURJ("CURJ"), ACP(
            "ACP"), REJ("REJ"), ERR("ERR"), ERRO("ERRO"), UNQUALIFIED_NUMBER("UQMB"), PREJ("CREJ"), GEOSERVICE_FAILURE("ERR");

    private String mActionType;

    AuthorizationActionType(String type) {
        mActionType = type;
    }

    public String getActionType() {
        return mActionType;
    }

    private static Map<String, AuthorizationActionType> memberMap;
    static {
        memberMap = new HashMap<String, AuthorizationActionType>();
        for (AuthorizationActionType at : AuthorizationActionType.values()) {
            // Later constants overwrite earlier ones with the same code, so the map keeps the last
            // one declared: ERR gives GEOSERVICE_FAILURE and CREJ gives PREJ.
            memberMap.put(at.mActionType, at);
        }
    }

    public static AuthorizationActionType getAuthorizationActionType(String in) {
        // Returns null for any code no constant carries, including null input.
        return memberMap.get(in);
    }

};
