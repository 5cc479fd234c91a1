/*
 * Groups the parts of a v7 message header: an Auth, GameDetails, the v7 Customer, Messages and
 * FundMode, with types drawn from older package versions. Each part sits in a private field with a
 * plain getter and setter. Nothing is validated or defaulted, so any part left unset reads back as
 * null.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Messages;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundMode;

public class Header {
	
    private Auth auth;
    
	private GameDetails gameDetails;
	
    /**
     * Typed as the v7 Customer, so a v1 Customer cannot be passed to setCustomer directly and must
     * first be wrapped with the v7 copy constructor.
     */
    private Customer customer;
    
    private Messages messages;
    
    private FundMode fundMode;

	public FundMode getFundMode() {
		return fundMode;
	}

	public void setFundMode(FundMode fundMode) {
		this.fundMode = fundMode;
	}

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

}
