/*
 * Holds one RGSGame for a v12 message body; the public getter and setter and the JiBX load and
 * store accessors all read and write the same field, so a value set through either pair is seen by
 * the other.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common;

/**
 *Body to get rgsGame
 *
 */
public class Body {
	
    /**
    * rgsGame
    */
	private RGSGame rgsGame;
	
	/**
	 * Factory class names, each one preceded by "|", with a closing "|" after the last entry; all
	 * of them are v12 request factories.
	 */
	public static final String JiBX_bindingList = 
	"|com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.JiBX_baseRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.JiBX_cancelRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.JiBX_endGameSessionRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.init.JiBX_initRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconRequestFactory"
	+"|";

    /**
     * get rgsGame
     */
	public RGSGame getRgsGame() {
		// Returns null until a setter or the JiBX store method assigns the field, since nothing
		// initializes it.
		return rgsGame;
	}
	
    /**
     * set rgsGame
     */
	public void setRgsGame(RGSGame rgsGame) {
		this.rgsGame = rgsGame;
	}

    /**
     * load rgsGame for the JiBX binding
     */
	public RGSGame JiBX_access_load_rgsGame_1_0() {
		// Reads the same field as getRgsGame, so marshalling picks up values set by setRgsGame.
		return rgsGame;
	}

    /**
     * store rgsGame for the JiBX binding
     */
	public void JiBX_access_store_rgsGame_1_0(RGSGame rgsGame) {
		// Replaces whatever setRgsGame stored, with no null check.
		this.rgsGame = rgsGame;
	}
}
