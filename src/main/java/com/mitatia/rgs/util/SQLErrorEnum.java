/*
 * Maps error codes, held as text, from database errors and directory logins to message keys, and
 * looks them up by code. Database codes keep a leading minus sign and their digits exactly as
 * written, so a lookup must match that exact text; the other entries use plain words. Several
 * codes share one message key, but each code appears only once, so the lookup map goes one-to-one
 * from code to constant.
 */
package com.mitatia.rgs.util;

import java.util.HashMap;
import java.util.Map;

public enum SQLErrorEnum {
	ORA00000("00000","error.sql.unknown"),
	ORA00001("-00001","groupname.already.exists"),
	ORA01400("-01400","error.invalid.groupDesc"),
	ORA20008("-20008","error.code.322000"),
	ORA20500("-20500","error.invalid.username"),
	ORA20501("-20501","error.account.locked"),
	ORA20503("-20503","error.max.num.failed.logins"),
	ORA20504("-20504","error.account.locked"),
	ORA20505("-20505","error.invalid.password"),
	ORA20506("-20506","error.password.expired"),
	ORA20507("-20507","error.account.suspended"),
	ORA06512("-06512","error.account.suspended"),
	ORA20508("-20508","error.casinoSkinContactForm.email"),
	ORA20509("-20509","error.account.locked"),
	ORA20510("-20510","errors.changePasswordForm.wrongOldPassword"),
	ORA20511("-20511","error.account.locked"),
	ORA20515("-20515","error.account.retrymaxout"),
	ORA20516("-20516","error.account.closed"),
	ORA20010("-20010","error.casinoAdminOperator.permission.level"),
	ORA20702("-20702","error.casinoAdminSkin.permission.level"),
	ORA12899("-12899","error.operator.admin..proxy.name.length"),
	ORA20011("-20011","error.proxy.already.inuse"),
	ORA20171("-20171","error.resendbatch.sent"),
	ORA20701("-20701","userInformationForm.adminUserName.exists"),
	ORAANS20999("-20999_ADD_NEW_SKIN","error.casinoSkin.exists"),
	ORA20999("-20999","error.casinoSkin.exists"),
	ORA6503("-6503","error.sql.admin.username.not.found"),
	FORMAT30100("30100","error.format.invalid.numeric.value"),
	EMAILTEMPLATE20555("-20555", "error.email.template.disabled"),
	AD0C0903AA("-0C0903AA","error.invalid.username"),
	ADNoUser("NoUser","error.invalid.username"),
	ADNoMappedGroups("NoGroup","error.account.suspended"),
	ADAccountSuspended("suspendedAccount","error.account.suspended"),
	ADAccountLocked("lockedAccount","error.account.locked"),
	ADInvalidPassword("InvalidPassword","error.invalid.password"),
	ADPasswordExpired("PasswordExpired","error.password.expired"),
	ADAccountDisabled("AccountDisabled","error.account.disabled"),
	ADAccountExpired("AccountExpired","error.account.expired"),
	ADChangePassword("ChangePassword","error.change.password"),
	ADUnknown("Unknown","error.AD.unknown"),
	ORA20141("-20141","error.invalid.state.change"),
	ORA20146("-20146","error.invalid.state.change");
	
	private String code;
	private String errorMessage;
	
	SQLErrorEnum(String code, String errorMessage) {
		this.code = code;
		this.errorMessage = errorMessage;
	}
	
	public String getCode() {
		return code;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
	
	/**
	 * Filled by the static block below once all constants exist. The enum constructor cannot add
	 * to it, because static fields are not yet set while the constants are being built.
	 */
	private static final Map<String, SQLErrorEnum> map = new HashMap<String, SQLErrorEnum>();

	static {
		for (SQLErrorEnum e : SQLErrorEnum.values()) {
			map.put(e.getCode(), e);
		}
	}

	/**
	 * Returns null for any code not listed, including null.
	 */
	public static SQLErrorEnum fromCode(String code) {
		return map.get(code);
	}
	
	/**
	 * Falls back to the ORA00000 message for unknown or null codes. For example, "-20505" gives
	 * "error.invalid.password", while "20505" without the minus finds nothing and gives
	 * "error.sql.unknown".
	 */
	public static String errorFromCode(String code) {
		SQLErrorEnum e = map.get(code);
		if (e != null) {
			return e.getErrorMessage();
		}
		return  ORA00000.getErrorMessage();
	}
	
}
