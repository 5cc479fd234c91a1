/*
 * SOAP web service that lists active player sessions for an operator (ns code), optionally
 * narrowed by skin code and player unique id. validate first checks the length of each field,
 * then, when a skin code is present, checks the skin, the operator and the player through
 * base-class helpers. doService reads the sessions through UserInfoDAO and turns each session's
 * channel, presentation type and technology into the older channel and presentation codes through
 * ChanPresTechOldNewMapper. Business errors become response statuses through statusMap, and
 * getNsCode and getSkinCode give the base class the request's own fields.
 */
package com.mitatia.rgs.app.war.ws.v2.activeSessionListV2;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.activeSessionListV2.request.ActiveSessionListV2Request;
import com.mitatia.rgs.app.war.ws.v2.activeSessionListV2.response.ActiveSessionListStatus;
import com.mitatia.rgs.app.war.ws.v2.activeSessionListV2.response.ActiveSessionListV2Response;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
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

@WsMethod(value = "ActiveSessionListV2")
@WebService(
		  name = "ActiveSessionListV2Port",
		  targetNamespace = "http://www.talrolin.com/rgs/ws/v2/ActiveSessionListV2",
		  serviceName = "ActiveSessionListV2WebService")
@RgsWSAttributes(enabled = true)
@RolesAllowed(value = {"ws-role"})
@HandlerChain(file="handlerChain.xml",name="LogChain")
public class ActiveSessionListV2WSImpl extends ARgsWebService{
    
