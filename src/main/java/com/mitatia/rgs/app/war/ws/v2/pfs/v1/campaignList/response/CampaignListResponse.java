/*
 * Marks CampaignListResponse as a root element that JAXB can write and read, together with
 * whatever the Response base class binds. Its own nested types have no fields, so this class adds
 * no content to the element.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the campaign list response, with its nested Campaigns (each Campaign), DateRange and
 * Pagination types.
 * <p>No code reads or writes the content of this response, so none of it is bound here: JAXB
 * skips its children on unmarshalling and writes an empty CampaignListResponse element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CampaignListResponse")
public class CampaignListResponse
	extends Response
	implements Serializable
{

	/**
	 * Each nested class carries its own id, because serialization versions every class separately.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Campaigns nests Campaign to mirror the element tree, but no field links them, so neither is
	 * bound through this class.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Campaigns
		implements Serializable
	{

		private static final long serialVersionUID = 1L;

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class Campaign
			implements Serializable
		{

			private static final long serialVersionUID = 1L;

		}

	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class DateRange
		implements Serializable
	{

		private static final long serialVersionUID = 1L;

	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Pagination
		implements Serializable
	{

		private static final long serialVersionUID = 1L;

	}

}
