/*
 * Groups the three parts of a message header, an Auth, a GameDetails and a Customer, as references
 * that start null. Application code uses the getters and setters, while the JiBX_access_load and
 * JiBX_access_store methods read and write the same three fields directly, so an object built
 * through one path is visible through the other. References are stored as given, so a caller that
 * later changes a stored GameDetails changes what this header holds.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class Header {
	
	/**
	 * Held by reference; setAuth and JiBX_access_store_auth_1_0 both replace it, and neither
	 * checks for null.
	 */
	private Auth auth;

	/**
	 * getGameDetails and JiBX_access_load_gameDetails_1_0 return this same instance.
	 */
	private GameDetails gameDetails;

	private Customer customer;

	// looked up by the JiBX runtime to find the binding factories
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconResponseFactory|";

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

	//client generated code
	public GameDetails JiBX_access_load_gameDetails_1_0() {
		return gameDetails;
	}

	//client generated code
	public void JiBX_access_store_gameDetails_1_0(GameDetails obj) {
		this.gameDetails = obj;
	}

	//client generated code
	public Customer JiBX_access_load_customer_1_0() {
		return customer;
	}

	//client generated code
	public void JiBX_access_store_customer_1_0(Customer obj) {
		this.customer = obj;
	}

	//client generated code
	public Auth JiBX_access_load_auth_1_0() {
		return auth;
	}

	//client generated code
	public void JiBX_access_store_auth_1_0(Auth obj) {
		this.auth = obj;
	}
}
