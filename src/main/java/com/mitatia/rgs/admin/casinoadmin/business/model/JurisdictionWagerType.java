/*
 * Maps wager permission codes to enum values, with NOT_ALLOWED as the fallback.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

public enum JurisdictionWagerType {

	ALLOW_WAGER ("W"),
	ALLOW_WAGER_WITH_WARNING ("WW"),
	ALLOW_NON_WAGER ("NW"),
	ALLOW_BY_AREA ("BA"),
	NOT_ALLOWED ("");


	private String type;


	private JurisdictionWagerType(String type) {

		this.type = type;

	}


	public String getType() {

		return this.type;

	}


	/**
	 * Unlike the other code enums, this match is case-sensitive, so "w" and null both give
	 * NOT_ALLOWED.
	 */
	public static JurisdictionWagerType fromType(String type) {

		return

			("W".equals(type)) ? ALLOW_WAGER
			: ("WW".equals(type)) ? ALLOW_WAGER_WITH_WARNING
			: ("NW".equals(type)) ? ALLOW_NON_WAGER
			: ("BA".equals(type)) ? ALLOW_BY_AREA
			: NOT_ALLOWED;

	}

}
