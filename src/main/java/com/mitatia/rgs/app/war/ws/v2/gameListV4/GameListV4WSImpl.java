/*
 * Answers the GameListV4 SOAP call by turning the skin's flat game rows from DataManager into a
 * nested tree of channels, games, software IDs, presentation types, currencies and bet
 * configurations. GameListV4 passes the request to the inherited service method, and this class
 * supplies its hooks validate, doService, handleBusinessException and getSkinCode. doService runs
 * buildGameList through UtilWithSemaphore with the inherited semaphore. buildGameList groups rows
 * with per-level lookup maps keyed on composite strings, then rewrites channel and presentation
 * codes through ChanPresTechOldNewMapper before adding channels to the response.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV4;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.IGameListWSV2Interface;
import com.mitatia.rgs.app.war.ws.v2.common.UtilWithSemaphore;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.gameList.AbstractGameListWS;
import com.mitatia.rgs.app.war.ws.v2.gameListV4.request.GameListV4Request;
import com.mitatia.rgs.app.war.ws.v2.gameListV4.response.GameListResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.gameListV4.response.GameListV4Response;
import com.mitatia.rgs.app.war.ws.v2.gameListV4.response.GamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.ConsoleValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.PayModelValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The purpose of this class is to send back the details of all the games that are configured for the specified skin.
 *
 */
@WsMethod("GameListV4")
@WebService(name = 						"GameListV4Port",
			targetNamespace =           "http://talrolin.com/rgs/ws/v2/GameListV4",
			serviceName =	 			"GameListV4WebService")
