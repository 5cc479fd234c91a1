/*
 * Describes the player on a message: identity, type, affiliate, network address, language, auth
 * value, currency, session and country, plus a list of fund balances. Every field except
 * countryCode has both public accessors and a JiBX store and load method. countryCode has no JiBX
 * access pair, only its getter and setter. The balances list is shared by reference across all
 * four of its accessors.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import java.util.LinkedList;
import java.util.List;

public class Customer {
    /**
     * Returns a new empty LinkedList on each call, so two lists it hands out are never the same
     * object; its element type matches balances.
     */
    public static List<FundType> listFactory() {
    		return new LinkedList<>();
    }
	
    /**
     * Same twenty request and response factories as Auth and Body.
     */
    public static final String JiBX_bindingList = 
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
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconResponseFactory|";
    
	/**
	 * Identity fields are plain strings with no format checks; any value, null or empty, is stored
	 * as given.
	 */
	private String userId; // String
    private String userType; // String
    private String affiliate; // String
    private String ipAddress; // String
    private String lang; // String
    private String userAuth; // String
    private String curCode; // String
    private String sessionId; // String
    private String countryCode;
    
    /**
     * The FundType element type is checked at compile time only; the JiBX store method below takes
     * an untyped List, so elements are not checked when the binding assigns it.
     */
    private List <FundType> balances;
    
	/**
	 * @return Returns the balances.
	 **/
	public List<FundType> getBalances()
	{
		// Returns the stored list itself, not a copy, so callers that modify it change this
		// Customer's balances.
		return this.balances;
	}
	/**
	 * @param balances The balances to set.
	 **/
	public void setBalances( List<FundType> balances )
	{
		// Keeps the caller's list reference; a later change to that list shows up here, and
		// passing null clears balances.
		this.balances = balances;
	}
	/**
     * @return Returns the affiliate.
     **/
    public String getAffiliate() {
        return this.affiliate;
    }
    /**
     * @param affiliate The affiliate to set.
     **/
    public void setAffiliate( String affiliate ) {
        this.affiliate = affiliate;
    }
    /**
     * @return Returns the curCode.
     **/
    public String getCurCode() {
        return this.curCode;
    }
    /**
     * @param code The curCode to set.
     **/
    public void setCurCode( String code ) {
        this.curCode = code;
    }
    /**
     * @return Returns the sessionId.
     **/
    public String getSessionId() {
        return this.sessionId;
    }
    /**
     * @param id The sessionId to set.
     **/
    public void setSessionId( String id ) {
        this.sessionId = id;
    }
    /**
     * @return Returns the userAuth.
     **/
    public String getUserAuth() {
        return this.userAuth;
    }
    /**
     * @param userAuth The userAuth to set.
     **/
    public void setUserAuth( String userAuth ) {
        this.userAuth = userAuth;
    }
    /**
     * @return Returns the userId.
     **/
    public String getUserId() {
        return this.userId;
    }
    /**
     * @param userId The userId to set.
     **/
    public void setUserId( String userId ) {
        this.userId = userId;
    }
    /**
     * @return Returns the userType.
     **/
    public String getUserType() {
        return this.userType;
    }
    /**
     * @param userType The userType to set.
     **/
    public void setUserType( String userType ) {
        this.userType = userType;
    }
    /**
     * @return Returns the countryCode.
     **/
    public String getCountryCode() {
        return this.countryCode;
    }
    /**
     * @param countryCode The countryCode to set.
     **/
    public void setCountryCode( String countryCode ) {
        this.countryCode = countryCode;
    }
    
    /**
     * ipAddress and lang accessors follow the same plain pattern and map to their JiBX pair
     * further down.
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }
    
    public String getLang() {
        return lang;
    }
    
    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Store methods write the fields directly, bypassing the setters; the load methods below
     * return them unchanged.
     */
    public void JiBX_access_store_userId_1_0(String value) {
        userId = value;
    }

    public void JiBX_access_store_userType_1_0(String value) {
        userType = value;
    }

    public void JiBX_access_store_affiliate_1_0(String value) {
        affiliate = value;
    }

    public void JiBX_access_store_ipAddress_1_0(String value) {
        ipAddress = value;
    }

    public void JiBX_access_store_lang_1_0(String value) {
        lang = value;
    }

    public void JiBX_access_store_userAuth_1_0(String value) {
        userAuth = value;
    }

    public String JiBX_access_load_userId_1_0() {
        return userId;
    }

    public String JiBX_access_load_userType_1_0() {
        return userType;
    }

    public String JiBX_access_load_affiliate_1_0() {
        return affiliate;
    }

    public String JiBX_access_load_ipAddress_1_0() {
        return ipAddress;
    }

    public String JiBX_access_load_lang_1_0() {
        return lang;
    }

    public String JiBX_access_load_userAuth_1_0() {
        return userAuth;
    }

    /**
     * curCode and sessionId access methods sit apart from the other identity fields but behave the
     * same way.
     */
    public void JiBX_access_store_curCode_1_0(String value) {
        curCode = value;
    }

    public void JiBX_access_store_sessionId_1_0(String value) {
        sessionId = value;
    }

    /**
     * Returns the raw List, the same object getBalances returns, so the binding sees edits made
     * through either.
     */
    public List JiBX_access_load_balances_1_0() {
        return balances;
    }

    /**
     * Accepts an untyped List; a list holding anything other than FundType would fail only later,
     * when an element is read as FundType through getBalances.
     */
    public void JiBX_access_store_balances_1_0(List value) {
        balances = value;
    }

    public String JiBX_access_load_curCode_1_0() {
        return curCode;
    }

    public String JiBX_access_load_sessionId_1_0() {
        return sessionId;
    }

}
