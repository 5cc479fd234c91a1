/*
 * Builds the starting state a game client receives on init, either by replaying the player's
 * stored transaction outcomes through the game engine or by taking the game's blank initial state.
 * process checks that the session holds the game, player and native-system parameters. It then
 * either re-serves a cached lottery try outcome or calls initializeGame. initializeGame picks the
 * stored or the fresh path, stamps status and balance onto a copy of the outcome, and keeps the
 * unedited or signed outcome in a per-session cache keyed by GameParams. It ends by putting
 * ClientInput and Result into the context and the RngTxnId and txnid values into the session.
 */
package com.talrolin.rgs.gle.request.processor.common.game;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.rgs.gle.common.game.store.GameStateResponse;
import com.talrolin.rgs.gle.data.ConfigEnum;
import com.talrolin.rgs.gle.data.GameDataManagerHelper;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.impt.proxy.IMPTProxyGameSessionIdHolder;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.proxyloader.ClassLoaderFactory;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.request.processor.handler.GLEErrorHandler;
import com.talrolin.rgs.gle.request.processor.handler.GameInProgressHandler;
import com.talrolin.rgs.gle.util.SingleValueMap;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.common.ProcessUtil;
import com.mitatia.rgs.common.game.GameUtils;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.game.data.src.fs.ConfigTextFactory;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * Initializes a game, loading the previous state of the game where applicable.
 */
public class InitStateProcessor extends AbstractProcessor {

    /**
     * Shared by every instance and call; load replays stored outcomes and merge combines
     * persistent data into an outcome.
     */
    private final static EngineManager MNGR = EngineManagerHelper.getInstance();
    /**
     * Resolved relative to the player input node handed to addDefaultBetMultiplier, not from the
     * document root.
     */
    private static final String BET_PER_PATTERN_NODE_PATH = "PlayerInput/PatternSliderInput/BetPerPattern";
    /**
     * Used only to draw random session ids for non-cash games that arrive with session id 0.
     */
    private static final Random RANDOM = new SecureRandom();
    

    /**
     * Returns true only when all three hold: the game uses IXF integration, the skin is in try
     * mode, and the session already holds a lottery try ticket for this software, NS code, skin,
     * channel, presentation type and player. The checks short-circuit, so the session ticket
     * lookup runs only for IXF games in try mode.
     */
    private boolean shouldReturnSkbLotteryTryGameOutcomeDirectly(GameValue gameValue, GameParams game, PlayerParams player, NSParams nsParams,
            Map<String, Object> session, boolean isSkbGame) {
        if (!isSkbGame) {
            return false;
        }
        if (!GameUtil.isTryModePlay(nsParams.getSkinCode())) {
            return false;
        }
        return GameUtil.isLotteryTryTicketExistingInSession(session, game.getSoftwareId().toString(),
                nsParams.getNSCode(), nsParams.getSkinCode(), player.getChannel(), game.getPresentationType(), player.getUniqueId());
    }

