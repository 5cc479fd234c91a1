/*
 * Exposes a SOAP operation that reports a player's games in progress for one skin. The web method
 * passes the request to the inherited service routine of ARgsWebService. This class overrides four
 * hooks. validate checks the skin code and unique id. doService reads game records through
 * GameInProgressDAO and turns each one into a response entry with its supported
 * channel/presentation pairs. handleBusinessException maps business error codes to response
 * statuses through statusMap. execute lets the same operation be called through IService outside
 * SOAP.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgressV5;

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
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.request.GameInProgressV5Request;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.response.GameInProgressStatus;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.response.GameInProgressV5Response;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.response.GameInProgressV5Response.GameInProgressInfoList;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.response.GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.response.GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.response.GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInProgressDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.value.ChannelPresentationTypeValue;

import java.math.RoundingMode;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

@WsMethod(value = "GameInProgressV5")
@WebService(name = "GameInProgressV5Port",
		serviceName = "GameInProgressV5RgsWebService",
		targetNamespace = "http://talrolin.com/rgs/ws/v2/GameInProgressV5")
@RgsWSAttributes(enabled = true)
@RolesAllowed(value = "ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
/**
 * This class is the implement web service class of GameInProgressV5.
 */
public class GameInProgressV5WSImpl extends ARgsWebService implements IService{
	
	/**
	 * Static and shared by all instances. It is filled once in the static block below and only
	 * read afterwards. Any code not put here is reported as FAILURE by handleBusinessException.
	 */
	private static Map<WSStatusEnum, GameInProgressStatus> statusMap = new HashMap<WSStatusEnum, GameInProgressStatus>();
	
