/*
 * Shared error code strings, in two forms: a colon-separated code for insufficient funds and
 * dotted codes under a games prefix for funds and free-spin token failures.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public interface ErrorCodeConstants {

	public static final String INSUFFICIENT_FUNDS = "ERR:CUST:IGF:INSUFFICIENT_FUNDS";
	public static final String INSUFFICIENT_FUNDS_ALIAS = "igf.games.Game.INSUFFICIENT_FUNDS_P1";
	
	/**
	 * The seven free-spin codes share one FundMode prefix, so each differs only in its last
	 * segment.
	 */
	public static final String FREESPIN_TOKEN_EXPIRED = "igf.games.FundMode.FREESPIN_TOKEN_EXPIRED";
	public static final String FREESPIN_TOKEN_REDEEMED = "igf.games.FundMode.FREESPIN_TOKEN_REDEEMED";
	public static final String FREESPIN_TOKEN_ID_NOT_A_LONG = "igf.games.FundMode.FREESPIN_TOKEN_ID_NOT_A_LONG";
	public static final String FREESPIN_TOKEN_DB_FAILED = "igf.games.FundMode.FAILED_DB_GET_FREESPIN_TOKEN";
	public static final String FREESPIN_TOKEN_NOT_ACTIVE = "igf.games.FundMode.FREESPIN_TOKEN_NOT_ACTIVE";
	public static final String FREESPIN_INVALID_STAKE_AMOUNT = "igf.games.FundMode.WRONG_FREESPIN_STAKE_AMOUNT";
	public static final String FREESPIN_TOKEN_SPENT = "igf.games.FundMode.FREESPIN_TOKEN_SPENT";

}
