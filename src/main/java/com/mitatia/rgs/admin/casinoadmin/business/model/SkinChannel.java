/*
 * Describes a skin's channel setup: its channel list, a mutually exclusive filter string, the skin
 * code and a set of mutually exclusive modes held as name-value pairs.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.framework.dao.transferobject.TO;
import com.mitatia.rgs.admin.common.business.transferobject.NameValueTO;

import java.util.List;
import java.util.Set;

public class SkinChannel extends TO
{
	private List<ChannelObj> channels;

	private String mutuallyExclusiveFilter;
	private String skinCode;

	/**
	 * A Set, so duplicates are dropped according to NameValueTO's equals and hashCode.
	 */
	private Set<NameValueTO> mutuallyExclusiveModes;

	public String getMutuallyExclusiveFilter()
	{
		return mutuallyExclusiveFilter;
	}
	public void setMutuallyExclusiveFilter(String mutuallyExclusiveFilter)
	{
		this.mutuallyExclusiveFilter = mutuallyExclusiveFilter;
	}

	public List<ChannelObj> getChannels()
	{
		return channels;
	}
	public void setChannels(List<ChannelObj> channels)
	{
		this.channels = channels;
	}
	public String getSkinCode()
	{
		return skinCode;
	}
	public void setSkinCode(String skinCode)
	{
		this.skinCode = skinCode;
	}
	public Set<NameValueTO> getMutuallyExclusiveModes() {
		return mutuallyExclusiveModes;
	}
	public void setMutuallyExclusiveModes(Set<NameValueTO> mutuallyExclusiveModes) {
		this.mutuallyExclusiveModes = mutuallyExclusiveModes;
	}

	/**
	 * The two String fields are wrapped in single quotes, so a null filter prints as 'null'; the
	 * list and the set use their own toString and print as null, without quotes, when unset.
	 */
	@Override
	public String toString() {
		return "SkinChannel{" +
			"channels=" + channels +
			", mutuallyExclusiveFilter='" + mutuallyExclusiveFilter + '\'' +
			", skinCode='" + skinCode + '\'' +
			", mutuallyExclusiveModes=" + mutuallyExclusiveModes +
			'}';
	}
}
