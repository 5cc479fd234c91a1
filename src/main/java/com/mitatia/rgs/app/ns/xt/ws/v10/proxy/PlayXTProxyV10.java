package com.mitatia.rgs.app.ns.xt.ws.v10.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v8.PlayResponse;
import com.mitatia.rgsxt.soap.v9.Play;

public class PlayXTProxyV10 extends AXTProxyV10 
{
	/**
	 * Call the super class constructor. The super class sets up the port and header information. 
	 * @param serviceInfo general data used by the callout
	 */
	public PlayXTProxyV10(NSServiceInfo serviceInfo) throws NSException 
	{
		super(serviceInfo);
	}
	
	@Override
	public INSResponse doXTInvoke(INSRequest requestData) throws Exception
	{	
		// The V10 port mixes schema versions. It takes a soap.v9 Play and returns a soap.v8
		// PlayResponse, so the V9 request and V8 response translators must stay paired.
		Play translatePlayRequestV9 = messageProcessor.translatePlayRequestV9(requestData);
		PlayResponse playResponse = port.play(translatePlayRequestV9);
		return messageProcessor.translatePlayResponseV8(playResponse);
	}
}
