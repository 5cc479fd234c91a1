/*
 * Answers whether a player has a game in progress for a skin and, if so, gives its title and
 * pending wager, as a SOAP operation built on the inherited service call. The validate override
 * checks the skin code and then the player through base-class helpers. doService reads one
 * GameInfo from GameInProgressDAO. handleBusinessException maps known exception codes to response
 * statuses through a static table, using FAILURE for any other code. The execute method lets
 * callers of the generic IService interface reach the same operation.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgress;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.gameInProgress.request.GameInProgressRequest;
import com.mitatia.rgs.app.war.ws.v2.gameInProgress.response.GameInProgressResponse;
import com.mitatia.rgs.app.war.ws.v2.gameInProgress.response.GameInProgressStatus;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.game.data.src.dao.GameInProgressDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod("gameInProgress")
@WebService(name = "GameInProgressPort", serviceName = "GameInProgressRgsWebService", targetNamespace = "http://talrolin.com/rgs/ws/v2/gameinprogress")
@RgsWSAttributes(enabled=true)
@RolesAllowed("ws-role")
@HandlerChain( file = "handlerChain.xml", name = "LogChain")
public class GameInProgressWSImpl  extends ARgsWebService implements IService {
	
	/**
	 * Filled once at class load. Codes missing here become FAILURE in handleBusinessException.
	 */
	private static Map<WSStatusEnum, GameInProgressStatus> statusMap = new HashMap<WSStatusEnum, GameInProgressStatus>();
	
	static {
	    statusMap.put(WSStatusEnum.ACCESS_DENIED, GameInProgressStatus.ACCESS_DENIED);
	    statusMap.put(WSStatusEnum.INVALID_SKIN, GameInProgressStatus.INVALID_SKIN);
	    statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameInProgressStatus.OPERATION_DISABLED);
	    statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, GameInProgressStatus.UNKNOWN_PLAYER);
	}

	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name = "GameInProgressResponse")
	public GameInProgressResponse GameInProgress(@WebParam(name = "GameInProgress", mode = WebParam.Mode.IN) GameInProgressRequest request) throws WSExceptionV2{
		return (GameInProgressResponse)super.service(request);
	}

	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		
		// The skin code is validated before the player, and the player check is scoped by that
		// same skin code.
		GameInProgressRequest gipRequest = (GameInProgressRequest)request;
		this.validateSkinCode(gipRequest.getSkinCode());
		this.validatePlayer(gipRequest.getSkinCode(), gipRequest.getUniqueId());
	}

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		
		GameInProgressRequest gipRequest = (GameInProgressRequest)request;
		GameInProgressResponse gipResponse = new GameInProgressResponse();
		GameInfo game = null;
		
		try {
			GameInProgressDAO dao = new GameInProgressDAO();
			game = dao.getGameInProgress(gipRequest.getUniqueId(), gipRequest.getSkinCode());
		} catch (DaoException e) {
			// A DaoException is passed to the base-class handleDBException instead of being
			// rethrown here.
			this.handleDBException(e);
		}
		
		// A null title means no game is in progress, and the title and wager are then left unset.
		if(game.getGameTitle() == null) {
			gipResponse.setCurrentlyPlaying(false);
		}
		else {
			gipResponse.setCurrentlyPlaying(true);
			gipResponse.setGameTitle(game.getGameTitle());
			// The wager is rounded half-up to two decimals, so 12.345 becomes 12.35 and 12.344
			// becomes 12.34.
			gipResponse.setPendingWager(game.getWager().setScale(2, RoundingMode.HALF_UP));
		}
		
		// SUCCESS is set whether or not a game was found, because "not playing" is a valid answer.
		gipResponse.setStatus(GameInProgressStatus.SUCCESS);
		return gipResponse;
	}

	/**
	 * This adapts the IService entry point to the SOAP operation. A request of another class fails
	 * the cast, and a checked WSExceptionV2 is rethrown wrapped in a RuntimeException.
	 */
	@Override
	@WebMethod(exclude = true)
	public Response execute(Request request) {
		GameInProgressRequest gipReq = (GameInProgressRequest)request;
		try {
			return GameInProgress(gipReq);
		} catch (WSExceptionV2 e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	/**
	 * The response holds only a status. For example, UNKNOWN_PLAYER maps directly, while an
	 * unlisted code such as INVALID_OPERATOR_CONFIG_ID yields FAILURE.
	 */
	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		
		GameInProgressResponse resp = new GameInProgressResponse();
		GameInProgressStatus status = statusMap.get(e.getExceptionCode()); 
		resp.setStatus((status != null) ? status : GameInProgressStatus.FAILURE);
		
		return resp;
	}

	/**
	 * Supplies the request's skin code to the base class.
	 */
	@Override
	protected String getSkinCode(Request request) {
		return ((GameInProgressRequest)request).getSkinCode();
	}
}
