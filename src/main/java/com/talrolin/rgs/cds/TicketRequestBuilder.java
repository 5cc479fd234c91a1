/*
 * Builds the SeedRequest XML string that asks for a ticket from one pool, holding a single PoolId
 * element taken from setRandomTableName.
 */
package com.talrolin.rgs.cds;

import com.talrolin.util.xml.XMLUtil;

import java.io.StringWriter;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Document;

public class TicketRequestBuilder
{
	private String mTicketPoolId;

	public void setRandomTableName(String ttlPoolId)
	{
		mTicketPoolId = ttlPoolId;
	}

	public String build() throws ParserConfigurationException, TransformerFactoryConfigurationError, TransformerException 
	{
		final Document doc = XMLUtil.createDocument("SeedRequest");
		// mTicketPoolId holds whatever setRandomTableName stored last, so build must follow that
		// call.
		XMLUtil.createTextElement(doc.getDocumentElement(), "PoolId", mTicketPoolId);
		final StringWriter writter = new StringWriter();
		XMLUtil.write(doc, writter);
		return writter.toString();
	}

}