@RgsWSAttributes(enabled = true)
@RolesAllowed({"ws-role"})
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class GameListV4WSImpl extends AbstractGameListWS implements IService {
	
	// Game launch path for game families whose code starts with "1"; both buildGameList and
	// getGameURL choose between this and OLD_GAME_URL.
	public static final String NEW_GAME_URL = "/tc/game";
	public static final String OLD_GAME_URL = "/game.do";
	public static final String CLIENT_TYPE = "FLSH";

    // Version labels passed to UtilWithSemaphore.doSemaphore together with the skin code.
    private static final String GAMELISTVERSION = "GAMELISTV4";
    private static final String WSTVERSION = "WSV2";

	// Maps the business status codes that have a direct GameListV4 equivalent;
	// handleBusinessException falls back to FAILURE for any code not put here.
	private static Map<WSStatusEnum, GameListResponseStatus> statusMap = new HashMap<WSStatusEnum, GameListResponseStatus>();
	
	static {
		statusMap.put(WSStatusEnum.ACCESS_DENIED, GameListResponseStatus.ACCESS_DENIED);
		statusMap.put(WSStatusEnum.INVALID_SKIN, GameListResponseStatus.INVALID_SKIN);
		statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameListResponseStatus.OPERATION_DISABLED);
	}
	
	/**
	 * @param gameListV4Request is an instance of {@link GameListV4Request}
	 * @return an instance of {@link GameListV4Response}
	 */
	@WebMethod
    @SOAPBinding(style=SOAPBinding.Style.DOCUMENT, use=SOAPBinding.Use.LITERAL, parameterStyle=SOAPBinding.ParameterStyle.BARE)
	@WebResult(name = "GameListV4Response")
	public GameListV4Response GameListV4(@WebParam(name = "GameListV4", mode = WebParam.Mode.IN)GameListV4Request gameListV4Request) throws WSExceptionV2 {
		// The cast holds because the inherited service returns whatever doService or
		// handleBusinessException built, and both build a GameListV4Response.
		return (GameListV4Response) super.service(gameListV4Request);
	}
	
	@Override
    protected void validate(Request request) throws WSExceptionV2 {
		// Runs before doService; a BusinessWSExceptionV2 thrown here carries INVALID_SKIN, which
		// statusMap turns into an INVALID_SKIN response status.
		GameListV4Request req = (GameListV4Request) request;
		
    	String skinCode = req.getSkinCode();
    	
        // Rejects an empty skin code, or one longer than WSParamLengthConstants.skinCodeLength,
        // before the inherited validateSkinCode check runs on it.
        if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
            LogFacade.logBusinessError(getClass(),"Skin code is empty or exceeds its length limit of %s bytes.", WSParamLengthConstants.skinCodeLength);
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length limit of 4");
        }
        validateSkinCode(skinCode);
    }

    @Override
    protected Response doService(Request request) throws WSExceptionV2 {
        GameListV4Request gameListV4Request = (GameListV4Request)request;
        GameListV4Response resp = new GameListV4Response();
        // Wraps buildGameList so UtilWithSemaphore can call it with the skin code and the empty
        // response created above.
        IGameListWSV2Interface<String,GameListV4Response> buildGameListFunction = (String skin, GameListV4Response response)->buildGameList(skin, response);
  
        // The result of doSemaphore replaces resp, so the returned object is whatever that helper
        // hands back rather than necessarily the instance passed in.
        resp = UtilWithSemaphore.doSemaphore(getSemaphore(), gameListV4Request.getSkinCode(), 
                GameListV4WSImpl.GAMELISTVERSION, GameListV4WSImpl.WSTVERSION, resp, buildGameListFunction);
        
        return resp;
    }
    
    
    // Stores the largest value in a colon-separated payline string as the software ID's cost to
    // cover; for example "10:20:25" gives 25. Null or empty input, or a maximum of 0, leaves
    // costToCover unset. A non-numeric token throws NumberFormatException.
    private void getCostToCover(GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId softwareId, String paylines) {
    	if (StringUtils.isNullOrEmpty(paylines))
    		return;
    	StringTokenizer tok = new StringTokenizer(paylines, ":");
    	int costToCover = 0;
    	while (tok.hasMoreTokens()) {
    		int step = Integer.valueOf(tok.nextToken());
    		if ( costToCover < step)
    			costToCover=step;
    	}
    	if ( costToCover != 0) {
	    	GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover coc = 
	    			new GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId.CostToCover();
	    	coc.setValue(costToCover);
	    	softwareId.setCostToCover(coc);
    	}
    }
    
    // Each row of gameList describes one channel, game, software ID, presentation type, currency
    // and bet configuration. Rows sharing leading keys are merged into the same parent nodes, and
    // each row that passes the date check adds exactly one Configuration.
    private GameListV4Response buildGameList(String skin, GameListV4Response response) throws WSExceptionV2{
    	try {
	        List<Map<String, Object>> gameList = DataManager.getInstance().getGameList(skin);
	        GameListV4Response.Channels channels =new  GameListV4Response.Channels();
	        response.setChannels(channels);
	
		    // These five maps deduplicate each tree level within this call. Keys join every parent
		    // key with "_", for example channel "WEB", game 12, software "A1" and presentation
		    // "HTML" give "WEB_12_A1_HTML", so the same software ID under two games stays
		    // separate.
		    Map<String, GameListV4Response.Channels.Channel> channelMap = new HashMap<String, GameListV4Response.Channels.Channel>();
	        Map<String, GameListV4Response.Channels.Channel.Game> gameMap = new HashMap<String, GameListV4Response.Channels.Channel.Game>();
	        Map<String, GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId> softwareIdMap = new HashMap<String, GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId>();
	        Map<String, GamePresentationTypes.PresentationType> presTypeMap = new HashMap<String, GamePresentationTypes.PresentationType>();
	        Map<String, GamePresentationTypes.PresentationType.Currencies.Currency> currencyMap = new HashMap<String, GamePresentationTypes.PresentationType.Currencies.Currency>();
	        		
	        for (Map<String, Object> gameData : gameList) {
				Date effectiveDate = (Date) gameData.get("effectiveDate");
				// Rows with no effective date, or one later than the current time, are skipped
				// entirely and contribute nothing to any level.
				Date systemDate = Calendar.getInstance().getTime();
				if(effectiveDate == null ||  systemDate.before(effectiveDate)){
					continue;
				}
	        	
	        	String channelCode = (String)gameData.get("channelCd");
                
	        	GameListV4Response.Channels.Channel channel = channelMap.get(channelCode);
	        	if ( channel==null) {
	        		channel = new  GameListV4Response.Channels.Channel();
	        		channelMap.put(channelCode, channel);
	        	}
	        	channel.setCode(channelCode);

	        	int gameId = (Integer)gameData.get("gameId");
	        	// Game fields, URL and languages are taken only from the first row seen for a
	        	// channel and game pair; later rows for the same pair only add children.
	        	GameListV4Response.Channels.Channel.Game game = gameMap.get(channelCode+"_"+gameId);
	        	String gameFamilyCd = (String)gameData.get("gameFamilyCd");
	        	if ( game==null) {
	        		game = new  GameListV4Response.Channels.Channel.Game();
	        		game.setGameName((String)gameData.get("gameName"));
	        		game.setGameDescription((String)gameData.get("gameDesc"));
	        		game.setGameType((String)gameData.get("gameType"));
					
					game.setUrl(gameFamilyCd.startsWith("1")?NEW_GAME_URL:OLD_GAME_URL);
					
					game.setLanguageCodes(new  GameListV4Response.Channels.Channel.Game.LanguageCodes());
					List<GameListV4Response.Channels.Channel.Game.LanguageCodes.LanguageCode> languageCodes = game.getLanguageCodes().getLanguageCode();				
					// Comma-separated language codes become one LanguageCode each; a null value
					// leaves the list empty but still present.
					String lans = (String)gameData.get("languages");
					if ( lans!=null) {
						StringTokenizer tokLan = new StringTokenizer(lans, ",");
						while (tokLan.hasMoreTokens()) {
							GameListV4Response.Channels.Channel.Game.LanguageCodes.LanguageCode code = new GameListV4Response.Channels.Channel.Game.LanguageCodes.LanguageCode();
							code.setValue(tokLan.nextToken());
							languageCodes.add(code);
						}
					}
					
					channel.getGame().add(game);
					gameMap.put( channelCode+"_"+gameId , game);
	        	}
	        	
	        	//build softwareId
	        	String softwareId = (String) gameData.get("softwareId");
	        	// The cost to cover is read from the paylines of the first row that creates this
	        	// software ID.
	        	GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId softId = softwareIdMap.get(channelCode+"_"+gameId + "_" + softwareId);
	        	if ( softId==null) {
	        		softId = new  GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId();
	        		softId.setId(softwareId);
	                if (game.getSoftwareIds()==null)
						game.setSoftwareIds(new GameListV4Response.Channels.Channel.Game.SoftwareIds());
				    
	                String paylines = (String) gameData.get("paylines");
	                getCostToCover(softId, paylines);
	                game.getSoftwareIds().getSoftwareId().add(softId);
	                softwareIdMap.put(channelCode+"_"+gameId + "_" + softwareId , softId);
	        	}
	        			 	
	        	// build presentationType
	        	String presType = (String) gameData.get("presentationType");
	        	// Freespin flag and window size come from the first row that creates this
	        	// presentation type; only the exact string "Y" enables freespin.
	        	GamePresentationTypes.PresentationType presentationType = presTypeMap.get(channelCode+"_"+gameId+"_"+softwareId+"_"+presType);
	        	if ( presentationType==null) {
		            presentationType = new GamePresentationTypes.PresentationType();
		            presentationType.setCode(presType);
		            if ("Y".equals((String) gameData.get("enableFreespin")))
			            presentationType.setFreespin(true);
		            else
			            presentationType.setFreespin(false);

		            // get size from Util
		            try {
		            	List<ConsoleValue> list = new ArrayList<ConsoleValue>();
		            	// Each comma-separated console entry is split on '|' characters into a
		            	// position, then two integers passed into ConsoleValue; for example
		            	// "TOP||100||50" gives "TOP", 100 and 50. An entry with fewer than three
		            	// parts throws and is handled by the catch below.
		            	String allConsoles = (String) gameData.get("consoles");
				        if (allConsoles!=null) {
				        	StringTokenizer tokCons = new StringTokenizer(allConsoles, ",");
				        	while (tokCons.hasMoreTokens()) {
				        		String consLine = tokCons.nextToken();
				        		StringTokenizer tokLine = new StringTokenizer(consLine, "||");
				        		if (tokLine.hasMoreTokens()) {
				        			String pos = tokLine.nextToken();
				        			ConsoleValue cv = 
				        				new ConsoleValue(0, Integer.parseInt(tokLine.nextToken()),Integer.parseInt(tokLine.nextToken()), pos,null, null, null, null, null, null, null,null, null, 2, null,null,null,0);
				        			list.add(cv);
				        		}
				        	}
				        }
		            	// Window size is computed from the game family code, game and meter pixel
		            	// sizes and the parsed consoles list.
		            	GameUtil.WindowSize size = GameUtil.getWindowSize(gameFamilyCd,(Integer)gameData.get("gameWidthPix"),(Integer)gameData.get("gameHightPix"),(Integer)gameData.get("meterWidthPix"),
		            		     (Integer)gameData.get("meterHightPix"),  list,  (Integer) gameData.get("gameMeterWidthPix"), (Integer) gameData.get("gameMeterHightPix"));
	    	            presentationType.setWndHeight(size.height);
	    	            presentationType.setWndWidth(size.width);
		            }
		            catch(Exception e) {
		            	// Any failure while parsing consoles or computing the size is only
		            	// printed, so the presentation type is still added but without a window
		            	// height or width.
		            	e.printStackTrace();		            	
		            }
		            if (softId.getPresentationTypes()==null)
	            		softId.setPresentationTypes(new GamePresentationTypes());
		            softId.getPresentationTypes().getPresentationType().add(presentationType);
		            presTypeMap.put(channelCode+"_"+gameId+"_"+softwareId+"_"+presType , presentationType);
	        	}
	        				                
	        	// build Currency
	        	String currencyCd = (String)gameData.get("currencyCd");
	        	// Currencies are deduplicated per presentation type, so one currency may collect
	        	// many configurations from separate rows.
	        	GamePresentationTypes.PresentationType.Currencies.Currency currency = currencyMap.get(channelCode+"_"+gameId+"_"+softwareId+"_"+presType+"_"+currencyCd);
	        	if ( currency==null) {
		        	currency = new GamePresentationTypes.PresentationType.Currencies.Currency();
		        	currency.setCode(currencyCd);
		        	if (presentationType.getCurrencies()==null)
		        		presentationType.setCurrencies(new GamePresentationTypes.PresentationType.Currencies());
		        	presentationType.getCurrencies().getCurrency().add(currency);
		        	currencyMap.put( channelCode+"_"+gameId+"_"+softwareId+"_"+presType+"_"+currencyCd , currency);
	        	}
	        	
				// build game Configuration
				double denom = ((Double)gameData.get("denomAmt")).doubleValue();
				double minBet= ((Double)gameData.get("minBetAmt")).doubleValue();
				double maxBet= ((Double)gameData.get("maxBetAmt")).doubleValue();

				GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration config
					= new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration();
				config.setDenomAmount(BigDecimal.valueOf(denom));
				config.setMinBet(BigDecimal.valueOf(minBet));
				config.setMaxBet(BigDecimal.valueOf(maxBet));	

				//deal with sideBet
				List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions((String) gameData.get("gameOption"));
				
		    	// Side bet limits are read and set only when the parsed game options include
		    	// sidebet.
		    	if(gameOptionsEnumList.contains(GameOptionsEnum.sidebet)){
		    		double minSideBet = ((Double)gameData.get("minSideBetAmt")).doubleValue();
		    		double maxSideBet = ((Double)gameData.get("maxSideBetAmt")).doubleValue();	    		
		        	config.setMinSideBet(BigDecimal.valueOf(minSideBet));
					config.setMaxSideBet(BigDecimal.valueOf(maxSideBet));
				}
				
	            String bis = (String)gameData.get("betIncrements");
	            if ( bis!=null) {
					StringTokenizer tokBI = new StringTokenizer(bis, ",");
					if (tokBI.hasMoreTokens())
						config.setBetIncrements(new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements());
					List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement> betIncrements = config.getBetIncrements() != null ? config.getBetIncrements().getBetIncrement() : new ArrayList<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement>();
					while (tokBI.hasMoreTokens()) {
						GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement betIncrement =
		    					new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement();
		                // Each increment token is a multiple of the denomination, rounded half up
		                // to two decimals; with denom 0.05, tokens "10,1,5" give 0.50, 0.05 and
		                // 0.25, which the sort below orders as 0.05, 0.25, 0.50.
		                betIncrement.setValue((new BigDecimal((Integer.parseInt(tokBI.nextToken()) * denom))).setScale(2, RoundingMode.HALF_UP));
						betIncrements.add(betIncrement);	                  
		            }
					Collections.sort(betIncrements,new Comparator<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement>(){
						@Override
						public int compare(
								GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement bi1,
								GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement bi2) {
							return bi1.getValue().compareTo(bi2.getValue());
						}
					});
	            }

	            // Configurations are appended without a lookup, so two rows with identical keys
	            // produce two separate Configuration entries.
	            if ( currency.getConfigurations() == null)
	            	currency.setConfigurations(new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations());
			    currency.getConfigurations().getConfiguration().add(config);
	        		        	
	        }
	        

	        // convert to old code
	        Iterator<String> itChannel = channelMap.keySet().iterator();
	        while (itChannel.hasNext()) {
	        	String channelCode = itChannel.next();
	        	GameListV4Response.Channels.Channel currentChannel = channelMap.get(channelCode);	        	
				ChanPresTechOldNewMapper.OldResult oldRes = null;
	
	        	Iterator<GameListV4Response.Channels.Channel.Game> it = currentChannel.getGame().iterator();
	        	while (it.hasNext()) {
	        	    GameListV4Response.Channels.Channel.Game.SoftwareIds softwareIds = it.next().getSoftwareIds();
	
					// Games without any software ID are removed from the channel before codes are
					// converted.
					if (softwareIds==null ||softwareIds.getSoftwareId().size()<1) {
					   it.remove();
					   continue;
					}
				    for (GameListV4Response.Channels.Channel.Game.SoftwareIds.SoftwareId sid : softwareIds.getSoftwareId()) {
						for (GamePresentationTypes.PresentationType pty : sid.getPresentationTypes().getPresentationType()) {
		    	        	String presCode = pty.getCode();
 	            	        // Each presentation type code is replaced by the presentation part of
 	            	        // the mapper's old-style result for this channel and code.
 	            	        oldRes = ChanPresTechOldNewMapper.getIntance().toOldResult(ChannelEnum.fromString(channelCode), PresentationTypeEnum.fromString(presCode), null);
						    pty.setCode(oldRes.presentation.toString());					      
	        	        }
	        	    }
	        	}
	        	if (currentChannel.getGame().size()>0) {
					// The channel code is taken from oldRes of the last presentation type
					// converted in this channel; only channels that still hold games are added to
					// the response.
					currentChannel.setCode(oldRes.channel.toString());
		        	response.getChannels().getChannel().add(currentChannel);
	        	}
	        }
	        
	        // SUCCESS is set only after every channel is processed; a GameException from
	        // DataManager is logged and rethrown as WSExceptionV2 instead.
	        response.setStatus(GameListResponseStatus.SUCCESS);
    	} catch (GameException e) {
            LogFacade.logError(getClass(),"GameException while fetching game list", e);
            throw new WSExceptionV2(e);
        }
        return response;

    }
    
    // Returns the skin's pay models from DataManager, turning a GameException into WSExceptionV2
    // after logging it.
    protected Collection<PayModelValue> getAvailablePayModels(String skin)throws WSExceptionV2{
        try{
            return DataManager.getInstance().getAvailablePayModels(skin);
        }catch(GameException e){
            LogFacade.logError(getClass(),"FQN exception while fetching available pay models for skin",e);
            throw new WSExceptionV2(e);
        }
    }

	protected String getGameURL(GameValue gameValue) {
		// Same family code rule as buildGameList: a code starting with "1" maps to NEW_GAME_URL,
		// any other code to OLD_GAME_URL.
		return gameValue.mGameFamilyCd.startsWith("1") ? NEW_GAME_URL : OLD_GAME_URL;
	}
	
	@Override
	@WebMethod(exclude = true)
	public Response execute(Request request) {
		// Entry point for IService callers; excluded from the web service interface, and it
		// rethrows the checked WSExceptionV2 wrapped in a RuntimeException.
		GameListV4Request req = (GameListV4Request)request;
		try {
			return GameListV4(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}  
	
	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		GameListV4Response resp = new GameListV4Response();
		// Codes missing from statusMap, or a null code, give a FAILURE status; the response
		// carries no channels.
		GameListResponseStatus status = statusMap.get(e.getExceptionCode());
		resp.setStatus(status!=null ? status : GameListResponseStatus.FAILURE);
		return resp;		
	}
	@Override
	protected String getSkinCode(Request request) {
		// Supplies the skin code to the inherited service logic by reading it from the V4 request.
		return ((GameListV4Request)request).getSkinCode();
	}
}
