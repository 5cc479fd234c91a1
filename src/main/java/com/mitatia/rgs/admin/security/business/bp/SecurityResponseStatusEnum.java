/*
 * Lists the outcomes of password operations. Each outcome pairs a short code with a message key
 * that callers can read through the getters.
 */
package com.mitatia.rgs.admin.security.business.bp;

public enum SecurityResponseStatusEnum {
	
	/**
	 * Even SUCCESS carries a message key, so callers can show a message for every status.
	 */
	SUCCESS("success", "error.code.3030005"), 
	USER_ACCOUNT_LOCKED("userAccountLocked", "error.account.locked"),
	USER_ACCOUNT_SUSPENDED("userAccountSuspended", "error.account.suspended"), 
	USER_ACCOUNT_CLOSED("userAccountClosed", "error.account.closed"),
	/**
	 * This shares its message key with USER_ACCOUNT_LOCKED, so both statuses show the same text.
	 */
	MAX_ALLOWED_ATTEMPTS_EXCEEDED("maxAllowedAttemptsExceeded", "error.account.locked"),
	MAX_ALLOWED_ATTEMPTS_BY_RGSADMIN_USER_EXCEEDED("maxAllowedAttemptsByRGSAdminUserExceeded", "error.account.logout"),
	INCORRECT_PASSWORD("incorrectPassword", "errors.changePasswordForm.wrongOldPassword"),
	UNKNOWN("unknown", "error.sql.unknown"),
	INCORRECT_EMAIL_ADDRESS("incorrectEmail","errors.ldap.wrong.email.address");
	
	private String code;
	private String message;
	
	private SecurityResponseStatusEnum(String code, String errorMessage) {
		this.code = code;
		this.message = errorMessage;
	}
	
	public String getCode() {
		return this.code;
	}
	
	public String getMessage() {
		return this.message;
	}

}
