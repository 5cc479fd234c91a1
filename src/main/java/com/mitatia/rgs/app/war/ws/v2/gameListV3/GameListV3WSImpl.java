/*
 * A SOAP web service that returns the games available to a skin, grouped by channel, for V3
 * clients. The GameListV3 call and the IService execute entry both go through the base class
 * service method, for which this class supplies the validate, doService, handleBusinessException
 * and getSkinCode overrides. doService runs buildGameList under the base class semaphore through
 * UtilWithSemaphore. buildGameList reads flat rows from DataManager and folds them into a tree of
 * channel, game, software id, presentation type, currency and configuration. It then removes games
 * that have no software ids and rewrites channel and presentation codes through
 * ChanPresTechOldNewMapper.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV3;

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
import com.mitatia.rgs.app.war.ws.v2.gameListV3.request.GameListV3Request;
import com.mitatia.rgs.app.war.ws.v2.gameListV3.response.GameListResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.gameListV3.response.GameListV3Response;
import com.mitatia.rgs.app.war.ws.v2.gameListV3.response.GameListV3Response.Channels.Channel;
import com.mitatia.rgs.app.war.ws.v2.gameListV3.response.GameListV3Response.Channels.Channel.Game;
import com.mitatia.rgs.app.war.ws.v2.gameListV3.response.GameListV3Response.Channels.Channel.Game.SoftwareIds.SoftwareId;
import com.mitatia.rgs.app.war.ws.v2.gameListV3.response.GamePresentationTypes;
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
 * Implementation of the GameListV3WS Service(V3 Model).
 *
 */
