/*
 * Delivery channel constants with lenient parsing, defaulting to INT when a value is null or
 * cannot be parsed.
 */
package com.mitatia.rgs.util.game.attributes;

public enum ChannelEnum {

	INT, TAB, MOB;

	/**
	 * valueOf is case-sensitive and throws on null or unknown names; both cases return null here,
	 * so "int" gives null.
	 */
	public static ChannelEnum fromString(String channel) {
		try {
			return valueOf(channel);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getString(ChannelEnum channel) {
		try {
			if (channel == null) {
				return null;
			}
			return channel.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public static ChannelEnum getDefaultIfNull(ChannelEnum channel) {
		String dbCode = getString(channel);

		if (dbCode == null) {
			return INT;
		}

		return channel;
	}

	public static ChannelEnum getDefaultIfNull(String channel) {
		ChannelEnum chnlEnum = fromString(channel);

		if (chnlEnum == null) {
			chnlEnum = INT;
		}

		return chnlEnum;
	}

}
