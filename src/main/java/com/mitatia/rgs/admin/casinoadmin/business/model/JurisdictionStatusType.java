/*
 * Maps the jurisdiction status codes stored for a skin to enum values, and back to codes through
 * getType.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

public enum JurisdictionStatusType {
	ENABLED_IN_SKIN ("Y"),
	DISABLED_IN_SKIN ("N"),
	ENABLED_IN_SKIN_BY_AREA ("BA"),
	INVALID_TYPE ("");

	private String type;

	private JurisdictionStatusType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	/**
	 * Matches ignoring case, so "ba" gives ENABLED_IN_SKIN_BY_AREA; null or any other code gives
	 * INVALID_TYPE, and the result is never null.
	 */
	public static JurisdictionStatusType fromType(String type) {
		JurisdictionStatusType suggestedType = null;

		if ("Y".equalsIgnoreCase(type))
			suggestedType = ENABLED_IN_SKIN;
		else if ("N".equalsIgnoreCase(type))
			suggestedType = DISABLED_IN_SKIN;
		else if ("BA".equalsIgnoreCase(type))
			suggestedType = ENABLED_IN_SKIN_BY_AREA;
		else
			suggestedType = INVALID_TYPE;

		return suggestedType;
	}
}
