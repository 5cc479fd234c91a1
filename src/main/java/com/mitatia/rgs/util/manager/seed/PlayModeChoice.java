/*
 * Lists the play modes and parses their names without regard to case.
 */
package com.mitatia.rgs.util.manager.seed;

public enum PlayModeChoice {
    FREESPIN, WAGER, GIP;

    /**
     * Returns null for an unknown name or a null argument instead of throwing, so "wager" gives
     * WAGER but "bonus" gives null.
     */
    public static PlayModeChoice fromString(String v) {
        try {
            return PlayModeChoice.valueOf(v.toUpperCase());
        } catch (Exception e) {
            return null;
        }
    }
}
