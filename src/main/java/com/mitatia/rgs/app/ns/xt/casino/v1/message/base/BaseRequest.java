/*
 * Carries no data or behaviour of its own. Its only declared member is a static string listing the
 * JiBX binding factories that cover request classes. The list spans message packages for several
 * protocol versions and message kinds such as play, recon, cancel, init, heartBeat,
 * getPlayerBalance and end-session.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.base;

/**
 * The BaseRequest class represents the object that's used in the place of
 * the abstract factory for requests.
 */
public class BaseRequest{
	/**
	 * Each entry is a fully qualified factory class name with a '|' in front of it, and one more
	 * '|' closes the string. Because of this, a lookup can test whether a factory is listed by
	 * searching for '|' + name + '|' without treating the first or last entry specially. For
	 * example, the v1 init factory matches as
	 * '|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initRequestFactory|'. JiBX reads
	 * this static field by its exact name to find the factories that apply to the class, so
	 * renaming it or breaking the delimiter pattern stops that lookup. To add a binding, append
	 * another '|'-prefixed class name before the final '|'.
	 */
	public static final String JiBX_bindingList =
		"|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.JiBX_baseRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.JiBX_cancelRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.JiBX_endGameSessionRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v12.message.init.JiBX_initRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressResponseFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.JiBX_baseRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.JiBX_reconRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.JiBX_baseRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.JiBX_cancelRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.JiBX_endGameSessionRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v5.message.init.JiBX_initRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v5.message.play.JiBX_playRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.JiBX_reconRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.JiBX_baseRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.JiBX_baseRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.JiBX_cancelRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.JiBX_endGameSessionRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v7.message.init.JiBX_initRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_notifyRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v9.message.play.JiBX_playRequestFactory"+
		"|com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.JiBX_reconRequestFactory"+
		"|";
}
