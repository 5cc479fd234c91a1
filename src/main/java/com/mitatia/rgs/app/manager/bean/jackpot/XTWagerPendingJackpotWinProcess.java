/*
 * Decides, while reconciling a game transaction left in wager-pending state, whether that pending
 * game contains a jackpot win, and records the answer on the reconcile seed. doProcess acts only
 * for JPS jackpot types with a wager-pending status and hands off to isJackpotWin. isJackpotWin
 * first asks getGameParams to rebuild the engine's game, native-system and player parameters from
 * the seed and configuration lookups, rejecting disabled or invalid setups. It then generates and
 * signs an init state and replays each stored signed outcome through the engine in order, each
 * step fed the previous outcome, scanning every result for a jackpot level. Any Exception raised
 * in doProcess reaches the caller as an RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameDataManagerHelper;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.proxyloader.ClassLoaderFactory;
import com.talrolin.rgs.gle.request.processor.common.game.InitStateProcessor;
import com.talrolin.rgs.gle.request.processor.common.game.PlayProcessor;
import com.talrolin.rgs.gle.request.processor.handler.GLEErrorHandler;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.GameStatusEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.value.BetMultiplierValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.SkinCurrencyValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Jackpot win check on wager pending game.
 */
public class XTWagerPendingJackpotWinProcess extends ARGSProcess {

    /**
     * Engine manager obtained once for the class; isJackpotWin uses it to replay each stored
     * pending outcome.
     */
    private static final EngineManager MNGR = EngineManagerHelper.getInstance();

    /**
     * To set jackpot win in XTReconcileSeed
     *
     * @param context RGSContext
     * @throws RGSManagerException
     */
    @Override
    public void doProcess(RGSContext context) throws RGSManagerException {
        try {
            // The cast assumes this process only runs with a reconcile seed; any other seed type
            // raises ClassCastException, which the catch below turns into RGSManagerException.
            XTReconcileSeed seed = (XTReconcileSeed) context.getSeedData();
            JackpotTypeEnum type = JackpotTypeEnum.fromDBString(seed.getJackpotType());
            // Non-JPS jackpot types leave the seed's jackpot-win flag untouched.
            if (JackpotUtil.isJPSJackpot(type)) {
                // Equals is called on the constant's code, so a null pending status just skips the
                // check instead of throwing.
                if (GameTxStatus.WAGER_PENDING.getStatusCode().equals(seed.getPendingStatus())) {
                    // Overwrites the seed's flag with the replay result: true when at least one
                    // pending outcome carries a jackpot level.
                    seed.setJackpotWin(isJackpotWin(seed));
                }
            }
        } catch (Exception e) {
            throw new RGSManagerException(e);
        }
    }

