/*
 * Lists every game a player has in progress for a skin, as a SOAP operation built on the inherited
 * service call. Each entry gives the title, pending wager, channel and presentation type. The
 * validate override first requires a non-empty, length-limited skin code and unique id, then runs
 * the base-class skin and player checks. doService fetches all matching GameInfo rows from
 * GameInProgressDAO, converts each into a response entry using ChanPresTechOldNewMapper for
 * channel and presentation, and attaches the list only when it has entries. Business exceptions
 * map to statuses through a static table, with FAILURE as the fallback.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgressV2;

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
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV2.request.GameInProgressV2Request;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV2.response.GameInProgressStatus;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV2.response.GameInProgressV2Response;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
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
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod("GameInProgressV2")
@WebService(name = "GameInProgressV2Port", serviceName = "GameInProgressV2RgsWebService", targetNamespace = "http://talrolin.com/rgs/ws/v2/GameInProgressV2")
@RgsWSAttributes(enabled=true)
@RolesAllowed("ws-role")
@HandlerChain( file = "handlerChain.xml", name = "LogChain")
public class GameInProgressV2WSImpl  extends ARgsWebService implements IService {
	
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
	@WebResult(name = "GameInProgressV2Response")
	public GameInProgressV2Response GameInProgressV2(@WebParam(name = "GameInProgressV2", mode = WebParam.Mode.IN) GameInProgressV2Request request) throws WSExceptionV2{
		return (GameInProgressV2Response)super.service(request);
	}

	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		
		GameInProgressV2Request gipRequest = (GameInProgressV2Request)request;
		
		String skinCode = gipRequest.getSkinCode();
		String uniqueId = gipRequest.getUniqueId();
		
		// Format checks run before any lookup. A null or empty skin code, or one whose
		// String.length() exceeds skinCodeLength, raises INVALID_SKIN.
		if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
			LogFacade.logBusinessError(this.getClass(), "Skin code is empty or exceeds its length limit of %s bytes.", WSParamLengthConstants.skinCodeLength);

			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length limit of " + WSParamLengthConstants.skinCodeLength);
		}
		
		// The same rule applied to the unique id raises UNKNOWN_PLAYER instead.
		if (StringUtils.isEmpty(uniqueId) || uniqueId.length() > WSParamLengthConstants.uniqueIdLength) {
			LogFacade.logBusinessError(this.getClass(), "unique id is empty or exceeds its length limit of %s bytes.", WSParamLengthConstants.uniqueIdLength);

			throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER, "player name is empty or exceeds the length limit of:" + WSParamLengthConstants.uniqueIdLength);
		}
		
		// These checks are reached only when both values have passed the format checks above.
		this.validateSkinCode(skinCode);
		this.validatePlayer(skinCode, uniqueId);
	}

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {		
		GameInProgressV2Request gipRequest = (GameInProgressV2Request) request;
		GameInProgressV2Response gipResponse = new GameInProgressV2Response();
		GameInProgressV2Response.GameInProgressInfoList gmList = new GameInProgressV2Response.GameInProgressInfoList();		

		try {
			GameInProgressDAO dao = new GameInProgressDAO();
			// Only the skin code and unique id are supplied; the last two arguments are passed as
			// null.
			List<GameInfo> gameInfoList = dao.getMultiGIPs(
					gipRequest.getSkinCode(), 
					gipRequest.getUniqueId(), 
					null, 
					null);
			
			for (GameInfo game : gameInfoList) {
			
			    GameInProgressV2Response.GameInProgressInfoList.GameInProgressInfo responseGameInfo = new GameInProgressV2Response.GameInProgressInfoList.GameInProgressInfo();

				// An entry with no title is still added. It is marked not currently playing and
				// has no title, wager, channel or presentation type.
				if(game.getGameTitle() == null) {
					responseGameInfo.setCurrentlyPlaying(false);
				}
				else{
					responseGameInfo.setCurrentlyPlaying(true);
					responseGameInfo.setGameTitle(game.getGameTitle());
					// The wager is rounded half-up to two decimals, so 7.005 becomes 7.01 and
					// 7.004 becomes 7.00.
					responseGameInfo.setPendingWager(game.getWager().setScale(2, RoundingMode.HALF_UP));
					
					// The stored channel, presentation type and technology are converted to the
					// channel and presentation pair the response exposes. If the mapper returns
					// null, both fields stay null.
					ChanPresTechOldNewMapper.OldResult oldR =
					ChanPresTechOldNewMapper.getIntance().
					    toOldResult(game.getChannel(), game.getPresentationType(), game.getTechnology());
					
					responseGameInfo.setChannel(oldR == null ? null : oldR.channel.toString());
					responseGameInfo.setPresentationType(oldR == null ? null : oldR.presentation.toString());
				}
				
				gmList.getGameInProgressInfo().add(responseGameInfo);
			}
		} catch (DaoException e) {
			// If handleDBException returns normally, entries converted before the DaoException
			// remain in gmList and are still sent.
			this.handleDBException(e);
		}
				
		// An empty result leaves the list element unset rather than sending an empty list. The
		// status is SUCCESS either way.
		if (gmList.getGameInProgressInfo().size() > 0) {
		    gipResponse.setGameInProgressInfoList(gmList);
		}
		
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
		GameInProgressV2Request gipReq = (GameInProgressV2Request)request;
		try {
			return GameInProgressV2(gipReq);
		} catch (WSExceptionV2 e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	/**
	 * The response holds only a status. For example, an INVALID_SKIN code from the length check
	 * above maps to INVALID_SKIN, while any unlisted code yields FAILURE.
	 */
	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		
		GameInProgressV2Response resp = new GameInProgressV2Response();
		GameInProgressStatus status = statusMap.get(e.getExceptionCode()); 
		resp.setStatus((status != null) ? status : GameInProgressStatus.FAILURE);
		
		return resp;
	}

	/**
	 * Supplies the request's skin code to the base class.
	 */
	@Override
	protected String getSkinCode(Request request) {
		return ((GameInProgressV2Request)request).getSkinCode();
	}
}
