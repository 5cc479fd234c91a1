/*
 * Older channel constants, parsed leniently and defaulting to INT; there is no TAB constant here.
 */
package com.mitatia.rgs.util.game.attributes;

/**
 * Deprecated. Use {@link ChannelEnum}
 */
@Deprecated
public enum DeprecatedChannelEnum {

	INT, MOB;

	public static DeprecatedChannelEnum fromString(String channel) {
		try {
			return valueOf(channel);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * A null argument makes toString throw, and the catch turns that into null.
	 */
	public static String getString(DeprecatedChannelEnum channel) {
		try {
			return channel.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public static DeprecatedChannelEnum getDefaultIfNull(DeprecatedChannelEnum channel) {
		String dbCode = getString(channel);

		if (dbCode == null) {
			return INT;
		}

		return channel;
	}

	/**
	 * Any string other than exactly INT or MOB, such as "TAB", yields INT.
	 */
	public static DeprecatedChannelEnum getDefaultIfNull(String channel) {
		DeprecatedChannelEnum chnlEnum = fromString(channel);

		if (chnlEnum == null) {
			chnlEnum = INT;
		}

		return chnlEnum;
	}

}
