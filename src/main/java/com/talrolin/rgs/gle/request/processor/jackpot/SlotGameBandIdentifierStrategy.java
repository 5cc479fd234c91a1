/*
 * Maps a bet to a jackpot band instance id using the data access object set with setGameData. Both
 * lookups first try the total-bet table. When that yields nothing, they look up the bet multiplier
 * for the denomination and then the jackpot band for that multiplier's id. The context variant
 * derives the total bet from the Pending and Settled amounts of the result, and the multiplier
 * from BetPerPattern in the filtered client input. The other variant takes both as arguments and
 * returns null when neither matches. XPath and lookup failures become critical errors.
 */
package com.talrolin.rgs.gle.request.processor.jackpot;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.IResultConstants;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.BetMultiplierValue;
import com.mitatia.rgs.util.value.JackpotBandValue;
import com.mitatia.rgs.util.value.TotalBetValue;

import java.math.BigDecimal;
import java.util.Map;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class generates the wager amount and uses it to determine the jackpot band.
 */
public class SlotGameBandIdentifierStrategy implements IBandIdentifierStrategy, IResultConstants {

    /**
     * Must be set with setGameData before either lookup runs; this class never reads
     * DataManager.gInstance itself.
     */
    private DataManager mGameData;

    @Override
    public String getBandInstanceId(Map<String, Object> context) {
    	PlayerParams playerParams = (PlayerParams) context.get("PlayerParams");
        NSParams nsParams = (NSParams) context.get("NSParams");
        GameParams gameParams = (GameParams) context.get("GameParams");
        JackpotBandValue jackpotBandValue = null;
        try {
            Node outcome = (Node) context.get("Result");
            // The total bet is Pending plus Settled, and longValue drops any fraction: 150.75 +
            // 49.50 = 200.25 becomes 200.
            BigDecimal pending = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Pending/text()");
            BigDecimal settled = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Settled/text()");
            long totalBet = pending.add(settled).longValue();
            // The key is skin, channel, presentation type, model, currency and total bet. The
            // denomination is not part of it, unlike in the multiplier lookups below.
            TotalBetValue totalBetValue = mGameData.getTotalBet(nsParams.getSkinCode(), ChannelEnum.getString(playerParams.getChannel()),
                PresentationTypeEnum.getString(gameParams.getPresentationType()), gameParams.getModelId(),
                gameParams.getCurrencyCode(), totalBet);
            // A total-bet match wins outright; the multiplier path runs only when no row is found.
            if (totalBetValue != null) {
                return totalBetValue.mBandInstanceId;
            }

            Element playerInput = XMLUtil.getElement((Node) context.get("FilteredClientInput"));
            // The multiplier is read from the client input, not from the result, so
            // FilteredClientInput must be in the context whenever no total-bet row matches.
            int betMultiplier = JXPathUtil.getInt(playerInput, "//PatternSliderInput/BetPerPattern/text()");
            BetMultiplierValue betMultiplierValue = mGameData.getBetMultiplier(nsParams.getSkinCode(), ChannelEnum.getString(playerParams.getChannel()),
                PresentationTypeEnum.getString(gameParams.getPresentationType()), gameParams.getModelId(), gameParams.getCurrencyCode(),
                gameParams.getDenomId(), betMultiplier);

            // The band is looked up by the multiplier row's id, not by the raw multiplier read
            // above.
            jackpotBandValue = mGameData.getJackpotBandValue(nsParams.getSkinCode(), ChannelEnum.getString(playerParams.getChannel()),
                PresentationTypeEnum.getString(gameParams.getPresentationType()), gameParams.getModelId(), gameParams.getCurrencyCode(),
                gameParams.getDenomId(), betMultiplierValue.mBetMultiplierId);

            // A missing band is returned as null, which JackpotBandIdentifierProcessor turns into
            // a critical error.
            if (jackpotBandValue == null) {
                return null;
            }
        } catch (XPathExpressionException exception) {
            throw new CriticalGLERtException(exception);
        } catch (GameException exception) {
            throw new CriticalGLERtException(exception);
        }
        return jackpotBandValue.mBandInstanceId;
    }

    @Override
    public String getBandInstanceId(PlayerParams playerParams, NSParams nsParams, GameParams gameParams, Long totalBet, Integer betMultiplier) {
        JackpotBandValue jackpotBandValue = null;
        try {
        	// A null total bet skips the total-bet lookup and goes straight to the multiplier
        	// path.
        	if (totalBet != null) {
        		TotalBetValue totalBetValue = mGameData.getTotalBet(nsParams.getSkinCode(), ChannelEnum.getString(playerParams.getChannel()),
                        PresentationTypeEnum.getString(gameParams.getPresentationType()), gameParams.getModelId(),
                        gameParams.getCurrencyCode(), totalBet);
                if (totalBetValue != null) {
                    return totalBetValue.mBandInstanceId;
                }
        	}
        	// no band for the total bet: fall back to the bet multiplier
        	if (betMultiplier == null) {
        		// With neither a total-bet match nor a multiplier there is nothing left to look
        		// up, so the id is null.
        		return null;
        	} else {
        		// Same multiplier and band lookups as the context variant, but with the multiplier
        		// given by the caller.
        		BetMultiplierValue betMultiplierValue = mGameData.getBetMultiplier(nsParams.getSkinCode(), ChannelEnum.getString(playerParams.getChannel()),
                        PresentationTypeEnum.getString(gameParams.getPresentationType()), gameParams.getModelId(), gameParams.getCurrencyCode(),
                        gameParams.getDenomId(), betMultiplier);

        		jackpotBandValue = mGameData.getJackpotBandValue(nsParams.getSkinCode(), ChannelEnum.getString(playerParams.getChannel()),
                        PresentationTypeEnum.getString(gameParams.getPresentationType()), gameParams.getModelId(), gameParams.getCurrencyCode(),
                        gameParams.getDenomId(), betMultiplierValue.mBetMultiplierId);
        		if (jackpotBandValue == null) {
                    return null;
                } else {
                    return jackpotBandValue.mBandInstanceId;
                }
        	}
        } catch (GameException exception) {
            throw new CriticalGLERtException(exception);
        }
    }

    /**
     * Must be called before any lookup, as the field has no default.
     */
    public void setGameData(DataManager gameData) {
        mGameData = gameData;
    }
}
