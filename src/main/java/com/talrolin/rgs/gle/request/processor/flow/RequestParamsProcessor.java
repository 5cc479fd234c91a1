/*
 * Turns the request parameters (the first value of each) into operator, player and game parameter
 * objects. Operator and player parameters always go into the context, and the skin goes in only
 * when a skin code is given. Game parameters go in only when a software id is given and the game
 * data holds an enabled game for it. The game builder is filled from the game record, the
 * technology and skin-currency records, and the optional minbet and denomamount parameters. For
 * each matching denomination, selection adds the bet limits. A data-layer NumberedException keeps
 * its module and number when rethrown.
 */
package com.talrolin.rgs.gle.request.processor.flow;

import com.talrolin.rgs.gle.params.ForceModeData;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.GLEException;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.RealityCheckTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;
import com.mitatia.rgs.util.value.BetMultiplierValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.SkinCurrencyValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The first step of a GLE request flow: builds the operator (NSParams), player (PlayerParams) and
 * game (GameParams) parameters of the request from its parameters (nscode, skincode, uniqueid,
 * securetoken, currencycode, language, countrycode, channel, presenttype, technology, softwareid,
 * denomamount, minbet, realitychecktype: the command of the reality check button chosen) and the
 * game's data (with the selection's bets at the denomination), and puts them, with the skin
 * (SkinParams), into the context; a session whose integration mode a force tool chose (ForceModeData)
 * keeps that mode and starts with its balance, a free player (FPY) with the skin's free play
 * credit. Without a softwareid there are no game parameters.
 */
