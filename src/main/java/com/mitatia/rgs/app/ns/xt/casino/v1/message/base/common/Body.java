/*
 * Holds the single RGSGame value carried by a message body and exposes it through two routes that
 * share one field: ordinary bean accessors for application code, and JiBX-named load and store
 * methods that an XML binding layer can call while marshalling and unmarshalling. Both routes read
 * and write the same private field. A game set through setRgsGame is therefore what the load
 * accessor returns, and a game stored during unmarshalling is what getRgsGame returns. A constant
 * lists, as one delimited string, the binding factories across the versioned message packages that
 * include this class.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common;

/**
 * No constructor logic: the implicit no-argument constructor leaves rgsGame null, which is the
 * state an instance is in before any value is stored.
 */
public class Body {

	/**
	 * Pipe-delimited list of binding factory class names. The string starts and ends with a bar,
	 * so every entry has a bar on each side. A search for a bar, a full class name and a bar
	 * therefore matches a whole entry, never just the leading part of a longer name. Any entry
	 * added here must keep that bar form to be found by such a search.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.JiBX_baseResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.JiBX_baseRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.JiBX_cancelRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.JiBX_endGameSessionRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.init.JiBX_initRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.JiBX_baseRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.JiBX_baseResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.JiBX_baseRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.JiBX_cancelRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.JiBX_endGameSessionRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.init.JiBX_initRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.JiBX_baseRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.JiBX_baseRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.JiBX_cancelRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.JiBX_endGameSessionRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.init.JiBX_initRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_baseResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_notifyRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.JiBX_notifyResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v9.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.JiBX_reconRequestFactory"
		+ "|";

	/**
	 * The only state of the class. It is null until set by either setRgsGame or the store
	 * accessor, and neither writer checks the value, so null can be stored and is returned as is.
	 */
	private RGSGame rgsGame;

	/**
	 * Returns the same reference the load accessor returns, with no copy.
	 */
	public RGSGame getRgsGame() {
		return rgsGame;
	}

	/**
	 * Replaces the stored reference without validation, so a later read through the load accessor
	 * sees this value.
	 */
	public void setRgsGame(RGSGame rgsGame) {
		this.rgsGame = rgsGame;
	}

	/**
	 * Reads the field for the binding layer and gives the same result as getRgsGame. Changing one
	 * without the other would make the two routes disagree.
	 */
	public RGSGame JiBX_access_load_rgsGame_1_0() {
		return rgsGame;
	}

	/**
	 * Store counterpart for the binding layer; it overwrites the field exactly as setRgsGame does,
	 * so whichever writer runs last wins.
	 */
	public void JiBX_access_store_rgsGame_1_0(RGSGame arg1) {
		rgsGame = arg1;
	}
}
