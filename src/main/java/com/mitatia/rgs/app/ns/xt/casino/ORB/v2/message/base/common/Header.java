/*
 * Groups the four header parts of a v2 ORB message: authentication, game details, customer and
 * fund mode. Only FundMode comes from the v2 package; Auth, GameDetails and Customer are the types
 * from the base common package. Each part is reachable both through getters and setters and
 * through JiBX_access_ load and store pairs over the same field. Its JiBX_bindingList names twelve
 * factories, a request and a response factory for each of base, cancel, heartbeat, init, play and
 * recon, whereas FundMode's list names only the six request factories.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Customer;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.GameDetails;

public class Header {

	private Auth auth;
	private GameDetails gameDetails;
	private Customer customer;
	private FundMode fundMode;

	/**
	 * All four parts start null and stay so until stored.
	 */
	public Header() {
		super();
	}

	public FundMode getFundMode() {
		return this.fundMode;
	}

	public void setFundMode(FundMode fundMode) {
		this.fundMode = fundMode;
	}

	public Auth getAuth() {
		return this.auth;
	}

	public void setAuth(Auth auth) {
		this.auth = auth;
	}

	public GameDetails getGameDetails() {
		return this.gameDetails;
	}

	public void setGameDetails(GameDetails gameDetails) {
		this.gameDetails = gameDetails;
	}

	public Customer getCustomer() {
		return this.customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * Load and store accessors return or replace the field reference itself, with no copy, so
	 * changes made to a returned object show through this header.
	 */
	public GameDetails JiBX_access_load_gameDetails_1_0() {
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
	 * Returns null when no fund mode has been stored, so readers of the header must allow for its
	 * absence.
	 */
	public FundMode JiBX_access_load_fundMode_1_0() {
		return fundMode;
	}

	public void JiBX_access_store_fundMode_1_0(FundMode fundMode) {
		this.fundMode = fundMode;
	}

	/*
	 * 
	 * JiBX bindingList
	 */
	public final static String JiBX_bindingList = ""
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseResponseFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelResponseFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatResponseFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initResponseFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playResponseFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconResponseFactory" + "|";

}
