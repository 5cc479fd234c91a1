/*
 * Serves the GameListV2 SOAP operation, which lists a skin's games as a tree of channels, games,
 * software ids, presentation types, currencies and bet configurations. The web method hands the
 * request to the inherited service method. The validate override rejects a bad skin code, and the
 * doService override runs buildGameList under a semaphore through UtilWithSemaphore. buildGameList
 * walks DataManager lookups channel by channel and uses small keyed maps so each node in the tree
 * is created once and then reused. Business exceptions become a response whose status comes from
 * statusMap, and any code missing from that map becomes FAILURE.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV2;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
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
import com.mitatia.rgs.app.war.ws.v2.gameListV2.request.GameListV2Request;
import com.mitatia.rgs.app.war.ws.v2.gameListV2.response.GameListResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.gameListV2.response.GameListV2Response;
import com.mitatia.rgs.app.war.ws.v2.gameListV2.response.GameListV2Response.Channels.Channel.Game;
import com.mitatia.rgs.app.war.ws.v2.gameListV2.response.GameListV2Response.Channels.Channel.Game.LanguageCodes.LanguageCode;
import com.mitatia.rgs.app.war.ws.v2.gameListV2.response.GameListV2Response.Channels.Channel.Game.SoftwareIds;
import com.mitatia.rgs.app.war.ws.v2.gameListV2.response.GamePresentationTypes;
import com.mitatia.rgs.app.war.ws.v2.gameListV2.response.GamePresentationTypes.PresentationType;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.GameUtil.WindowSize;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.LanguageValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.PresentationTypeValue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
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

@WsMethod("GameListV2")
@WebService(serviceName = "GameListV2WebService", name = "GameListV2Port", targetNamespace = "http://talrolin.com/rgs/ws/v2/GameListV2")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(name="LogChain", file="handlerChain.xml")
public class GameListV2WSImpl extends AbstractGameListWS implements IService
{
	/**
	 * Chosen by getGameURL when the game family code starts with "1"; every other family code gets
	 * OLD_GAME_URL.
	 */
	public static final String NEW_GAME_URL = "/tc/game";
	public static final String OLD_GAME_URL = "/game.do";

	/**
	 * Passed as the client type when addLanguages asks DataManager for a game's languages.
	 */
	public static final String CLIENT_TYPE = "FLSH";
    private final static String GAMELISTVERSION = "GAMELISTV2";
    private final static String WSTVERSION = "WSV2";
    /**
     * Filled once in the static block below and only read after that, by handleBusinessException.
     */
    private static Map<WSStatusEnum, GameListResponseStatus> statusMap = new HashMap<WSStatusEnum, GameListResponseStatus>();

    static{
        statusMap.put(WSStatusEnum.ACCESS_DENIED, GameListResponseStatus.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.INVALID_SKIN, GameListResponseStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameListResponseStatus.OPERATION_DISABLED);
    }

	/**
	 * Returns whatever the inherited service method returns, cast to GameListV2Response.
	 */
	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name = "GameListV2Response")
	public GameListV2Response GameListV2(@WebParam(name = "GameListV2", mode = WebParam.Mode.IN) GameListV2Request gameListV2Request) throws WSExceptionV2
	{
        return (GameListV2Response) super.service(gameListV2Request);
	}

    @Override
    protected void validate(Request request) throws WSExceptionV2 {
        GameListV2Request req = (GameListV2Request)request;
       	String skinCode = req.getSkinCode();
		if(StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength ) {
			LogFacade.logBusinessError(this.getClass(), "Skin code is empty or exceeds its length limit of %s bytes.", WSParamLengthConstants.skinCodeLength);
			throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length limit of 4");
		}
		validateSkinCode(skinCode);
    }

    @Override
    protected Response doService(Request request) throws WSExceptionV2 {
    	GameListV2Request gameListV2Request = (GameListV2Request)request;
        GameListV2Response resp = new GameListV2Response();

        IGameListWSV2Interface<String, GameListV2Response> buildGameListFunction = this::buildGameList;
        resp = UtilWithSemaphore.doSemaphore(getSemaphore(), gameListV2Request.getSkinCode(), GAMELISTVERSION, WSTVERSION, resp, buildGameListFunction);
        return resp;
    }

    /**
     * Memoizes Game nodes per channel, keyed by the game id as a string. The first time an id is
     * seen, it loads the GameValue, fills name, description, type, URL and languages, and appends
     * the node to the channel. For example, two pay models for game 7 in one channel share one
     * node.
     */
    private GameListV2Response.Channels.Channel.Game getGame(GameListV2Response.Channels.Channel currentChannel, Map<String, GameListV2Response.Channels.Channel.Game> map, int gameId)
			throws GameException {
		GameListV2Response.Channels.Channel.Game rtn = map.get(String.valueOf(gameId));
		if (rtn == null) {
			rtn = new GameListV2Response.Channels.Channel.Game();
			GameValue gameValue = DataManager.getInstance().getGame(gameId);
			rtn.setGameName(gameValue.mGameName);
			rtn.setGameDescription(gameValue.mGameDesc);
			rtn.setGameType(gameValue.mGameType);
			rtn.setUrl(getGameURL(gameValue));
			addLanguages(rtn, gameValue.mGameId);
			currentChannel.getGame().add(rtn);
			map.put(String.valueOf(gameId), rtn);
		}
		return rtn;
	}
    
	/**
	 * Reuses the SoftwareId node for this id from the map or creates it. The game's SoftwareIds
	 * container is created lazily, so a game that never gets a software id keeps a null container,
	 * which is what the pruning loop in buildGameList checks for.
	 */
	private GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId getSoftwareId(GameListV2Response.Channels.Channel.Game game, Map<String, GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId> map, String softwareId) {
    	GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId rtn = map.get(softwareId);
        if (rtn == null) {
        	rtn = new GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId();
        	rtn.setId(softwareId);
            if (game.getSoftwareIds() == null) {
            	game.setSoftwareIds(new GameListV2Response.Channels.Channel.Game.SoftwareIds());
            }
            game.getSoftwareIds().getSoftwareId().add(rtn);
            map.put(softwareId,rtn);
        }
        return rtn;
    }
    
    /**
     * The key joins software id and presentation code, for example "123-X". The window size is
     * copied only when the node is first created, so a size passed on a later lookup with the same
     * key is ignored.
     */
    private PresentationType getPresentationType(GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId softwareId, Map<String, PresentationType> map, String presentationType, WindowSize size) {
    	String key = new StringBuilder(String.valueOf(softwareId.getId())).append("-").append(presentationType).toString();
    	PresentationType rtn = map.get(key);
        if (rtn == null) {
        	rtn = new PresentationType();
        	rtn.setCode(presentationType);
        	rtn.setWndHeight(size.height);
        	rtn.setWndWidth(size.width);
        	if (softwareId.getPresentationTypes() == null) {
        		softwareId.setPresentationTypes(new GamePresentationTypes());
        	}
            softwareId.getPresentationTypes().getPresentationType().add(rtn);
            map.put(key,rtn);
        }
        return rtn;
    }

    private PresentationType.Currencies.Currency getCurrency(GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId softwareId, PresentationType presentationType, Map<String, PresentationType.Currencies.Currency> map, String currency) {
    	// The key joins software id, presentation code and currency code, for example "123-X-USD".
    	// The same presentation and currency under another software id gets its own node.
    	String key = new StringBuilder(String.valueOf(softwareId.getId())).append("-").append(presentationType.getCode()).append("-").append(currency).toString();
    	PresentationType.Currencies.Currency rtn = map.get(key);
        if (rtn == null) {
        	rtn = new PresentationType.Currencies.Currency();
        	rtn.setCode(currency);
        	if (presentationType.getCurrencies() == null) {
        		presentationType.setCurrencies(new PresentationType.Currencies());
            }
            presentationType.getCurrencies().getCurrency().add(rtn);
            map.put(key,rtn);
        }
        return rtn;
    }

	/**
	 * Called only from getGame when a Game node is first built, so each node receives its language
	 * codes once, one LanguageCode per LanguageValue returned.
	 */
	private void addLanguages(GameListV2Response.Channels.Channel.Game game, int gameId) throws GameException {
		Collection<LanguageValue> languageValues = DataManager.getInstance().getLanguages(gameId, GameListV2WSImpl.CLIENT_TYPE);
		if (game.getLanguageCodes() == null) {
			game.setLanguageCodes(new Game.LanguageCodes());
		}
		List<LanguageCode> languageCodes = game.getLanguageCodes().getLanguageCode();
		for (LanguageValue value : languageValues) {
			LanguageCode code = new LanguageCode();
			code.setValue(value.mLangCd);
			languageCodes.add(code);
		}
	}
    
    /**
     * Builds the whole channel tree into response and sets SUCCESS only after every channel is
     * done. Any exception is logged and rethrown as WSExceptionV2, so a response is never returned
     * as SUCCESS after a failure.
     */
    private GameListV2Response buildGameList(String skin, GameListV2Response response) throws WSExceptionV2
    {
        try
        {
        GameListV2Response.Channels retChannels = new GameListV2Response.Channels();
        response.setChannels(retChannels);
        
        Collection<ChannelEnum> channels = DataManager.getInstance().getChannelCodes(skin);

        for (ChannelEnum channelValue : channels)
        {
            Collection<PayModelValue> paymodels = DataManager.getInstance().getAvailablePayModelsSkipFailed(skin, channelValue);
    		
            GameListV2Response.Channels.Channel currentChannel = new GameListV2Response.Channels.Channel();
            // Created fresh for each channel, so a game offered in two channels gets a separate
            // node in each.
            Map<String, GameListV2Response.Channels.Channel.Game> games = new HashMap<String, GameListV2Response.Channels.Channel.Game>();
            
            ChanPresTechOldNewMapper.OldResult oldR = ChanPresTechOldNewMapper.getIntance().toOldResult(channelValue, null, null);
            // The channel code is the old-style channel from the mapper, or null when the mapper
            // returns no result.
            currentChannel.setCode(oldR==null?null:oldR.channel.toString());
            
            for (PayModelValue payModelValue : paymodels)
            {
            	GameListV2Response.Channels.Channel.Game game = getGame(currentChannel, games, payModelValue.mGameId);
            	// The game is loaded again here because its option flags decide below whether
            	// side-bet limits are filled in.
            	GameValue gameValue = DataManager.getInstance().getGame(payModelValue.mGameId);
                List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions(gameValue.mGameOptions);
                // These three maps are rebuilt for each pay model, so node reuse through them only
                // spans one pay model's presentation types, currencies and denominations.
                Map<String, PresentationType> presentationTypes = new HashMap<String, PresentationType>();
                Map<String, GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId> softwareIds = new HashMap<String, GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId>();
                Map<String, PresentationType.Currencies.Currency> currencies = new HashMap<String, PresentationType.Currencies.Currency>();
                
                Collection<PresentationTypeValue> presentationTypeValues = DataManager.getInstance().getPresentationTypes(skin, channelValue.toString(), payModelValue.mPaymodelId+"");
                for(PresentationTypeValue presentationTypeValue : presentationTypeValues) {

					// The presentation is mapped to its old channel and presentation, then back to
					// a new result, to obtain the technology needed for the window size lookup.
					ChanPresTechOldNewMapper.OldResult oldCP = ChanPresTechOldNewMapper.getIntance()
							.toOldResult(channelValue, presentationTypeValue.mCode, null);
					ChanPresTechOldNewMapper.NewResult newCP = ChanPresTechOldNewMapper.getIntance()
							.toNewResult(oldCP.channel, oldCP.presentation);
					WindowSize size = GameUtil.getWindowSize(gameValue.mGameId, skin, channelValue, presentationTypeValue.mCode, newCP.technology);
                	Collection<CurrencyValue> curValues = DataManager.getInstance().getCurrency(skin, channelValue.toString(), presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId);

					// A presentation type whose effective date is still in the future is skipped
					// entirely. A null effective date counts as already effective.
					GameValue gameWithEffectiveDate = DataManager.getInstance().getGamebyPaymodelId(skin, channelValue.toString(), presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId);
					Date effectiveDate = gameWithEffectiveDate.getEffectiveDate();
					Date systemDate = Calendar.getInstance().getTime();
					if ((effectiveDate != null) && (systemDate.before(effectiveDate))) {
						continue;
					}

                    // Each minimum-bet row under each currency and denomination adds one
                    // Configuration. For example, 2 denominations with 3 rows each add 6
                    // configurations, spread across whichever software ids those rows name.
                    for(CurrencyValue curValue : curValues) {
                    	Collection<DenomValue> values = DataManager.getInstance().getDenoms(skin, channelValue.toString(), presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId, curValue.mCurrencyCd);
						for (DenomValue denomValue : values) {
							Collection<MiniBetAmtValue> minBets = DataManager.getInstance()
									.getMiniBetAmtKeyset(skin, channelValue.toString(),
											presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId, curValue.mCurrencyCd,
											denomValue.mDenomId);

							for (MiniBetAmtValue minBetValue : minBets) {
								// The software id comes from the bet row, so software id,
								// presentation type and currency nodes are only created when at
								// least one bet row exists. getPresentationType always follows
								// getSoftwareId, so every SoftwareId node ends up with
								// presentation types.
								GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId softwareId = getSoftwareId(game, softwareIds, minBetValue.mSoftwareId);
								PresentationType presentationType = getPresentationType(softwareId, presentationTypes, presentationTypeValue.mCode.toString(),size);
								PresentationType.Currencies.Currency currency = getCurrency(softwareId, presentationType, currencies, curValue.mCurrencyCd);

								PresentationType.Currencies.Currency.Configurations.Configuration config = new PresentationType.Currencies.Currency.Configurations.Configuration();
								config.setDenomAmount(BigDecimal.valueOf(denomValue.mDenomAmount));
								config.setMinBet(BigDecimal.valueOf(minBetValue.mMinBetAmt));
								config.setMaxBet(BigDecimal.valueOf(minBetValue.mMaxBetAmt));
								// Side-bet limits are set only for games whose options include
								// sidebet; otherwise they stay unset in the configuration.
								if(gameOptionsEnumList.contains(GameOptionsEnum.sidebet)) {
									config.setMinSideBet(BigDecimal.valueOf(minBetValue.mMinSideBetAmt));
									config.setMaxSideBet(BigDecimal.valueOf(minBetValue.mMaxSideBetAmt));
								}

								// Configurations is created lazily on the first configuration
								// added to this currency.
								if(currency.getConfigurations() == null) {
									currency.setConfigurations(new PresentationType.Currencies.Currency.Configurations());
								}
								currency.getConfigurations().getConfiguration().add(config);
							}
						}
                    }

                }
            }
            
            // To remove all the Game without SoftwareIds
            Iterator<GameListV2Response.Channels.Channel.Game> it = currentChannel.getGame().iterator();
            // getGame adds a Game node before any bet rows are read. A game whose pay models
            // produced no rows, for example because every presentation type was future-dated, has
            // no software ids and is removed here through the iterator, which permits removal
            // while iterating.
            while(it.hasNext()) {
            	SoftwareIds softwareIds = it.next().getSoftwareIds();
            	if(null == softwareIds || softwareIds.getSoftwareId().size() < 1) {
            		it.remove();
            		continue;
            	}
				for (GameListV2Response.Channels.Channel.Game.SoftwareIds.SoftwareId sid : softwareIds.getSoftwareId()) {
					// Presentation codes are stored during the build in the form used as map keys,
					// and only here are they converted to the old-style presentation code. This
					// has to happen after the build loops, because the conversion would change the
					// keys getPresentationType looks up.
					for (PresentationType pty : sid.getPresentationTypes().getPresentationType()) {
						String presCode = pty.getCode();
						ChanPresTechOldNewMapper.OldResult oldPres = ChanPresTechOldNewMapper.getIntance().toOldResult(channelValue, PresentationTypeEnum.fromString(presCode), null);
						pty.setCode(oldPres.presentation.toString());
					}
				}
            }

            // Add the channel if there are games with configurations.
            if(currentChannel.getGame().size() > 0) {
            	// A channel is added to the response only if at least one game survives the
            	// pruning.
            	response.getChannels().getChannel().add(currentChannel);
            }
        }
        
        response.setStatus(GameListResponseStatus.SUCCESS);
        
        return response;
    }
    catch (GameException ex)
    {
        // A data-layer failure is logged and wrapped so the caller receives a WSExceptionV2.
        LogFacade.logError(this.getClass(), "FQN exception while fetching game list", ex);
        throw new WSExceptionV2(ex);

    }
    catch (NumberedException ne)
    {
       // Numbered exceptions are logged under their own message and wrapped the same way.
       LogFacade.logError(this.getClass(), "Numbered exception while fetching game list", ne);
       throw new WSExceptionV2(ne);
    }
    catch (Exception e) {
    	// Any other exception is logged with its own message and also wrapped as WSExceptionV2.
    	LogFacade.logError(this.getClass(), e.getMessage(), e);
    	throw new WSExceptionV2(e);
    }
}
    
    /**
     * Returns the skin's pay models from DataManager and converts a GameException into a logged
     * WSExceptionV2.
     */
    protected Collection<PayModelValue> getAvailablePayModels(String skin) throws WSExceptionV2
    {
        try
        {
            return DataManager.getInstance().getAvailablePayModels(skin);
        }
        catch (GameException ex)
        {
            LogFacade.logError(this.getClass(), "FQN exception while fetching available pay models for skin", ex);
            throw new WSExceptionV2(ex);
        }
    }    

    protected String getGameURL(GameValue gameValue)
	{
        // For example, a family code of "12" gives NEW_GAME_URL and "21" gives OLD_GAME_URL.
        return gameValue.mGameFamilyCd.startsWith("1") ? NEW_GAME_URL : OLD_GAME_URL;
	}

    @WebMethod(exclude = true)
    @Override
    public Response execute(Request request)
    {
        GameListV2Request req = (GameListV2Request)request;
        try {
			return GameListV2(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
    }

    @Override
    protected Response handleBusinessException(BusinessWSExceptionV2 e) {
        GameListV2Response resp = new GameListV2Response();
        GameListResponseStatus status = statusMap.get(e.getExceptionCode());
        resp.setStatus(status != null? status : GameListResponseStatus.FAILURE);
        return resp;
    }

    @Override
    protected String getSkinCode(Request request) {
        // Assumes the request is a GameListV2Request; any other Request type fails the cast.
        return ((GameListV2Request)request).getSkinCode();
    }
}
