/*
 * Translates end-of-session calls between the platform's request and response objects and the
 * remote service's XML. It adds this one operation to what XTRestMessageProcessorV1 already
 * handles. translateEndSessionRequest builds the XML Source using the inherited getHeader and
 * xmlProcessor. translateEndSessionResponse parses the reply into a platform response, and the
 * static table converts the reply's status into a platform error code.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.message;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.XTRestMessageProcessorV1;
import com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest;
import com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse;
import com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionResponse;

import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Source;

public class XTRestMessageProcessorV2 extends XTRestMessageProcessorV1 {

    public XTRestMessageProcessorV2(NSServiceInfo serviceInfo) {
        super(serviceInfo);
    }

    /**
     * Every EndSessionResponseStatusEnum value has an entry, so SUCCESS becomes
     * WSErrorEnum.SUCCESS and FAILURE becomes WSErrorEnum.XT_FAILURE. A value added to that enum
     * without an entry here would give a null error code.
     */
    private static Map<EndSessionResponseStatusEnum, WSErrorEnum> endSessionResponseStatusMapping = new HashMap<EndSessionResponseStatusEnum, WSErrorEnum>();
    
    static {
        endSessionResponseStatusMapping.put(EndSessionResponseStatusEnum.SUCCESS, WSErrorEnum.SUCCESS);
        endSessionResponseStatusMapping.put(EndSessionResponseStatusEnum.FAILURE, WSErrorEnum.XT_FAILURE);
    }

    /**
     * The request must be an XTEndPlaySessionRequest, or the cast throws ClassCastException.
     */
    public Source translateEndSessionRequest(INSRequest request) throws Bean2XMLException {
        XTEndPlaySessionRequest xtRequest = (XTEndPlaySessionRequest)request;
        EndSessionRequest endSessionReq = new EndSessionRequest();
        endSessionReq.setHeader(getHeader(xtRequest));
        // Clears the game details on the header that getHeader returned, so whatever it put there
        // is not marshalled into this message.
        endSessionReq.getHeader().setGameDetails(null);

        endSessionReq.setEndSessionReason(xtRequest.getTerminateSessionStatus());
        return xmlProcessor.marshal(endSessionReq, endSessionReq.getClass());
    }

    /**
     * If the reply holds an error element, processError fills the response and the header and body
     * are never read. Otherwise the player id comes from the header's customer, and the error code
     * and message come from the body.
     */
    public INSResponse translateEndSessionResponse(Source s) throws ParseException {
        XTEndPlaySessionResponse xtResponse = new XTEndPlaySessionResponse();
        EndSessionResponse response = xmlProcessor.unmarshal(s, EndSessionResponse.class);
        
        com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error error = response.getError();
        if (error != null) {
            processError(xtResponse, error);
            return xtResponse;
        }
        xtResponse.setNSPlayerId(response.getHeader().getCustomer().getUserId());
        xtResponse.setErrorCode(endSessionResponseStatusMapping.get(response.getBody().getStatus()));
        xtResponse.setNsMessage(response.getBody().getMsg());

        return xtResponse;
    }
}
