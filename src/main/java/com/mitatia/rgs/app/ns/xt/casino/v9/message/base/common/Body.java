/*
 * Wraps one RGSGame as the round body that both the V9 play and the V9 recon requests carry. The
 * plain accessors and the JiBX accessors read and write the same field.
 */
package com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common;

/**
 * A game round
 * 
 */
public class Body {

    /**
     * Game data
     */
    private RGSGame rgsGameV9;

    /**
     * Lists the JiBX binding factories that use this class, each enclosed by '|', including the
     * v11 play and recon factories.
     */
    public static final String JiBX_bindingList =
        "|com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.JiBX_baseRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v9.message.play.JiBX_playRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.JiBX_reconRequestFactory|";

    /**
     * @return the rgsGameV9
     */
    public RGSGame getRgsGameV9() {

        return rgsGameV9;
    }

    /**
     * @param rgsGameV9
     *            the rgsGameV9 to set
     */
    public void setRgsGameV9(RGSGame rgsGameV9) {

        this.rgsGameV9 = rgsGameV9;
    }

    /**
     * JiBX binding code calls this load/store pair; it touches the same field as
     * getRgsGameV9/setRgsGameV9.
     */
    public RGSGame JiBX_access_load_rgsGameV9_1_0() {

        return rgsGameV9;
    }

    public void JiBX_access_store_rgsGameV9_1_0(RGSGame rgsGame) {

        rgsGameV9 = rgsGame;
    }
}
