/*
 * Redeems a batch of tickets. redeemTicket serialises the ids into a TicketRedeemed request, posts
 * it to the redeem path, and returns the ids that the reply lists as failed. An empty result means
 * no errors were reported. Checked exceptions from building, sending or parsing come back as
 * RNGException.
 */
package com.talrolin.rgs.cds.service;

import com.talrolin.rgs.cds.TicketRedeemRequestBuilder;
import com.talrolin.rgs.cds.TicketRedeemResponseBuilder;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.rng.exception.RNGException;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

public class RedeemTicketServiceHandler extends AbstractCDSHttpService
{
	public RedeemTicketServiceHandler(IRNGServiceInfo serviceInfo)
	{
		super(serviceInfo);
	}
 
	public List<String> redeemTicket(List<String> ticketlist) throws RNGException
	{
		try
		{
			// The request is built before anything is sent, so a serialisation failure never
			// reaches the server.
			String request = getRedeemTicketRequest(ticketlist);
			String responseXml = this.executeRequest(request);
			return constructRedeemTicketResponse(responseXml, ticketlist);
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
		catch (XPathExpressionException e)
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
	}

	private List<String> constructRedeemTicketResponse(String responseXml, List<String> ticketList) throws XPathExpressionException, ParserConfigurationException, SAXException, IOException, RNGException
	{
		TicketRedeemResponseBuilder builder = new TicketRedeemResponseBuilder();
		// A new builder is created per call, so the list it returns belongs to this call's
		// response only.
		return builder.build(responseXml);
	}

	private String getRedeemTicketRequest(List<String> ticketlist) throws ParserConfigurationException, TransformerFactoryConfigurationError, TransformerException
	{
		TicketRedeemRequestBuilder builder = new TicketRedeemRequestBuilder();
		builder.setTicketList(ticketlist);

		return builder.build();
	}

	@Override
	protected String getPath()
	{
		// Selects the redeem endpoint; executeRequest in the base class combines it with the host,
		// port and SSL flag.
		return mRngServiceInfo.getCDSRedeemTicketPath();
	}

}
