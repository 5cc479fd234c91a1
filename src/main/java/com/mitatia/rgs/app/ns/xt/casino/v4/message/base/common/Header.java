/*
 * Carries the header of a response message: authentication, game details, customer and a Messages
 * container, each held in one field. Application code uses the get/set methods and the JiBX
 * binding uses the load/store accessors; both touch the same four fields, so either side sees
 * values the other wrote. Auth, GameDetails and Customer come from the v1 common package, while
 * Messages is the v4 type beside this class.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails;

/**
 * Message header holding auth, game details, customer and messages.
 */
public class Header {

	private Auth auth;

	private GameDetails gameDetails;

	private Customer customer;

	private Messages messages;

	/**
	 * Names each JiBX binding factory this class takes part in, separated by pipes with one at
	 * each end; the entries are the same as those in Messages, which this header embeds.
	 */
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
	 * Getters return the stored reference itself, so changes made through the returned object show
	 * up in this header.
	 */
	public Auth getAuth() {
		return auth;
	}

	public void setAuth(Auth auth) {
		this.auth = auth;
	}

	public GameDetails getGameDetails() {
		return gameDetails;
	}

	public void setGameDetails(GameDetails gameDetails) {
		this.gameDetails = gameDetails;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Messages getMessages() {
		return messages;
	}

	public void setMessages(Messages messages) {
		this.messages = messages;
	}

	// Accessors used by the JiBX binding
	public GameDetails JiBX_access_load_gameDetails_1_0() {
		return gameDetails;
	}

	/**
	 * Assigns whatever the binding passes, including null, with no copying or validation; the
	 * plain setters behave the same way.
	 */
	public void JiBX_access_store_gameDetails_1_0(GameDetails value) {
		gameDetails = value;
	}

	public Customer JiBX_access_load_customer_1_0() {
		return customer;
	}

	public void JiBX_access_store_customer_1_0(Customer value) {
		customer = value;
	}

	public Auth JiBX_access_load_auth_1_0() {
		return auth;
	}

	public void JiBX_access_store_auth_1_0(Auth value) {
		auth = value;
	}

	public Messages JiBX_access_load_messages_1_0() {
		return messages;
	}

	public void JiBX_access_store_messages_1_0(Messages value) {
		messages = value;
	}

}
