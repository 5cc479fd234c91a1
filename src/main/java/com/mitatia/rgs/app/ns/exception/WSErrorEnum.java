/*
 * Lists the outcome codes of native system calls, each with a description that usually starts with
 * its numeric code. The constants are grouped by a prefix per operation (balance, auth, loss
 * limit, fund, game, XT). Several groups share the same text, such as "201: Invalid token", so
 * only the constant itself, not its description, tells them apart. getDescription returns the text
 * given at construction.
 */
package com.mitatia.rgs.app.ns.exception;

public enum WSErrorEnum implements IWSErrorEnum {
	SUCCESS("101: Success"),
	BALANCE_INTERNAL_ERROR("200: Unexpected/Internal error"),
	BALANCE_INVALID_SECURE_TOKEN("201: Invalid token"),
	BALANCE_SESSION_EXPIRED("202: Session expired"),
	/**
	 * The same "300+" description recurs in the balance, auth, loss limit, fund and game groups.
	 */
	BALANCE_NS_SPECIFIC_ERROR("300+: NS specific Error"),
	AUTH_INTERNAL_ERROR("200: Unexpected/Internal error"),
	AUTH_INVALID_SECURE_TOKEN("201: Invalid token"),
	AUTH_SESSION_EXPIRED("202: Session expired"),
	AUTH_NS_SPECIFIC_ERROR("300+: NS specific Error"),
	LOSS_LIMIT_INTERNAL_ERROR("200: Unexpected/Internal error"),
	LOSS_LIMIT_SECURE_TOKEN("201: Invalid token"),
	LOSS_LIMIT_SESSION_EXPIRED("202: Session expired"),
	LOSS_LIMIT_NS_SPECIFIC_ERROR("300+: NS specific Error"),
	FUND_INTERNAL_ERROR("200: Unexpected/Internal error"),
	FUND_INVALID_SECURE_TOKEN("201: Invalid token"),
	FUND_SESSION_EXPIRED("202: Session expired"),
	/**
	 * Described as a success with code 103, unlike the error entries around it.
	 */
	FUND_DUPLICATE_FUND_TXN_ID("103 - SUCCESS: Duplicate fund Transaction ID"),
	FUND_INSUFFICIENT_FUND("251: Insufficient funds transfer"),
	FUND_INVALID_AMOUNT("252: Invalid amount for transfer transaction"),
	FUND_INVALID_UNIQUEID("253: Player not found"),
	FUND_INVALID_TRASFERTYPE("254: Invalid Transfer type"),
	FUND_NS_SPECIFIC_ERROR("300+: NS specific Error"),

    GAME_DUPLICATE_TXN_ID("103 - SUCCESS: Duplicate game transaction id"),
	GAME_INTERNAL_ERROR("200: Unexpected/Internal error"),
	GAME_INVALID_SECURE_TOKEN("201: Invalid token"),
	GAME_SESSION_EXPIRED("202: Session expired"),
	GAME_INVALID_UNIQUEID("253: Player not found"),
	GAME_NEGATIVE_WAGER_AMOUNT("267: Wager amounts cannot be negative"),
	GAME_INVALID_GAME_TXN_ID_FOR_UPDATE("272: The game transaction can not be found for this update"),
	GAME_MISSING_GAME_TXN_ID("273: The game transaction ID is required"),
	GAME_NS_SPECIFIC_ERROR("300+: NS specific Error"),

	/**
	 * NO_HEARTBEAT, CAP_PENDING and CAP_NON_PENDING have no numeric code in their text.
	 */
	NO_HEARTBEAT("No Heart Beat received from the Native System."),
    XT_FAILURE("1002: The request operation failed on the Native System"),
    XT_REJECTED("1003: The requested action has been rejected"),
    XT_NOT_FOUND("1004: Transaction not found in Native system"),
    XT_SETTLED("1005: Transaction action has been settled"),
    XT_SESSION_EXPIRED("1006: The casino session expired"),
    XT_INSUFFICIENT_FUNDS("1007: Insufficient funds to fulfill the transaction"),
    XT_FREESPIN_TOKEN_EXPIRED("1008: Your free spins have expired."),
    XT_FREESPIN_INVALID_CFG("1009: This free spin configuration is not supported for this game."),
    XT_FREESPIN_NO_REMAINING("1010: You have no remaining free spins."),
    XT_ERROR_WITH_CAP_PENDING("1011: PAM error, complete transaction with CAP pending."),
    CAP_PENDING("CAP pending"),
    CAP_NON_PENDING("CAP non-pending");

	private String mDescription = null;

	private WSErrorEnum(String pDescription){
		mDescription = pDescription;
	}

	public String getDescription() {
		return mDescription;
	}

}
