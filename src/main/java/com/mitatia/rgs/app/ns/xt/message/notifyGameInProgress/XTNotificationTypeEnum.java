/*
 * Lists eleven notification kinds, grouped by the AUTO_REVEAL_ and WAGER_RECONCILIATION_ prefixes;
 * value and toValue both go through name().
 */
package com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress;

/**
 * Kinds of game-in-progress notification sent to the operator; the constant names are the values
 * written on the wire.
 */
public enum XTNotificationTypeEnum {
    GAME_NON_WIN,
    GAME_WIN_LOW_TIER,
    GAME_WIN_HIGH_TIER,
    UNFINISHED_GAME_PENDING,
    AUTO_REVEAL_NOT_A_WINNER,
    AUTO_REVEAL_GAME_WIN_LOW_TIER,
    AUTO_REVEAL_GAME_WIN_HIGH_TIER,
    WAGER_RECONCILIATION_GAME_NON_WIN,
    WAGER_RECONCILIATION_GAME_WIN,
    WAGER_RECONCILIATION_GAME_WIN_CLAIM,
    WAGER_RECONCILIATION_WAGER_NOT_LOGGED;

    /**
     * Returns the wire value of this notification type.
     */
    public String value() {
        // name() returns the declared constant name, so renaming a constant changes the string
        // sent.
        return name();
    }

    /**
     * Returns the wire value of a notification type, or null when no type is given.
     */
    public static String toValue(XTNotificationTypeEnum type) {
        // A null type yields null instead of throwing; toValue(GAME_WIN_LOW_TIER) returns
        // "GAME_WIN_LOW_TIER".
        return type == null ? null : type.value();
    }
}
