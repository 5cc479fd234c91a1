/*
 * Marks CampaignListRequest as a root element that JAXB can recognize, and inherits whatever
 * Request declares. The class and its two nested types bind no fields of their own.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignList.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the campaign list request, with its nested Pagination and DateRange types.
 * <p>No code reads or writes the content of this request, so none of it is bound here: JAXB
 * skips its children on unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CampaignListRequest")
public class CampaignListRequest
	extends Request
	implements Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * No field of this class refers to Pagination or DateRange, so JAXB never reaches them when
	 * binding this request.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Pagination
		implements Serializable
	{

		private static final long serialVersionUID = 1L;

	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class DateRange
		implements Serializable
	{

		private static final long serialVersionUID = 1L;

	}

}
