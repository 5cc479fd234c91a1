/*
 * Serves the V3 active-session query over SOAP: the ActiveSessionListV3 web method passes the
 * request to the inherited service method of ARgsWebService, and this class supplies the hooks it
 * overrides. validate checks a required operator code, an optional skin code and an optional
 * player id, and rejects bad input with business exceptions that carry a WSStatusEnum. doService
 * reads matching sessions through UserInfoDAO and copies each one into the response, including its
 * channel, presentation type and technology codes. handleBusinessException builds a response whose
 * status comes from the shared static statusMap, and execute gives a non-SOAP entry into the same
 * path.
 */
package com.mitatia.rgs.app.war.ws.v2.activeSessionListV3;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.activeSessionListV3.request.ActiveSessionListV3Request;
import com.mitatia.rgs.app.war.ws.v2.activeSessionListV3.response.ActiveSessionListStatus;
import com.mitatia.rgs.app.war.ws.v2.activeSessionListV3.response.ActiveSessionListV3Response;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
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
@WsMethod("ActiveSessionListV3")
@WebService(name = "ActiveSessionListV3Port", serviceName = "ActiveSessionListV3WebService", targetNamespace = "http://www.talrolin.com/rgs/ws/v2/ActiveSessionListV3")
@RgsWSAttributes(enabled = true)
@RolesAllowed({"ws-role"})
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class ActiveSessionListV3WSImpl extends ARgsWebService {

	/**
	 * Maps common ws statuses to detailed statuses
	 */
	private static Map<WSStatusEnum, ActiveSessionListStatus> statusMap = new HashMap<>();

	static {
		// Filled once when the class loads and only read afterwards. Five common codes have a
		// specific counterpart here, and handleBusinessException reports any other code as
		// FAILURE.
		statusMap.put(WSStatusEnum.ACCESS_DENIED, ActiveSessionListStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, ActiveSessionListStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.INVALID_OPERATOR, ActiveSessionListStatus.INVALID_OPERATOR);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, ActiveSessionListStatus.OPERATION_DISABLED);
		statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, ActiveSessionListStatus.UNKNOWN_PLAYER);
	}

	/* (non-Javadoc)
	 * @see com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService#validate(com.talrolin.rgs.app.restful.xml.Request)
	 */
	@Override
	protected void validate(Request context) throws WSExceptionV2 {
		// The cast assumes the caller passes an ActiveSessionListV3Request; any other Request type
		// fails here with a ClassCastException.
		ActiveSessionListV3Request req = ((ActiveSessionListV3Request) context);
		String nsCode = req.getNsCode();
		String skinCode = req.getSkinCode();
		String playerUniqueId = req.getUniqueId();
		
		//Validate NS code
		if(StringUtils.isEmpty(nsCode) || nsCode.length() > WSParamLengthConstants.nsCodeLength) {
			// The operator code is mandatory, so an empty code or one longer than
			// WSParamLengthConstants.nsCodeLength is logged and reported as INVALID_OPERATOR
			// before any lookup runs.
			LogFacade.logBusinessError(this.getClass(), "ns code is empty or exceeds its length limit of %s bytes.", WSParamLengthConstants.nsCodeLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR, "operator code is empty or exceeds the length limit of 4");
		}
		
		//Validate skin code
		if(skinCode != null) {
			// The skin code is optional, so its length limit is checked only when one is sent. An
			// empty string passes this check and is then skipped by the lookups below.
			if(skinCode.length() > WSParamLengthConstants.skinCodeLength) {
				LogFacade.logBusinessError(this.getClass(), "skin code exceeds its length limit of %s bytes.", WSParamLengthConstants.skinCodeLength);
				throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code exceeds the length limit of 4");
			}
		}
		
		//Validate player Unique Id
		if(playerUniqueId != null) {
			// An over-long player id is reported as UNKNOWN_PLAYER, so the client sees the same
			// status as for a player that is not found.
			if(playerUniqueId.length() > WSParamLengthConstants.uniqueIdLength) {
				LogFacade.logBusinessError(this.getClass(), "unique id exceeds its length limit of %s bytes.", WSParamLengthConstants.uniqueIdLength);
				throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER, "player unique id exceeds the length limit of 255");
			}
		}
		// Lookups against stored data run only when a skin code is given: the skin is checked
		// first, then the operator code against that skin. A player id sent without a skin code
		// passes after only the length check.
		if(!StringUtils.isNullOrEmpty(skinCode)) {
			super.validateSkinCode(skinCode);
			super.validateOperator(skinCode, req.getNsCode());
			
			// The player is looked up within the given skin, so this check comes after the skin
			// has been validated.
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
		// @WebMethod(exclude=true) keeps this method out of the SOAP contract. It routes through
		// the same web method and rethrows a checked WSExceptionV2 as a RuntimeException with the
		// original as its cause, because this signature declares no checked exceptions.
		ActiveSessionListV3Request req = (ActiveSessionListV3Request) request;
		try {
			return ActiveSessionListV3(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param request ActiveSessionListV3Request, {@link ActiveSessionListV3Request}
	 * @return ActiveSessionListV3Response,  {@link ActiveSessionListV3Response}
	 * @throws WSExceptionV2
	 */
	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name="ActiveSessionListV3Response")
	public ActiveSessionListV3Response ActiveSessionListV3(@WebParam(name="ActiveSessionListV3", mode=WebParam.Mode.IN) ActiveSessionListV3Request request) throws WSExceptionV2 {
		// The cast relies on both doService and handleBusinessException in this class returning an
		// ActiveSessionListV3Response.
		return (ActiveSessionListV3Response) super.service(request);
	}

	/* (non-Javadoc)
	 * @see com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService#doService(com.talrolin.rgs.app.restful.xml.Request)
	 */
	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		ActiveSessionListV3Request req = (ActiveSessionListV3Request) request;
		List<SessionInfo> sessions;
		ActiveSessionListV3Response resp = new ActiveSessionListV3Response();
		
		// FAILURE is set before the query, so if handleDBException returns normally the response
		// still goes out marked as failed rather than with no status.
		resp.setStatus(ActiveSessionListStatus.FAILURE);
		try {
			UserInfoDAO dao = new UserInfoDAO();
			// The skin code and player id are passed as received and may be null or empty; the DAO
			// decides how they narrow the search.
			sessions = dao.getActiveSessions(req.getNsCode(), req.getSkinCode(), req.getUniqueId());
			
			// A null or empty result is not an error: the response ends as SUCCESS with an empty
			// session list.
			if(sessions != null && !sessions.isEmpty()){
				for (SessionInfo session : sessions){
					ActiveSessionListV3Response.ActiveSession activeSession = new ActiveSessionListV3Response.ActiveSession();
					activeSession.setSkinCode(session.getSkinCode());
					// The session's player name is what the response exposes as the unique id.
					activeSession.setUniqueId(session.getPlayerName());
					activeSession.setBalance(String.valueOf(session.getBalance()));
					// Each code is converted only when it is present, so a session with no
					// channel, presentation type or technology gets a null field and the enum
					// lookup is never called with null.
					activeSession.setChannel(session.getChannel() == null ? null : ChannelEnum.getString(session.getChannel()));
					activeSession.setPresentationType(session.getPresentationType() == null ? null : PresentationTypeEnum.getString(session.getPresentationType()));
					activeSession.setTechCode(session.getTechnology() == null ? null : TechnologyEnum.getString(session.getTechnology()));
					
					resp.getActiveSession().add(activeSession);
				}
			}
			// Reached only when the query and all copying finish without a DaoException.
			resp.setStatus(ActiveSessionListStatus.SUCCESS);
		} catch (DaoException e) {
			LogFacade.logError(this.getClass(), "Error fetchign active sessions", e);
			// A database failure is logged with its stack trace and handed to the inherited
			// handler, which decides what happens next.
			handleDBException(e);
		}	
		
		return resp;
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService#handleBusinessException(com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2)
	 */
	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		ActiveSessionListV3Response resp = new ActiveSessionListV3Response();
		// Codes that are not in statusMap, including a null code, give null here and are reported
		// as FAILURE.
		ActiveSessionListStatus status = statusMap.get(e.getExceptionCode());
		
		resp.setStatus(status != null ? status : ActiveSessionListStatus.FAILURE);
		
		return resp;
	}

	/* (non-Javadoc)
	 * @see com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService#getNsCode(com.talrolin.rgs.app.restful.xml.Request)
	 */
	@Override
	protected String getNsCode(Request request) {
		// Supplies the operator code from the request as received and unvalidated; the cast makes
		// the same assumption as validate.
		return ((ActiveSessionListV3Request) request).getNsCode();
	}

	/* (non-Javadoc)
	 * @see com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService#getSkinCode(com.talrolin.rgs.app.restful.xml.Request)
	 */
	@Override
	protected String getSkinCode(Request request) {
		// Supplies the skin code as received, which may be null or empty because the skin code is
		// optional.
		return ((ActiveSessionListV3Request) request).getSkinCode();
	}

}
