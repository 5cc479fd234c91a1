/*
 * Technology constants, parsed leniently and defaulting to FLSH when a value is absent or not
 * recognised.
 */
package com.mitatia.rgs.util.game.attributes;

public enum TechnologyEnum {

	HTML, FLSH;

	/**
	 * valueOf throws on null or on any name other than exactly HTML or FLSH; both cases give null.
	 */
	public static TechnologyEnum fromString(String technology) {
		try {
			return valueOf(technology);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * A null argument throws inside toString, and the catch returns null, which getDefaultIfNull
	 * turns into FLSH.
	 */
	public static String getString(TechnologyEnum technology) {
		try {
			return technology.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public static TechnologyEnum getDefaultIfNull(TechnologyEnum technology) {
		String dbCode = getString(technology);

		if (dbCode == null) {
			return FLSH;
		}

		return technology;
	}

	public static TechnologyEnum getDefaultIfNull(String technology) {
		TechnologyEnum technologyEnum = fromString(technology);

		if (technologyEnum == null) {
			technologyEnum = FLSH;
		}

		return technologyEnum;
	}

}
