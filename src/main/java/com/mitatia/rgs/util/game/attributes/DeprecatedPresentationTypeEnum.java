/*
 * Older presentation constants, which the mapper splits into a presentation and a technology;
 * parsing is lenient and the default is FLSH.
 */
package com.mitatia.rgs.util.game.attributes;

/**
 * Deprecated. Use {@link PresentationTypeEnum}
 */
@Deprecated
public enum DeprecatedPresentationTypeEnum {
	HTML, FLSH, HTAB, MINI, MINH;

	/**
	 * Null or unknown names, including the newer "STD" and "MIN", return null instead of throwing.
	 */
	public static DeprecatedPresentationTypeEnum fromString(String present) {
		try {
			return valueOf(present);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getString(DeprecatedPresentationTypeEnum present) {
		try {
			return present.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public static DeprecatedPresentationTypeEnum getDefaultIfNull(DeprecatedPresentationTypeEnum present) {
		String dbCode = getString(present);

		if (dbCode == null) {
			return FLSH;
		}

		return present;
	}

	/**
	 * Falls back to FLSH whenever fromString returns null, so lower-case "html" also gives FLSH.
	 */
	public static DeprecatedPresentationTypeEnum getDefaultIfNull(String present) {
		DeprecatedPresentationTypeEnum presEnum = fromString(present);

		if (presEnum == null) {
			presEnum = FLSH;
		}

		return presEnum;
	}
}
