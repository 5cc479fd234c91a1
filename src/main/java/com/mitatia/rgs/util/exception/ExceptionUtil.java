package com.mitatia.rgs.util.exception;

import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.gle.util.message.MessageBySkinUtil;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;

/**
 * Static helpers that build message arguments and messages for numbered exceptions by skin,
 * channel and language.
 */
public class ExceptionUtil {
	/**
	 * Get the customer support message arguments pertaining to the provided skin and channel
	 * 
	 * @param exceptionNumber
	 * @param lang
	 * @param abstractSkinCode
	 * @param abstractChannelCode
	 * @return
	 * @throws NumberedException
	 */
	public static String[] processCSMessage(final int exceptionNumber, final String lang, final String abstractSkinCode, final String abstractChannelCode) throws NumberedException {
		return GLEExceptionUtil.getCustSupportArgs(abstractSkinCode, abstractChannelCode);
	}

	/**
	 * Without a channel, the INT channel is assumed.
	 */
	public static String[] processCSMessage(final int exceptionNumber, final String lang, final String abstractSkinCode) throws NumberedException {
		return GLEExceptionUtil.getCustSupportArgs(abstractSkinCode, ChannelEnum.INT.toString());
	}

	/**
	 * Get the session warning arguments: the session length in whole hours
	 * 
	 * @param exceptionNumber
	 * @param lang
	 * @param seconds
	 * @return
	 */
	public static String[] processExcessiveSessionMessage(final int exceptionNumber, final String lang, final long seconds) {
		// The array always holds one element, the session length in whole hours.
		String[] htmlRefs = new String[1];
		// Integer division truncates: 7199 seconds gives "1", and anything under 3600 gives "0".
		htmlRefs[0] = Long.toString(seconds / 3600);

		return htmlRefs;
	}

	/**
	 * Get the message for the given exception number and skin
	 * 
	 * @param abstractSkinCode
	 * @param numberedExceptionNumber
	 * @param lang
	 * @param msgParams
	 * @return
	 */
	public static String processMessage(final String abstractSkinCode, final int numberedExceptionNumber, final String lang, final String[] msgParams)
	{
		// Use the default message by skin
		return MessageBySkinUtil.getMessage(abstractSkinCode, numberedExceptionNumber, lang, msgParams);
	}
}
