/*
 * Request base class whose only member is the JiBX binding list: a pipe-delimited string naming
 * ten binding factories, one for the base request and one each for cancel, heartbeat, init, play
 * and recon requests, plus v2 cancel, init, play and recon.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base;

public class BaseRequest extends java.lang.Object {
    /**
     * Leading and trailing pipes mean every entry, first and last included, sits between two
     * delimiters.
     */
    public static final java.lang.String JiBX_bindingList = 
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseRequestFactory"+
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelRequestFactory"+
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatRequestFactory"+
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initRequestFactory"+
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playRequestFactory"+
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconRequestFactory"+
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelRequestFactory"+
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initRequestFactory"+
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playRequestFactory"+
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconRequestFactory|";
}