@WsMethod("GameListV3")
@WebService(
        name = "GameListV3Port", 
        serviceName = "GameListV3WebService", 
        targetNamespace = "http://talrolin.com/rgs/ws/v2/GameListV3"
)
@RgsWSAttributes(enabled = true)
@RolesAllowed(value = "ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class GameListV3WSImpl extends AbstractGameListWS implements IService {

    
    // launch urls
    public static final String NEW_GAME_URL = "/tc/game";
    /**
     * Launch URL paired with NEW_GAME_URL: a game family code starting with "1" gets NEW_GAME_URL,
     * and any other code, for example "2A", gets this one. The same choice is made in
     * buildGameList and in getGameURL.
     */
    public static final String OLD_GAME_URL = "/game.do";
    public static final String CLIENT_TYPE = "FLSH";
    /**
     * Passed with WSTVERSION and the skin code to UtilWithSemaphore.doSemaphore in doService.
     */
    private static final String GAMELISTVERSION = "GAMELISTV3";
    private static final String WSTVERSION = "WSV2";


    
    /**
     * Converts business exception codes into response statuses for handleBusinessException. The
     * static block fills it once at class load, and the code shown only reads it after that, so
     * any code not put there falls back to FAILURE.
     */
    private static Map<WSStatusEnum, GameListResponseStatus> statusMap = new HashMap<WSStatusEnum, GameListResponseStatus>();

    static {
        statusMap.put(WSStatusEnum.ACCESS_DENIED, GameListResponseStatus.ACCESS_DENIED);
        statusMap.put(WSStatusEnum.INVALID_SKIN, GameListResponseStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.OPERATION_DISABLED, GameListResponseStatus.OPERATION_DISABLED);
    }

    
    /**
     * SOAP operation using document/literal style with a bare parameter. The cast holds because
     * doService and handleBusinessException both return a GameListV3Response.
     */
    @WebMethod
    @SOAPBinding(parameterStyle=SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
    @WebResult(name="GameListV3Response")
    public GameListV3Response GameListV3(
            @WebParam(name = "GameListV3", mode = WebParam.Mode.IN) GameListV3Request gameListV3Req)
            throws WSExceptionV2 {

        return (GameListV3Response)super.service(gameListV3Req);
    }

    
    /**
     * Checks the skin code's presence and length before the inherited validateSkinCode runs. A
     * code whose length equals the limit passes, and one character more is rejected with
     * INVALID_SKIN.
     */
    @Override
    protected void validate(Request request) throws WSExceptionV2 {
        GameListV3Request req = (GameListV3Request) request;
        String skinCode = req.getSkinCode();
        // Because of short-circuit evaluation, length() is read only when isEmpty returned false.
        if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength)
        {
            LogFacade.logBusinessError(getClass(), "Skin code is empty or exceeds its length limit of %s bytes.",
                    WSParamLengthConstants.skinCodeLength);

            // INVALID_SKIN is one of the codes that statusMap translates into a response status of
            // the same name.
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN,
                    "skin code is empty or exceeds the length limit of 4");
        }

        validateSkinCode(skinCode);
    }

    
    /**
     * Starts from an empty response and lets doSemaphore call buildGameList with the skin code and
     * that response. resp is then reassigned to whatever doSemaphore returns, and that value is
     * the result.
     */
    @Override
    protected Response doService(Request request) throws WSExceptionV2 {
        GameListV3Request gameListV3Request = (GameListV3Request) request;
        GameListV3Response resp = new GameListV3Response();

        // The method reference adapts buildGameList(String, GameListV3Response) to the generic
        // functional interface that doSemaphore expects.
        IGameListWSV2Interface<String, GameListV3Response> buildGameListFunction = this::buildGameList;
        
        resp = UtilWithSemaphore.doSemaphore(getSemaphore(), gameListV3Request.getSkinCode(), GAMELISTVERSION,
                WSTVERSION, resp, buildGameListFunction);

        return resp;
    }

    
    /**
     * Composite string keys let rows that repeat an upper level reuse existing nodes. A row with
     * channel C, game 7, software S1, presentation P and currency USD uses the keys "C_7",
     * "C_7_S1", "C_7_S1_P" and "C_7_S1_P_USD". Every row that qualifies adds exactly one new
     * configuration under its currency. Only GameException is caught: it is logged and rethrown as
     * WSExceptionV2.
     */
    private GameListV3Response buildGameList(String skin, GameListV3Response response) throws WSExceptionV2 {
        try {
            List<Map<String, Object>> gameList = DataManager.getInstance().getGameList(skin);

            GameListV3Response.Channels channels = new GameListV3Response.Channels();
            response.setChannels(channels);

            Map<String, GameListV3Response.Channels.Channel> channelMap = new HashMap<>();
            Map<String, GameListV3Response.Channels.Channel.Game> gameMap = new HashMap<>();
            Map<String, GameListV3Response.Channels.Channel.Game.SoftwareIds.SoftwareId> softwareIdMap = new HashMap<>();
            Map<String, GamePresentationTypes.PresentationType> presTypeMap = new HashMap<>();
            Map<String, GamePresentationTypes.PresentationType.Currencies.Currency> currencyMap = new HashMap<>();

            for (Map<String, Object> gameData : gameList) {
                
                // skip entries that are not yet effective
                Date effectiveDate = (Date) gameData.get("effectiveDate");
                // The system time is read again for each row, so rows are compared against the
                // time at which each one is processed.
                Date systemDate = Calendar.getInstance().getTime();
                // A row with a null effectiveDate is skipped as well. A row whose effectiveDate
                // equals the current time is included, because before() returns false when the two
                // are equal.
                if (effectiveDate != null && !(systemDate.before(effectiveDate))) {

                    String channelCode = (String) gameData.get("channelCd");
                    Channel channel = channelMap.get(channelCode);
                    if (channel == null) {
                        channel = new GameListV3Response.Channels.Channel();
                        channelMap.put(channelCode, channel);
                    }
                    channel.setCode(channelCode);
                    int gameId = (Integer) gameData.get("gameId");
                    // The key includes the channel, so the same game id in two channels produces
                    // two separate Game nodes.
                    Game game = gameMap.get(channelCode + "_" + gameId);

                    String gameFamilyCd = (String) gameData.get("gameFamilyCd");

                    // Name, description, type, URL, freespin and languages come only from the
                    // first qualifying row for this channel and game. Later rows for the same key
                    // leave them unchanged.
                    if (game == null) {
                        game = new GameListV3Response.Channels.Channel.Game();
                        game.setGameName((String) gameData.get("gameName"));
                        game.setGameDescription((String) gameData.get("gameDesc"));
                        game.setGameType((String) gameData.get("gameType"));
                        // game family codes starting with "1" use the new launch url
                        game.setUrl((gameFamilyCd.startsWith("1")) ? NEW_GAME_URL : OLD_GAME_URL);

                        // Only the exact string "Y" turns freespin on. A null value, "y" or
                        // anything else gives false.
                        if ("Y".equals((String) gameData.get("enableFreespin"))) {
                            game.setFreespin(true);
                        } else {
                            game.setFreespin(false);
                        }

                        // Add language codes string ex : en,es,fr
                        game.setLanguageCodes(new GameListV3Response.Channels.Channel.Game.LanguageCodes());
                        List<GameListV3Response.Channels.Channel.Game.LanguageCodes.LanguageCode> languageCodes = game
                                .getLanguageCodes().getLanguageCode();
                        // If this value is null, the game keeps an empty LanguageCodes container.
                        String lans = (String) gameData.get("languages");
                        if (lans != null) {
                            // StringTokenizer skips empty tokens, so "en,,fr" yields two codes: en
                            // and fr.
                            StringTokenizer tokLan = new StringTokenizer(lans, ",");
                            while (tokLan.hasMoreTokens()) {
                                GameListV3Response.Channels.Channel.Game.LanguageCodes.LanguageCode code = new GameListV3Response.Channels.Channel.Game.LanguageCodes.LanguageCode();
                                code.setValue(tokLan.nextToken());
                                languageCodes.add(code);
                            }
                        }

                        channel.getGame().add(game);
                        // Registering the game here means later rows with the same channel and
                        // game skip this whole block.
                        gameMap.put(channelCode + "_" + gameId, game);
                    }

                    String softwareId = (String) gameData.get("softwareId");
                    // The key includes channel and game, so one software id used by several games
                    // gives each game its own node.
                    SoftwareId softId = softwareIdMap.get(channelCode + "_" + gameId + "_" + softwareId);
                    if (softId == null) {
                        softId = new GameListV3Response.Channels.Channel.Game.SoftwareIds.SoftwareId();
                        softId.setId(softwareId);
                        // The SoftwareIds container is created when the game's first software id
                        // is added.
                        if (game.getSoftwareIds() == null) {
                            game.setSoftwareIds(new GameListV3Response.Channels.Channel.Game.SoftwareIds());
                        }
                        game.getSoftwareIds().getSoftwareId().add(softId);
                        softwareIdMap.put(channelCode + "_" + gameId + "_" + softwareId, softId);
                    }

                    String presType = (String) gameData.get("presentationType");
                    // A presentation type is built, and has its window size worked out, only once
                    // per channel, game, software id and presentation code.
                    GamePresentationTypes.PresentationType presentationType = presTypeMap.get(channelCode + "_"
                            + gameId + "_" + softwareId + "_" + presType);
                    if (presentationType == null) {
                        presentationType = new GamePresentationTypes.PresentationType();
                        presentationType.setCode(presType);

                        // If parsing the consoles or getting the window size fails, wndHeight and
                        // wndWidth stay unset, but the presentation type is still attached below.
                        try {

                            List<ConsoleValue> consoles = new ArrayList<ConsoleValue>();
                            String allConsoles = (String) gameData.get("consoles");
                            if (allConsoles != null) {
                                // Consoles arrive as comma-separated entries.
                                StringTokenizer tokCons = new StringTokenizer(allConsoles, ",");
                                while (tokCons.hasMoreTokens()) {
                                    String consLine = tokCons.nextToken();
                                    // StringTokenizer treats each character of "||" as a delimiter
                                    // and merges runs of them, so "T|10|20" and "T||10||20" both
                                    // give the position "T" and the integers 10 and 20.
                                    StringTokenizer tokLine = new StringTokenizer(consLine, "||");
                                    if (tokLine.hasMoreTokens()) {
                                        String pos = tokLine.nextToken();
                                        // If an entry has fewer than three tokens, nextToken
                                        // throws NoSuchElementException, which the surrounding
                                        // catch handles.
                                        ConsoleValue cv = new ConsoleValue(0, Integer.parseInt(tokLine.nextToken()), 
                                                Integer.parseInt(tokLine.nextToken()), pos, null, null, null, null, null, null, null, null, null, 2, null, null, null, 0);
                                        consoles.add(cv);
                                    }
                                }
                            }

                            // The values are unboxed from Integer using the row keys as they are
                            // spelled. A missing key or a value of another type throws, and the
                            // catch below handles it.
                            GameUtil.WindowSize size = GameUtil.getWindowSize(gameFamilyCd, (int) ((Integer) gameData
                                    .get("gameWidthPix")), (int) ((Integer) gameData.get("gameHightPix")),
                                    (int) ((Integer) gameData.get("meterWidthPix")),
                                    (int) ((Integer) gameData.get("meterHightPix")), consoles,
                                    (int) ((Integer) gameData.get("gameMeterWidthPix")),
                                    (int) ((Integer) gameData.get("gameMeterHightPix")));

                            presentationType.setWndHeight(size.height);
                            presentationType.setWndWidth(size.width);
                        } catch (Exception e) {
                             e.printStackTrace();
                        }

                        // The container is created when the software id's first presentation type
                        // is added.
                        if (softId.getPresentationTypes() == null) {
                            softId.setPresentationTypes(new GamePresentationTypes());
                        }
                        softId.getPresentationTypes().getPresentationType().add(presentationType);
                        presTypeMap.put(channelCode + "_" + gameId + "_" + softwareId + "_" + presType,
                                presentationType);
                    }

                    String currencyCd = (String) gameData.get("currencyCd");
                    // Currencies are kept separate for each presentation type, so the same
                    // currency under two presentation types makes two nodes.
                    GamePresentationTypes.PresentationType.Currencies.Currency currency = currencyMap.get(channelCode
                            + "_" + gameId + "_" + softwareId + "_" + presType + "_" + currencyCd);
                    if (currency == null) {
                        currency = new GamePresentationTypes.PresentationType.Currencies.Currency();
                        currency.setCode(currencyCd);

                        // The container is created when the presentation type's first currency is
                        // added.
                        if (presentationType.getCurrencies() == null) {
                            presentationType.setCurrencies(new GamePresentationTypes.PresentationType.Currencies());
                        }

                        presentationType.getCurrencies().getCurrency().add(currency);
                        currencyMap.put(channelCode + "_" + gameId + "_" + softwareId + "_" + presType + "_"
                                + currencyCd, currency);
                    }

                    // Casting Object to double unboxes through Double, so these row values must be
                    // Double instances. Nothing here catches the ClassCastException that another
                    // type would cause.
                    double denom = (double) gameData.get("denomAmt");
                    
                    double minBet = (double) gameData.get("minBetAmt");
                    double maxBet = (double) gameData.get("maxBetAmt");
                    
                    // A new configuration is made for every qualifying row, even when its values
                    // match an earlier row.
                    GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration config = 
                            new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration();
                    
                    // BigDecimal.valueOf uses the double's shortest string form, so 0.05 becomes
                    // 0.05 rather than its full binary expansion.
                    config.setDenomAmount(BigDecimal.valueOf(denom));
                    config.setMinBet(BigDecimal.valueOf(minBet));
                    config.setMaxBet(BigDecimal.valueOf(maxBet));

                    // Side-bet limits are read only when the game options include sidebet.
                    // Otherwise minSideBet and maxSideBet stay unset.
                    List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions((String)gameData.get("gameOption"));
                    if(gameOptionsEnumList.contains(GameOptionsEnum.sidebet)) {
                        double minSideBet = (double) gameData.get("minSideBetAmt");
                        double maxSideBet = (double) gameData.get("maxSideBetAmt");
                        config.setMinSideBet(BigDecimal.valueOf(minSideBet));
                        config.setMaxSideBet(BigDecimal.valueOf(maxSideBet));
                    }
                    
                    // Bet increments are comma-separated integer multipliers of the denomination.
                    String bis = (String) gameData.get("betIncrements");
                    if (bis != null) {
                        StringTokenizer tokBI = new StringTokenizer(bis, ",");
                        // The container is created only if at least one token exists, so a value
                        // of "" or ",," leaves BetIncrements null.
                        if (tokBI.hasMoreTokens()) {
                            config.setBetIncrements(new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements());
                        }
                        
                        if (config.getBetIncrements() != null) {
                            List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement> betIncrements = 
                                    config.getBetIncrements().getBetIncrement();
                            while (tokBI.hasMoreTokens()) {
                                GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement betIncrement = 
                                        new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement();
                                    
                                // With denom 0.05 and token "3", the double product is
                                // 0.15000000000000002. new BigDecimal keeps that exact value, and
                                // setScale(2, HALF_UP) gives 0.15. A non-integer token such as
                                // "1.5" makes parseInt throw NumberFormatException, which leaves
                                // this method because only GameException is caught.
                                betIncrement.setValue(new BigDecimal (Integer.parseInt(tokBI.nextToken()) * denom).setScale(2, RoundingMode.HALF_UP));
                                betIncrements.add(betIncrement);
                            }
                            // put betIncrements in ASC order
                            Collections.sort(betIncrements,
                                    new Comparator<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement>() {
                                        @Override
                                        public int compare(
                                                GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement bi1,
                                                GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement bi2) {
                                            // The values are compared numerically, so tokens
                                            // "5,1,2" with denom 1 come out as 1.00, 2.00, 5.00.
                                            // Collections.sort is stable, so equal values keep
                                            // their token order.
                                            return bi1.getValue().compareTo(bi2.getValue());
                                        }
                                    });
                        }
                       
                    }

                    // The container is created when the currency's first configuration is added.
                    if (currency.getConfigurations() == null) {
                        currency.setConfigurations(new GamePresentationTypes.PresentationType.Currencies.Currency.Configurations());
                    }
                    
                    currency.getConfigurations().getConfiguration().add(config);
                    
                }
            }
            
            //----- change pres tech into old result -----//

            String channelCode;
            // Holds the result of the most recent mapping call, which is used for the channel code
            // at the end of each channel's pass.
            ChanPresTechOldNewMapper.OldResult oldRes = null;
            
            // The second pass runs only after every row has been folded in, so each presentation
            // code is mapped exactly once.
            Iterator<String> itChannel = channelMap.keySet().iterator();
            
            while (itChannel.hasNext()) {
                channelCode = itChannel.next();
                Channel currentChannel = channelMap.get(channelCode);
                Iterator<Game> it = currentChannel.getGame().iterator();
                
                // change pres tech code
                while (it.hasNext()) {
                    GameListV3Response.Channels.Channel.Game.SoftwareIds softwareIds = it.next().getSoftwareIds();
                    // Removing through the iterator, rather than through the list, avoids a
                    // ConcurrentModificationException while the channel's games are being
                    // traversed.
                    if (softwareIds == null || softwareIds.getSoftwareId().size() < 1) {
                        it.remove();
                    } else {

                        java.util.Iterator<GameListV3Response.Channels.Channel.Game.SoftwareIds.SoftwareId> itS = softwareIds
                                .getSoftwareId().iterator();
                        while (itS.hasNext()) {
                            GameListV3Response.Channels.Channel.Game.SoftwareIds.SoftwareId sid = itS.next();
                            java.util.Iterator<GamePresentationTypes.PresentationType> itPT = sid.getPresentationTypes()
                                    .getPresentationType().iterator();
                            while (itPT.hasNext()) {
                                GamePresentationTypes.PresentationType pty = itPT.next();
                                String presCode = pty.getCode();
                                // Maps the channel code and the presentation code to an older
                                // pair, with the third argument passed as null. The presentation
                                // code is then overwritten with the mapped presentation.
                                oldRes = ChanPresTechOldNewMapper.getIntance().toOldResult(ChannelEnum.fromString(channelCode),
                                        PresentationTypeEnum.fromString(presCode), null);


                                pty.setCode(oldRes.presentation.toString());
                            }

                        }
                    }
                }
                
                // A channel is added only if games remain. Its code is replaced by the channel
                // from the last mapping done for its presentation types.
                if (currentChannel.getGame().size() > 0 )  {
                    currentChannel.setCode(oldRes.channel.toString());
                    // Channels appear in the order HashMap iterates its keys, not in row order.
                    response.getChannels().getChannel().add(currentChannel);
                }
            }
            
            //----- build response -----//

            response.setStatus(GameListResponseStatus.SUCCESS);
            // SUCCESS is set only after both passes finish. An exception on the way means this
            // response is never returned.
            return response;

        } catch (GameException e) {
            // The checked GameException from DataManager is logged and wrapped, so callers only
            // see WSExceptionV2.
            LogFacade.logError(getClass(), "GameException while fetching game list", e);
            throw new WSExceptionV2(e);
        }
    }

    
    /**
     * A thin wrapper over DataManager that converts GameException into WSExceptionV2 in the same
     * way as buildGameList.
     */
    protected Collection<PayModelValue> getAvailablePayModels(String skin) throws WSExceptionV2 {
        try {
            return DataManager.getInstance().getAvailablePayModels(skin);
        } catch (GameException e) {
            LogFacade.logError(getClass(), "FQN exception while fetching available pay models for skin", e);
            throw new WSExceptionV2(e);
        }
    }


    /**
     * Applies the same launch URL rule as buildGameList to the family code held in the GameValue.
     */
    protected String getGameURL(GameValue gameValue) {
        return (gameValue.mGameFamilyCd.startsWith("1")) ? NEW_GAME_URL : OLD_GAME_URL;
    }

    /**
     * The IService entry point, excluded from the WSDL. It runs the same path as the SOAP
     * operation, and its cast requires a GameListV3Request.
     */
    @Override
    @WebMethod(exclude = true)
    public Response execute(Request request) {
        
        GameListV3Request req = (GameListV3Request) request;

        // When GameListV3 throws WSExceptionV2, this method throws it wrapped in a RuntimeException.
        try {
            return GameListV3(req);
        } catch (WSExceptionV2 e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The response carries only a status and no channels. INVALID_SKIN, for example, gives the
     * INVALID_SKIN status, and any code outside statusMap gives FAILURE.
     */
    @Override
    protected Response handleBusinessException(BusinessWSExceptionV2 e) {
        GameListV3Response resp = new GameListV3Response();
        GameListResponseStatus status = statusMap.get(e.getExceptionCode());
        resp.setStatus((status != null) ? status : GameListResponseStatus.FAILURE);
        return resp;
    }

    /**
     * Gives the base class the skin code from the request. The cast requires a GameListV3Request.
     */
    @Override
    protected String getSkinCode(Request request) {
        return ((GameListV3Request) request).getSkinCode();
    }

    
}
