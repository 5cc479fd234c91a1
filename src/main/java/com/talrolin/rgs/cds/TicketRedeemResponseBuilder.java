/*
 * Turns a redeem response XML string into the list of ticket ids that the server reported as
 * failed. build calls parse, which creates a fresh list, parses the text and counts
 * RedeemResponse/Error elements. When that count is not zero, parse hands off to handleError,
 * which logs each error and collects its TicketId. Parse and XPath failures come back as
 * RNGException.
 */
package com.talrolin.rgs.cds;

import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.XPathUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.rng.exception.RNGException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class TicketRedeemResponseBuilder
{
	private Document mResponseDoc;
	private List<String> mErrorTicketlist;

    private void parse(String responseXml) throws RNGException
    {
        try
        {
        	// The list is recreated on every parse, so each build returns a new list, which is
        	// empty when no errors are reported.
        	mErrorTicketlist = new ArrayList<>();
			this.mResponseDoc = XMLUtil.parse(responseXml);
			// An XPath count() result comes back as a Double, for example 2.0 for two Error
			// elements, so intValue() gives the loop bound.
			final Double errors = (Double) XPathUtil.evaluateExpression(this.mResponseDoc, "count(//RedeemResponse/Error)", XPathConstants.NUMBER);
			if (errors.intValue() != 0)
			{
				handleError(this.mResponseDoc, errors.intValue());
			}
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
 
    private void handleError(Document response, int errorNo) throws XPathExpressionException, RNGException, ParserConfigurationException
    {
        // XPath positions start at 1, so for errorNo 2 this reads //Error[1] and then //Error[2].
        for (int i = 1; i <= errorNo; i++)
        {
        	String ticketId = JXPathUtil.getString(response, "//Error["+i+"]/@TicketId");
            String errorCode = JXPathUtil.getString(response, "//Error["+i+"]/ErrorCode/text()");
            String errorMessage = JXPathUtil.getString(response, "//Error["+i+"]/ErrorMessage/text()");
            LogFacade.logError(TicketRedeemResponseBuilder.class, "Ticket redeem faild for ticket:"+ticketId+": errorCode:" + errorCode + ": errorMessage:" + errorMessage + ":");
            mErrorTicketlist.add(ticketId);
        }
    }

    public List<String> build(String responseXml) throws RNGException
    {
    	parse(responseXml);
        return mErrorTicketlist;
    }
}
