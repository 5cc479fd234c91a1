/*
 * Wraps a list of channel codes, each written as a repeated Channel element; JAXB fills the field
 * directly because access is by field.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChannelsType", propOrder =
{
		"channel" })
public class ChannelsType
      implements Serializable
{

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Channel", required = true)
	protected List<ChannelTypeEnum> channel;

	// Creates the list lazily and returns the live instance, so callers add channels to it; there
	// is no setter.
	public List<ChannelTypeEnum> getChannel()
	{
		if (channel == null)
		{
			channel = new ArrayList<ChannelTypeEnum>();
		}
		return channel;
	}

}
