/*
 * Serves the original active-session query over SOAP and has the same structure as the V3 service.
 * The ActiveSessionList web method passes the request to the inherited service method, and the
 * overridden hooks validate it, fetch sessions through UserInfoDAO and map business exceptions to
 * statuses through the static statusMap. Unlike V3, validate only checks that an operator code is
 * present and applies no length limits. Each returned session carries only its skin code, player
 * id and balance.
 */
package com.mitatia.rgs.app.war.ws.v2.activesessionlist;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.activesessionlist.request.ActiveSessionListRequest;
import com.mitatia.rgs.app.war.ws.v2.activesessionlist.response.ActiveSessionListResponse;
import com.mitatia.rgs.app.war.ws.v2.activesessionlist.response.ActiveSessionListStatus;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.manager.bean.dao.SessionInfo;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;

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
 * This SOAP web service gets a list of active sessions
 *
 */
@WsMethod("activeSessions")
@WebService(name = "ActiveSessionListPort", serviceName = "ActiveSessionListWebService", targetNamespace = "http://www.talrolin.com/rgs/ws/v2/activesessions")
@RgsWSAttributes(enabled = true)
@RolesAllowed({"ws-role"})
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class ActiveSessionListWSImpl extends ARgsWebService {

	/**
	 * Maps common ws statuses to detailed statuses
	 */
	private static Map<WSStatusEnum, ActiveSessionListStatus> statusMap = new HashMap<>();

	static {
		// Filled once when the class loads and only read afterwards. These five codes get a
		// specific status, and handleBusinessException reports any other code as FAILURE.
		statusMap.put(WSStatusEnum.ACCESS_DENIED, ActiveSessionListStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, ActiveSessionListStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.INVALID_OPERATOR, ActiveSessionListStatus.INVALID_OPERATOR);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, ActiveSessionListStatus.OPERATION_DISABLED);
		statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, ActiveSessionListStatus.UNKNOWN_PLAYER);
	}
	
	/**
	 * 
	 * @param context context to be validated
	 * @throws WSExceptionV2
	 */
	@Override
	protected void validate(Request context) throws WSExceptionV2 {
		ActiveSessionListRequest req = ((ActiveSessionListRequest) context);
		String skinCode = req.getSkinCode();
		String playerUniqueId = req.getUniqueId();
		
		// Only the presence of the operator code is checked. No length limit applies, so a long
		// code goes on to the operator and DAO lookups.
		if(StringUtils.isNullOrEmpty(req.getNsCode())) {
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR, "Invalid operator code");
		}
		
		// Lookups run only when a skin code is given: first the skin, then the operator code
		// against that skin, then the player within that skin if an id is sent. A player id sent
		// without a skin code is not checked at all.
		if(!StringUtils.isNullOrEmpty(skinCode)) {
			super.validateSkinCode(skinCode);
			super.validateOperator(skinCode, req.getNsCode());
			
			if(!StringUtils.isNullOrEmpty(playerUniqueId)) {
				super.validatePlayer(skinCode, playerUniqueId);
			}
		}		
	}

	/*
	 * Delegates to the web method, wrapping checked exceptions
	 */
	@Override
	@WebMethod(exclude=true)
	public Response execute(Request request) {
		// Kept out of the SOAP contract. It reuses the web method path and wraps a checked
		// WSExceptionV2 in a RuntimeException that keeps the original as its cause.
		ActiveSessionListRequest req = (ActiveSessionListRequest) request;
		try {
			return ActiveSessionList(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param request ActiveSessionListRequest, {@link ActiveSessionListRequest}
	 * @return ActiveSessionListResponse,  {@link ActiveSessionListResponse}
	 * @throws WSExceptionV2
	 */
	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name="ActiveSessionListResponse")
	public ActiveSessionListResponse ActiveSessionList(@WebParam(name="ActiveSessionList", mode=WebParam.Mode.IN) ActiveSessionListRequest request) throws WSExceptionV2 {
		// The cast relies on doService and handleBusinessException in this class both returning an
		// ActiveSessionListResponse.
		return (ActiveSessionListResponse) super.service(request);
	}

	/* (non-Javadoc)
	 * @see com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService#doService(com.talrolin.rgs.app.restful.xml.Request)
	 */
	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		ActiveSessionListRequest req = (ActiveSessionListRequest) request;
		List<SessionInfo> sessions;
		ActiveSessionListResponse resp = new ActiveSessionListResponse();
		
		// FAILURE is preset, so if handleDBException returns normally the caller still gets a
		// failed status instead of an empty one.
		resp.setStatus(ActiveSessionListStatus.FAILURE);
		try {
			UserInfoDAO dao = new UserInfoDAO();
			sessions = dao.getActiveSessions(req.getNsCode(), req.getSkinCode(), req.getUniqueId());
			// A null or empty result still ends as SUCCESS, with no session entries.
			if(sessions != null && !sessions.isEmpty()){
				for (SessionInfo session : sessions){
					ActiveSessionListResponse.ActiveSession activeSession = new ActiveSessionListResponse.ActiveSession();
					activeSession.setSkinCode(session.getSkinCode());
					// The session's player name is sent back as the unique id.
					activeSession.setUniqueId(session.getPlayerName());
					activeSession.setBalance(String.valueOf(session.getBalance()));
					resp.getActiveSession().add(activeSession);
				}
			}
			resp.setStatus(ActiveSessionListStatus.SUCCESS);
		} catch (DaoException e) {
			LogFacade.logError(this.getClass(), "Error fetchign active sessions", e);
			// A database failure is logged and handed to the inherited handler. If that handler
			// returns, the FAILURE response built above is returned.
			handleDBException(e);
		}		
		
		return resp;
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService#handleBusinessException(com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2)
	 */
	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		ActiveSessionListResponse resp = new ActiveSessionListResponse();
		// A code with no entry in statusMap gives null here and falls back to FAILURE.
		ActiveSessionListStatus status = statusMap.get(e.getExceptionCode());
		
		resp.setStatus(status != null ? status : ActiveSessionListStatus.FAILURE);
		
		return resp;
	}

	/* (non-Javadoc)
	 * @see com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService#getNsCode(com.talrolin.rgs.app.restful.xml.Request)
	 */
	@Override
	protected String getNsCode(Request request) {
		// Supplies the operator code exactly as received; validate has already required it to be
		// non-empty.
		return ((ActiveSessionListRequest) request).getNsCode();
	}

	/* (non-Javadoc)
	 * @see com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService#getSkinCode(com.talrolin.rgs.app.restful.xml.Request)
	 */
	@Override
	protected String getSkinCode(Request request) {
		// Supplies the skin code as received, which may be null or empty because the skin code is
		// optional.
		return ((ActiveSessionListRequest) request).getSkinCode();
	}

}
