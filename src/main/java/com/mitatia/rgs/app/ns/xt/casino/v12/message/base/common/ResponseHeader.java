package com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Messages;

/**
 *v12 ResponseHeader structure
 *
 */
public class ResponseHeader {
	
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
    * messages for serialized objects version 8
    */
    private Messages messagesV8;
	
    /**
     * JiBX_bindingList for serialized objects 
     */
    public static final String JiBX_bindingList = 
	"|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_baseResponseFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playResponseFactory"
	+"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconResponseFactory"
	+"|";	
	
    /**
     * get auth for serialized objects version 1 
     */
	public Auth getAuth() {
		// Unlike Header, this class has no fundMode field.
		return auth;
	}
	
    /**
     * set auth for serialized objects version 1
     */
	public void setAuth(Auth auth) {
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
     * get messagesV8 for serialized objects version 8
     */
	public Messages getMessagesV8() {
		// messagesV8 holds the v8 Messages class, not the v4 one used in Header. The binding
		// accessors below carry the same name and must keep it for the binding to find them.
		return messagesV8;
	}
	
    /**
     * set messagesV8 for serialized objects version 8
     */
	public void setMessagesV8(Messages messagesV8) {
		this.messagesV8 = messagesV8;
	}

	// accessors used by the JiBX binding

	public GameDetails JiBX_access_load_gameDetails_1_0() {
		// The binding goes through these accessors, not the public setters, so setter logic is
		// skipped on unmarshalling.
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
	 * This load and store pair uses the v8 type, so passing a v4 Messages does not compile.
	 */
	public Messages JiBX_access_load_messagesV8_1_0() {
		return messagesV8;
	}

	public void JiBX_access_store_messagesV8_1_0(Messages messagesV8) {
		this.messagesV8 = messagesV8;
	}
}
