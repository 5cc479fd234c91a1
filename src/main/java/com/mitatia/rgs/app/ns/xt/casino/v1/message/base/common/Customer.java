/*
 * Carries a customer's user, session, currency, locale and skin strings plus a list of fund
 * balances for casino protocol messages. Each field is reachable through bean getters and setters
 * and through JiBX-named load and store methods. Both routes read and write the same private
 * fields, so a value written by one is read by the other with no copying or checking. A static
 * factory creates a list object suitable for the balances, and a delimited constant names the
 * binding factories across the versioned message packages that include this class.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common;

import java.util.LinkedList;
import java.util.List;

/**
 * No constructor is declared, so every field, including balances, starts as null. Code reading a
 * freshly built instance must allow for a null list as well as null strings.
 */
public class Customer {

	/**
	 * Uses the same form as the other message classes' constants: a bar before and after each
	 * factory class name, so a search for bar, name, bar matches only a whole entry. This list
	 * differs from the one on Body; for example, it also names the v12 play and recon response
	 * factories, so the two constants are not interchangeable.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.JiBX_baseResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.JiBX_baseRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_baseResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.JiBX_cancelRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.JiBX_endGameSessionRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.init.JiBX_initRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.JiBX_baseRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.JiBX_baseResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.JiBX_baseRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.JiBX_cancelRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.JiBX_endGameSessionRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.init.JiBX_initRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.JiBX_baseRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.JiBX_baseRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.JiBX_cancelRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.JiBX_endGameSessionRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.init.JiBX_initRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_notifyRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.JiBX_notifyResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v9.message.play.JiBX_playRequestFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.JiBX_reconRequestFactory"
		+ "|";

	/**
	 * These string fields have no format rule in this class; empty, null and any length are
	 * accepted by both the setters and the store accessors.
	 */
	private String userId;
	private String userAuth;
	private String curCode;
	private String sessionId;
	private String countryCode;
	private String affiliate;
	/**
	 * Null until a list is set. The reference given is kept, not copied, so later changes the
	 * caller makes to that list show through getBalances.
	 */
	private List<FundType> balances;
	private String language;
	private String skinCode;

	/**
	 * Returns a new, empty LinkedList on every call and does not attach it to any instance. The
	 * caller must fill it and pass it to setBalances or the store accessor for it to become this
	 * object's balances. Two calls give two separate lists.
	 */
	public static List<FundType> listFactory() {
		return new LinkedList<FundType>();
	}

	/**
	 * Returns the live list held in the field, so adding or removing entries through the result
	 * changes this customer's balances.
	 */
	public List<FundType> getBalances() {
		return balances;
	}

	/**
	 * Accepts any List implementation, not only one from listFactory, and accepts null as well.
	 */
	public void setBalances(List<FundType> balances) {
		this.balances = balances;
	}

	public String getAffiliate() {
		return affiliate;
	}

	public void setAffiliate(String affiliate) {
		this.affiliate = affiliate;
	}

	public String getCurCode() {
		return curCode;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getUserAuth() {
		return userAuth;
	}

	public void setUserAuth(String userAuth) {
		this.userAuth = userAuth;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getSkinCode() {
		return skinCode;
	}

	public void setSkinCode(String skinCode) {
		this.skinCode = skinCode;
	}

	/**
	 * Writes userId exactly as setUserId does. The store methods here mirror the bean setters one
	 * for one, so a change to one field's handling has to be made on both routes to keep them
	 * consistent.
	 */
	public void JiBX_access_store_userId_1_0(String arg1) {
		userId = arg1;
	}

	public void JiBX_access_store_userAuth_1_0(String arg1) {
		userAuth = arg1;
	}

	public void JiBX_access_store_curCode_1_0(String arg1) {
		curCode = arg1;
	}

	public void JiBX_access_store_sessionId_1_0(String arg1) {
		sessionId = arg1;
	}

	/**
	 * Returns balances as a raw List. It is the same object getBalances returns, only without the
	 * element type, so entries read through it need a cast to FundType.
	 */
	public List JiBX_access_load_balances_1_0() {
		return balances;
	}

	/**
	 * Stores a raw List without checking its elements. Every entry must be a FundType for callers
	 * of getBalances to read it without a ClassCastException.
	 */
	public void JiBX_access_store_balances_1_0(List arg1) {
		balances = arg1;
	}

	/**
	 * The load accessors return the field references directly, matching the bean getters, so a
	 * read sees whatever the last writer on either route stored, including null.
	 */
	public String JiBX_access_load_userId_1_0() {
		return userId;
	}

	public String JiBX_access_load_userAuth_1_0() {
		return userAuth;
	}

	public String JiBX_access_load_curCode_1_0() {
		return curCode;
	}

	public String JiBX_access_load_sessionId_1_0() {
		return sessionId;
	}

	/**
	 * Like the pairs above, this store accessor and setSkinCode write the same field, so the later
	 * of the two calls decides the value.
	 */
	public void JiBX_access_store_skinCode_1_0(String arg1) {
		skinCode = arg1;
	}

	public void JiBX_access_store_affiliate_1_0(String arg1) {
		affiliate = arg1;
	}

	public void JiBX_access_store_countryCode_1_0(String arg1) {
		countryCode = arg1;
	}

	public void JiBX_access_store_language_1_0(String arg1) {
		language = arg1;
	}

	public String JiBX_access_load_skinCode_1_0() {
		return skinCode;
	}

	public String JiBX_access_load_affiliate_1_0() {
		return affiliate;
	}

	public String JiBX_access_load_countryCode_1_0() {
		return countryCode;
	}

	public String JiBX_access_load_language_1_0() {
		return language;
	}
}
