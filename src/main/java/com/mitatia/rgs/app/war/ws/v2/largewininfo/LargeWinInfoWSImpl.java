/*
 * Answers a SOAP request for a session's large wins. It looks up that session's large-win game
 * transaction ids and checks that the first one belongs to the player named by the unique id and
 * skin code. It then returns each id with its outcome detail in the request's language.
 * LargeWinInfo and execute both enter through the inherited service method, and the overridden
 * hooks supply validation, the lookup, the skin code and the mapping of business errors to a
 * response.
 */
package com.mitatia.rgs.app.war.ws.v2.largewininfo;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.dao.FundTxferDAO;
import com.mitatia.rgs.app.process.gameTx.GameTxDAO;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.largewininfo.request.LargeWinInfoRequest;
import com.mitatia.rgs.app.war.ws.v2.largewininfo.response.LargeWinInfoResponse;
import com.mitatia.rgs.app.war.ws.v2.largewininfo.response.LargeWinInfoResponse.LargeWinGameTx;
import com.mitatia.rgs.app.war.ws.v2.largewininfo.response.LargeWinInfoStatus;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.app.ws.operation.process.GameOutcomeHandler;
import com.mitatia.rgs.util.exception.GameException;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * This Web service for Large Win Info.
 */
@WsMethod("largeWinInfo")
@WebService(name = "LargeWinInfoPort", serviceName = "LargeWinInfoWebService", targetNamespace = "http://www.talrolin.com/rgs/ws/v2/largewininfo")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class LargeWinInfoWSImpl extends ARgsWebService {

	/**
	 * Maps framework status codes to this service's statuses. Codes not listed here fall back to
	 * FAILURE in handleBusinessException.
	 */
	private static Map<WSStatusEnum, LargeWinInfoStatus> statusMap = new HashMap<WSStatusEnum, LargeWinInfoStatus>();

	static {
		statusMap.put(WSStatusEnum.ACCESS_DENIED,
				LargeWinInfoStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN,
				LargeWinInfoStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED,
				LargeWinInfoStatus.OPERATION_DISABLED);
		statusMap.put(WSStatusEnum.UNKNOWN_PLAYER,
				LargeWinInfoStatus.UNKNOWN_PLAYER);
		statusMap.put(WSStatusEnum.INVALID_SESSION,
				LargeWinInfoStatus.INVALID_SESSION);
	}

	/**
	 * Document/literal BARE binding makes the whole LargeWinInfo element the single parameter; the
	 * inherited result is cast back to this service's response type.
	 */
	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name = "LargeWinInfoResponse")
	public LargeWinInfoResponse LargeWinInfo(
			@WebParam(name = "LargeWinInfo", mode = WebParam.Mode.IN) LargeWinInfoRequest request)
			throws WSExceptionV2 {
		return (LargeWinInfoResponse) super.service(request);
	}

	/**
	 * Hidden from the WSDL. It casts the generic request, so a request of another type fails with
	 * ClassCastException. Checked WSExceptionV2 is wrapped in a RuntimeException because this
	 * signature declares no checked exceptions.
	 */
	@WebMethod(exclude = true)
	@Override
	public Response execute(Request request) {
		LargeWinInfoRequest req = (LargeWinInfoRequest) request;
		try {
			return LargeWinInfo(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		LargeWinInfoRequest req = (LargeWinInfoRequest) request;

		LargeWinInfoResponse resp = new LargeWinInfoResponse();
		// Starts as FAILURE; it is set to SUCCESS only after the lookup finishes without throwing.
		resp.setStatus(LargeWinInfoStatus.FAILURE);

		List<BigDecimal> txIds = null;
		LargeWinGameTx gameTx = new LargeWinGameTx();
		try {
			// A new DAO is created on every call, so nothing is shared between requests.
			GameTxDAO dao = new GameTxDAO();

			// A non-numeric session id throws NumberFormatException, which neither catch below
			// handles.
			txIds = dao.getLargeWinGameTxIds(Long.parseLong(req.getSessionId()));
			// A session of another player is refused as an invalid session.
			if (txIds != null && !txIds.isEmpty() && dao.getGameTxnPlayerId(txIds.get(0).longValue()).longValue()
					!= new FundTxferDAO().getPlayerId(req.getUniqueId(), req.getSkinCode())) {
				// Example: if the first transaction's player id is 42 but the unique id and skin
				// code resolve to player 17, the request ends here with INVALID_SESSION. Only the
				// first id is compared; later ids are not checked.
				throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SESSION);
			}
			// A null or empty id list still returns SUCCESS with no large-win entries.
			if (txIds != null && !txIds.isEmpty()) {
				for (BigDecimal txId : txIds) {
					// A fresh entry each pass keeps list items distinct; reusing one object would
					// add the same entry repeatedly with the last values.
					gameTx = new LargeWinGameTx();
					// longValue drops any fractional part; the same long is used as the id for the
					// outcome lookup.
					gameTx.setGameTxnId(Long.toString(txId.longValue()));

					GameOutcomeHandler handler = new GameOutcomeHandler();
					// A new handler is built for every transaction, and the detail is rendered in
					// the request's language code.
					gameTx.setGameTxnDetail(handler.process(
							req.getLanguageCode(), txId.longValue()));

					resp.getLargeWinGameTx().add(gameTx);
				}
			}
		} catch (DaoException e) {
			LogFacade.logError(getClass(), "Error fetching large win info", e);
			// If handleDBException returns instead of throwing, execution falls through to SUCCESS
			// with whatever entries were already added.
			handleDBException(e);
		} catch (GameException e) {
			LogFacade.logError(getClass(),
					"Error fetching large win info for language:%s",
					req.getLanguageCode(), e);
			// A message containing App_error-0001 becomes INVALID_PARAMETER. Any other game error
			// is rethrown as WSExceptionV2 carrying the exception's module.
			if (!StringUtils.isNullOrEmpty(e.getMessage())
					&& e.getMessage().contains("App_error-0001")) {
				throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_PARAMETER);
			} else {
				throw new WSExceptionV2(e.mExceptionModule, e);
			}
		}
		// Reached only when the try block completed, or a DaoException was handled without
		// throwing.
		resp.setStatus(LargeWinInfoStatus.SUCCESS);
		return resp;
	}

	@Override
	protected String getSkinCode(Request request) {
		// The skin code is read straight from the request with no checks here.
		return ((LargeWinInfoRequest) request).getSkinCode();
	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		LargeWinInfoResponse resp = new LargeWinInfoResponse();
		// Unmapped codes become FAILURE.
		LargeWinInfoStatus status = statusMap.get(e.getExceptionCode());
		// Example: INVALID_SESSION thrown in doService maps to INVALID_SESSION, while
		// INVALID_PARAMETER has no entry and yields FAILURE. The response carries no large-win
		// entries either way.
		resp.setStatus(status != null ? status : LargeWinInfoStatus.FAILURE);
		return resp;
	}

	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		LargeWinInfoRequest lwiRequest = (LargeWinInfoRequest) request;
		// Checks run in order: the skin code first, then the player under that skin, then the
		// session id.
		validateSkinCode(lwiRequest.getSkinCode());
		validatePlayer(lwiRequest.getSkinCode(), lwiRequest.getUniqueId());
		validateSessionID(lwiRequest.getSessionId());
	}

}
