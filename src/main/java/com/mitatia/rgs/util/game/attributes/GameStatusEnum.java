/*
 * Game statuses held as one-letter codes, parsed case-insensitively, with Enabled as the default.
 */
package com.mitatia.rgs.util.game.attributes;

public enum GameStatusEnum {
	Enabled("Y"), Prelaunch("P"), Suspended("S");

	private String statusCode;

	private GameStatusEnum(String gameStatus) {
		statusCode = gameStatus;
	}

	/**
	 * Matches the code, not the constant name: "p" gives Prelaunch, while "Prelaunch" gives null.
	 */
	public static GameStatusEnum fromString(String gameStatus) {
		try {
			if (gameStatus == null) {
				return null;
			}

			for (GameStatusEnum status : GameStatusEnum.values()) {
				if (gameStatus.equalsIgnoreCase(status.statusCode)) {
					return status;
				}
			}

			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns the constant name, such as "Suspended", not the one-letter code, so fromString does
	 * not accept its output.
	 */
	public static String getString(GameStatusEnum gameStatus) {
		try {
			if (gameStatus == null) {
				return null;
			}

			return gameStatus.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public static GameStatusEnum getDefaultIfNull(GameStatusEnum gameStatus) {
		String dbCode = getString(gameStatus);

		if (dbCode == null) {
			return Enabled;
		}

		return gameStatus;
	}

	/**
	 * Null input, unknown codes and constant names all fall back to Enabled.
	 */
	public static GameStatusEnum getDefaultIfNull(String gameStatus) {
		GameStatusEnum statusEnum = fromString(gameStatus);

		if (statusEnum == null) {
			statusEnum = Enabled;
		}

		return statusEnum;
	}
}
