package com.mitatia.rgs.game.war.filter;

import com.mitatia.rgs.util.CustomClassUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;

/**
 * Use this Factory to retrieve the custom adaptor class for a given skincode, nscode and channel.
 */
public class FrontEndAdaptorFactory {
	
	/**
	 * Get the Custom Class for the nscode, skincode and channel specified.
	 * 
	 * @param nsCode
	 * @param skinCode
	 * @param channel
	 * @return Class  -- Custom Class or null if none exists for skincode and channel
	 * @throws Exception
	 */
	public static Class getCustomClass(String nsCode, String skinCode, ChannelEnum channel) throws Exception {
		// Delegates straight to CustomClassUtil. Any exception it throws reaches the caller
		// unchanged.
		return CustomClassUtil.getCustomClass(nsCode, skinCode, channel);
	}

}
