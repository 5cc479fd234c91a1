/*
 * Voids one XT transaction on an operator's request and reports the outcome as an OpVoidStatus.
 * The SOAP method and the IService execute entry both pass the request to the inherited service
 * routine. The overrides here supply that routine's steps: validate checks the skin code and admin
 * id, and doService calls the reconcile handler and maps its result. handleBusinessException turns
 * an error code into a status. Two static tables, filled when the class loads, do the status
 * translation, and anything they lack becomes FAILURE.
 */
package com.mitatia.rgs.app.war.ws.v2.opVoid;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTReconcileHandler;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.opVoid.request.OpVoidRequest;
import com.mitatia.rgs.app.war.ws.v2.opVoid.response.OpVoidResponse;
import com.mitatia.rgs.app.war.ws.v2.opVoid.response.OpVoidStatus;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod("opVoid")
@WebService(name = "OpVoidPort", serviceName = "OpVoidRgsWebService", targetNamespace = "http://talrolin.com/rgs/ws/v2/opvoid")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
@RgsWSAttributes(enabled = true)
@RolesAllowed({"ws-role"})
public class OpVoidWSImpl extends ARgsWebService implements IService {

	// Manager statuses that have their own void status; getOpStatus reports any other status from
	// the handler as FAILURE.
	protected static Map<RGSResponseStatus, OpVoidStatus> statusMap
    = new HashMap<RGSResponseStatus, OpVoidStatus>();

    static {
        statusMap.put(RGSResponseStatus.SUCCESS, OpVoidStatus.SUCCESS);
        statusMap.put(RGSResponseStatus.XT_TRANSACTION_NOTFOUND, OpVoidStatus.XT_TRANSACTION_NOT_FOUND);
        statusMap.put(RGSResponseStatus.XT_FAILURE, OpVoidStatus.FAILURE);
    }
	
	@WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "OpVoidResponse")
	public OpVoidResponse OpVoid(@WebParam(name = "OpVoid", mode = WebParam.Mode.IN) OpVoidRequest request)
			throws WSExceptionV2 {
		// The result is cast back, which works because doService and handleBusinessException both
		// build OpVoidResponse objects.
		return (OpVoidResponse) super.service(request);
	}

	@Override
	protected void validate(final Request request) throws WSExceptionV2 {
		OpVoidRequest opVoidRequest = (OpVoidRequest) request;
		this.validateSkinCode(opVoidRequest.getSkinCode());

		// Zero and negative ids are rejected with INVALID_PARAMETER, which errorMap reports to the
		// caller as INVALID_ADMINID.
		if (opVoidRequest.getAdminId() <= 0) {
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER,
					"Invalid adminId. Expecting non-zero value");
		}
	}

	@Override
	protected Response doService(final Request request) throws WSExceptionV2 {
		OpVoidRequest opVoidRequest = (OpVoidRequest) request;
		OpVoidResponse opVoidResponse = new OpVoidResponse();
        XTReconcileHandler xtReconcileHandler = new XTReconcileHandler();

        XTTxnInfo cancelInfo = null;
        try {

			// The admin id is folded into the free-text reason: reason "dup" with admin id 7
			// becomes "dup Admin-Id:7", and a null reason becomes "null Admin-Id:7" through string
			// concatenation.
			String reason = opVoidRequest.getReason() + " Admin-Id:" + Integer.toString(opVoidRequest.getAdminId());
			// The handler's admin id argument is 0, so the request's id reaches it only through
			// the reason text.
			int adminId = 0;
            cancelInfo = xtReconcileHandler.opVoidXTGIPTxn(opVoidRequest.getTxnId(), reason, adminId, null);
        } catch (RGSManagerException e) {
            // A manager failure yields no status to map and surfaces as a WSExceptionV2 instead of
            // a response.
            throw new WSExceptionV2(ExceptionModuleEnum.UN, e);
        }
        opVoidResponse.setStatus(getOpStatus(cancelInfo));
		return opVoidResponse;
	}

    // Turns a handler result into a response status: a null result, or a status with no statusMap
    // entry, yields FAILURE, while XT_TRANSACTION_NOTFOUND, for example, becomes
    // XT_TRANSACTION_NOT_FOUND.
    @WebMethod(exclude = true)
    public static OpVoidStatus getOpStatus(final XTTxnInfo xtTxnInfo) {

        OpVoidStatus statusEnum =  OpVoidStatus.FAILURE;

        if (xtTxnInfo != null && statusMap.get(xtTxnInfo.getStatus()) != null) {
            statusEnum = statusMap.get(xtTxnInfo.getStatus());
        }
        return statusEnum;
    }
	// execute declares no checked exception, so a WSExceptionV2 from OpVoid is rethrown wrapped in
	// a RuntimeException.
	@Override
	@WebMethod(exclude = true)
	public Response execute(final Request request) {
		OpVoidRequest opVoidReq = (OpVoidRequest) request;
	try {
			return this.OpVoid(opVoidReq);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}	
	}
	
	// Business error codes that have a dedicated void status; the INVALID_PARAMETER raised for a
	// bad admin id becomes INVALID_ADMINID.
	private static Map<WSStatusEnum, OpVoidStatus> errorMap = new HashMap<WSStatusEnum, OpVoidStatus>();

	static
	{
		errorMap.put(WSStatusEnum.ACCESS_DENIED, OpVoidStatus.ACCESS_DENIED);
		errorMap.put(WSStatusEnum.INVALID_SKIN, OpVoidStatus.INVALID_SKIN);	
		errorMap.put(WSStatusEnum.OPERATION_DISABLED, OpVoidStatus.OPERATION_DISABLED);		
		errorMap.put(WSStatusEnum.INVALID_PARAMETER, OpVoidStatus.INVALID_ADMINID);			
	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		OpVoidResponse resp = new OpVoidResponse();
		OpVoidStatus status = errorMap.get(e.getExceptionCode());
		if(status == null)
			status = OpVoidStatus.FAILURE;
		resp.setStatus(status);	
		return resp;
	}

    @Override
    protected String getSkinCode(Request request) {
        OpVoidRequest opVoidRequest = (OpVoidRequest) request;
        return opVoidRequest.getSkinCode();
    }
}
