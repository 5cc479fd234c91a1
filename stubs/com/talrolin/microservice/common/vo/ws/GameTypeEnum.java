/*
 * Stand-in for the GSR microservice value object GameTypeEnum (com.talrolin.microservice.common.vo.ws),
 * which is not in the repo nor on Maven Central.
 */
package com.talrolin.microservice.common.vo.ws;

/**
 * The kind of game, by the game type code of the game data (S, T, L, V, Z).
 */
public enum GameTypeEnum {
    SLOT("S"), TABLE("T"), LOTTERY("L"), VIDEO("V"), SKILL("Z");

    private final String mCode;

    GameTypeEnum(String code) {
        mCode = code;
    }

    /**
     * The type of the game type code, or null for an unknown or null code.
     */
    public static GameTypeEnum fromString(String code) {
        for (GameTypeEnum type : values()) {
            if (type.mCode.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