    /**
     * To check whether wager pending game have jackpot win or not.
     *
     * @param seed
     * @return true, if jackpot win found else false.
     * @throws RGSManagerException
     */
    private boolean isJackpotWin(XTReconcileSeed seed) throws RGSManagerException {
        try {
            // The cast relies on getGameParams returning a GameParamsWrapper; its three parameter
            // sets feed init-state generation, every engine load and the error handler.
            GameParamsWrapper gp = (GameParamsWrapper) getGameParams(seed);
            // Outcomes are fetched by game transaction id; a null list means there is nothing to
            // replay, so no win is reported, and an empty list also yields false because the loop
            // never runs.
            List<Map<String, Object>> outcomes = DataManager.getInstance().getLastPendingGameTxnOutcomes(
                    seed.getGameTxId());

            if (outcomes == null) {
                return false;
            }

            // Starts false and is only ever set to true, so a later outcome without a jackpot
            // cannot clear a win found earlier.
            boolean withJackpotWin = false;
            /** generate init-state */
            Node previousOutcome = GameDataManagerHelper.getInitState(gp.getGameParams(), gp.getNSParams(), gp
                    .getPlayerParams());
            // The engine takes previous outcomes in signed form, so the generated init state is
            // turned into an outcome and signed with the class loader resolved for these game
            // parameters before it seeds the replay chain.
            previousOutcome = OutcomeSigner.sign(InitStateProcessor
                    .getOutcome(gp.getGameParams(), previousOutcome), ClassLoaderFactory.INSTANCE
                    .getClassLoader(gp));

            Node node = previousOutcome;
            /** to iterate over pending outcomes */
            for (int i = 0; i < outcomes.size(); i++) {
                Map<String, Object> map = outcomes.get(i);
                // Null or empty rows are skipped without touching previousOutcome, so the next row
                // is loaded on top of the last good outcome.
                if (map != null && !map.isEmpty()) {
                    Node partialOutcome = XMLUtil.parse((String) map.get("outcomeXml"));
                    // Each stored outcome must have SignedData as its root; anything else aborts
                    // the whole replay with critical error 1035.
                    if (!StringUtils.equals(XMLUtil.getElement(partialOutcome).getNodeName(), "SignedData")) {
                        throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
                                "The game is no responding because outcome not signed.");
                    }

                    // Pairs the stored signed step with the current previous outcome, so order
                    // matters: the second stored step is loaded on top of the first step's
                    // resulting outcome, not on the init state.
                    Node inputNode = new EngineManager.InputBuilder().signedInput(
                            XMLUtil.getElement(partialOutcome)).previousOutcome(
                            XMLUtil.getElement(previousOutcome)).build();

                    Node gleOutcome = MNGR.load(gp, inputNode);

                    // An engine reply whose root is Error is traced and passed to GLEErrorHandler
                    // with the player and NS parameters; the signed Outcome check below still
                    // rejects a reply with no usable outcome.
                    if (StringUtils.equals(XMLUtil.getElement(gleOutcome).getNodeName(), "Error")) {
                        logGLEResponse(gleOutcome);
                        GLEErrorHandler.handleError(gleOutcome, gp.getPlayerParams(), gp.getNSParams());
                    }

                    // The extracted signed Outcome becomes both the input for the next iteration
                    // and the document searched for jackpots in this one.
                    previousOutcome = PlayProcessor.getSignedDataNode(gleOutcome, "Outcome");
                    if (previousOutcome == null
                            || StringUtils.equals(XMLUtil.getElement(previousOutcome).getNodeName(), "Error")) {
                        throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
                                "The game is no responding because outcome contains error data.");
                    }
                    /** to check jackpot win */
                    JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(seed.getJackpotType());
                    if (JackpotUtil.isJPSJackpot(jackpotType)) {
                        // The XPath collects every Jackpot under any ResultData/JackpotOutcome;
                        // getAttribute returns an empty string for an absent level, so a bare
                        // Jackpot element does not count while one with a non-blank level, such as
                        // level="2", sets the flag.
                        List<Node> jackpotsNode = JXPathUtil.getNodeList(previousOutcome,
                                "//ResultData/JackpotOutcome/Jackpot");
                        for (Node jackpot : jackpotsNode) {
                            // The cast assumes the XPath matches only element nodes.
                            Element element = (Element) jackpot;
                            String value = element.getAttribute("level");
                            if (org.apache.commons.lang.StringUtils.isNotBlank(value)) {
                                withJackpotWin = true;
                                break;
                            }
                        }
                    }
                    if (outcomes.size() >= 2 && i == outcomes.size() - 2) {
                        Node lastOutcome = previousOutcome;
                    }
                }
            }
            return withJackpotWin;
        } catch (Exception e) {
            throw new RGSManagerException(e);
        }
    }

    /**
     * To populate IGameParams.
     *
     * @param seed
     * @return
     * @throws RGSManagerException
     */
    private IGameParams getGameParams(XTReconcileSeed seed) throws RGSManagerException {
        try {
            // Seed fields are read first, then each configuration record is checked in turn; the
            // first failing check throws a coded BusinessGLERtException that the catch wraps.
            String skinCode = seed.getSkinCode();
            SoftwareId softwareId = new SoftwareId(seed.getSoftwareId());
            String currencyCode = seed.getCurrencyCode();
            String uniqueId = seed.getUniqueId();
            String language = seed.getLanguageCode();
            // Channel and presentation are converted to strings for the string-keyed lookups,
            // while the technology and pay-model lookups below take the seed's raw values.
            String channel = ChannelEnum.getString(seed.getChannel());
            String presentation = PresentationTypeEnum.getString(seed.getPresentationType());
            TechnologyEnum technology = seed.getTechnology();

            List<ChannelEnum> channels = DataManager.gInstance.getChannelCodes(skinCode);
            // The requested channel must be one configured for the skin, otherwise error 1009.
            if (!channels.contains(ChannelEnum.fromString(channel))) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Invalid channel.");
            }

            SkinValue skin = DataManager.gInstance.getSkin(skinCode);

            GameValue regGame = DataManager.gInstance.getGameByRegulator(skin.mRegulatorCd, channel, softwareId
                    .toString());

            // A null result from the regulator lookup means the regulator blocks this game for the
            // skin's regulator and channel, reported as error 1051.
            if (regGame == null) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1051, GLEExceptionUtil.getCustSupportArgs(
                        skinCode, channel), StringUtils.format(false, "Game is blocked by regulator.",
                        new Object[] {}));
            }

            // The paymodel id is derived from the software id and, with skin, channel and
            // presentation, selects the enabled game; no match gives error 1011.
            int paymodelId = DataManager.gInstance.getPaymodelId(seed.getSoftwareId());
            GameValue game = DataManager.gInstance.getGamebyPaymodelId(skinCode, channel, presentation, paymodelId);
            if (game == null) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011, GLEExceptionUtil.getCustSupportArgs(
                        skinCode, channel), StringUtils.format(false, "Game is not enabled.", new Object[] {}));
            }

            Date effectiveDate = game.getEffectiveDate();
            Date systemDate = Calendar.getInstance().getTime();
            // A null effective date means no start restriction; a date still in the future means
            // the game is not live yet, and the message lists unique id, skin, presentation,
            // paymodel and that date.
            if (effectiveDate != null && systemDate.before(effectiveDate)) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011, GLEExceptionUtil.getCustSupportArgs(
                        skinCode, channel), StringUtils.format(false,
                        "Current date is before effective date [uniqueId: %s skinCode: %s presentType: %s paymodel: %s effectiveDate: %s]",
                        new Object[] { uniqueId, skinCode, presentation, paymodelId, effectiveDate }));
            }

            TechnologyTypeValue dbTechnology = DataManager.gInstance.getTechnologyBySkinChannelGamePresentationType(
                    skinCode, seed.getChannel(), seed.getPresentationType(), game.mGameId);

            if (dbTechnology == null) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011, GLEExceptionUtil.getCustSupportArgs(
                        skinCode, channel), StringUtils.format(false, "Game is not enabled.", new Object[] {}));
            }

            // The technology record obeys the same rule as the game: a future effective date
            // blocks play with error 1011.
            if (dbTechnology.getEffectiveDate() != null && systemDate.before(dbTechnology.getEffectiveDate())) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011, GLEExceptionUtil.getCustSupportArgs(
                        skinCode, channel), StringUtils.format(false,
                        "Current date is before effective date [uniqueId: %s skinCode: %s presentType: %s paymodel: %s effectiveDate: %s]",
                        new Object[] { uniqueId, skinCode, presentation, paymodelId, dbTechnology.getEffectiveDate() }));
            }

            DenomValue denom = DataManager.getInstance().getDenom(seed.getDenomId());
            if (denom == null) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011, GLEExceptionUtil.getCustSupportArgs(
                        skinCode, channel), StringUtils.format(false,
                        "Game is not enabled because the denom is null.", new Object[] {}));
            }

            // This record also supplies the maximum bet and, for side-bet games, the side-bet
            // limits passed to the game builder.
            MiniBetAmtValue minBetValueObject = DataManager.gInstance.getMinBetAmt(skinCode, channel, presentation,
                    paymodelId, currencyCode, seed.getDenomId(), seed.getMinBetAmt());

            if (minBetValueObject == null) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011, GLEExceptionUtil.getCustSupportArgs(
                        skinCode, channel), StringUtils.format(false,
                        "Game is not enabled because the denom is null.", new Object[] {}));
            }

            // Only the exact string "Y" enables loading previous state; any other value, including
            // lowercase, leaves it off.
            boolean loadPreviousState = game.mPrevStateLoadInd.equals("Y");

            List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions(game.mGameOptions);

            Collection<BetMultiplierValue> c_betmultipliers = DataManager.getInstance().getBetMultipliers(skinCode,
                    channel, presentation, paymodelId, currencyCode, seed.getDenomId());

            // Stays null rather than an empty set when no multipliers are configured, and is
            // passed to the builder that way.
            Set<Integer> betMultipliers = null;
            if (c_betmultipliers != null && !c_betmultipliers.isEmpty()) {
                betMultipliers = new HashSet<Integer>();
                for (BetMultiplierValue multiplier : c_betmultipliers) {
                    betMultipliers.add(multiplier.mBetMultiplier);
                }
            }

            int defaultBetMultiplier = DataManager.getInstance().getDefaultBetMultiplier(skinCode, channel,
                    presentation, paymodelId, currencyCode, seed.getDenomId());

            SkinCurrencyValue skinCurrencyValue = DataManager.getInstance().getSkinCurrency(skinCode, currencyCode);

            PayModelValue pv = DataManager.gInstance.getPayModel(skinCode, game.mGameId, currencyCode, seed
                    .getDenomId(), paymodelId, seed.getChannel(), seed.getPresentationType());

            // Zero or negative minimum bets and denoms are rejected as critical errors, before
            // either value becomes a BigDecimal.
            if (seed.getMinBetAmt() <= 0.000) {
                throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1009, "Invalid minimum bet amount.");
            }
            if (denom.mDenomAmount <= 0.000) {
                throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1009, "Invalid minimum denom amount.");
            }

            // BigDecimal.valueOf(double) uses the double's canonical string form, so a denom of
            // 0.1 stays 0.1, and that text is what toPlainString writes into the NS parameters.
            BigDecimal denomBigDecimal = BigDecimal.valueOf(denom.mDenomAmount);
            BigDecimal minBet = BigDecimal.valueOf(seed.getMinBetAmt());
            // The session id is converted with String.valueOf to fill the HTTP session id slot.
            PlayerParamsBuilder playerBuilder = new PlayerParamsBuilder().uniqueId(uniqueId).httpSessionId(
                    String.valueOf(seed.getSessionId())).currencyCode(currencyCode).languageCode(language)
                    .secureToken(seed.getSecureToken()).playerId(seed.getPlayerId()).channel(seed.getChannel());

            PlayerParams playerParams = playerBuilder.build();
            GameParamsBuilder gameBuilder = new GameParamsBuilder().softwareId(softwareId).languageCode(language)
                    .currencyCode(currencyCode).denom(denomBigDecimal).minimumBet(minBet).maxBet(
                            minBetValueObject.mMaxBetAmt).gameId(game.mGameId).gameName(game.mGameName).denomId(
                            seed.getDenomId()).modelId(paymodelId).loadPreviousState(loadPreviousState).gameType(
                            game.mGameType).gameOptionsList(gameOptionsEnumList).addBetMultipliers(betMultipliers)
                    .defaultBetMultiplier(defaultBetMultiplier).presentationType(seed.getPresentationType())
                    .technology(technology).awardCapValue(BigDecimal.valueOf(skinCurrencyValue.mAwardCapAmt)).revealId(
                            pv.mRevealId).revealVersionId(pv.mRevealVersionId).lotteryGameStatus(
                            GameStatusEnum.fromString(game.getLotteryGameStatus()));

            // Side-bet limits are set only when the game options include sidebet; other games
            // build without them.
            if (gameOptionsEnumList.contains(GameOptionsEnum.sidebet)) {
                gameBuilder.minSideBet(minBetValueObject.mMinSideBetAmt).maxSideBet(minBetValueObject.mMaxSideBetAmt);
            }

            GameParams gameParams = gameBuilder.build();

            // Country code is read back from the built PlayerParams, and minbet and denomamount
            // are written with toPlainString, which never uses exponent notation.
            NSParamsBuilder nsBuilder = new NSParamsBuilder().nsCode(seed.getNsCode()).skinCode(skinCode)
                    .addParameters("countrycode", playerParams.getCountryCode()).addParameters(
                            "currencycode", currencyCode).addParameters(
                            "language", language).addParameters("minbet",
                            minBet.toPlainString()).addParameters("denomamount",
                            denomBigDecimal.toPlainString()).addParameters("nscode",
                            seed.getNsCode()).addParameters("securetoken",
                            seed.getSecureToken()).addParameters("skincode", skinCode).addParameters(
                            "softwareid", softwareId.toString()).addParameters(
                            "uniqueid", uniqueId).addParameters("autopull",
                            skin.mTransferEntireBalInd);
            NSParams nsParams = nsBuilder.build();

            // validate parameters
            validatePlayerParams(playerParams);
            // Checks run player, then game, then NS parameters; the first failure throws and no
            // wrapper is returned.
            validateGameParams(gameParams);
            validateNSParams(nsParams);

            return new GameParamsWrapper(gameParams, nsParams, playerParams);
        } catch (Exception e) {
            throw new RGSManagerException(e);
        }
    }

    /**
     * Validate PlayerParams.
     *
     * @param params PlayerParams
     * @throws BusinessGLERtException
     */
    private void validatePlayerParams(final PlayerParams params) {
        // The cash-game test uses the currency code; currency and language are required for every
        // game, unique id and secure token only for cash games.
        boolean isCashGame = GameUtil.isCashGame(params.getCurrencyCode());
        if (StringUtils.isBlank(params.getCurrencyCode()) || StringUtils.isBlank(params.getLanguageCode())
                || (isCashGame && StringUtils.isBlank(params.getUniqueId()))
                || (isCashGame && StringUtils.isBlank(params.getSecureToken()))) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Input player parameters are invalid.");
        }
    }

    /**
     * Validate GameParams.
     *
     * @param params GameParams
     * @throws BusinessGLERtException
     */
    private void validateGameParams(final GameParams params) {
        // Requires a software id, a language code of at least two characters, a currency code of
        // exactly three (so "US" fails), a strictly positive minimum bet and award cap, a game id
        // of at least 1 and a non-empty game name.
        if (params.getSoftwareId() == null || params.getLanguageCode().length() < 2
                || params.getCurrencyCode().length() != 3 || params.getMinimumBet().compareTo(BigDecimal.ZERO) <= 0
                || params.getAwardCapValue().compareTo(BigDecimal.ZERO) <= 0 || params.getGameId() < 1
                || params.getGameName().length() < 1) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Input game parameters are invalid.");
        }
    }

    /**
     * Validate NSParams.
     *
     * @param params NSParams
     * @throws BusinessGLERtException
     */
    private void validateNSParams(final NSParams params) {
        // Requires a non-empty NS code and a skin code of at least two characters.
        if (params.getNSCode().length() == 0 || params.getSkinCode().length() < 2) {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009,
                    "Input native system parameters are invalid.");
        }
    }

    /**
     * Logs GLE error response.
     *
     * @param outcome Node
     */
    private static void logGLEResponse(final Node outcome) {
        // Formatting happens only when trace is enabled for InitStateProcessor's log category, so
        // the XML is not serialized otherwise; a formatting IOException is logged instead of
        // propagating, so logging never interrupts error handling.
        if (LogFacade.isTraceEnabled(InitStateProcessor.class) && outcome != null) {
            try {
                StringWriter sw = new StringWriter();
                XMLUtil.format(outcome, sw);
                LogFacade.logTrace(InitStateProcessor.class, "\n" + sw.toString(), new Object[0]);
            } catch (IOException e) {
                LogFacade.logTrace(InitStateProcessor.class, "Error creating log:" + e.getMessage(), new Object[0]);
            }
        }
    }
}
