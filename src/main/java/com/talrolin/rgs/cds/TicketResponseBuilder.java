/*
 * Reads a SeedResponse XML string and turns it into an ITicket. parse must run first: it keeps the
 * parsed document, and if an Error element is present it records the code and message and throws
 * RNGException. So build is reached only for responses without an error. build then reads PoolId,
 * Seed, TicketId and TicketValue from the kept document into fields.
 */
package com.talrolin.rgs.cds;

import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.rgs.common.data.cds.ITicket;
import com.mitatia.rgs.common.rng.exception.RNGException;

import java.io.IOException;
import java.math.BigDecimal;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class TicketResponseBuilder
{
	private Document mResponseDoc;

	private String mInstanceId;
	private long mSeed;
	private String mTicketId;
	private BigDecimal mTicketValue;
	private String mErrorCode;
	private String mErrorMessage;

	public void parse(String xmlResponse) throws ParserConfigurationException, SAXException, IOException, XPathExpressionException, RNGException
	{
		this.mResponseDoc = XMLUtil.parse(xmlResponse);

		final Node error = JXPathUtil.getNode(this.mResponseDoc, "//SeedResponse/Error");
		if (error != null)
		{
			handleError();
		}
	}

	private void handleError() throws XPathExpressionException, RNGException
	{
		this.mErrorCode = JXPathUtil.getString(this.mResponseDoc, "//SeedResponse/Error/ErrorCode/text()");
		this.mErrorMessage = JXPathUtil.getString(this.mResponseDoc, "//SeedResponse/Error/ErrorMessage/text()");
		// This always throws, so parse never returns normally once an Error element is found.
		throw new RNGException("CDS response error ErrorMessage:\n" + this.mErrorMessage + "\nCDS ErrorCode:\n"+ this.mErrorCode);
	}

	public ITicket build() throws XPathExpressionException
	{
		this.mInstanceId = JXPathUtil.getString(this.mResponseDoc, "//SeedResponse/PoolId//text()");
		this.mSeed = JXPathUtil.getLong(this.mResponseDoc, "//SeedResponse/Seed//text()");
		this.mTicketId = JXPathUtil.getString(this.mResponseDoc, "//SeedResponse/TicketId//text()");
		this.mTicketValue = JXPathUtil.getBigDecimal(this.mResponseDoc, "//SeedResponse/TicketValue//text()");
		
		// The anonymous ITicket reads this builder's fields at call time, so calling build again
		// on the same builder changes what earlier returned tickets report.
		return new ITicket()
		{

			@Override
			public String getInstanceId()
			{
				return mInstanceId;
			}

			@Override
			public long getSeed()
			{
				return mSeed;
			}

			@Override
			public String getTicketId()
			{
				return mTicketId;
			}

			@Override
			public BigDecimal getTicketValue()
			{
				return mTicketValue;
			}
		};
	}

}
