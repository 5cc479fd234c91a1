/*
 * Fetches one ticket from the CDS. getTicket builds a SeedRequest for the given pool name, posts
 * it to the get-ticket path through executeRequest, and turns the reply into an ITicket. Builder
 * and parser exceptions are wrapped in RNGException, while an RNGException raised for an error
 * response passes through unchanged.
 */
package com.talrolin.rgs.cds.service;

import com.talrolin.rgs.cds.TicketRequestBuilder;
import com.talrolin.rgs.cds.TicketResponseBuilder;
import com.mitatia.rgs.common.data.cds.ITicket;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.rng.exception.RNGException;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

public class GetTicketServiceHandler extends AbstractCDSHttpService
{

	public GetTicketServiceHandler(IRNGServiceInfo serviceInfo)
	{
		super(serviceInfo);
	}

	public ITicket getTicket(String randomTableName) throws RNGException
	{

		String request = getCDSTicketRequest(randomTableName);
		String responseXml = this.executeRequest(request);

		return constructTicketResponse(responseXml);
	}

	private ITicket constructTicketResponse(String xmlResponse) throws RNGException
	{
		TicketResponseBuilder builder = new TicketResponseBuilder();
		try
		{
			// parse must come before build, since build reads the document that parse stores. An
			// Error element throws RNGException here, and build is skipped.
			builder.parse(xmlResponse);
			return builder.build();
		}
		catch (ParserConfigurationException e)
		{
			throw new RNGException(e);
		}
		catch (SAXException e)
		{
			throw new RNGException(e);
		}
		catch (IOException e)
		{
			throw new RNGException(e);
		}
		catch (XPathExpressionException e)
		{
			throw new RNGException(e);
		}
	}

	private String getCDSTicketRequest(String randomTableName) throws RNGException
	{
		TicketRequestBuilder builder = new TicketRequestBuilder();
		builder.setRandomTableName(randomTableName);

		try
		{
			return builder.build();
		}
		catch (ParserConfigurationException e)
		{
			throw new RNGException(e);
		}
		catch (TransformerFactoryConfigurationError e)
		{
			throw new RNGException(e);
		}
		catch (TransformerException e)
		{
			throw new RNGException(e);
		}
	}

	@Override
	protected String getPath()
	{
		// Only the path differs between handlers; host, port and SSL come from the shared service
		// info in the base class.
		return mRngServiceInfo.getCDSGetTicketPath();
	}

}
