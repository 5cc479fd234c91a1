package com.mitatia.rgs.app.ns.xt.ws.v10.message;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.ws.v9.message.XTSoapMessageProcessorV9;

/**
 * Provides XT version 10 specific functionality.
 */
public class XTSoapMessageProcessorV10 extends XTSoapMessageProcessorV9
{
	/**
	 * Initializes the class by calling the super class constructor
	 * 
	 * @param serviceInfo general data used by the callout.
	 */
	public XTSoapMessageProcessorV10(NSServiceInfo serviceInfo)
	{
		super(serviceInfo);
	}

	/**
	 * Gets the channel from the request.
	 * 
	 * @param soapRequest the object containing the information to use to
	 * construct the message and perform the callout.
	 * @return a <code>String</code> channel information
	 */
	@Override
	protected String getChannelString(AXTRequest soapRequest) 
	{
		// Overrides the V9 lookup and uses the request's new channel instead. A null channel makes
		// toString throw NullPointerException.
		return soapRequest.getNewChannel().toString();
	}

	/**
	 * Gets the presentation type from the request.
	 * 
	 * @param soapRequest the object containing the information to use to
	 * construct the message and perform the callout.
	 * @return a <code>String</code> presentation type
	 */
	
	@Override
	protected String getPresentationString(AXTRequest soapRequest) 
	{
		// Returned without conversion, so a null presentation type is passed on as null.
		return soapRequest.getNewPresentationType();
	}
}
