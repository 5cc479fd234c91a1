package com.mitatia.rgs.app.ns.xt.ws.G2.message;

import com.talrolin.rgs.util.threadlocal.GIPTxnOrgSessionThreadLocal;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.xt.ws.v2.message.XTSoapMessageProcessorV2;
import com.mitatia.rgsxt.soap.v1.Play;

import java.util.Map;

/**
 *  XT G2 based Game services message processor 
 *  V1-V2 translators to be be used.
 */
public class XTSoapMessageProcessorG2 {

	/**
	 * Wrapped V2 processor; it does the full V1 play translation, and this class only adjusts the
	 * result.
	 */
	XTSoapMessageProcessorV2 xTSoapMessageProcessorV2 = null;
	
	
	
	public XTSoapMessageProcessorG2(XTSoapMessageProcessorV2 messageProcessor)
	{
		xTSoapMessageProcessorV2 = messageProcessor;
	}

    
	public Play translatePlayRequest(INSRequest nsRequest) throws NSException{

		// Runs outside the try, so a NullPointerException thrown here is not turned into
		// NSFormatException.
		Play playPequest = xTSoapMessageProcessorV2.translatePlayRequest(nsRequest);

		try {
			
			// Use the session id stored for this transaction, if the play request belongs to it
			Map<String, Long> map = GIPTxnOrgSessionThreadLocal.getParams();
			if (map!=null) {
				// Both keys are read from the same per-thread map. A missing txn id is null, and
				// equals(null) is false, so no session id is replaced.
				Long txnId = map.get("GipTxnId");
				Long sessionId = map.get("GipTxnidOrgSessionId");
				// The session id is replaced only when the play belongs to the stored transaction;
				// otherwise the V2 header is sent unchanged.
				if (playPequest.getBody().getRGSGame().getTxnId().equals(txnId)) {
					// A missing session id fails on unboxing and surfaces as NSFormatException
					// through the catch below.
					playPequest.getHeader().getCustomer().setSessionId(Long.toString(sessionId));
				}
			}
			
			return playPequest;
		}
		catch(NullPointerException e)
		{
			throw new NSFormatException("play G2 Request invalid");
		}
	}
    
}