public class RequestParamsProcessor extends AbstractProcessor {

    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        String skinCode = value(parameters, "skincode");
        String currencyCode = value(parameters, "currencycode");
        String language = value(parameters, "language");
        // A missing channel, presentation or technology falls back to its enum's default, so these
        // three values are never null below.
        ChannelEnum channel = ChannelEnum.getDefaultIfNull(value(parameters, "channel"));
        PresentationTypeEnum presentation = PresentationTypeEnum.getDefaultIfNull(value(parameters, "presenttype"));
        TechnologyEnum technology = TechnologyEnum.getDefaultIfNull(value(parameters, "technology"));
        try {
            NSParamsBuilder nsBuilder = new NSParamsBuilder().nsCode(value(parameters, "nscode")).skinCode(skinCode);
            // Every request parameter, nscode and skincode included, is also handed to the
            // operator parameters by its first value.
            for (Map.Entry<String, String[]> entry : parameters.entrySet()) {
                nsBuilder.addParameters(entry.getKey(), value(parameters, entry.getKey()));
            }
            NSParams nsParams = nsBuilder.build();

            // The connection's address: ProxyServerHandler (authenticate) appends it to X-Forwarded-For
            // as the last hop and takes the player's address out of the chain past the skin's proxies.
            String ipAddress = header.get("X-Remote-Address");
            // The integration mode a force tool chose for the session (ForceModeGameWindowServlet's
            // ForceModeData): MXSwitchHandler switches the request to MX as for /mx/*, and an MX player
            // (no operator) starts with the balance chosen.
            ForceModeData forceMode = (ForceModeData) session.get(GameConstants.kSessionModeForceData);
            // The integration mode is written into the request attributes only when a mode was
            // forced; otherwise the attributes keep whatever earlier steps set.
            if (forceMode != null) {
                attributes.put("IntegrationMode", forceMode.getIntegrationMode());
            }
            // The forced balance is used when there is one, else zero. For example, a forced mode
            // with no balance gives 0, not the free play credit, because the check below needs
            // forceMode to be null.
            BigDecimal balance = forceMode == null || forceMode.getBalance() == null ? BigDecimal.ZERO : forceMode.getBalance();
            // A free player (currency FPY, no operator) starts with the skin's free play credit, the
            // balance FreePlayAuthenticationHandler gives the new free play session.
            if (forceMode == null && !GameUtil.isCashGame(currencyCode) && !StringUtils.isNullOrEmpty(skinCode)) {
                balance = BigDecimal.valueOf(DataManager.gInstance.getSkin(skinCode).mFreePlayCreditAmount);
            }
            PlayerParams playerParams = new PlayerParamsBuilder().uniqueId(value(parameters, "uniqueid"))
                    .secureToken(value(parameters, "securetoken")).currencyCode(currencyCode).languageCode(language)
                    .countryCode(value(parameters, "countrycode")).ipAddress(ipAddress).channel(channel).balance(balance)
                    .build();

            // The raw parameter value, null when absent, goes to RealityCheckTypeEnum.fromString
            // and is set on the built player parameters.
            playerParams.setRealityCheck(RealityCheckTypeEnum.fromString(value(parameters, "realitychecktype")));
            context.put("NSParams", nsParams);
            context.put("PlayerParams", playerParams);
            // Without a skin code no SkinParams entry is put into the context, and later steps
            // reading it get null.
            if (!StringUtils.isNullOrEmpty(skinCode)) {
                context.put("SkinParams", DataManager.gInstance.getSkin(skinCode));
            }

            String softwareId = value(parameters, "softwareid");
            // The method returns with operator and player parameters already in the context. A
            // request without a game therefore has no GameParams, and ConfigProcessor answers such
            // a request with 1034.
            if (StringUtils.isNullOrEmpty(softwareId)) {
                return;
            }
            String channelStr = ChannelEnum.getString(channel);
            String presentationStr = PresentationTypeEnum.getString(presentation);
            // The game is looked up by its pay model id at the skin, channel and presentation, the
            // last two as strings. A null game means it is not enabled for that combination, which
            // is business error 1011 with the customer support arguments.
            int paymodelId = DataManager.gInstance.getPaymodelId(softwareId);
            GameValue gameValue = DataManager.gInstance.getGamebyPaymodelId(skinCode, channelStr, presentationStr, paymodelId);
            if (gameValue == null) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011,
                        GLEExceptionUtil.getCustSupportArgs(skinCode, channelStr), "Game is not enabled.");
            }
            GameParamsBuilder gameBuilder = new GameParamsBuilder().softwareId(softwareId).languageCode(language)
                    .currencyCode(currencyCode).gameId(gameValue.mGameId).gameName(gameValue.mGameName).modelId(paymodelId)
                    .loadPreviousState("Y".equals(gameValue.mPrevStateLoadInd)).gameType(gameValue.mGameType)
                    .presentationType(presentation).technology(technology).jackpotType(gameValue.mJackpotType);
            // The options are parsed once: the builder gets them, and selection reuses them for
            // the side bet check.
            List<GameOptionsEnum> gameOptions = GameOptionsEnum.parseGameOptions(gameValue.mGameOptions);
            gameBuilder.gameOptionsList(gameOptions);
            TechnologyTypeValue dbTechnology = DataManager.gInstance.getTechnologyBySkinChannelGamePresentationType(skinCode,
                    channel, presentation, gameValue.mGameId);
            // Without a technology record, the SKB flag and the integration type stay unset; with
            // one, isSkbGame is true only for the IXF integration type.
            if (dbTechnology != null) {
                gameBuilder.isSkbGame(TechnologyIntegrationType.IXF == dbTechnology.getIntegrationType())
                        .techIntegrationType(String.valueOf(dbTechnology.getIntegrationType()));
            }
            SkinCurrencyValue skinCurrency = DataManager.gInstance.getSkinCurrency(skinCode, currencyCode);
            // The award cap is set only when a skin-currency record exists; otherwise it stays
            // unset, and ConfigProcessor leaves AwardCapValue out.
            if (skinCurrency != null) {
                gameBuilder.awardCapValue(BigDecimal.valueOf(skinCurrency.mAwardCapAmt));
            }
            String minBet = value(parameters, "minbet");
            if (!StringUtils.isNullOrEmpty(minBet)) {
                // A minimum bet from the request is set here. selection then leaves it in place
                // and only looks up the limits that belong to this exact amount.
                gameBuilder.minimumBet(new BigDecimal(minBet));
            }
            String denom = value(parameters, "denomamount");
            if (!StringUtils.isNullOrEmpty(denom)) {
                // The denomination is rounded half-up to two places before matching, so "0.005"
                // becomes 0.01 and "0.1" becomes 0.10. compareTo ignores scale, so 0.10 matches a
                // stored 0.1.
                BigDecimal amount = new BigDecimal(denom).setScale(2, BigDecimal.ROUND_HALF_UP);
                gameBuilder.denom(amount);
                Collection<DenomValue> denoms = DataManager.gInstance.getDenoms(skinCode, channelStr, presentationStr, paymodelId, currencyCode);
                // A null collection counts as empty, which leaves only the denomination amount
                // set. Each stored denomination equal to the amount calls denomId and selection
                // again.
                for (DenomValue denomValue : denoms == null ? Collections.<DenomValue> emptyList() : denoms) {
                    if (BigDecimal.valueOf(denomValue.mDenomAmount).compareTo(amount) == 0) {
                        gameBuilder.denomId(denomValue.mDenomId);
                        selection(gameBuilder, minBet, gameOptions, skinCode, channelStr, presentationStr, paymodelId,
                                currencyCode, denomValue.mDenomId);
                    }
                }
            }
            GameParams gameParams = gameBuilder.build();
            context.put("GameParams", gameParams);
        } catch (NumberedException e) {
            throw new GLERtException(e, e.getExceptionModule(), e.getExceptionNumber());
        } catch (GLEException e) {
            // Any GLEException from the builders or lookups is reported as an invalid software id
            // (1034), whatever its cause.
            throw new GLERtException(e, ExceptionModuleEnum.GE, 1034, "Invalid software id.");
        }
    }

    /**
     * The selection's bets of the game at the denomination, as RGSManager's player parameters take
     * them: the minimum bet (the request's, else the selection's first), its maximum bet, the side
     * bet limits of a side bet game, the bet multipliers and the default one.
     */
    private static void selection(GameParamsBuilder gameBuilder, String minBet, List<GameOptionsEnum> gameOptions,
            String skinCode, String channel, String presentation, int paymodelId, String currencyCode, int denomId)
            throws GameException {
        MiniBetAmtValue minBetValue = null;
        // Without a request minimum, the first record the data layer returns supplies both the
        // minimum and the limits. Double.toString keeps the short decimal form, so 0.2 stays 0.2
        // rather than the long binary expansion that new BigDecimal(double) gives.
        if (StringUtils.isNullOrEmpty(minBet)) {
            Collection<MiniBetAmtValue> minBets = DataManager.gInstance.getMinBetAmts(skinCode, channel, presentation, paymodelId,
                    currencyCode, denomId);
            if (minBets != null && !minBets.isEmpty()) {
                minBetValue = minBets.iterator().next();
                gameBuilder.minimumBet(new BigDecimal(Double.toString(minBetValue.mMinBetAmt)));
            }
        } else {
            // With a request minimum, the record is looked up by that amount as a double, and the
            // builder's minimum bet is not changed here.
            minBetValue = DataManager.gInstance.getMinBetAmt(skinCode, channel, presentation, paymodelId, currencyCode, denomId,
                    new BigDecimal(minBet).doubleValue());
        }
        // When no record is found, the maximum bet and the side bet limits stay unset.
        if (minBetValue != null) {
            gameBuilder.maxBet(minBetValue.mMaxBetAmt);
            if (gameOptions.contains(GameOptionsEnum.sidebet)) {
                gameBuilder.minSideBet(minBetValue.mMinSideBetAmt).maxSideBet(minBetValue.mMaxSideBetAmt);
            }
        }
        Collection<BetMultiplierValue> multipliers = DataManager.gInstance.getBetMultipliers(skinCode, channel, presentation,
                paymodelId, currencyCode, denomId);
        if (multipliers != null && !multipliers.isEmpty()) {
            // The set drops duplicate multipliers and keeps no order; ConfigProcessor sorts them
            // when it answers.
            Set<Integer> betMultipliers = new HashSet<Integer>();
            for (BetMultiplierValue multiplier : multipliers) {
                betMultipliers.add(multiplier.mBetMultiplier);
            }
            gameBuilder.addBetMultipliers(betMultipliers);
        }
        // The default multiplier is set even when there are no multiplier records, to whatever the
        // data layer returns.
        gameBuilder.defaultBetMultiplier(DataManager.gInstance.getDefaultBetMultiplier(skinCode, channel, presentation, paymodelId,
                currencyCode, denomId));
    }

    /**
     * @return the first value of the parameter, null when absent
     */
    private static String value(Map<String, String[]> parameters, String name) {
        String[] values = parameters.get(name);
        // Only the first value of a repeated parameter is read, and an empty array counts as
        // absent.
        return values == null || values.length == 0 ? null : values[0];
    }
}