	static{
		statusMap.put(WSStatusEnum.ACCESS_DENIED, GameInProgressStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, GameInProgressStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameInProgressStatus.OPERATION_DISABLED);
		statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, GameInProgressStatus.UNKNOWN_PLAYER);
		
	}
	
	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE,
	                 style = SOAPBinding.Style.DOCUMENT,
	                 use = SOAPBinding.Use.LITERAL)
	@WebResult(name="GameInProgressV5Response")
	public GameInProgressV5Response GameInProgressV5(
			@WebParam(name = "GameInProgressV5", mode = WebParam.Mode.IN) GameInProgressV5Request request)
									throws WSExceptionV2{		
		// The cast assumes the inherited service routine returns a GameInProgressV5Response; any
		// other Response type would raise ClassCastException here.
		return (GameInProgressV5Response) super.service(request);
	}	
	
	@Override
	protected void validate(Request request) throws WSExceptionV2{
		// The cast assumes every request reaching this hook is a GameInProgressV5Request.
		GameInProgressV5Request gipRequest = (GameInProgressV5Request) request;
		String skinCode = gipRequest.getSkinCode();
		String uniqueId = gipRequest.getUniqueId();
		
		
		// isEmpty is tested first, so a null skin code never reaches length(). A code that is too
		// long fails with INVALID_SKIN, which statusMap turns into the INVALID_SKIN response
		// status.
		if (StringUtils.isEmpty(skinCode) || skinCode.length()>WSParamLengthConstants.skinCodeLength){
			LogFacade.logBusinessError(this.getClass(), 
					"Skin code is empty or exceeds its length limit of %s bytes.",WSParamLengthConstants.skinCodeLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length limit of 4");
		}
		// Problems with the unique id are reported as UNKNOWN_PLAYER rather than as a separate
		// status.
		if (StringUtils.isEmpty(uniqueId) || uniqueId.length()>WSParamLengthConstants.uniqueIdLength){
			LogFacade.logBusinessError(this.getClass(), "unique id is empty or exceeds its length limit of %s bytes.",WSParamLengthConstants.uniqueIdLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER, "player name is empty or exceeds the length limit of:255");
		}
		// The cheap presence and length checks come first, so these inherited checks only see
		// non-empty values within their limits. The skin is validated before the player.
		validateSkinCode(skinCode);
		validatePlayer(skinCode, uniqueId);
	}
	
	@Override
	protected Response doService(Request request) throws WSExceptionV2{
		GameInfo game;
		GameInProgressInfo responseGameInfo;
		GameInProgressV5Request gipRequest = (GameInProgressV5Request) request;
		GameInProgressV5Response gipResponse = new GameInProgressV5Response();
		
		GameInProgressInfoList gmList = new GameInProgressInfoList();
		try {
			GameInProgressDAO dao = new GameInProgressDAO();
				
			List<GameInfo> gameInfoList = 
			dao.getMultiGIPs(gipRequest.getSkinCode(), gipRequest.getUniqueId(), null, null);
			for(Iterator<GameInfo> iter = gameInfoList.iterator(); iter.hasNext();){
				game = iter.next();
				responseGameInfo = new GameInProgressInfo();
				// A record with no game title gets currentlyPlaying false and none of the detail
				// fields. It still gets its channel/presentation list below and is still added to
				// the response.
				if(game.getGameTitle() == null){
					responseGameInfo.setCurrentlyPlaying(false);
				}else{
					responseGameInfo.setCurrentlyPlaying(true);
					responseGameInfo.setGameTitle(game.getGameTitle());
					responseGameInfo.setSoftwareId(game.getSoftwareId());
					// The pending wager is rounded to two decimals, half up: 1.005 becomes 1.01
					// and 2.344 becomes 2.34.
					responseGameInfo.setPendingWager(game.getWager().setScale(2, RoundingMode.HALF_UP));
					responseGameInfo.setChannel(ChannelEnum.getString(game.getChannel()));
					responseGameInfo.setPresentationType(PresentationTypeEnum.getString(game.getPresentationType()));
					responseGameInfo.setTechCode(TechnologyEnum.getString(game.getTechnology()));
					responseGameInfo.setCurrencyCode(game.getCurrencyCode());
					responseGameInfo.setLanguageCode(game.getLanguageCode());
					responseGameInfo.setCountryCode(game.getCountryCode());
					responseGameInfo.setRevealId(game.getRevealId());
					responseGameInfo.setRevealVersionId(game.getRevealVersionId());
					responseGameInfo.setSkinCode(game.getSkinCode());
					// The record's outcome id is published as the external transaction id.
					responseGameInfo.setExternalTransactionId(game.getOutcomeId());
					try {
						Date txnStatTime = game.getTxnStartTime();
						// new GregorianCalendar() uses the JVM's default time zone, so the XML
						// date carries that offset. A null start time makes setTime throw.
						GregorianCalendar c = new GregorianCalendar();
						c.setTime(txnStatTime);
						XMLGregorianCalendar xmlDate = DatatypeFactory.newInstance()
								.newXMLGregorianCalendar(c);
						responseGameInfo.setTxnStartTime(xmlDate);
					} catch (Exception e) {
						// leave the start time unset if it cannot be converted
					}
					// Entries with a title always report lottery grid number 0.
					responseGameInfo.setLotteryGridNumber(0);
				}
				// channel/presentation combinations supported for this game
				Collection<ChannelPresentationTypeValue> supportedChannelPresList = DataManager.gInstance.getSupportedChanelPresentation(game.getSkinCode(), game.getGameId());
				// The list is attached before it is filled, so items added in the loop appear in
				// the response. If there are no combinations, the list stays empty.
				SupportedChannelPresentationList supportList = new SupportedChannelPresentationList();
				responseGameInfo.setSupportedChannelPresentationList(supportList);
				for (ChannelPresentationTypeValue channelPresentation: supportedChannelPresList) {
					SupportedChannelPresentationInfo itemInfo = new SupportedChannelPresentationInfo();
					itemInfo.setChannel(channelPresentation.mChannelCode);
					itemInfo.setPresentationType(channelPresentation.mPresTypeCode);
					supportList.getSupportedChannelPresentationInfo().add(itemInfo);	
				} 
				gmList.getGameInProgressInfo().add(responseGameInfo);
			}			
		}catch(DaoException e){
			// A DaoException is passed on to the inherited handleDBException.
			handleDBException(e);
		}catch(GameException ex){
			// A GameException is wrapped in a DaoException so it goes through the same
			// handleDBException path as DAO failures.
			handleDBException(new DaoException(ex));
		}
		// The list element is set only when at least one entry was built, so an empty result
		// leaves it out of the response instead of sending an empty list.
		if (gmList.getGameInProgressInfo().size() > 0) {
			gipResponse.setGameInProgressInfoList((gmList));
		
		}
		gipResponse.setStatus(GameInProgressStatus.SUCCESS);
		return gipResponse;
	}
	
	@Override
	@WebMethod(exclude = true)
	public Response execute(Request request) {
		GameInProgressV5Request gipReq=(GameInProgressV5Request)request;
		try {			
			// Calls the web method directly. execute declares no checked exceptions, so a
			// WSExceptionV2 is rethrown wrapped in a RuntimeException.
			return GameInProgressV5(gipReq);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		GameInProgressV5Response resp = new GameInProgressV5Response();
		// A mapped code keeps its own status, for example OPERATION_DISABLED stays
		// OPERATION_DISABLED. An unmapped code becomes FAILURE.
		GameInProgressStatus status = statusMap.get(e.getExceptionCode());
		resp.setStatus(status != null ? status : GameInProgressStatus.FAILURE);
		return resp;
	}

	@Override
	protected String getSkinCode(Request request) {
		// Gives the base class the skin code taken from the typed request.
		return ((GameInProgressV5Request)request).getSkinCode();
	}
	
}
