/*
 * Answers a SOAP query for a player's games in progress under a skin, with a fuller record per
 * game than GameInProgressV3. The public operation passes the request to the inherited service
 * method of ARgsWebService. The overridden hooks validate it, query GameInProgressDAO and map
 * business error codes to statuses. For each game, the channel/presentation/technology triple is
 * converted to older channel and presentation codes by ChanPresTechOldNewMapper. The supported
 * channel/presentation pairs are loaded from DataManager for each game. statusMap is static,
 * filled once at class load and only read.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgressV4;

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
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.request.GameInProgressV4Request;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.response.GameInProgressStatus;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.response.GameInProgressV4Response;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.response.GameInProgressV4Response.GameInProgressInfoList;
import com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.response.GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper.OldResult;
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
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

@WsMethod("GameInProgressV4")
@WebService(name = "GameInProgressV4Port", serviceName = "GameInProgressV4RgsWebService", targetNamespace = "http://vendor.example/rgs/ws/v2/GameInProgressV4")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class GameInProgressV4WSImpl extends ARgsWebService implements IService {

	/**
	 * Only these four codes get their own status; handleBusinessException reports all others as
	 * FAILURE.
	 */
	private static Map<WSStatusEnum, GameInProgressStatus> statusMap = new HashMap<WSStatusEnum, GameInProgressStatus>();
	
	static {
		statusMap.put(WSStatusEnum.ACCESS_DENIED, GameInProgressStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, GameInProgressStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameInProgressStatus.OPERATION_DISABLED);
		statusMap.put(WSStatusEnum.UNKNOWN_PLAYER, GameInProgressStatus.UNKNOWN_PLAYER);
	}
	
	
	/**
	 * Document/literal bare binding makes the request object the whole message body; the cast
	 * narrows the generic Response returned by service.
	 */
	@WebMethod
	@SOAPBinding(parameterStyle = ParameterStyle.BARE, style = Style.DOCUMENT, use = Use.LITERAL)
	@WebResult(name = "GameInProgressV4Response")
	public GameInProgressV4Response GameInProgressV4(
			@WebParam(name="GameInProgressV4", mode=Mode.IN) GameInProgressV4Request request) throws WSExceptionV2 {
		return (GameInProgressV4Response) super.service(request);
	}

	/**
	 * Throws a BusinessWSExceptionV2 whose code handleBusinessException turns into a status. The
	 * skin check runs first, so when both fields are bad the result is INVALID_SKIN.
	 */
	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		GameInProgressV4Request gipRequest = (GameInProgressV4Request) request;
		// Validate skin code and player id
		String skinCode = gipRequest.getSkinCode();
		String uniqueId = gipRequest.getUniqueId();

		// Null, empty, or longer than WSParamLengthConstants.skinCodeLength characters fails.
		if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
			LogFacade.logBusinessError(this.getClass(), "Skin code is empty or exceeds its length limit of %s bytes.", new Object[] { WSParamLengthConstants.skinCodeLength });

			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length limit of 4");
		} else if (StringUtils.isEmpty(uniqueId) || uniqueId.length() > WSParamLengthConstants.uniqueIdLength) {
			LogFacade.logBusinessError(this.getClass(), "unique id is empty or exceeds its length limit of %s bytes.", new Object[] { WSParamLengthConstants.uniqueIdLength });

			throw new BusinessWSExceptionV2(WSStatusEnum.UNKNOWN_PLAYER,
					"player name is empty or exceeds the length limit of:255");
		}

		// The inherited skin and player checks run only after both format checks have passed.
		this.validateSkinCode(skinCode);
		this.validatePlayer(skinCode, uniqueId);
	}

	/**
	 * Converts each in-progress row from the DAO into a response entry. DAO errors and
	 * GameException both go through handleDBException.
	 */
	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		GameInProgressV4Request gipRequest = (GameInProgressV4Request) request;

		GameInProgressV4Response gipResponse = new GameInProgressV4Response();

		// Initialize list of GameInProgressInfo to be return in the response
		GameInProgressInfoList gmList = new GameInProgressInfoList();

		
		try {
			// create an object using the DAO layer for getting the gip information
			GameInProgressDAO dao = new GameInProgressDAO();

			// the player may be playing multiple game, so we will need to loop through the returned GameInProgressInfo's
			// call DAO to get the player's in progress information
			List<GameInfo> gameInfoList = dao.getMultiGIPs(gipRequest.getSkinCode(), gipRequest.getUniqueId(), null, null);
		
			// Each row yields exactly one entry, in DAO order, whether or not a game is active.
			for(GameInfo game:gameInfoList)
			{	
			    GameInProgressInfo responseGameInfo = new GameInProgressInfo();
			    
				// Rows without a title are marked as not playing and skip every per-game detail
				// below, but still receive the supported channel/presentation list.
				if(game.getGameTitle() == null)
				{
					responseGameInfo.setCurrentlyPlaying(false);
				}
				else
				{
					responseGameInfo.setCurrentlyPlaying(true);
					responseGameInfo.setGameTitle(game.getGameTitle());
					responseGameInfo.setSoftwareId(game.getSoftwareId());
					// The wager is rounded to two decimals with HALF_UP, so 3.456 becomes 3.46.
					responseGameInfo.setPendingWager(game.getWager().setScale(2, RoundingMode.HALF_UP));
					// The stored channel, presentation and technology are mapped to an older pair;
					// only the channel and presentation are written, and no technology field is
					// set here.
					OldResult oldR = ChanPresTechOldNewMapper.getIntance().toOldResult(game.getChannel(), game.getPresentationType(), game.getTechnology());
					// When the mapper finds no match, both channel and presentation are left null
					// instead of failing the call.
					responseGameInfo.setChannel(oldR == null? null: oldR.channel.toString());
					responseGameInfo.setPresentationType(oldR == null? null: oldR.presentation.toString());
					responseGameInfo.setCurrencyCode(game.getCurrencyCode());
					responseGameInfo.setLanguageCode(game.getLanguageCode());
					responseGameInfo.setCountryCode(game.getCountryCode());
					responseGameInfo.setRevealId(game.getRevealId());
					responseGameInfo.setRevealVersionId(game.getRevealVersionId());
					responseGameInfo.setSkinCode(game.getSkinCode());
					// The external transaction id is filled from the row's outcome id.
					responseGameInfo.setExternalTransactionId(game.getOutcomeId());
                                        // The start time is converted in the JVM default time zone
                                        // through GregorianCalendar. Any exception, such as from a
                                        // null date or a DatatypeFactory failure, is swallowed so
                                        // that one bad timestamp does not fail the whole response.
                                        try {
    					Date txnStatTime =  game.getTxnStartTime();
    					GregorianCalendar c = new GregorianCalendar();
    					c.setTime(txnStatTime);
    					XMLGregorianCalendar xmlDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
    								
					responseGameInfo.setTxnStartTime(xmlDate);
                                      }
                                        catch(Exception e)
                                        {
                                            // start time stays unset if it cannot be converted
                                        }
                                        // Every active game gets a lottery grid number of 0.
                                        responseGameInfo.setLotteryGridNumber(0);
                                        
                                        
				}
				// This lookup is keyed by the row's own skin code and game id, not by the
				// request's skin code.
				Collection<ChannelPresentationTypeValue> supportedChannelPresList = DataManager.gInstance.getSupportedChanelPresentation(game.getSkinCode(), game.getGameId()); 
				GameInProgressInfo.SupportedChannelPresentationList supportList = new GameInProgressInfo.SupportedChannelPresentationList();
				// The list is attached before it is filled, so the items added in the loop below
				// appear in the response through the same object.
				responseGameInfo.setSupportedChannelPresentationList(supportList);
				for (ChannelPresentationTypeValue channelPresentation: supportedChannelPresList) {
					GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo itemInfo = new GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo();
					// The stored codes are strings, so each one is parsed back into its enum
					// before the same old/new mapping used above; an unmatched triple leaves both
					// fields null.
					OldResult oldR = ChanPresTechOldNewMapper.getIntance().toOldResult(ChannelEnum.fromString(channelPresentation.mChannelCode),
							PresentationTypeEnum.fromString(channelPresentation.mPresTypeCode),TechnologyEnum.fromString( channelPresentation.mTechnologyCode));
					itemInfo.setChannel(oldR == null? null: oldR.channel.toString());
					itemInfo.setPresentationType(oldR == null? null: oldR.presentation.toString());
					
					supportList.getSupportedChannelPresentationInfo().add(itemInfo);

				}

				gmList.getGameInProgressInfo().add(responseGameInfo);
			}
		} catch (DaoException e) {
			// If this returns rather than throws, a SUCCESS response is still built from the
			// entries collected so far.
			handleDBException(e);
            
		} catch (GameException ex) {
		    // A GameException, which the DataManager lookup can raise, is wrapped in a
		    // DaoException so that it takes the same error path as database failures.
		    handleDBException(new DaoException(ex));
		}		
		
		// An empty result omits the list element entirely rather than sending an empty one.
		if (gmList.getGameInProgressInfo().size() > 0){
			gipResponse.setGameInProgressInfoList(gmList);
		}

		gipResponse.setStatus(GameInProgressStatus.SUCCESS);

		return gipResponse;
	}
	
	/**
	 * IService entry point kept out of the SOAP contract by exclude=true.
	 */
	@Override
	@WebMethod(exclude=true)
	public Response execute(Request request) {
		GameInProgressV4Request gipReq = (GameInProgressV4Request)request;
		
		// If the call throws WSExceptionV2, execute rethrows it wrapped in a RuntimeException.
		try 
		{
			return this.GameInProgressV4(gipReq);
		} catch (WSExceptionV2 e) {
			 throw new RuntimeException(e);
		}
	}
	
	@Override
	protected Response handleBusinessException(
			BusinessWSExceptionV2 e) {
		GameInProgressV4Response resp = new GameInProgressV4Response();
		GameInProgressStatus status = statusMap.get(e.getExceptionCode());
		
		// A null or unmapped code falls back to FAILURE, so a status is always set.
		resp.setStatus(status != null ? status : GameInProgressStatus.FAILURE);
		
		return resp;
	}

	/**
	 * Lets the base class read the skin code from a request whose concrete type it does not know.
	 */
	@Override
	protected String getSkinCode(Request request) {
		return ((GameInProgressV4Request)request).getSkinCode();
	}
}
