/*
 * Applies partial payouts to a batch of game transactions and reports a status for each one. After
 * validate checks the skin code and the id list, doService loads the matching game records and
 * rewrites the request's reason. It then walks the ids. Completed or voided transactions and
 * unknown ids get an immediate result. The rest go to the payout handler together with a map of
 * futures. iteratorThread then waits on each future in that map and appends its outcome. As a
 * result, the immediate results appear in request order, followed by the asynchronous ones in the
 * map's unspecified order.
 */
package com.mitatia.rgs.app.war.ws.v2.partialPayout;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.gle.request.processor.handler.partialpayout.XTPartialPayoutHandler;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.security.WSContextProxy;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.partialPayout.request.PartialPayoutRequest;
import com.mitatia.rgs.app.war.ws.v2.partialPayout.response.PartialPayoutResponse;
import com.mitatia.rgs.app.war.ws.v2.partialPayout.response.PartialPayoutStatus;
import com.mitatia.rgs.app.war.ws.v2.partialPayout.response.TxnResponseType;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.WebServiceContext;

@WsMethod("PartialPayout")
@WebService(name = "PartialPayoutPort", serviceName = "PartialPayoutWebService", targetNamespace = "http://www.talrolin.com/rgs/ws/v2/PartialPayout")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
@RgsWSAttributes(enabled = true)
@RolesAllowed({"ws-role"})
public class PartialPayoutWSImpl extends ARgsWebService implements
		IService {

    protected static Map<RGSResponseStatus, PartialPayoutStatus> statusMap = new HashMap<RGSResponseStatus, PartialPayoutStatus>();

    static {
        statusMap.put(RGSResponseStatus.SUCCESS, PartialPayoutStatus.SUCCESS);
        statusMap.put(RGSResponseStatus.XT_FAILURE, PartialPayoutStatus.FAILURE);
    }

    // Upper bound on ids per request: validateTxnId accepts a list of 50 and rejects one of 51.
    private static final int PARTIAL_PAYOUT_MAXNUM = 50;

	@WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "PartialPayoutResponse")
	public PartialPayoutResponse PartialPayout(
			@WebParam(name = "PartialPayoutRequest", mode = WebParam.Mode.IN) PartialPayoutRequest request)
			throws WSExceptionV2 {

		return (PartialPayoutResponse) super.service(request);

	}
	
	 // execute declares no checked exception, so a WSExceptionV2 from the web method is rethrown
	 // wrapped in a RuntimeException.
	 @WebMethod(exclude = true)
	@Override
	public Response execute(Request context) {
		PartialPayoutRequest partialPayoutRequest = (PartialPayoutRequest) context;
		try {
			return PartialPayout(partialPayoutRequest);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		PartialPayoutRequest partialPayoutRequest = (PartialPayoutRequest) request;
		this.validateSkinCode(partialPayoutRequest.getSkinCode());
		this.validateTxnId(partialPayoutRequest.getTxnId());
	}

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		PartialPayoutRequest partialPayoutRequest = (PartialPayoutRequest) request;
		PartialPayoutResponse partialPayoutResponse = new PartialPayoutResponse();
        XTPartialPayoutHandler xtPartialPayoutHandler = new XTPartialPayoutHandler();

		List<GameInfo> gameInfoList;
		Map<Long, Future<Boolean>> map = new HashMap<Long, Future<Boolean>>();

		try {
	            // One lookup fetches the game records for every requested id of this skin. If it
	            // fails with a game or DAO error, the whole batch is aborted with no per-id
	            // results.
	            gameInfoList = xtPartialPayoutHandler
	                    .getPartialPayoutTxns(partialPayoutRequest.getSkinCode(),
	                    partialPayoutRequest.getTxnId());
	        } catch (GameException | DaoException e) {
	            throw new WSExceptionV2(ExceptionModuleEnum.UN, e);
	        }
	        
		// Must run before the loop, because each payout call reads the reason from the request
		// after this rewrite.
		preHandlingRequest(partialPayoutRequest);
	        
		// Ids are resolved in request order. Immediate results are appended here, and asynchronous
		// ones only later by iteratorThread.
		for (long txnId : partialPayoutRequest.getTxnId()) {
			handlePartialPayoutRequest(txnId, partialPayoutRequest, partialPayoutResponse, xtPartialPayoutHandler,
					gameInfoList, map);
		}
		
		iteratorThread(map, partialPayoutResponse);

        map.clear();
		return partialPayoutResponse;
	}

	/**
	 * Waits for each submitted payout and adds its outcome to the response.
	 * @param map pending payouts by transaction id
	 * @param resp response to fill
	 */
	private void iteratorThread(Map<Long, Future<Boolean>> map, PartialPayoutResponse resp) {
		// Future.get blocks, so the response returns only after every payout in the map has
		// finished or failed.
		for(Map.Entry<Long, Future<Boolean>> e : map.entrySet()){
			 TxnResponseType type = new TxnResponseType();
	            type.setTxnId(e.getKey());
	            try {
				// A payout that threw, or a wait that was interrupted, is also reported as FAILURE
				// for that id rather than failing the request.
				if(e.getValue().get() == true)
				{
					 type.setStatus(PartialPayoutStatus.SUCCESS);	
				}
				else
				{
					type.setStatus(PartialPayoutStatus.FAILURE);	
				}
			} catch (InterruptedException | ExecutionException e1) {
				type.setStatus(PartialPayoutStatus.FAILURE);	
			}

	            resp.getTxnResponse().add(type);
		}
	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		PartialPayoutResponse resp = new PartialPayoutResponse();
		// Every business error, whatever its code, yields only an auth status of FAILURE and no
		// per-transaction results.
		resp.setAuthStatus(PartialPayoutStatus.FAILURE);	
		return resp;
	}

    @Override
    protected String getSkinCode(Request request) {
        PartialPayoutRequest partialPayoutRequest = (PartialPayoutRequest) request;
        return partialPayoutRequest.getSkinCode();
    }

    /*
     * This method checks the username and returns true if user is 'ws-admin'
     */
    private boolean isAdminRequest() {
        boolean isAdminReq = false;
        WebServiceContext ctx = WSContextProxy.getWebServiceContext();
        String userName = ctx.getUserPrincipal().getName();
        // The comparison is exact and case-sensitive, so only a principal named precisely
        // "ws-admin" skips the operator suffix.
        if (userName != null && userName.equals("ws-admin")) {
            isAdminReq = true;
        }
        return isAdminReq;
    }

    /*
     * This method pre-processes the reason String.
     * If the user is ws-admin then the reason is used directly without any transformation.
     * If the user is not the ws-admin, then the admin user-name is appended to the reason at the end.
     */
    private void preHandlingRequest(PartialPayoutRequest partialPayoutRequest){
    	boolean isAdminReq  = isAdminRequest();
 
    	// Null reason and admin name are treated as empty text. A non-admin call with reason
    	// "refund" and admin name "op1" gives "refund(operated by op1)", and with both null it
    	// gives "(operated by )".
    	String reason = transString(partialPayoutRequest.getReason());
    	String adminUsername = transString(partialPayoutRequest.getAdminUsername());
    	if(!isAdminReq)
    		reason = reason + "(operated by " + adminUsername + ")";
    	
    	// The request is changed in place, so later payout calls receive the rewritten reason.
    	partialPayoutRequest.setReason(reason);
    }

	private void handlePartialPayoutRequest(long txnId, PartialPayoutRequest partialPayoutRequest,
			PartialPayoutResponse partialPayoutResponse, XTPartialPayoutHandler xtPartialPayoutHandler,
			List<GameInfo> gameInfoList, Map<Long, Future<Boolean>> map) throws WSExceptionV2 {

		boolean bfound = false;
		TxnResponseType type = new TxnResponseType();
		// Only the first game record with a matching id is used; the break ends the scan there.
		for (GameInfo gameInfo : gameInfoList) {
			if (gameInfo.getTxnId() == txnId) {
				bfound = true;
				// A transaction already COMPLETED or VOID is reported as SUCCESS without a new
				// payout, so resending a settled id does not fail.
				if (gameInfo.getTxnStatus() == GameTxStatus.COMPLETED || gameInfo.getTxnStatus() == GameTxStatus.VOID) {
					type.setTxnId(txnId);
					type.setStatus(PartialPayoutStatus.SUCCESS);
					partialPayoutResponse.getTxnResponse().add(type);
				} else {
					// The handler is given the shared map; the futures it holds afterwards are the
					// ones iteratorThread awaits and reports.
					xtPartialPayoutHandler.partialPayout(gameInfo, partialPayoutRequest.getReason(),
							partialPayoutRequest.getAdminUserId(), partialPayoutRequest.getAdminUsername(), map);
				}
				break;
			}
		}
		// An id with no game record for this skin is reported as FAILURE rather than rejecting the
		// batch.
		if (!bfound) {
			type.setTxnId(txnId);
			type.setStatus(PartialPayoutStatus.FAILURE);
			partialPayoutResponse.getTxnResponse().add(type);
		}
	}
	   private void validateTxnId(List<Long> txnId) throws WSExceptionV2 {
	        // Both a missing or empty list and one longer than PARTIAL_PAYOUT_MAXNUM are logged
	        // and rejected with INVALID_GAME_TXN_ID.
	        if (txnId == null || txnId.isEmpty()) {
	            LogFacade.logBusinessError(this.getClass(), "TxnId not found");
	            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_GAME_TXN_ID, "Invalid Transaction id");
	        }
	        if ( txnId != null && txnId.size() > PARTIAL_PAYOUT_MAXNUM) {
	            LogFacade.logBusinessError(this.getClass(), "TxnId's num exceed maximum value");
	            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_GAME_TXN_ID, "TxnId's num exceed maximum value");
	        }
	    }

		// Maps null to the empty string and returns any other value unchanged.
		private String transString(String s){
			if(s == null)
				s = "";
			return s;
		}
}
