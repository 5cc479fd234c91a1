/*
 * Maps the system game play states to the one-letter indicators that the database stores and back
 * again.
 */
package com.mitatia.framework.dao;

/**
 * The system game play states, with the indicator that the database stores for each.
 */
public enum GamePlayStateEnum {
    ENABLED("E"),
    IN_PROGRESS("I"),
    DISABLED("D");

    /** The stored indicator. */
    private final String mGamePlayStateIndicator;

    GamePlayStateEnum(String aGamePlayStateIndicator) {
        mGamePlayStateIndicator = aGamePlayStateIndicator;
    }

    /**
     * @return the indicator that the database stores for this state
     */
    public String getGamePlayStateIndicator() {
        return mGamePlayStateIndicator;
    }

    /**
     * Returns the state of a stored indicator.
     *
     * @param anIndicator the stored indicator
     * @return the state, or null when the indicator is unknown or null
     */
    public static GamePlayStateEnum getGamePlayStateEnum(String anIndicator) {
        for (GamePlayStateEnum state : values()) {
            // The comparison is called on the constant's own indicator, so a null argument matches
            // nothing and returns null rather than throwing. The match is case-sensitive: "I"
            // gives IN_PROGRESS, but "i" gives null.
            if (state.mGamePlayStateIndicator.equals(anIndicator)) {
                return state;
            }
        }
        return null;
    }
}
