/*
 * Lists the shutdown states, each paired with the single-letter flag that getFlag returns.
 */
package com.mitatia.rgs.admin.security.business.service;

public enum ShutdownRgsState {
	ENABLE("E"), IN_PROGRESS("I"), DISABLE("D"), UNKNOWN("U");

	private String flag;

	private ShutdownRgsState(String flag) {
		this.flag = flag;
	}

	public String getFlag() {
		return flag;
	}

}
