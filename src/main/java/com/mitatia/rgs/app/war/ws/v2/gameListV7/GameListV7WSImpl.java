/*
 * Serves a SOAP game list operation for one skin. It checks the requested skin code, then turns
 * the flat rows that DataManager returns for that skin into a nested response of channels, games,
 * software ids, presentation types, currencies and bet configurations. doService hands
 * buildGameList to UtilWithSemaphore.doSemaphore as a method reference, together with the skin
 * code and two version labels. buildGameList reads the rows once and keeps one map per level,
 * keyed by joined codes, so rows that share a key add children to one element instead of creating
 * a copy. Lottery and casino rows take separate branches, and channels left without games are
 * dropped at the end.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV7;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.gle.data.ConfigEnum;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.IGameListWSV2Interface;
import com.mitatia.rgs.app.war.ws.v2.common.UtilWithSemaphore;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.gameList.AbstractGameListWS;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.request.GameListV7Request;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.CasinoGamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.CasinoGamePresentationTypes.CasinoPresentationType;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.CasinoGames;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.CasinoGames.CasinoGame;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.LotteryGames;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.LotteryGames.LotteryGame;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.Themes;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.LanguageCodes;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.LanguageCodes.LanguageCode;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.LotteryGamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.LotteryGamePresentationTypes.LotteryPresentationType;
import com.mitatia.rgs.app.war.ws.v2.gameListV7.response.LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.GameUtil.WindowSize;
import com.mitatia.rgs.util.game.data.src.fs.PayModelXmlLoader;
import com.mitatia.rgs.util.type.LotteryGameGroupEnum;
import com.mitatia.rgs.util.value.BetMultiplierSpotValue;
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
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * SOAP endpoint and IService implementation for the V7 game list. The validation, building and
 * error-status hooks are overridden here; the inherited AbstractGameListWS drives them.
 */
