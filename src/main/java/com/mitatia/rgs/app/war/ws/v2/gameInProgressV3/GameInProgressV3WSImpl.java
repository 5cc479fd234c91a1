/*
 * Answers a SOAP query for the games a player has in progress under a skin. The public
 * GameInProgressV3 operation hands the request to the inherited service method of ARgsWebService.
 * The overridden hooks check the request, run the DAO lookup and translate business errors into
 * response statuses. statusMap is static state shared by all instances, filled once when the class
 * loads and only read afterwards. A player with no games in progress gets a SUCCESS response with
 * no info list.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgressV3;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.request.GameInProgressV3Request;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.response.GameInProgressStatus;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.response.GameInProgressV3Response;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.response.GameInProgressV3Response.GameInProgressInfoList;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.response.GameInProgressV3Response.GameInProgressInfoList.GameInProgressInfo;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInProgressDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebParam.Mode;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.jws.soap.SOAPBinding.ParameterStyle;
import javax.jws.soap.SOAPBinding.Style;
import javax.jws.soap.SOAPBinding.Use;

@WsMethod("GameInProgressV3")
@WebService(name = "GameInProgressV3Port", serviceName = "GameInProgressV3RgsWebService", targetNamespace = "http://vendor.example/rgs/ws/v2/GameInProgressV3")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class GameInProgressV3WSImpl extends ARgsWebService implements IService {

	/**
	 * Maps the four business error codes that have a matching response status;
	 * handleBusinessException reports any other code as FAILURE.
	 */
	private static Map<WSStatusEnum, GameInProgressStatus> statusMap = new HashMap<WSStatusEnum, GameInProgressStatus>();
	
	static {
		statusMap.put(WSStatusEnum.ACCESS_DENIED, GameInProgressStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, GameInProgressStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameInProgressStatus.OPERATION_DISABLED);
		statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, GameInProgressStatus.UNKNOWN_PLAYER);
	}
	
	
	/**
	 * Public operation published with document/literal bare binding, so the request object itself
	 * is the message body; the cast is needed because service returns the generic Response type.
	 */
	@WebMethod
	@SOAPBinding(parameterStyle = ParameterStyle.BARE, style = Style.DOCUMENT, use = Use.LITERAL)
	@WebResult(name = "GameInProgressV3Response")
	public GameInProgressV3Response GameInProgressV3(
			@WebParam(name = "GameInProgressV3", mode = Mode.IN) GameInProgressV3Request request) throws WSExceptionV2 {
		return (GameInProgressV3Response) super.service(request);
	}

	/**
	 * Rejects bad input with a BusinessWSExceptionV2 whose code selects the response status in
	 * handleBusinessException. Only the first failing check is reported, so a request with both
	 * fields bad yields INVALID_SKIN.
	 */
	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		GameInProgressV3Request gipRequest = (GameInProgressV3Request) request;
		// Validate skin code and player id
		String skinCode = gipRequest.getSkinCode();
		String uniqueId = gipRequest.getUniqueId();

		// Null or empty skin codes fail, as do codes longer than
		// WSParamLengthConstants.skinCodeLength. The comparison counts String characters, not
		// bytes.
		if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
			LogFacade.logBusinessError(this.getClass(), "Skin code is empty or exceeds its length limit of %s bytes.", new Object[] { WSParamLengthConstants.skinCodeLength });

			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length limit of 4");
		} else if (StringUtils.isEmpty(uniqueId) || uniqueId.length() > WSParamLengthConstants.uniqueIdLength) {
			LogFacade.logBusinessError(this.getClass(), "unique id is empty or exceeds its length limit of %s bytes.", new Object[] { WSParamLengthConstants.uniqueIdLength });

			throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER,
					"player name is empty or exceeds the length limit of:255");
		}

		// These inherited checks run only after both format checks have passed. The skin is
		// checked before the player because the player lookup takes the skin code.
		this.validateSkinCode(skinCode);
		this.validatePlayer(skinCode, uniqueId);
	}

	/**
	 * Builds the response from the DAO rows for the requested skin and player, passing null for
	 * the DAO's two optional filters.
	 */
	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		GameInProgressV3Request gipRequest = (GameInProgressV3Request) request;

		GameInProgressV3Response gipResponse = new GameInProgressV3Response();

		// Initialize list of GameInProgressInfo to be return in the response
		
		GameInProgressInfoList gmList = new GameInProgressInfoList();

		
		try {
			// create an object using the DAO layer for getting the gip information
			GameInProgressDAO dao = new GameInProgressDAO();

			// the player may be playing multiple game, so we will need to loop through the returned GameInProgressInfo's
			// call DAO to get the player's in progress information
			List<GameInfo> gameInfoList = dao.getMultiGIPs(gipRequest.getSkinCode(), gipRequest.getUniqueId(), null, null);
		
			// Each DAO row becomes one response entry, in the order the DAO returned them.
			for(GameInfo game:gameInfoList)
			{	
			    GameInProgressInfo responseGameInfo = new GameInProgressInfo();
			    
				// A row without a game title is reported only as not currently playing, and every
				// other field stays unset.
				if(game.getGameTitle() == null)
				{
					responseGameInfo.setCurrentlyPlaying(false);
				}
				else
				{
					responseGameInfo.setCurrentlyPlaying(true);
					responseGameInfo.setGameTitle(game.getGameTitle());
					// The wager is rounded to two decimals with HALF_UP, so 1.005 becomes 1.01 and
					// 2.5 becomes 2.50.
					responseGameInfo.setPendingWager(game.getWager().setScale(2, RoundingMode.HALF_UP));
					// The channel, presentation type and technology values are converted to their
					// string form through the enum helpers.
					responseGameInfo.setChannel(ChannelEnum.getString(game.getChannel()));
					responseGameInfo.setPresentationType(PresentationTypeEnum.getString(game.getPresentationType()));
					responseGameInfo.setTechCode(TechnologyEnum.getString(game.getTechnology()));
				}
				
				gmList.getGameInProgressInfo().add(responseGameInfo);
			}
		} catch (DaoException e) {
			// If this returns instead of throwing, execution continues and a SUCCESS response is
			// built from whatever entries were added before the failure.
			handleDBException(e);
		}		
		
		// The list element is attached only when it has entries, so an empty result has no
		// GameInProgressInfoList at all.
		if (gmList.getGameInProgressInfo().size() > 0){
			gipResponse.setGameInProgressInfoList(gmList);
		}

		gipResponse.setStatus(GameInProgressStatus.SUCCESS);

		return gipResponse;
	}
	
	/**
	 * Entry point for callers using the IService interface; exclude=true keeps it out of the
	 * published SOAP contract.
	 */
	@Override
	@WebMethod(exclude=true)
	public Response execute(Request request) {
		GameInProgressV3Request gipReq = (GameInProgressV3Request)request;
		
		// If the call throws WSExceptionV2, execute rethrows it wrapped in a RuntimeException.
		try 
		{
			return this.GameInProgressV3(gipReq);
		} catch (WSExceptionV2 e) {
			 throw new RuntimeException(e);
		}
	}
	
	@Override
	protected Response handleBusinessException(
			BusinessWSExceptionV2 e) {
		GameInProgressV3Response resp = new GameInProgressV3Response();
		GameInProgressStatus status = statusMap.get(e.getExceptionCode());
		
		// An unmapped or null exception code falls back to FAILURE, so the response always carries
		// a status.
		resp.setStatus(status != null ? status : GameInProgressStatus.FAILURE);
		
		return resp;
	}

	/**
	 * Gives the base class the request's skin code without it needing to know the request type.
	 */
	@Override
	protected String getSkinCode(Request request) {
		return ((GameInProgressV3Request)request).getSkinCode();
	}
}