    /**
     * Any exception thrown here, including the parameter checks below, leaves the method wrapped
     * in a CriticalGLERtException by the outer catch.
     */
    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes, Map<String, Object> session,
            Map<String, Object> context, Object lock) {
        try {
            // check if the game state is in the session.
            if (session == null) {
                throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
                        "The system cannot initialize the game because the session is null, and needs to load the previous outcome.");
            }
            GameParams game = (GameParams) session.get("GameParams");
            if (game == null) {
                throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
                        "The system cannot initialize the game because game's parameters cannot be retrieved.");
            }
            // Copies the technology from the request's GameParams onto the session copy, so later
            // lookups keyed by technology use the current request's value.
            game.setTechnology(((GameParams) context.get("GameParams")).getTechnology());
            PlayerParams player = (PlayerParams) session.get("PlayerParams");
            if (player == null) {
                throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
                        "The system cannot initialize the game because unable to retrieve player information.");
            }
            NSParams nsParams = (NSParams) session.get("NSParams");
            if(nsParams == null){
                throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
                        "The system cannot initialize the game because Native System info is missing.");
            }

            // The game row's mGameId feeds the technology lookup on the next line, which decides
            // the IXF integration flag.
            GameValue gameValue = DataManager.gInstance.getGamebyPaymodelId(nsParams.getSkinCode(), player.getChannel().name(), game.getPresentationType().name(), game.getModelId());
            TechnologyTypeValue dbTechnology = 
                    DataManager.gInstance.getTechnologyBySkinChannelGamePresentationType(nsParams.getSkinCode(), 
                            player.getChannel(), PresentationTypeEnum.getDefaultIfNull(game.getPresentationType()), gameValue.mGameId);
            boolean isSkbGame = TechnologyIntegrationType.IXF == dbTechnology.getIntegrationType();
            
            // Lottery try shortcut: the previously cached outcome is served again instead of
            // building a new state.
            if (shouldReturnSkbLotteryTryGameOutcomeDirectly(gameValue, game, player, nsParams, session, isSkbGame)) {
                // Read from the same "GameParams" session key as game, so the cache is queried
                // with that same key object.
                GameParams gameParamsInSession = (GameParams) session.get("GameParams");
                // The cached outcome goes through XMLUtil.copy before it is edited below.
                Node lotteryTryPreviousOutcome = XMLUtil.copy(XMLUtil.getElement(getCachedOutcome(session, gameParamsInSession)));
                Element gameStatusElement = (Element) JXPathUtil.getNode(lotteryTryPreviousOutcome, "//OutcomeDetail/GameStatus");
                // The old GameStatus element is dropped because processDBState writes its own
                // GameStatus into OutcomeDetail.
                gameStatusElement.getParentNode().removeChild(gameStatusElement);
                // Result is an Init element that wraps the outcome, with status and balance set
                // for this player.
                lotteryTryPreviousOutcome = processDBState(lotteryTryPreviousOutcome, game, player);
                context.put("Result", lotteryTryPreviousOutcome);

                // get and set transactionid
                String txnId = getTransactionId(lotteryTryPreviousOutcome);
                // RngTxnId text is required; without it the client cannot be given a transaction
                // reference.
                if (txnId == null) {
                    throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
                            new StringBuilder("The system cannot initialize the game because txnid cannot be found in outcome.")
                                    .append("[softwareId:").append(game.getSoftwareId())
                                    .append("]").toString());
                }
                session.put("RingoTxnId", txnId);
                // No stored transaction id applies on this path, so txnid is 0, as it is for a
                // fresh initial state in initializeGame.
                session.put("txnid", 0L);
                
                return;
            }
            // Every other case, including IXF games not in try mode or with no try ticket, goes
            // through the regular init flow.
            initializeGame(session, context, game, player, nsParams);
        } catch (Exception e) {
            throw new CriticalGLERtException(e);
        }
    }

    /**
     * Initializes a game based on the provided parameters.
     * 
     * @param session
     * @param context
     * @param game
     * @param player
     * @param nsParams
     * @throws Exception
     */
    public static void initializeGame(Map<String, Object> session, Map<String, Object> context, GameParams game, PlayerParams player, NSParams nsParams)
            throws Exception {
        // The cache is fetched or created first so both the stored-state branch and the fresh
        // branch can record their outcome under this game key.
        Map<GameParams, Node> cache = getOutcomeCache(session);
        GameStateResponse gameStateResponse = null;
        Node clientOutcome = null;
        // Repeats the game and technology lookups from process, because this public static method
        // can also be called on its own.
        GameValue gameValue = DataManager.gInstance.getGamebyPaymodelId(nsParams.getSkinCode(), player.getChannel().name(), game.getPresentationType().name(), game.getModelId());
        TechnologyTypeValue dbTechnology = 
                DataManager.gInstance.getTechnologyBySkinChannelGamePresentationType(nsParams.getSkinCode(), 
                        player.getChannel(), PresentationTypeEnum.getDefaultIfNull(game.getPresentationType()), gameValue.mGameId);

        // Missing additional info or a missing "playerGamePreference" entry both give an empty
        // string.
        String playerPreference = (String) Optional
                .ofNullable(DataManager.gInstance.getAdditionalGameInfo(player.getPlayerId(), game.getGameId())).map(m -> m.get("playerGamePreference"))
                .orElse("");
        // The configured PPRE text is only a fallback: it is used when the player's own preference
        // is blank and the config value is not.
        String defaultPlayerPreference = ConfigTextFactory.getInstance().getGLEConfigText(game.getGameId(), game.getLanguageCode(), ConfigEnum.PPRE.toString());
        if (StringUtils.isBlank(playerPreference) && StringUtils.isNotBlank(defaultPlayerPreference)) {
            playerPreference = defaultPlayerPreference;
        }

        boolean isSkbGame = TechnologyIntegrationType.IXF == dbTechnology.getIntegrationType();

        //inprogress game or load previous game state
        if (GameUtil.isCashGame(game.getCurrencyCode()) && (game.isLoadPreviousState() || player.isGameInProgress())) {

            // SKB - Lottery Games - should return intial state in try mode       
            if(!isSkbGame || !GameTypeUtil.isLotteryGame(gameValue) || !GameUtil.isTryModePlay(nsParams.getSkinCode())) {
                // Runs only for cash games that either load previous state or have a game in
                // progress, and not when the game is IXF, a lottery and in try mode all at once.
                // In that case gameStateResponse stays null and the fresh init branch below serves
                // the initial state.
                gameStateResponse = getDBGameState(context, game, player, nsParams);
                if (gameStateResponse != null) {
                    // The cache receives the outcome as the engine returned it. The status and
                    // balance edits below are applied only to copies sent to the client.
                    cache.put(game, XMLUtil.getElement(gameStateResponse.getOutcome()));
                    // getOutcome extracts the first Outcome element. The extra copy keeps
                    // processDBState edits off the extracted node.
                    clientOutcome = getOutcome(game, gameStateResponse.getOutcome());
                    clientOutcome = XMLUtil.copy(XMLUtil.getElement(clientOutcome));
                    clientOutcome = processDBState(clientOutcome, game, player);
                }
                LogFacade.logTrace(InitStateProcessor.class, "player:%s: game.isSkbGame:%s", player.getUniqueId(),isSkbGame);
            }
            
        } else {
            //for MPT, generate system sessionId if it's a new game (sessionId is 0)
            LogFacade.logTrace(InitStateProcessor.class, "sessionId:%s, currencyCode:%s", player.getSessionId(),game.getCurrencyCode());
            // Reached for non-cash games and for cash games with neither flag set. Only the
            // non-cash ones with session id 0 get a random id, stored both in the session under
            // "SessionIdFPY" and in the session-id thread-local.
            if (player.getSessionId() == 0 && !GameUtil.isCashGame(game.getCurrencyCode())) {
                long sessionId = Math.abs(RANDOM.nextLong());
                LogFacade.logTrace(InitStateProcessor.class, "generated random sessionId for MPT & FPY is %s", sessionId);
                session.put("SessionIdFPY", sessionId);
                IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.set(Long.toString(sessionId));
            }
        }
        // Null here means a new game, the IXF lottery try exclusion, or no usable stored
        // transactions found by getDBGameState.
        if (gameStateResponse == null) {
            // A fresh state always carries txnId 0.
            gameStateResponse = getInitState(game, nsParams, player);
            clientOutcome = getOutcome(game, gameStateResponse.getOutcome());
            // getOutcome 复制了一份，所以getGameState中的XML不是最初的XML。
            // 签名机制导致一旦XML被修改，签名就无效了。因此需要把变动放到这里。
            clientOutcome = XMLUtil.copy(XMLUtil.getElement(clientOutcome));
            // Adds fresh transaction ids, the current balance and an Initial status to the copied
            // outcome.
            clientOutcome = processInit(clientOutcome, game, player);
            // Unlike the stored-state branch, the cache here receives the processed outcome signed
            // with the game's class loader, so the cached XML matches what the client got.
            cache.put(game, OutcomeSigner.sign(XMLUtil.getElement(clientOutcome),
                    ClassLoaderFactory.INSTANCE.getClassLoader(new GameParamsWrapper(game, nsParams))));
        }
        // Comes from the stored outcome's player input in the stored branch, or from the saved or
        // default init input in the fresh branch.
        Node playerInputNode = gameStateResponse.getPlayerInput();
        // Overrides BetPerPattern with the game's default multiplier when one is configured.
        addDefaultBetMultiplier(game, playerInputNode);
        
        //replace player preference data in the player input
        if (StringUtils.isNotBlank(playerPreference)) {
            // A failure here is only logged, so init still succeeds with the player input in
            // whatever state it reached.
            try {
                Element playerInputEle = XMLUtil.getElement(playerInputNode);
                Element newPreferenceEle = XMLUtil.parse(playerPreference).getDocumentElement();
                // The XPath searches the whole document. If the match is not a direct child of the
                // player input element, standard DOM removeChild throws and the catch below logs
                // it.
                Element oldPreferenceEle = (Element) JXPathUtil.getNode(playerInputEle, "//GameLogicResponse/Preference");
                if (Objects.nonNull(oldPreferenceEle)) {
                    playerInputEle.removeChild(oldPreferenceEle);
                }
                XMLUtil.append(playerInputEle, newPreferenceEle);
            } catch (Exception e) {
                LogFacade.logError(InitStateProcessor.class, "Exception occured when replace player preference data node.", e);
            }
        }

        // Handed to the client as its input template, including any preference and bet multiplier
        // changes made above.
        context.put("ClientInput", playerInputNode);

        // get and set transactionid
        String txnId = getTransactionId(clientOutcome);
        if (txnId == null) {
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
                    new StringBuilder("The system cannot initialize the game because txnid cannot be found in outcome.").append("[softwareId:")
                            .append(game.getSoftwareId()).append("]").toString());
        }
        // RingoTxnId holds the RngTxnId text. txnid holds the stored transaction id, or 0 for a
        // fresh state.
        session.put("RingoTxnId", txnId);
        session.put("txnid", gameStateResponse.getTxnId());

        context.put("Result", clientOutcome);
    }

    /**
     * Process init state only, will set game status Initial
     * 
     * @param node
     * @param params 
     * @param player 
     * 
     */
    private static Node processInit(Node node,  GameParams params, PlayerParams player) {
        try {
            // The XPath searches from the document root, so the first OutcomeDetail anywhere in
            // the outcome is used.
            Element detail = (Element) JXPathUtil.getNode(node, "//OutcomeDetail");
            if (detail == null) {
                throw new GLERtException(ExceptionModuleEnum.GE, 1034,
                    new StringBuilder("The system cannot initialize the game because outcome detail is null.").append("[softwareId:")
                            .append(params.getSoftwareId()).append("]").toString());
            }
            // TransactionId and OutcomeId are two independent random UUIDs. RngTxnId comes from
            // the reference generator and is what getTransactionId later reads.
            String txnId=UUID.randomUUID().toString();

            XMLUtil.createTextElement(detail, "TransactionId", txnId);

            XMLUtil.createTextElement(detail, "OutcomeId", UUID.randomUUID().toString());

            XMLUtil.createTextElement(detail, "RngTxnId", GameUtils.getReferenceGenerator().createReference());
            // toPlainString avoids exponent notation; for example a balance of 1.5E+3 is written
            // as 1500.
            XMLUtil.createTextElement(detail, "Balance", player.getBalance().toPlainString());
            XMLUtil.createTextElement(detail, "GameStatus", "Initial");
            return node;
        } catch (XPathExpressionException e) {
            throw new GLERtException(e);
        } catch (GeneralSecurityException e) {
            throw new GLERtException(e);
        }
    }

    /**
     * Obtains the blank initial state of the game.
     * 
     * @param gameParams
     * @param nsParams
     * @param playerParams
     * @return
     * @throws XPathExpressionException
     * @throws ParserConfigurationException
     * @throws JAXBException
     * @throws IOException
     * @throws SAXException
     * @throws TransformerException
     * @throws TransformerFactoryConfigurationError
     * @throws Exception
     */
    public static GameStateResponse getInitState(GameParams gameParams, NSParams nsParams, PlayerParams playerParams)
            throws XPathExpressionException, ParserConfigurationException, JAXBException, TransformerFactoryConfigurationError, TransformerException,
            SAXException, IOException, Exception {
        // The init node holds both a PlayerInput and an Outcome; the player input and the outcome
        // below are each taken from it.
        Node init = GameDataManagerHelper.getInitState(gameParams, nsParams, playerParams);
        Node outcome = null;
        Node playerInput = null;
                        
        // Looks up a player input saved for this player, model, denomination, channel,
        // presentation type and technology. A missing record or entry becomes an empty string.
        String playerInputInfo = (String) Optional.ofNullable(
                DataManager.gInstance.getPlayerInput((int)playerParams.getPlayerId(),
                        gameParams.getModelId(), gameParams.getDenomId(), ChannelEnum.getString(playerParams.getChannel()),
                        PresentationTypeEnum.getString(gameParams.getPresentationType()), TechnologyEnum.getString(gameParams.getTechnology())))
                .map(m -> m.get("playerInput")).orElse("");
                        
        // The saved input is kept only if it parses, has a PatternSliderInput, and its
        // BetPerPattern is one of the game's bet multipliers. Any other case, including a parse
        // failure, falls back to the init PlayerInput. For example, a saved BetPerPattern of 5
        // with multipliers 1, 2 and 10 falls back.
        if(StringUtils.isNotBlank(playerInputInfo)) {
            try {
                playerInput = XMLUtil.parse(playerInputInfo).getDocumentElement();
                Node patternSliderInput = JXPathUtil.getNode(playerInput, "//PlayerInput/PatternSliderInput");
                if (Objects.nonNull(patternSliderInput)) {
                    // -1 is the default used when the BetPerPattern value is absent.
                    int BISelectedBefore = XMLUtil.getInt(patternSliderInput, "BetPerPattern", -1);
                    if (!gameParams.containBetMultiplier(BISelectedBefore)) {
                        playerInput = getPlayerInput(gameParams, init);
                    }
                } else {
                    playerInput = getPlayerInput(gameParams, init);
                }
            } catch (Exception e) {
                playerInput = getPlayerInput(gameParams, init);
                LogFacade.logError(InitStateProcessor.class, "Exception occured when get pattern slider input data.", e);
            }
        } else {
            playerInput = getPlayerInput(gameParams, init);
        }
        
        // Extracted independently of the player input, so the saved input never changes the
        // outcome.
        outcome = getOutcome(gameParams, init);
        
        // The blank outcome is signed before being handed to the engine merge as the previous
        // outcome. The merge result is then reduced again to its Outcome element.
        if (isPersistentDataGame(gameParams)) {
            outcome = OutcomeSigner.sign(XMLUtil.getElement(outcome),
                    ClassLoaderFactory.INSTANCE.getClassLoader(new GameParamsWrapper(gameParams, nsParams)));
            outcome = addPersistentData(gameParams, playerParams, nsParams, outcome);
            outcome = getOutcome(gameParams, outcome);
        }
        // txnId 0 marks a state with no stored transaction behind it.
        return new GameStateResponse.Builder().txnId(0).outcome(outcome).playerInput(playerInput).build();
    }


    /**
     * Builds a throwaway PlayerParams carrying only the channel, and returns the blank init
     * outcome signed for this game, with no player input and no status or balance edits.
     */
    public static Node getSignedInitOutcome(GameParams game, NSParams nsParams, ChannelEnum channel)
            throws XPathExpressionException, ParserConfigurationException, JAXBException, TransformerFactoryConfigurationError, TransformerException,
            SAXException, IOException, Exception {
        PlayerParams player = new PlayerParams();
        player.setChannel(channel);
        Node init = GameDataManagerHelper.getInitState(game, nsParams, player);
        return OutcomeSigner.sign(getOutcome(game, init),
                ClassLoaderFactory.INSTANCE.getClassLoader(new GameParamsWrapper(game, nsParams)));
    }

    /**
     * Process DB state only, will set game status InProgress or Initial
     * 
     * @param node
     * @param params
     * @param player
     * 
     */
    private static Node processDBState(Node node, GameParams params, PlayerParams player) {
        try {
            // The XPath starts from the document root, so the first OutcomeDetail in the outcome
            // is used.
            Element detail = (Element) JXPathUtil.getNode(node, "//OutcomeDetail");
            // A game in progress must have a positive Pending value. For example "2.50" gives
            // InProgress, while "0", a negative value or a missing Pending element is a critical
            // error.
            if (player.isGameInProgress()) {
                Element currentPending = (Element) JXPathUtil.getNode(detail, "//OutcomeDetail/Pending");
                String pending = currentPending == null ? null : currentPending.getTextContent();
                if (pending == null || new BigDecimal(pending.trim()).compareTo(BigDecimal.valueOf(0)) <= 0) {
                    throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
                            "The system cannot initialize the game because the transaction is GIP, but the pending of outcome is 0");
                }
                XMLUtil.createTextElement(detail, "GameStatus", "InProgress");
            } else {
                XMLUtil.createTextElement(detail, "GameStatus", "Initial");
            }

            // modify balance node
            NodeList nodeList = detail.getElementsByTagName("Balance");
            if (nodeList.getLength() == 0) {
                XMLUtil.createTextElement(detail, "Balance", player.getBalance().toPlainString());
            } else {
                if (nodeList.getLength() != 1) {
                    throw new GLERtException(ExceptionModuleEnum.GE, 1034,
                            "The system cannot initialize the game because outcome contains more than one balance node, only one balance is allowed.");
                }
                Element balance = (Element) nodeList.item(0);
                Text text = XMLUtil.getText(balance);
                // replaceWholeText swaps the element's whole text for the player's current balance
                // in plain notation.
                text.replaceWholeText(player.getBalance().toPlainString());
            }
            
            // The result's root is a new Init element with the outcome as its child. The
            // descendant XPaths in getTransactionId still reach RngTxnId.
            Document initDoc = XMLUtil.createDocument("Init");
            XMLUtil.append(initDoc.getDocumentElement(), XMLUtil.getElement(node));
            return initDoc.getDocumentElement();
        } catch (XPathExpressionException e) {
            throw new GLERtException(e);
        } catch (ParserConfigurationException e) {
            throw new GLERtException(e);
        }
    }

    /**
     * Obtains the previous state of the given game for the given player.
     * 
     * @param context
     * @param gameParams
     * @param playerParams
     * @param nsParams
     * @return null if we can't find previous state
     */
    public static GameStateResponse getDBGameState(Map<String, Object> context, GameParams gameParams, PlayerParams playerParams, NSParams nsParams) {
        //save current channel of player
        ChannelEnum currentChannel = playerParams.getChannel();
        
        // Optional: without a gameInfo entry, cross-channel loading stays off.
        GameInfo gipGameInfo = (GameInfo) context.get("gameInfo");
        //check if allow cross channel game in progress
        boolean gipCrossChannel = false;
        try {
            gipCrossChannel = GameInProgressHandler.isCrossChannelGipEnabled(nsParams.getSkinCode(), gameParams.getPresentationType(), gameParams.getGameId());
        } catch (GameException e) {
            throw new GLERtException(e);
        }
       
        // Cross-channel loading needs the skin setting plus a gameInfo with a positive game id.
        gipCrossChannel = gipCrossChannel && gipGameInfo != null && gipGameInfo.getGameId() > 0;
        
        //allow player to play across channel, using the channel of the gip game info
        if (gipCrossChannel) {
            // The shared PlayerParams channel is switched for the duration of the lookup, so
            // stored outcomes are queried under the channel the game was played on. The finally
            // block puts the original channel back even if the lookup throws.
            playerParams.setChannel(gipGameInfo.getChannel());
        }
        
        try {
            return getDBGameStateWithRealChannel(gameParams, playerParams, nsParams);
        } finally {
            if (gipCrossChannel) {
                //reset player to use current channel
                playerParams.setChannel(currentChannel);
            }
        }
        
    }

    /**
     * Rebuilds the latest state by replaying each stored partial outcome through the engine,
     * starting from the signed blank init outcome. Each engine result becomes the previous outcome
     * for the next step.
     */
    private static GameStateResponse getDBGameStateWithRealChannel(GameParams gameParams, PlayerParams playerParams, NSParams nsParams) {
        try {
            // The thread-local session id is set for non-zero session ids or cash games. It is
            // always cleared in the finally block, so it lasts only for this call.
            if (playerParams.getSessionId() != 0 || GameUtil.isCashGame(gameParams.getCurrencyCode())) {
                IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.set(Long.toString(playerParams.getSessionId()));
            }
            // A null list means no stored state; an empty list or all-empty entries leave txnId at
            // -1, which also returns null below.
            List<Map<String, Object>> outcomes = GameStateManager.gInstance.getLastGameTxnOutcomes(gameParams, playerParams, nsParams);
            if (outcomes == null) {
                return null;
            }
            Node previousOutcome = GameDataManagerHelper.getInitState(gameParams, nsParams, playerParams);
            previousOutcome = OutcomeSigner.sign(getOutcome(gameParams, previousOutcome),
                    ClassLoaderFactory.INSTANCE.getClassLoader(new GameParamsWrapper(gameParams, nsParams)));
            IGameParams gp = new GameParamsWrapper(gameParams, nsParams, playerParams);
            long txnId = -1;
            Node playerInput = null;
            for (int i = 0; i < outcomes.size(); i++) {
                Map<String, Object> map = outcomes.get(i);
                if (map == null || map.isEmpty()) {
                    continue;
                }
                // Only the first non-empty entry's txnId is kept.
                if (txnId == -1) {
                    txnId = (Long) map.get("txnId");
                }
                Node partialOutcome = (Node) map.get("Outcome");
                // Stored outcomes must be signed; an unsigned one stops init with a critical
                // error.
                if (!StringUtils.equals(XMLUtil.getElement(partialOutcome).getNodeName(), "SignedData")) {
                    throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
                            "The game is no responding because outcome not signed.");
                }
                Node node = new EngineManager.InputBuilder().signedInput(XMLUtil.getElement(partialOutcome))
                        .previousOutcome(XMLUtil.getElement(previousOutcome)).build();
                // Taken from each entry in turn, so the last non-empty entry's player input is
                // returned. It is null if that entry has no player input.
                playerInput = JXPathUtil.getNode(partialOutcome,
                        new StringBuilder("//Input[@type='").append(EngineManager.InputType.PLAYER_INPUT).append("']").toString());
                Node gle_outcome = MNGR.load(gp, node);
                // An engine Error response is traced and passed to GLEErrorHandler. If the handler
                // returns, the Error still fails the Outcome check below.
                if (StringUtils.equals(XMLUtil.getElement(gle_outcome).getNodeName(), "Error")) {
                    logGLEResponse(gle_outcome);
                    GLEErrorHandler.handleError(gle_outcome, playerParams, nsParams);
                }
                // The signed Outcome from this step is the input for the next entry's replay.
                previousOutcome = PlayProcessor.getSignedDataNode(gle_outcome, "Outcome");
                if (previousOutcome == null || StringUtils.equals(XMLUtil.getElement(previousOutcome).getNodeName(), "Error")) {
                    throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
                            "The game is no responding because outcome contains error data.");
                }
                // Jackpot payout data, when stored with the entry, is added using the game's
                // configured jackpot type and denomination.
                if (map.get("jackpotPayoutXml") != null) {
                    GameValue game = DataManager.gInstance.getGame(gameParams.getGameId());
                    JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(game.mJackpotType);
                    previousOutcome = ProcessUtil.addJkptPayoutNodeToOutcomeXML(previousOutcome, map, gameParams.getDenomAmount(), jackpotType,
                            gp);
                }
            }
            if (txnId == -1) {
                return null;
            }

            // append the persistent data when the game is not in progress
            if (!playerParams.isGameInProgress()) {
                if (isPersistentDataGame(gameParams)) {
                    previousOutcome = addPersistentData(gameParams, playerParams, nsParams, previousOutcome);
                }
            }
            return new GameStateResponse.Builder().txnId(txnId).outcome(previousOutcome).playerInput(playerInput).build();
        } catch (Exception e) {
            throw new GLERtException(e);
        } finally {
            IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.remove();
        }
    }

    
    /**
     * Formatting happens only when trace logging is on. A formatting IOException is itself logged
     * at trace level instead of being thrown.
     */
    protected static void logGLEResponse(Node outcome) {
        if (LogFacade.isTraceEnabled(InitStateProcessor.class) && outcome != null) {
            try {
                StringWriter sw = new StringWriter();
                XMLUtil.format(outcome, sw);
                LogFacade.logTrace(InitStateProcessor.class, new StringBuilder("\n").append(sw.toString()).toString());
            } catch (IOException e) {
                LogFacade.logTrace(InitStateProcessor.class, new StringBuilder("Error creating log:").append(e.getMessage()).toString());
            }
        }
    }

    /**
     * Creates the map on first use and stores it in the session, so callers never receive a null
     * cache.
     */
    @SuppressWarnings("unchecked")
    private static Map<GameParams, Node> getOutcomeCache(Map<String, Object> session) {
        Map<GameParams, Node> cache = (Map<GameParams, Node>) session.get("OutcomeCache");
        if (cache == null) {
            cache = new SingleValueMap();
            session.put("OutcomeCache", cache);
        }
        return cache;
    }

    /**
     * Returns null when nothing has been cached for this game in the session.
     */
    public static Node getCachedOutcome(Map<String, Object> session, GameParams game) {
        return getOutcomeCache(session).get(game);
    }

    public static void updateCachedOutcome(Map<String, Object> session, GameParams game, Node outcome) {
        Map<GameParams, Node> cache = getOutcomeCache(session);
        cache.put(game, outcome);
        session.put("OutcomeCache", cache);
    }

    /**
     * Obtains the initial player input for params, node (which has to be init
     * object) for xpathnode
     * 
     * @param params
     * @param node
     * @return
     * @throws XPathExpressionException
     * @throws ParserConfigurationException
     */
    public static Node getPlayerInput(GameParams params, Node node) throws XPathExpressionException, ParserConfigurationException {
        // Takes the first PlayerInput in document order; the node passed in must be an init
        // document that contains one.
        Node input = JXPathUtil.getNode(node, "//PlayerInput");
        if (input == null) {
            throw new GLERtException(ExceptionModuleEnum.GE, 1034,
                    new StringBuilder("The system cannot initialize the game because input is null.").append("[softwareId:")
                            .append(params.getSoftwareId()).append("]").toString());
        }
        return XMLUtil.copy((Element) input);
    }

    /**
     * Obtains the initial outcome for params node (which has to be init object).
     * For xpathnode
     * 
     * @param params
     * @param node
     * @return
     * @throws XPathExpressionException
     * @throws ParserConfigurationException
     */
    public static Node getOutcome(GameParams params, Node node) throws XPathExpressionException, ParserConfigurationException {
        // Takes the first Outcome element found from the document root. A node whose root is
        // Outcome yields a copy of itself.
        Node outcome = JXPathUtil.getNode(node, "//Outcome");
        if (outcome == null) {
            throw new GLERtException(ExceptionModuleEnum.GE, 1034,
                    new StringBuilder("The system cannot initialize the game because outcome is null.").append("[softwareId:")
                            .append(params.getSoftwareId()).append("]").toString());
        }
        return XMLUtil.copy((Element) outcome);
    }

    /**
     * Callers treat a null result as a missing RngTxnId and abort init.
     */
    public static String getTransactionId(Node outcome) throws XPathExpressionException {
        return JXPathUtil.getString(outcome, "//OutcomeDetail/RngTxnId/text()");
    }

    private static void addDefaultBetMultiplier(GameParams gameParams, Node playerInputNode) {
        int defaultBetMutiplier = gameParams.getDefaultBetMultiplier();
        // Zero or negative means no default multiplier, so the stored or init value is left alone.
        if (defaultBetMutiplier > 0) {
            Node betPerPatternNode = XMLUtil.getNode(playerInputNode, InitStateProcessor.BET_PER_PATTERN_NODE_PATH);
            if (betPerPatternNode != null) {
                // Overwrites the first child of BetPerPattern, which is expected to be its text.
                // For example, a default of 3 sets the text to "3".
                betPerPatternNode.getFirstChild().setNodeValue(Integer.toString(defaultBetMutiplier));
            }
        }
    }

    public static Node addPersistentData(GameParams game, PlayerParams player, NSParams nsParams, Node previousOutcome)
            throws XPathExpressionException, ParserConfigurationException, JAXBException, TransformerFactoryConfigurationError, TransformerException,
            SAXException, IOException {
        // A null result means the game has no persistent data, and the outcome is returned
        // unchanged.
        Node signedPersistDataNode = GameDataManagerHelper.getPersistentData(game, player, nsParams);
        if (signedPersistDataNode == null) {
            return previousOutcome;
        }
        EngineManager.InputBuilder builder = new EngineManager.InputBuilder().previousOutcome(XMLUtil.getElement(previousOutcome))
                .persistentOutcome(XMLUtil.getElement(signedPersistDataNode));
        Node node = builder.build();
        // The engine merge result is returned as is. getInitState reduces it to its Outcome
        // element afterwards, while getDBGameStateWithRealChannel uses it directly.
        return MNGR.merge(new GameParamsWrapper(game, nsParams), node);
    }

    private static boolean isPersistentDataGame(GameParams game) {
        // True only for cash games whose software is a GLE game and which load previous state.
        if (GameUtil.isCashGame(game.getCurrencyCode()) && game.getSoftwareId().isGleGame() && game.isLoadPreviousState()) {
            return true;
        }
        return false;
    }
}
