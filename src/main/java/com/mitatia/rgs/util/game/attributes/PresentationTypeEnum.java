/*
 * Newer presentation constants, parsed leniently and defaulting to STD.
 */
package com.mitatia.rgs.util.game.attributes;

public enum PresentationTypeEnum {

	STD, MIN;

	/**
	 * Case-sensitive; null and unknown names, including old ones such as "MINI", return null.
	 */
	public static PresentationTypeEnum fromString(String present) {
		try {
			return valueOf(present);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getString(PresentationTypeEnum present) {
		try {
			if (present == null) {
				return null;
			}

			return present.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public static PresentationTypeEnum getDefaultIfNull(PresentationTypeEnum present) {
		String dbCode = getString(present);

		if (dbCode == null) {
			return STD;
		}

		return present;
	}

	/**
	 * Any input that cannot be parsed, "MINI" included, becomes STD rather than MIN.
	 */
	public static PresentationTypeEnum getDefaultIfNull(String present) {
		PresentationTypeEnum presEnum = fromString(present);

		if (presEnum == null) {
			presEnum = STD;
		}

		return presEnum;
	}

}
