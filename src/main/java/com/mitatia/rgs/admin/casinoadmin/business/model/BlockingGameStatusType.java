package com.mitatia.rgs.admin.casinoadmin.business.model;

/**
 * Enum representing the jurisdiction blocking game type.
 *
 */
public enum BlockingGameStatusType {
    ALLOWED("A"),
    BLOCKED("B"),
    BLOCKED_BY_GAME("V"), // Game may add a jurisdiction where it's containing game may be allowed.
    /**
     * The fallback for every code that matches none of the three above.
     */
    INVALID_TYPE("");

    /**
     * The actual type (currently, INDICATOR) of this enum.
     */
    private String type;

    private BlockingGameStatusType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Get the blocking game status type for the specified type (currently, INDICATOR).
     * @param type - the type to convert to the enum value
     * @return the blocking game status type for the specified type.
     */
    public static BlockingGameStatusType fromType(String type) {
        BlockingGameStatusType result;
        // The constant is the receiver and the match ignores case, so "b" gives BLOCKED. A null
        // argument falls through to INVALID_TYPE instead of throwing.
        if (ALLOWED.getType().equalsIgnoreCase(type)) {
            result = ALLOWED;
        } else if (BLOCKED.getType().equalsIgnoreCase(type)) {
            result = BLOCKED;
        } else if (BLOCKED_BY_GAME.getType().equalsIgnoreCase(type)) {
            result = BLOCKED_BY_GAME;
        } else {
            result = INVALID_TYPE;
        }
        return result;
    }
}
