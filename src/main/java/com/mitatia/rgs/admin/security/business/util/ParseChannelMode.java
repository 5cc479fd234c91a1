/*
 * Expands a list of comma-separated channel-mode pairs into a set of permission names.
 */
package com.mitatia.rgs.admin.security.business.util;

import com.mitatia.framework.log.LogFacade;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ParseChannelMode
{
	public static Set<String> parse(List<String> channelModes)
	{
		LogFacade.logDebug(ParseChannelMode.class,"channel modes before parsing\n-->>%s",channelModes);
		Set<String> result = new HashSet<String>();
		for(String perm:channelModes)
		{
			// Null and empty entries are skipped.
			if(StringUtils.isEmpty(perm))
			{
				continue;
			}
			else
			{
				LogFacade.logDebug(ParseChannelMode.class,"parsing [%s]",perm);
				// Each entry needs a non-empty second field, or pair[1] is out of bounds. Fields
				// after the second are ignored.
				String [] pair = perm.split(",");
				// For "1,2" this adds CM_1, CM_1_2 and CM_ALL_2. The set drops names repeated
				// across entries.
				result.add("CM_"+pair[0]);
				result.add("CM_"+pair[0]+"_"+pair[1]);
				result.add("CM_ALL_"+pair[1]);
			}
		}
		LogFacade.logDebug(ParseChannelMode.class, "channel modes after parsing\n-->>%s", result);
		return result;
	}
}
