/*
 * Adds two string fields to the v1 GameDetails it extends, each null until its setter runs, and
 * leaves all inherited state as it is.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common;

/**
 * v5 game details: the v1 details plus the channel and presentation the game is played on.
 */
public class GameDetails extends com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails {

    private String channel;
    private String presentation;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the value last stored by setPresentation, or null if that setter was never called.
     */
    public String getPresenation() {
        return presentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }
}
