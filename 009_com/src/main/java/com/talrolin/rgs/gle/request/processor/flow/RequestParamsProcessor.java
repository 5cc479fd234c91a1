package com.talrolin.rgs.gle.request.processor.flow;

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
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * The first step of a GLE request flow: builds the operator (NSParams), player (PlayerParams) and
 * game (GameParams) parameters of the request from its parameters (nscode, skincode, uniqueid,
 * securetoken, currencycode, language, countrycode, channel, presenttype, technology, softwareid,
 * denomamount, minbet) and the game's data, and puts them, with the skin (SkinParams), into the
 * context. Without a softwareid there are no game parameters.
 */
public class RequestParamsProcessor extends AbstractProcessor {

    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        String skinCode = value(parameters, "skincode");
        String currencyCode = value(parameters, "currencycode");
        String language = value(parameters, "language");
        ChannelEnum channel = ChannelEnum.getDefaultIfNull(value(parameters, "channel"));
        PresentationTypeEnum presentation = PresentationTypeEnum.getDefaultIfNull(value(parameters, "presenttype"));
        TechnologyEnum technology = TechnologyEnum.getDefaultIfNull(value(parameters, "technology"));
        try {
            NSParamsBuilder nsBuilder = new NSParamsBuilder().nsCode(value(parameters, "nscode")).skinCode(skinCode);
            for (Map.Entry<String, String[]> entry : parameters.entrySet()) {
                nsBuilder.addParameters(entry.getKey(), value(parameters, entry.getKey()));
            }
            NSParams nsParams = nsBuilder.build();

            // The client's address is the first of X-Forwarded-For, else the connection's.
            String ipAddress = header.get("X-Forwarded-For");
            ipAddress = StringUtils.isNullOrEmpty(ipAddress) ? header.get("X-Remote-Address") : ipAddress.split(",")[0].trim();
            PlayerParams playerParams = new PlayerParamsBuilder().uniqueId(value(parameters, "uniqueid"))
                    .secureToken(value(parameters, "securetoken")).currencyCode(currencyCode).languageCode(language)
                    .countryCode(value(parameters, "countrycode")).ipAddress(ipAddress).channel(channel).build();

            context.put("NSParams", nsParams);
            context.put("PlayerParams", playerParams);
            if (!StringUtils.isNullOrEmpty(skinCode)) {
                context.put("SkinParams", DataManager.gInstance.getSkin(skinCode));
            }

            String softwareId = value(parameters, "softwareid");
            if (StringUtils.isNullOrEmpty(softwareId)) {
                return;
            }
            String channelStr = ChannelEnum.getString(channel);
            String presentationStr = PresentationTypeEnum.getString(presentation);
            int paymodelId = DataManager.gInstance.getPaymodelId(softwareId);
            GameValue gameValue = DataManager.gInstance.getGamebyPaymodelId(skinCode, channelStr, presentationStr, paymodelId);
            if (gameValue == null) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011,
                        GLEExceptionUtil.getCustSupportArgs(skinCode, channelStr), "Game is not enabled.");
            }
            GameParamsBuilder gameBuilder = new GameParamsBuilder().softwareId(softwareId).languageCode(language)
                    .currencyCode(currencyCode).gameId(gameValue.mGameId).gameName(gameValue.mGameName).modelId(paymodelId)
                    .loadPreviousState("Y".equals(gameValue.mPrevStateLoadInd)).gameType(gameValue.mGameType)
                    .presentationType(presentation).technology(technology);
            String denom = value(parameters, "denomamount");
            if (!StringUtils.isNullOrEmpty(denom)) {
                BigDecimal amount = new BigDecimal(denom).setScale(2, BigDecimal.ROUND_HALF_UP);
                gameBuilder.denom(amount);
                Collection<DenomValue> denoms = DataManager.gInstance.getDenoms(skinCode, channelStr, presentationStr, paymodelId, currencyCode);
                for (DenomValue denomValue : denoms == null ? Collections.<DenomValue> emptyList() : denoms) {
                    if (BigDecimal.valueOf(denomValue.mDenomAmount).compareTo(amount) == 0) {
                        gameBuilder.denomId(denomValue.mDenomId);
                    }
                }
            }
            String minBet = value(parameters, "minbet");
            if (!StringUtils.isNullOrEmpty(minBet)) {
                gameBuilder.minimumBet(new BigDecimal(minBet));
            }
            GameParams gameParams = gameBuilder.build();
            context.put("GameParams", gameParams);
        } catch (NumberedException e) {
            throw new GLERtException(e, e.getExceptionModule(), e.getExceptionNumber());
        } catch (GLEException e) {
            throw new GLERtException(e, ExceptionModuleEnum.GE, 1034, "Invalid software id.");
        }
    }

    /**
     * @return the first value of the parameter, null when absent
     */
    private static String value(Map<String, String[]> parameters, String name) {
        String[] values = parameters.get(name);
        return values == null || values.length == 0 ? null : values[0];
    }
}
