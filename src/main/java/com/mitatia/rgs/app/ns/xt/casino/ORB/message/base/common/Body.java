/*
 * Message body holding a nested RGSGame and a promotions value kept as a single string. Public
 * accessors and the JiBX load and store methods touch the same two fields, so values written by
 * the binding are what the getters return, and values set through the setters are what the binding
 * reads out.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class Body {
    /**
     * Same twenty request and response factories as Auth, so bodies are bound on both sides of
     * every listed message kind.
     */
    public static final java.lang.String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconResponseFactory|";
	
	/**
	 * Held by reference; the game object is not copied, so changes made to it after setRgsGame are
	 * seen through getRgsGame.
	 */
	private RGSGame rgsGame;
	/**
	 * Kept as raw text; no parsing of its content happens in this class.
	 */
	private String promotions;
	
	/**
	 * @return Returns the rgsGame.
	 **/
	public RGSGame getRgsGame() {
		return this.rgsGame;
	}
	/**
	 * @param game The rgsGame to set.
	 **/
	public void setRgsGame( RGSGame game ) {
		this.rgsGame = game;
	}
	/**
	 * @param promotions The promotions to set.
	 **/
	public void setPromotions( String promotions ) {
		this.promotions = promotions;
	}
	/**
	 * @return Returns the promotions.
	 **/
	public String getPromotions() {
		return this.promotions;
	}

    /**
     * Binding access pair for rgsGame; both return or assign null unchanged.
     */
    public RGSGame JiBX_access_load_rgsGame_1_0() {
        return rgsGame;
    }

    public void JiBX_access_store_rgsGame_1_0(RGSGame value) {
        rgsGame = value;
    }

    /**
     * Binding access pair for promotions, writing the field directly around setPromotions.
     */
    public void JiBX_access_store_promotions_1_0(String value) {
        promotions = value;
    }

    public String JiBX_access_load_promotions_1_0() {
        return promotions;
    }
}
