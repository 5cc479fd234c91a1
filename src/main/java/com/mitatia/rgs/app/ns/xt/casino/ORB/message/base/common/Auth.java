/*
 * Holds the credentials of a message: user name, password and token, all plain strings that may be
 * null. Each field has a public getter and setter plus a JiBX store and load method, and the
 * binding framework goes through the JiBX methods, so the two paths read and write the same fields
 * with no checks or conversion between them.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class Auth {
   /**
    * Names twenty binding factories, the request and the response factory for each message kind,
    * so this class is bound by both sides of every listed exchange.
    */
   public static final java.lang.String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playResponseFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconRequestFactory"+
        "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconResponseFactory|"; // binding definition

	/**
	 * The three fields are independent; nothing here requires a token in place of a user name and
	 * password, or the other way round.
	 */
	private String userName; //String
	private String password; //String
	private String token; //String
	
	/**
	* @return Returns the token.
	**/
	public String getToken() {
		return this.token;
	}
	
	/**
	* @param token The token to set.
	**/
	public void setToken( String token ) {
		this.token = token;
	}
	
	/**
	 * @return Returns the password.
	 **/
	public String getPassword() {
		return this.password;
	}
	
	/**
	 * @param password The password to set.
	 **/
	public void setPassword( String password ) {
		this.password = password;
	}
	
	/**
	 * @return Returns the userName.
	 **/
	public String getUserName() {
		return this.userName;
	}
	
	/**
	 * @param userName The userName to set.
	 **/
	public void setUserName( String userName ) {
		this.userName = userName;
	}

    	/**
    	 * Store methods assign the incoming value directly, null included, without passing through
    	 * the setters.
    	 */
    	public void JiBX_access_store_userName_1_0(String value) {
        	userName = value;
    	}

    	public void JiBX_access_store_password_1_0(String value) {
        	password = value;
    	}

    	public void JiBX_access_store_token_1_0(String value) {
        	token = value;
    	}

    	/**
    	 * Load methods return the field as held, so an unset field reads as null.
    	 */
    	public String JiBX_access_load_userName_1_0() {
        	return userName;
    	}

    	public String JiBX_access_load_password_1_0() {
        	return password;
    	}

    	public String JiBX_access_load_token_1_0() {
        	return token;
    	}

}
