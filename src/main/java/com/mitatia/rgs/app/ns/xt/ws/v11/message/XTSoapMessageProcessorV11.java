/*
 * Converts between internal XTRGSAction lists and the SOAP v11 RGS action request and response
 * objects. It adds a jackpot source type on top of the mapping inherited from V10. On the way out,
 * each action becomes a v11 request. Jackpot updates are tagged with a SourceType of type
 * "JACKPOT" that carries the action's amount, and then the shared V10 fill runs. On the way back,
 * each response is filled by the inherited mapping, and any v11 response whose source type is
 * "JACKPOT" is flagged as a jackpot update.
 */
package com.mitatia.rgs.app.ns.xt.ws.v11.message;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.ws.v10.message.XTSoapMessageProcessorV10;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgsxt.soap.v1.RGSActionRequest;
import com.mitatia.rgsxt.soap.v1.RGSActionResponse;
import com.mitatia.rgsxt.soap.v11.SourceType;

import java.util.LinkedList;
import java.util.List;

/**
 * V11 message processor, identical to V10 with the following addition(s):
 * <ul>
 * <li>Jackpot source type on RGS action requests/responses
 * </ul>
 */
public class XTSoapMessageProcessorV11 extends XTSoapMessageProcessorV10 {

	/*
	 * Constants
	 */
	public static final String SOURCE_TYPE_JACKPOT = "JACKPOT";
	
	public XTSoapMessageProcessorV11(NSServiceInfo serviceInfo) {
		super(serviceInfo);
	}

	@Override
	protected List<RGSActionRequest> getRequestRgsActions(List<XTRGSAction> rgsActions) {
		// version-specific
		if (rgsActions != null && !rgsActions.isEmpty()){
			List<RGSActionRequest> req = new LinkedList<RGSActionRequest>();
			for(XTRGSAction xrrq: rgsActions){
				com.mitatia.rgsxt.soap.v11.RGSActionRequest soapRGSActionRequest = 
						new com.mitatia.rgsxt.soap.v11.RGSActionRequest();

				// The source type is set here, and the remaining request fields come from the
				// inherited fillRGSActionRequest call below.
				if(xrrq.isJackpotUpdate()){					
					SourceType sourceType = new SourceType();
					sourceType.setType(SOURCE_TYPE_JACKPOT);
					sourceType.setAmount(xrrq.getAmount());
					soapRGSActionRequest.setSourceType(sourceType);
				}
				
				fillRGSActionRequest(xrrq, soapRGSActionRequest);
				
				req.add(soapRGSActionRequest);
			}
			return req;
		}
		
		// Null or empty input returns null here, not an empty list.
		return null;
	}

	@Override
	protected List<XTRGSAction> getResponseRGSActions(List<RGSActionResponse> rgsActions) {
		try{
			List<XTRGSAction> xactions = new LinkedList<XTRGSAction>();
			// A null response list gives an empty list, unlike the request side, which returns
			// null.
			if(rgsActions != null){
				for(RGSActionResponse roa: rgsActions){
					XTRGSAction xrr = new XTRGSAction();
					
					fillXTRGSAction(roa, xrr);
					
					// version specific
					if(roa instanceof com.mitatia.rgsxt.soap.v11.RGSActionResponse){
						com.mitatia.rgsxt.soap.v11.RGSActionResponse rrv11 = 
								(com.mitatia.rgsxt.soap.v11.RGSActionResponse)roa;

						// The constant is on the left, so a source type with a null type is simply
						// not a jackpot and does not throw.
						if(rrv11.getSourceType() != null && SOURCE_TYPE_JACKPOT.equals(rrv11.getSourceType().getType())){
							xrr.setJackpotUpdate(true);
						}
					}
					
					
					xactions.add(xrr);
				}
			} 
			return xactions;

		} catch (GameException e) {
			// A mapping failure on any single response aborts the whole list and is rethrown
			// wrapped in an unchecked RuntimeException.
			LogFacade.logErrorExplicit(getClass(), "Fund type mapping error");
			throw new RuntimeException(e);
		}
	}
}
