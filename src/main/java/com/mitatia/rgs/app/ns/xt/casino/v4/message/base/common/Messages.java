/*
 * Wraps a list of Message entries for a response header. The list is stored by reference through
 * setMessage or the binding's store accessor. listFactory supplies a fresh empty LinkedList that
 * can be used to create the list when a message is read.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common;

import java.util.LinkedList;
import java.util.List;

public class Messages {

    /**
     * Stays null until set; nothing in this class creates it, so callers of getMessage must handle
     * null.
     */
    private List<Message> message;
    
    public static final String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.JiBX_baseResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.JiBX_baseResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_baseResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.JiBX_notifyResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.v8.message.play.JiBX_playResponseFactory"+
        "|";

    /**
     * @return the message
     */
    public List<Message> getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(List<Message> message) {
        this.message = message;
    }

    /**
     * Each call returns a new empty LinkedList, so instances never share a list built here.
     */
    public static List<Message> listFactory() {
        return new LinkedList<Message>();
    }

    // Accessors used by the JiBX binding
    public List JiBX_access_load_message_1_0() {
        return message;
    }

    public void JiBX_access_store_message_1_0(List value) {
        message = value;
    }
}
