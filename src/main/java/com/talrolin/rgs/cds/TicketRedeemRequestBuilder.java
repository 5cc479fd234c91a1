/*
 * Serialises ticket ids into a TicketRedeemed XML string, with one TicketId child per id in list
 * order, as the body of a redeem request.
 */
package com.talrolin.rgs.cds;

import com.talrolin.util.xml.XMLUtil;

import java.io.StringWriter;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Document;

public class TicketRedeemRequestBuilder
{
	List<String> mTicketList;

	public void setTicketList(List<String> ticketlist)
	{
		mTicketList = ticketlist;
	}

	public String build() throws ParserConfigurationException, TransformerFactoryConfigurationError, TransformerException 
	{
		final Document doc = XMLUtil.createDocument("TicketRedeemed");
		// mTicketList must be set first: a null list throws NullPointerException here, and an
		// empty list gives a TicketRedeemed element with no children.
		for(String ticket:mTicketList)
		{
			XMLUtil.createTextElement(doc.getDocumentElement(), "TicketId", ticket);
		}
		final StringWriter writter = new StringWriter();
		XMLUtil.write(doc, writter);
		return writter.toString();
	}

}