    // Translates generic error codes into this service's statuses; any code without an entry
    // becomes FAILURE in handleBusinessException.
    private static Map<WSStatusEnum, ActiveSessionListStatus> statusMap = new HashMap<WSStatusEnum, ActiveSessionListStatus>();
    static{
    	statusMap.put(WSStatusEnum.ACCESS_DENIED, ActiveSessionListStatus.ACCESS_DENIED);
    	statusMap.put(WSStatusEnum.INVALID_SKIN, ActiveSessionListStatus.INVALID_SKIN);
    	statusMap.put(WSStatusEnum.INVALID_OPERATOR, ActiveSessionListStatus.INVALID_OPERATOR);
    	statusMap.put(WSStatusEnum.OPERATION_DISABLED, ActiveSessionListStatus.OPERATION_DISABLED);
    	statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, ActiveSessionListStatus.UNKNOWN_PLAYER);
    }

	// The length checks run before the lookup-based checks, so an oversized value is rejected
	// before any skin, operator or player check.
	@Override
	protected void validate(Request context) throws WSExceptionV2 {
		ActiveSessionListV2Request req = (ActiveSessionListV2Request) context;
		String nsCode=req.getNsCode();
		String skinCode=req.getSkinCode();
		String playerUniqueId=req.getUniqueId();
		
		// The ns code is required. A value that isEmpty treats as empty, or one longer than 4
		// characters (e.g. "ABCDE", length 5), is rejected as INVALID_OPERATOR.
		if(StringUtils.isEmpty(nsCode) || nsCode.length()>WSParamLengthConstants.nsCodeLength){
			LogFacade.logBusinessError(this.getClass(),
					"ns code is empty or exceeds its length limit of %s bytes.",
					WSParamLengthConstants.nsCodeLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_OPERATOR,
					"operator code is empty or exceeds the length limit of "
							+ WSParamLengthConstants.nsCodeLength);
		}
		
		// The skin code is optional: null passes, and only values over 4 characters are rejected,
		// as INVALID_SKIN.
		if(skinCode!=null && skinCode.length()>WSParamLengthConstants.skinCodeLength){
			LogFacade.logBusinessError(this.getClass(),
					"skin code exceeds its length limit of %s bytes.",
					WSParamLengthConstants.skinCodeLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN,
					"skin code exceeds the length limit of "+WSParamLengthConstants.skinCodeLength);
		}
		
		// The unique id is optional. An id longer than 255 characters is reported as
		// UNKNOWN_PLAYER, since there is no separate length status.
		if(playerUniqueId!=null && playerUniqueId.length()>WSParamLengthConstants.uniqueIdLength){
			LogFacade.logBusinessError(this.getClass(),
					"unique id exceeds its length limit of %s bytes.",
					WSParamLengthConstants.uniqueIdLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER,
					"player unique id exceeds the length limit of "+WSParamLengthConstants.uniqueIdLength);
		}
		
		// The skin, operator and player checks run only when a skin code is given. Without one, a
		// supplied unique id gets only the length check above.
		if (!StringUtils.isNullOrEmpty(skinCode)) {
			this.validateSkinCode(skinCode);
			this.validateOperator(skinCode,req.getNsCode());
			if(!StringUtils.isNullOrEmpty(playerUniqueId)){
				this.validatePlayer(skinCode,playerUniqueId);
			}
		}

	}

	// Same adapter as in the other v2 services: a cast to this request type, with the checked
	// exception wrapped as unchecked.
	@Override
	@WebMethod(exclude = true)
	public Response execute(Request request) {
		ActiveSessionListV2Request req = (ActiveSessionListV2Request) request;
		try {
			return ActiveSessionListV2(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}
     
    // Document/literal BARE SOAP operation that passes the request to the base service and casts
    // the result back to this service's response type.
    @WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, 
    			style = SOAPBinding.Style.DOCUMENT, 
    			use = SOAPBinding.Use.LITERAL)
    @WebResult( name = "ActiveSessionListV2Response")
    public ActiveSessionListV2Response ActiveSessionListV2(
            @WebParam(name = "ActiveSessionListV2", mode = WebParam.Mode.IN) 
            ActiveSessionListV2Request request) throws WSExceptionV2{
    		return (ActiveSessionListV2Response) super.service(request);    		
    }

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		ActiveSessionListV2Request req = (ActiveSessionListV2Request) request;
		ActiveSessionListV2Response resp = new ActiveSessionListV2Response();
		// If handleDBException returns instead of throwing, the caller receives this FAILURE
		// status.
		resp.setStatus(ActiveSessionListStatus.FAILURE);
		
		try{
			UserInfoDAO dao = new UserInfoDAO();
			// Skin code and unique id may be null or empty here because validate lets them be
			// absent; they are passed on as given.
			List<SessionInfo> sessions = dao.getActiveSessions(req.getNsCode(),req.getSkinCode(),req.getUniqueId());
			if(sessions!=null && !sessions.isEmpty()){
				for(SessionInfo session : sessions){
					ActiveSessionListV2Response.ActiveSession activeSession = new ActiveSessionListV2Response.ActiveSession();
					activeSession.setSkinCode(session.getSkinCode());
					// The response's unique id is filled from the session's player name.
					activeSession.setUniqueId(session.getPlayerName());
					activeSession.setBalance(String.valueOf(session.getBalance()));
					
					// Turns the three newer attributes into the older channel and presentation
					// pair. When there is no mapping (null), both fields stay null. Technology is
					// not sent in the response.
					ChanPresTechOldNewMapper.OldResult oldR = ChanPresTechOldNewMapper.getIntance().toOldResult(session.getChannel(), session.getPresentationType(), session.getTechnology());
					activeSession.setChannel(oldR==null?null:oldR.channel.toString());
					activeSession.setPresentationType(oldR==null?null:oldR.presentation.toString());
					
					resp.getActiveSession().add(activeSession);
				}
			}
			
			resp.setStatus(ActiveSessionListStatus.SUCCESS);
					
		} catch (DaoException e) {
			// Only DaoException is caught here; any other exception propagates out of doService.
			LogFacade.logError(this.getClass(), "Error fetchign active sessions", e);
			this.handleDBException(e);
		}

		return resp;

	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		ActiveSessionListV2Response resp = new ActiveSessionListV2Response();
		// Example: an INVALID_SKIN raised in validate becomes the INVALID_SKIN status; a code with
		// no entry becomes FAILURE.
		ActiveSessionListStatus status = statusMap.get(e.getExceptionCode());
		
		resp.setStatus(status!=null?status:ActiveSessionListStatus.FAILURE);
		return resp;
	}
	
	@Override
	protected String getNsCode(Request request) {
		return ((ActiveSessionListV2Request) request).getNsCode();
	}
	@Override
	protected String getSkinCode(Request request) {
		return ((ActiveSessionListV2Request) request).getSkinCode();
	}
}
