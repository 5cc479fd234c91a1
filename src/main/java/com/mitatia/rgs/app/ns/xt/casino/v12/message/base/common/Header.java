package com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Messages;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundMode;

/**
 *v12 Header structure
 *
 */
public class Header  {
	
    /**
    * auth for serialized objects version 1
    */
    private Auth auth;
    
    /**
    * gameDetails for serialized objects version 5
    */
    private GameDetails gameDetails;
    
    /**
    * customer for serialized objects version 1
    */
    private Customer customer;
    
    /**
    * messages for serialized objects version 4
    */
    private Messages messages;
    
    /**
    * fundMode for serialized objects version 6
    */
    private FundMode fundMode;
	
    /**
     * JiBX_bindingList for serialized objects 
     */
	public static final String JiBX_bindingList = 
	"|com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.JiBX_baseRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_baseResponseFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.JiBX_cancelRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.JiBX_endGameSessionRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.init.JiBX_initRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playResponseFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconRequestFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconResponseFactory"
	+"|";
	
    /**
     * get auth for serialized objects version 1 
     */
	public Auth getAuth() {
		// Every field starts as null and stays null until it is set or unmarshalled. None of the
		// getters supplies a default.
		return auth;
	}
	
    /**
     * set auth for serialized objects version 1
     */
	public void setAuth(Auth auth) {
		// The setters store the given reference as it is, without copying it or checking for null.
		this.auth = auth;
	}
	
    /**
     * get gameDetails for serialized objects version 5
     */
	public GameDetails getGameDetails() {
		return gameDetails;
	}

    /**
     * set gameDetails for serialized objects version 5
     */
	public void setGameDetails(GameDetails gameDetails) {
		this.gameDetails = gameDetails;
	}

    /**
     * get customer for serialized objects version 1
     */
	public Customer getCustomer() {
		return customer;
	}

    /**
     * set customer for serialized objects version 1
     */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

    /**
     * get messages for serialized objects version 4
     */
	public Messages getMessages() {
		// This is the v4 Messages type. ResponseHeader holds the different v8 Messages class under
		// the same simple name, so values cannot be passed from one header to the other.
		return messages;
	}

    /**
     * set messages for serialized objects version 4
     */
	public void setMessages(Messages messages) {
		this.messages = messages;
	}

    /**
     * get fundMode for serialized objects version 6
     */
	public FundMode getFundMode() {
		return fundMode;
	}

    /**
     * set fundMode for serialized objects version 6
     */
	public void setFundMode(FundMode fundMode) {
		this.fundMode = fundMode;
	}

	// accessors used by the JiBX binding

	public GameDetails JiBX_access_load_gameDetails_1_0() {
		// The binding reads and writes fields through these accessor pairs, not the public getters
		// and setters. Logic added to a setter is skipped when a message is unmarshalled.
		return gameDetails;
	}

	public void JiBX_access_store_gameDetails_1_0(GameDetails gameDetails) {
		this.gameDetails = gameDetails;
	}

	public Customer JiBX_access_load_customer_1_0() {
		return customer;
	}

	public void JiBX_access_store_customer_1_0(Customer customer) {
		this.customer = customer;
	}

	public Auth JiBX_access_load_auth_1_0() {
		return auth;
	}

	public void JiBX_access_store_auth_1_0(Auth auth) {
		this.auth = auth;
	}

	/**
	 * fundMode is the only field taken from v6, and ResponseHeader has no counterpart for it.
	 */
	public FundMode JiBX_access_load_fundMode_1_0() {
		return fundMode;
	}

	public void JiBX_access_store_fundMode_1_0(FundMode fundMode) {
		this.fundMode = fundMode;
	}
}