@WsMethod("GameListV7")
@WebService(name = "GameListV7Port", serviceName ="GameListV7WebService", 
targetNamespace = "http://talrolin.com/rgs/ws/v2/GameListV7")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class GameListV7WSImpl extends AbstractGameListWS implements IService {

    /**
     * The game URL is picked by the first character of the game family code: codes starting with
     * "1" get NEW_GAME_URL, all others get OLD_GAME_URL.
     */
    public static final String NEW_GAME_URL = "/tc/game";
    public static final String OLD_GAME_URL = "/game.do";
    public static final String CLIENT_TYPE = "FLSH";
    /**
     * Both labels are passed to UtilWithSemaphore.doSemaphore with the skin code on every request.
     */
    private static final String GAMELISTVERSION = "GAMELISTV7";
    private static final String WSTVERSION = "WSV2";

    /**
     * The leading greedy ".*" makes the match take the last opening tag, and the greedy group runs
     * to the last closing tag. DOTALL lets both span line breaks in the XML.
     */
    public static final Pattern PaytableResponsePattern  = Pattern.compile(".*<PaytableResponse>(.*)</PaytableResponse>", Pattern.DOTALL);

    /**
     * Maps business exception codes to response statuses for handleBusinessException. Only three
     * codes are mapped; any other code becomes FAILURE there.
     */
    private static Map<WSStatusEnum, GameListResponseStatus> statusMap = new HashMap<WSStatusEnum, GameListResponseStatus>();
    static {

        statusMap.put(WSStatusEnum.ACCESS_DENIED, GameListResponseStatus.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.INVALID_SKIN, GameListResponseStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameListResponseStatus.OPERATION_DISABLED);

    }

    /**
     * Bare document/literal operation, so the request element itself is the whole SOAP body. The
     * cast means the inherited service method must return a GameListV7Response for this request
     * type.
     */
    @WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
    @WebResult(name = "GameListV7Response")
    public GameListV7Response GameListV7(@WebParam(name="GameListV7", mode=WebParam.Mode.IN) GameListV7Request request 
							)throws WSExceptionV2 {
        return (GameListV7Response) super.service(request);
    }
  
    @Override
    protected void validate(Request request) throws WSExceptionV2 {
        // The request is cast without a check, so only GameListV7Request instances can reach this
        // method.
        GameListV7Request req = (GameListV7Request) request;
        String skinCode = req.getSkinCode();
        // An empty or overlong skin code is rejected here, before the inherited validateSkinCode
        // runs. The failure is thrown as INVALID_SKIN, which statusMap turns into the INVALID_SKIN
        // response status.
        if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength)
        {
            LogFacade.logBusinessError(this.getClass(), "Skin code is empty or exceeds its length limit of %s bytes.", WSParamLengthConstants.skinCodeLength);
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length limit of 4");
        }
        validateSkinCode(skinCode);
    }

    @Override
    protected Response doService(Request request) throws WSExceptionV2 {
    	GameListV7Request gameListV7Request = (GameListV7Request) request;
    	// This fresh response is handed to doSemaphore, and whatever that call returns replaces it
    	// as the result.
    	GameListV7Response resp = new GameListV7Response();
    	IGameListWSV2Interface<String, GameListV7Response> buildGameListFunction = this::buildGameList;
    	resp = UtilWithSemaphore.doSemaphore(getSemaphore(), gameListV7Request.getSkinCode(), GAMELISTVERSION, WSTVERSION, resp, buildGameListFunction);
        return resp;
    }
	/**
	 * Sets the software id's cost to cover to the largest value in a colon-separated paylines
	 * string. For example, "1:5:10:20" yields 20. A null or empty string, or one whose largest
	 * value is not above zero, leaves cost to cover unset. A token that is not an integer makes
	 * Integer.valueOf throw NumberFormatException, which is not caught here.
	 */
	private void getCostToCover(com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId softwareId, String paylines) {
		if (StringUtils.isNullOrEmpty(paylines)) {
			return;
		}
		StringTokenizer tok = new StringTokenizer(paylines, ":");
		int costToCover = 0;
		while (tok.hasMoreTokens()) {
			int step = Integer.valueOf(tok.nextToken());
			if (costToCover < step) {
				costToCover = step;
			}
		}
		if (costToCover != 0) {
			com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover coc = new com.mitatia.rgs.app.war.ws.v2.gameListV7.response.GameListV7Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover();
			coc.setValue(costToCover);
			softwareId.setCostToCover(coc);
		}
	}
    
    /**
     * Builds the whole response from the skin's game rows in one pass. Each row is either skipped
     * or merged into the tree: channel, then lottery game or casino game, then software id (casino
     * only), presentation type, currency and prices or configurations. Elements are created on the
     * first row for their key and reused afterwards. Channels are collected in channelMap and
     * copied into the response only after all rows are read.
     */
    private GameListV7Response buildGameList(String skin, GameListV7Response response) throws WSExceptionV2 {
	    	try {
	    		 // A GameException from this call, or from the spot lookup in the lottery branch,
	    		 // is logged and rethrown as WSExceptionV2 by the catch at the end of this method.
	    		 List<Map<String, Object>> gameList = DataManager.getInstance().getGameList(skin);
		    	// Build results, grouping by channel -> casino games and software IDs
		    	Channels channels = new Channels();
	            response.setChannels(channels);
	            
	            // Casino games are keyed by channel and game id only, so several software ids can
	            // share one CasinoGame. Lottery games also include the software id in their key.
	            // Lower levels append the presentation type and then the currency code, separated
	            // by underscores.
	            Map<String, Channel> channelMap = new HashMap<String, Channel>();
	            Map<String, CasinoGame> casinoGameMap = new HashMap<String, CasinoGame>();
	            Map<String, CasinoPresentationType> casinoPresTypeMap = new HashMap<String, CasinoPresentationType>();
	            Map<String, SoftwareId> softwareIdMap = new HashMap<String, SoftwareId>();
	            Map<String, CasinoPresentationType.Currencies.Currency> casinoCurrencyMap = new HashMap<String, CasinoPresentationType.Currencies.Currency>();
	
	            Map<String, LotteryGame> lotteryGameMap = new HashMap<String, LotteryGame>();
	            Map<String, LotteryPresentationType> lotteryPresTypeMap = new HashMap<String, LotteryPresentationType>();
	            Map<String, LotteryPresentationType.Currencies.Currency> lotteryCurrencyMap = new HashMap<String, LotteryPresentationType.Currencies.Currency>();
	            
	            // Holds software ids whose lottery paytable help could not be found, so every
	            // later row with the same software id is dropped without retrying the load.
	            Set<String> skippedGames = new HashSet<String>();
	            for (Map<String, Object> gameData : gameList) {
	            	String softwareId = (String) gameData.get("softwareId");
	            	if(skippedGames.contains(softwareId))
	            		continue;
	            	//Exclude the game that effective date > now
	            	Date effectiveDate = (Date)gameData.get("effectiveDate");
	    			// The current time is read again for each row. Rows with a null effective date
	    			// are always kept, and rows dated later than now are left out.
	    			Date systemDate = Calendar.getInstance().getTime();
	            	if(effectiveDate != null && systemDate.before(effectiveDate)){
	            		continue;
	            	}
	                String channelCode = (String) gameData.get("channelCd");
					// The channel is registered before any row-level filtering below. A channel
					// whose rows were all filtered out still sits in channelMap, and the final
					// loop leaves it out of the response.
					Channel channel = channelMap.get(channelCode);
	                if ( channel == null ) {
	                	channel = new Channel();
	                	channelMap.put(channelCode, channel);
	                }
	                channel.setCode(channelCode);
	                
	                // Unboxing casts: rows must carry gameId, defaultBetMultiplier and defaultSpot
	                // as non-null Integers, or a NullPointerException escapes, because only
	                // GameException is caught.
	                int gameId = (Integer) gameData.get("gameId");
	                String gameFamilyCd = (String) gameData.get("gameFamilyCd");
	                String gameStatus = (String) gameData.get("gameStatus");
	                String presType = (String) gameData.get("presentationType");
	                String technology = (String) gameData.get("technology");
	                String currencyCd = (String) gameData.get("currencyCd");
	                String bis = (String) gameData.get("betIncrements");
	                Integer paymodelId = (Integer) gameData.get("paymodelId");
	                Integer denomId = (Integer) gameData.get("denomId");
	                
	                String gameType = (String) gameData.get("gameType");
	                
	                if (GameTypeUtil.isLotteryGame(gameType)) {
		                // Lottery rows with status "S", in any case, are skipped entirely. The
		                // casino branch has no such filter.
		                if ("S".equalsIgnoreCase(gameStatus))
		                	continue;
	                	
	                	// The game is created and filled from the first row for this channel, game
	                	// id and software id. Later rows with the same key only add presentation
	                	// types, currencies and prices.
	                	LotteryGame game = lotteryGameMap.get(channelCode + "_" + gameId + "_" + softwareId);
	                	String groups = (String) gameData.get("gameGroup");
	                	String themes = (String) gameData.get("themes");
	                	if ( game == null ) {
	                		game = new LotteryGame();
	                		game.setRevealId((Integer) gameData.get("revealId"));
	                		game.setRevealVersionId((Integer) gameData.get("revealVersionId"));
	                		game.setSoftwareId(softwareId);
	                		game.setGameName((String) gameData.get("gameName"));
	                		game.setGameDescription((String) gameData.get("gameDesc"));
	                		game.setGameVersion((String) gameData.get("gameVersion"));
	                		game.setGameType(gameType);	                		
	                		game.setOrganizationName((String) gameData.get("organizationName"));
	                		game.setProgressiveJackpot(false);
	                	
	                		// Game groups and themes are comma-separated lists, copied token by
	                		// token without trimming. For example, "A,B" gives two GameGroup
	                		// values, "A" and "B".
	                		if (!StringUtils.isNullOrEmpty(groups)) {
		                		GameGroups gameGroups = new GameGroups();
		                		String[] groupsArray = groups.split(",");
		        				for ( String groupValue : groupsArray ) {
		        					GameGroup gameGroup = new GameGroup();
		        					gameGroup.setValue(groupValue);
		        					gameGroups.getGameGroup().add(gameGroup);
		                        }
		        				game.setGameGroups(gameGroups);
	                		}
	                		
	                		if (!StringUtils.isNullOrEmpty(themes)) {
	                			Themes gameThemes = new Themes();
		                		String[] themesArray = themes.split(",");
		                		for ( String themeValue : themesArray ) {
		                			Theme theme = new Theme();
		        					theme.setValue(themeValue);
		        					gameThemes.getTheme().add(theme);
		                        }
		                		game.setThemes(gameThemes);
	                		}
	                		
	                		game.setLanguageCodes(new LanguageCodes());
	    	   				List<LanguageCode> languageCodes = game.getLanguageCodes().getLanguageCode();
	    	   				addLanguages(gameData, languageCodes);	                		
	                		String jsonPrizeTables = null;	                		
	                		// Commercial software ids get no prize details, which stay null. Other
	                		// games start with "[]" and use the extracted paytable JSON when the
	                		// help XML contains a PaytableResponse element.
	                		if ( ! GameUtil.isCommercial(softwareId)) {	
	    	                	jsonPrizeTables = "[]";	    	                	
	    	                	String payHelpXML = null;
	    	                	try {	      
	    	                		// The file system copy is tried first. Any exception from it
	    	                		// is logged only at debug level, and the row's payhelpxml
	    	                		// column is used instead.
	    	                		payHelpXML = PayModelXmlLoader.getInstance().getXml(ConfigEnum.PHLP.toString(),softwareId); 
	    	                	}
	    	                	catch (Exception e) {
	    	                		LogFacade.logDebug(this.getClass(), 
	    	                				"Error loading paytable help xml from file system; SoftwareId [%s]; Game Name [%s]. ", 
	    	                				softwareId, game.getGameName(), e);
	    	                	}
	                			if ( StringUtils.isNullOrEmpty(payHelpXML)) {
	                				payHelpXML = (String)gameData.get("payhelpxml");
		                			if ( StringUtils.isNullOrEmpty(payHelpXML)) {
			                			//Log paytable xml missing and skip the game.
		                				LogFacade.logError(this.getClass(), "Error loading paytable help xml; SoftwareId [%s]; Game Name [%s]. Skipped!"
		                						, softwareId, game.getGameName());
		                				// The continue here comes before the game is added to the
		                				// channel or to lotteryGameMap. The game object is
		                				// discarded, and the software id is skipped for the rest
		                				// of the rows.
		                				skippedGames.add(softwareId);
			                			continue;
			                		}
	                			}
	    	                	Matcher matcher = PaytableResponsePattern.matcher(payHelpXML);
	    	                    if (matcher.find()) {
	    	                        // The body between the tags is trimmed and HTML-unescaped. For
	    	                        // example, "<PaytableResponse> [&quot;x&quot;]
	    	                        // </PaytableResponse>" becomes ["x"]. If the tags are absent,
	    	                        // the default "[]" is kept.
	    	                        jsonPrizeTables = matcher.group(1).trim();
	    	                        jsonPrizeTables = StringEscapeUtils.unescapeHtml(jsonPrizeTables);
	    	                    }
	    	                }	                		
	                		game.setPrizeDetails(jsonPrizeTables);	                		
	                		if ( channel.getLotteryGames() == null )
	                			channel.setLotteryGames(new LotteryGames());
	                		channel.getLotteryGames().getLotteryGame().add(game);
	                		
	                		lotteryGameMap.put(channelCode + "_" + gameId + "_" + softwareId, game);
	                	}
	                	// One lottery presentation type per game and presentation code. Its tech
	                	// code, effective date, window size and status come from the first row for
	                	// that key only.
	                	LotteryPresentationType presentationType = lotteryPresTypeMap.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType);
	                	if ( presentationType == null ) {
	                		presentationType = new LotteryPresentationType();
	                		presentationType.setCode(presType);
	                		LotteryPresentationType.TechCodes.TechCode tech = new LotteryPresentationType.TechCodes.TechCode();
	                		tech.setValue(technology);
	                		if ( presentationType.getTechCodes() == null ) 
	                			presentationType.setTechCodes(new LotteryPresentationType.TechCodes());
	                		presentationType.getTechCodes().getTechCode().add(tech);
	                		// Any failure while converting the effective date, including a null
	                		// date from the row, leaves the effective date unset, and nothing is
	                		// logged.
	                		try{
	                	          GregorianCalendar c = new GregorianCalendar();
	                	          c.setTime(effectiveDate);
	                	          XMLGregorianCalendar xmlDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
	                	          presentationType.setEffectiveDate(xmlDate);
	                	    	 }catch(Exception e){
	                	    	} 
	                		
	    	                // A failure while computing the window size is logged, and the row is
	    	                // still kept, with the window size left unset.
	    	                try {
	    	                    WindowSize size = addWindowSize(gameData);
	    	                    presentationType.setWndHeight(size.height);
	    	                    presentationType.setWndWidth(size.width);
	    	                } catch (Exception e) {
	    	                    LogFacade.logError(this.getClass(), "getWindowSize Error. ", e);
	    	                }
	    	                if ( StringUtils.isNotBlank(gameStatus) ) {
	    	                	presentationType.setGameStatus(gameStatus);
	    	                }
	    	                
	    	                if ( game.getPresentationTypes() == null )
	    	                	game.setPresentationTypes(new LotteryGamePresentationTypes());
	                		game.getPresentationTypes().getLotteryPresentationType().add(presentationType);
	                		
	                		lotteryPresTypeMap.put(channelCode + "_" + gameId + "_" + softwareId + "_"+presType, presentationType);
	                	}
	                	LotteryPresentationType.Currencies.Currency currency = lotteryCurrencyMap.get(channelCode + "_" + gameId + "_" + softwareId + "_"+presType+ "_"+ currencyCd);                	
	                	int defaultPrice = (Integer) gameData.get("defaultBetMultiplier");
	                	int defaultSpot = (Integer) gameData.get("defaultSpot");
						// A negative default spot count is clamped to 0 before it is stored and
						// before it is compared with spot values below.
						if (defaultSpot < 0)
							defaultSpot = 0;
	                	// The default price and default spot count are stored only from the first
	                	// row for this currency. Later rows still use their own values in the
	                	// default grid checks below.
	                	if ( currency == null ) {
	                		currency = new LotteryPresentationType.Currencies.Currency();
	                		currency.setCode(currencyCd);
	                		currency.setDefaultPrice(defaultPrice);
							currency.setDefaultNumberOfSpots(defaultSpot);
	                		if ( presentationType.getCurrencies() == null )
	                			presentationType.setCurrencies(new LotteryPresentationType.Currencies());
	                		presentationType.getCurrencies().getCurrency().add(currency);
	                		lotteryCurrencyMap.put(channelCode + "_" + gameId + "_" + softwareId + "_"+presType+ "_"+ currencyCd, currency);
	                	}	                	

	                	// This is fetched for every lottery row, even when the row has no bet
	                	// increments to match against it.
	                	Collection<BetMultiplierSpotValue> spotsCollection = 
	                			DataManager.getInstance().getBetMultiplierSpotValues(skin, channelCode, presType, paymodelId, currencyCd,denomId);
	                	// Each comma-separated bet increment becomes one Price, appended to the
	                	// currency's price list. Every row that reaches this currency appends its
	                	// own prices. A token that is not an integer becomes a price of 0 instead
	                	// of failing.
	                	if (bis != null) {
	                		StringTokenizer tokBI = new StringTokenizer(bis, ",");
	                		if (tokBI.hasMoreTokens()) {
	                			if ( currency.getPrices() == null )
		                			currency.setPrices(new LotteryPresentationType.Currencies.Currency.Prices());
		                		while (tokBI.hasMoreTokens()) {
		                			LotteryPresentationType.Currencies.Currency.Prices.Price price = 
		                					new LotteryPresentationType.Currencies.Currency.Prices.Price();
		                			String bi = tokBI.nextToken();
		                			Integer biInt = 0;
		                			try{
		                				biInt = Integer.parseInt(bi);
		                			}catch(Exception e){
		                			}
		                			price.setValue(biInt);

		            				// Keno is detected by a substring search of the raw groups
		            				// string for the Keno group name. Keno prices list every
		            				// matching spot with its grid, and other lottery prices take
		            				// the grid of the first matching spot only.
		            				if ( groups != null && groups.indexOf(LotteryGameGroupEnum.KENO.getGroup()) >= 0 ) {
		            					SpotsList spotsList = new SpotsList();
		                    			price.setSpotsList(spotsList);
		                                for (BetMultiplierSpotValue spotValue : spotsCollection) {
		                                    if (biInt == spotValue.mBetMultiplier) {
		                                    	SpotsList.Spots spots = new SpotsList.Spots();
		                                    	spots.setGrid(spotValue.mGridId);
		                                    	spots.setValue(spotValue.mSpot);
		                                    	spotsList.getSpots().add(spots);
		                                    	// The default grid is the grid of the spot whose
		                                    	// multiplier equals the default price and whose spot
		                                    	// count equals the default spot count. If no spot
		                                    	// matches both, the default grid stays unset.
		                                    	if ( defaultPrice == spotValue.mBetMultiplier && defaultSpot == spotValue.mSpot ) {
		                                    		currency.setDefaultLotteryGridNumber(spotValue.mGridId);
		                                    	}
		                                    }  
		                                }
		                                
		                                // Spots are ordered by spot value ascending. For example,
		                                // spot values 10, 2, 5 come out as 2, 5, 10.
		                                Collections.sort(spotsList.getSpots(),
						        	        new Comparator<LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots>(){
						        	        public int compare(LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots s1, 
						        	        		LotteryPresentationType.Currencies.Currency.Prices.Price.SpotsList.Spots s2){
						        	            return s1.getValue().compareTo(s2.getValue());
						        	         }});						        	        
		            				}
		                    		else {
			                            for (BetMultiplierSpotValue spotValue : spotsCollection) {
			                                if (biInt == spotValue.mBetMultiplier) {
			                                	price.setGrid(spotValue.mGridId);
			                                	// Outside Keno, the spot count is ignored: the first
			                                	// spot whose multiplier equals the default price
			                                	// sets the default grid.
			                                	if ( defaultPrice == spotValue.mBetMultiplier ) {
				                                    currency.setDefaultLotteryGridNumber(spotValue.mGridId);
				                                }
			                                	break;
			                                }  
			                            }		                			
		                			}
		            				
		                			currency.getPrices().getPrice().add(price);
		                		}
	                		}
	                	}	                	
	                	// Lottery rows never reach the casino handling below.
	                	continue; // end of lottery game
	                }

	                CasinoGame game = casinoGameMap.get(channelCode + "_" + gameId);
	                
	                if ( game == null ) {
	                	game = new CasinoGame();
	                	game.setGameName((String) gameData.get("gameName"));
	                	game.setGameDescription((String) gameData.get("gameDesc"));
	                	game.setGameType(gameType);	                	
	                	// The URL is chosen by the first character of the family code. For
	                	// example, "1" gives NEW_GAME_URL and "3" gives OLD_GAME_URL. A null
	                	// gameFamilyCd would throw here.
	                	game.setUrl(gameFamilyCd.startsWith("1") ? NEW_GAME_URL : OLD_GAME_URL);
	                	game.setLanguageCodes(new LanguageCodes());
	    				List<LanguageCode> languageCodes = game.getLanguageCodes().getLanguageCode();
	    				// Language codes come from the first row seen for this channel and game
	    				// id. Rows for other software ids of the same game do not add languages.
	    				addLanguages(gameData, languageCodes);
	    				
	    				if ( channel.getCasinoGames() == null )
	    					channel.setCasinoGames(new CasinoGames());
	    				channel.getCasinoGames().getCasinoGame().add(game);
	    				
	    				casinoGameMap.put(channelCode + "_" + gameId, game);
	                }

					// One SoftwareId per channel, game id and software id. Its cost to cover is
					// taken from the paylines of the first such row only.
					SoftwareId softId = softwareIdMap.get(channelCode + "_" + gameId + "_" + softwareId);
					if (softId == null) {
						softId = new SoftwareId();
						softId.setId(softwareId);
						if (game.getSoftwareIds() == null)
							game.setSoftwareIds(new SoftwareIds());
						String paylines = (String) gameData.get("paylines");
						getCostToCover(softId, paylines);
						game.getSoftwareIds().getSoftwareId().add(softId);
						softwareIdMap.put(channelCode + "_" + gameId + "_" + softwareId, softId);
					}
	                
	                // Each presentation type hangs under its software id, not directly under the
	                // casino game. Its free spin flag, window size and status come from the first
	                // row for the key.
	                CasinoPresentationType presentationType = casinoPresTypeMap.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType);
	                if ( presentationType == null ) {
	                	presentationType = new CasinoPresentationType();
	                	presentationType.setCode(presType);
	                	CasinoPresentationType.TechCodes.TechCode tech = new CasinoPresentationType.TechCodes.TechCode();
	                	tech.setValue(technology);
	                	// Free spin is enabled only for the exact value "Y". Anything else,
	                	// including null, sets false.
	                	if ( "Y".equals(gameData.get("enableFreespin")) ) {
	                		tech.setFreespin(true);
	                	}
	                	else {
	                		tech.setFreespin(false);
	                	}
	                	if ( presentationType.getTechCodes() == null )
	                		presentationType.setTechCodes(new CasinoPresentationType.TechCodes());
	                	presentationType.getTechCodes().getTechCode().add(tech);	                	
	                	
	                	try {
		                    WindowSize size = addWindowSize(gameData);
		                    presentationType.setWndHeight(size.height);
		                    presentationType.setWndWidth(size.width);
		                } catch (Exception e) {
		                    LogFacade.logError(this.getClass(), "getWindowSize Error. ", e);
		                }
	                	if ( StringUtils.isNotBlank(gameStatus) ) {
		                	presentationType.setGameStatus(gameStatus);
		                }
		                
	                	if ( softId.getPresentationTypes() == null )
	                		softId.setPresentationTypes(new CasinoGamePresentationTypes());
	                	softId.getPresentationTypes().getCasinoPresentationType().add(presentationType);
	                	
	                	casinoPresTypeMap.put(channelCode + "_" + gameId + "_" + softwareId +"_"+presType, presentationType);
	                }
	                // The currency element is shared by all rows with the same channel, game,
	                // software id, presentation type and currency code. Each of those rows adds
	                // one Configuration to it below.
	                CasinoPresentationType.Currencies.Currency currency = casinoCurrencyMap.get(channelCode + "_" + gameId + "_" + softwareId + "_" + presType+ "_"+ currencyCd);                	
	                if ( currency == null ) {
	                	currency = new CasinoPresentationType.Currencies.Currency();
	                	currency.setCode(currencyCd);	                	
	                	if ( presentationType.getCurrencies() == null )
	                		presentationType.setCurrencies(new CasinoPresentationType.Currencies());
	                	presentationType.getCurrencies().getCurrency().add(currency);
	                	casinoCurrencyMap.put(channelCode + "_" + gameId + "_" + softwareId + "_" + presType+ "_"+ currencyCd, currency);
	                }
	                
	                // The denomination and the minimum and maximum bets must be non-null Doubles
	                // in every casino row. BigDecimal.valueOf keeps their shortest decimal form,
	                // so 0.1 stays 0.1.
	                double denom = ((Double) gameData.get("denomAmt")).doubleValue();
            	   	double minBet = ((Double) gameData.get("minBetAmt")).doubleValue();
            	   	double maxBet = ((Double) gameData.get("maxBetAmt")).doubleValue();
            	    CasinoPresentationType.Currencies.Currency.Configurations.Configuration config = 
    								new CasinoPresentationType.Currencies.Currency.Configurations.Configuration();
            	    config.setDenomAmount(BigDecimal.valueOf(denom));
            	    config.setMinBet(BigDecimal.valueOf(minBet));
            	    config.setMaxBet(BigDecimal.valueOf(maxBet));
            	    
            	    // Side bet limits are read only when the game options include sidebet. Only
            	    // then must minSideBetAmt and maxSideBetAmt be present.
            	    List<GameOptionsEnum> gameOptionsEnumList  = GameOptionsEnum.parseGameOptions((String)gameData.get("gameOption"));
    	   			if(gameOptionsEnumList.contains(GameOptionsEnum.sidebet)){
    	   				double minSideBet = ((Double) gameData.get("minSideBetAmt")).doubleValue();
    					double maxSideBet = ((Double) gameData.get("maxSideBetAmt")).doubleValue();
    					config.setMinSideBet(BigDecimal.valueOf(minSideBet));
    					config.setMaxSideBet(BigDecimal.valueOf(maxSideBet));
    				}
    	   			
            	   	// Bet increments are comma-separated integer multiples of the denomination. A
            	   	// token that is not an integer throws NumberFormatException, which is not
            	   	// caught in this method.
            	   	if (bis != null) {
                		StringTokenizer tokBI = new StringTokenizer(bis, ",");
                		if (tokBI.hasMoreTokens()) {
                			config.setBetIncrements(new BetIncrements());
                		}
                		// When the string has no tokens, this list is a scratch list that is never
                		// attached, so the configuration gets no BetIncrements element.
                		List<Configuration.BetIncrements.BetIncrement> betIncrements = config.getBetIncrements() != null ? config.getBetIncrements().getBetIncrement() : new ArrayList<Configuration.BetIncrements.BetIncrement>();
                		while (tokBI.hasMoreTokens()) {
        	   				BetIncrement betIncrement = 
        	   						new BetIncrement();
        	   				//Make sure we round the bet increment as money, as we do for min and max bet
        	   				betIncrement.setValue(new BigDecimal( Integer.parseInt(tokBI.nextToken())*denom).setScale(2, RoundingMode.HALF_UP));
        	   				betIncrements.add(betIncrement);
    	   				}
        	   			//Sort it by value
        	   			Collections.sort(betIncrements, new Comparator<BetIncrement>(){
        	   				public int compare(BetIncrement bi1, BetIncrement bi2){
        	   					return bi1.getValue().compareTo(bi2.getValue());
        	   			    }
        	   			});
        	   		}

              	    // A configuration is added for every casino row that gets this far. Rows for
              	    // the same currency key but different denominations become separate
              	    // configurations in row order.
              	    if ( currency.getConfigurations() == null )
       					currency.setConfigurations(new CasinoPresentationType.Currencies.Currency.Configurations());
    	   			currency.getConfigurations().getConfiguration().add(config);
	            }    	   		
        	   	
	            // Channels come out in HashMap iteration order, which need not follow the row
	            // order.
	            Iterator<String> itChannel = channelMap.keySet().iterator();
	            while (itChannel.hasNext()) {
		 		   	Channel currentChannel = channelMap.get(itChannel.next());
		 		   	if(currentChannel.getCasinoGames() != null ){
		 		   		Iterator<CasinoGame> it = currentChannel.getCasinoGames().getCasinoGame().iterator();
		 		   		while(it.hasNext()){
		 		   			SoftwareIds softwareIds = it.next().getSoftwareIds();
		 		   			// Casino games without any software id are removed in place through
		 		   			// the iterator before the channel's emptiness is checked.
		 		   			if(softwareIds == null || softwareIds.getSoftwareId().size()<1){
		 		   				it.remove();	
		 		   			}
		 		   		}	 		   		
		 		   	}
		 		   	// Only channels that still hold at least one casino or lottery game are added.
		 		   	// A channel whose rows were all filtered out does not appear.
		 		   	if((currentChannel.getCasinoGames()!=null&&currentChannel.getCasinoGames().getCasinoGame().size()>0)
		 		   		||(currentChannel.getLotteryGames()!=null&&currentChannel.getLotteryGames().getLotteryGame().size()>0)){
		 		   		response.getChannels().getChannel().add(currentChannel);
		 		   	}
		 		}
	            
	            
	            // SUCCESS is set only after the whole tree is built. Any exception thrown earlier
	            // leaves the status unset.
	            response.setStatus(GameListResponseStatus.SUCCESS);
	            return response;
	    		
	    	} catch (GameException e) {
	            LogFacade.logError(this.getClass(), "GameException while fetching game list", e);
	            throw new WSExceptionV2(e);
	        }      
    		
   }	
	/**
	 * Works out the window size from the row's pixel columns and its console list. Each
	 * comma-separated console entry is split on "|" characters. The first token is a position and
	 * the next two are parsed as integers. Empty tokens between "||" are skipped by
	 * StringTokenizer. An entry with fewer than three tokens throws NoSuchElementException.
	 * Callers catch every exception from here and only log it.
	 */
	private WindowSize addWindowSize(Map<String, Object> gameData) throws NumberedException {
        List<ConsoleValue> consoles = new ArrayList<ConsoleValue>();
        String allConsoles = (String) gameData.get("consoles");
        if (allConsoles != null) {
            StringTokenizer tokCons = new StringTokenizer(allConsoles, ",");
            while (tokCons.hasMoreTokens()) {
            	String consLine = tokCons.nextToken();
            	// StringTokenizer treats "||" as a set of delimiter characters, so a single "|"
            	// splits as well. For example, "L||300||40" yields "L", "300" and "40".
            	StringTokenizer tokLine = new StringTokenizer(consLine, "||");
            	if (tokLine.hasMoreTokens()) {
            		String pos = tokLine.nextToken();
            		// Only the position and the two parsed integers vary between entries. All
            		// other constructor arguments are fixed values.
            		ConsoleValue cv = new ConsoleValue (0, 
            				Integer.parseInt(tokLine.nextToken()), Integer.parseInt(tokLine.nextToken()), pos, 
            				null, null , null, null, null, null, null, 
            				null, null, 2, null, null, null, 0);
            		consoles.add(cv);
            	}
            }
        }
                  
        // The pixel columns must be non-null Integers. The column names, including the "Hight"
        // spelling, must match the row map keys exactly.
        return GameUtil.getWindowSize((String) gameData.get("gameFamilyCd"),
                ((Integer) gameData.get("gameWidthPix")).intValue(), 
                ((Integer) gameData.get("gameHightPix")).intValue(), 
                ((Integer) gameData.get("meterWidthPix")).intValue(), 
                ((Integer) gameData.get("meterHightPix")).intValue(),
                consoles,
                ((Integer) gameData.get("gameMeterWidthPix")).intValue(), 
                ((Integer) gameData.get("gameMeterHightPix")).intValue());
    }
	/**
	 * Adds one LanguageCode per comma-separated token of the row's languages column. A null column
	 * adds nothing, which leaves the caller's LanguageCodes element present but empty.
	 */
	private void addLanguages(Map<String, Object> gameData, List<LanguageCode> languageCodes) {
		String lans = (String) gameData.get("languages");
		if (lans != null) {
    		StringTokenizer tokLan = new StringTokenizer(lans, ",");
    		while (tokLan.hasMoreTokens()) {
    			LanguageCode code = new LanguageCode();
    			code.setValue(tokLan.nextToken());
    			languageCodes.add(code);
    		}
		}
	}
	/**
	 * Wraps the DataManager lookup so that a GameException reaches callers as WSExceptionV2, after
	 * being logged.
	 */
	protected Collection<PayModelValue> getAvailablePayModels(String skin) throws WSExceptionV2 {
		try {
			return DataManager.getInstance().getAvailablePayModels(skin);
		} catch (GameException e) {
			LogFacade.logError(this.getClass(), "FQN exception while fetching available pay models for skin", e);
			throw new WSExceptionV2(e);
		}
	}
	/**
	 * Returns the url by family cd: codes starting with "1" get the new url, all others the old one
	 */
	protected String getGameURL(GameValue gameValue) {
        // An empty family code does not start with "1", so it gets OLD_GAME_URL.
        return gameValue.mGameFamilyCd.startsWith("1") ? NEW_GAME_URL : OLD_GAME_URL;
    }
 
	/**
	 * This is the IService entry point and is hidden from the SOAP contract. It delegates to the
	 * web method, and rethrows a WSExceptionV2 wrapped in a RuntimeException.
	 */
	@WebMethod(exclude = true)
	@Override
	public Response execute(Request request) {
		GameListV7Request req = (GameListV7Request) request;
		try {
			return GameListV7(req);
		} catch (WSExceptionV2 e) {
			// Callers of execute receive the checked WSExceptionV2 as the cause of this
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}

    @Override
    protected Response handleBusinessException(
            BusinessWSExceptionV2 e) {
        GameListV7Response resp = new GameListV7Response();
        // Exception codes missing from statusMap get FAILURE instead of a null status.
        GameListResponseStatus status = statusMap.get(e.getExceptionCode());
        resp.setStatus(status != null ? status : GameListResponseStatus.FAILURE);
        return resp;
    }

    @Override
    protected String getSkinCode(Request request) {
        // Same unchecked cast as in validate: the request must be a GameListV7Request.
        return ((GameListV7Request) request).getSkinCode();
    }

}
