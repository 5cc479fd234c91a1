/*
 * Stand-in for the GSR microservice value object ChannelEnum (com.talrolin.microservice.common.vo.ws),
 * which is not in the repo nor on Maven Central.
 */
package com.talrolin.microservice.common.vo.ws;

/**
 * The channel of the player's session, by the channel code of the game data (INT, TAB, MOB).
 */
public enum ChannelEnum {
    INT, TAB, MOB;

    /**
     * The channel of the channel code, or null for an unknown or null code.
     */
    public static ChannelEnum fromString(String code) {
        for (ChannelEnum channel : values()) {
            if (channel.name().equals(code)) {
                return channel;
            }
        }
        return null;
    }
}
