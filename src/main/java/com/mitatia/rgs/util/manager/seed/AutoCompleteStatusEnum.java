/*
 * Auto-complete status, each with a one-letter code, except NULL, whose code is null.
 */
package com.mitatia.rgs.util.manager.seed;

public enum AutoCompleteStatusEnum {
	NULL(null), NOTIFIED("N"), AUTO_COMPLETED("A");

	private String str;

	private AutoCompleteStatusEnum(String status) {
		str = status;
	}

	public String getString() {
		return str;
	}

	/**
	 * Maps a code back to its constant: null gives NULL, "A" gives AUTO_COMPLETED, "N" gives
	 * NOTIFIED, and any other string returns plain null rather than a constant; equals is called
	 * on the constant's code, so a null argument never reaches it.
	 */
	public static AutoCompleteStatusEnum fromString(String str) {
		AutoCompleteStatusEnum rs = null;
		if (str == null) {
			rs = NULL;
		} else if (AUTO_COMPLETED.getString().equals(str)) {
			rs = AUTO_COMPLETED;
		} else if (NOTIFIED.getString().equals(str)) {
			rs = NOTIFIED;
		}
		return rs;
	}
}
