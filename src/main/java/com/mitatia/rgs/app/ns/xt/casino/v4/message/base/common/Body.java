/*
 * Holds the single RGSGame payload of a message body and exposes it twice: through an ordinary
 * getter and setter for application code, and through load/store accessors that the JiBX binding
 * calls while marshalling and unmarshalling. Both pairs read and write the same field, so a value
 * set by either route is seen by the other.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common;

public class Body {

    private RGSGame rgsGame;

    /**
     * Pipe-separated names of the JiBX binding factories that include this class; the leading and
     * trailing pipes let each entry be matched as a whole, with a pipe on both sides.
     */
    public static final String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.JiBX_baseRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.JiBX_reconRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v5.message.play.JiBX_playRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.JiBX_reconRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v9.message.play.JiBX_playRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.JiBX_reconRequestFactory"+
        "|";

    /**
     * @return the rgsGame
     */
    public RGSGame getRgsGame() {
        return rgsGame;
    }

    /**
     * @param rgsGame the rgsGame to set
     */
    public void setRgsGame(RGSGame rgsGame) {
        this.rgsGame = rgsGame;
    }

    // Accessors used by the JiBX binding
    public RGSGame JiBX_access_load_rgsGame_1_0() {
        return rgsGame;
    }

    public void JiBX_access_store_rgsGame_1_0(RGSGame value) {
        rgsGame = value;
    }
}
