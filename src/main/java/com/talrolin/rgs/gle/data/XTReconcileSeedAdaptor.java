/*
 * Extends XTReconcileSeed with two jackpot fields that the base class does not hold: the current
 * jackpots array and a list of previous JPS jackpots. One constructor forwards every field to the
 * base constructor. The other rebuilds a seed from an existing one, passing its getters
 * positionally and then copying the rest through setters. Both constructors leave the jackpot
 * fields null until their setters are called.
 */
package com.talrolin.rgs.gle.data;

import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.manager.seed.SubGameInd;
import com.mitatia.rgs.util.manager.seed.XTReconAction;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

import java.math.BigDecimal;
import java.util.List;

public class XTReconcileSeedAdaptor extends XTReconcileSeed
{

    /**
     * The array passed to setJackpots, stored as the same reference; null until set.
     */
    private IJackpot[] mJackpots;
    /**
     * The list passed to setPreviousJackpots, stored by reference; it is exposed through the
     * previous-jackpots accessors.
     */
    private List<JPSJackpot> allJackpots;

    public XTReconcileSeedAdaptor(final String aNsCode,
            final String aPcCode,
            final long aSessionId,
            final String aGameCode,
            final long aGameTxId,
            final String aExtGameId,
            final int aPlayerId,
            final String aPlayerKey,
            final String aCurrency,
            final String aSeed,
            final String aReconStatus,
            final String anOldGameStatus,
            final String aNewGameStatus,
            final BigDecimal aWager,
            final BigDecimal aWin,
            final String aDetails,
            final int anOutcomeNbr,
            final String aReason,
            final int aUserId,
            final XTReconAction aReconAction,
            final String aReconNotes,
            final ChannelEnum aChannel,
            final IntegrationModeEnum aIntegrationMode,
            final SubGameInd aSubGameInd,
            final PresentationTypeEnum aPresentationType,
            final String aJackpotName,
            final String aJackpotId,
            final String aJackpotType )
    {
        // Arguments are forwarded in the base constructor's order. Many are Strings, so a swapped
        // pair would still compile and would store the values in the wrong fields.
        super(aNsCode, aPcCode, aSessionId, aGameCode, aGameTxId, aExtGameId, aPlayerId, aPlayerKey, aCurrency, aSeed, aReconStatus, anOldGameStatus, aNewGameStatus, aWager,
                aWin, aDetails, anOutcomeNbr, aReason,
                aUserId, aReconAction, aReconNotes, aChannel, aIntegrationMode, aSubGameInd, aPresentationType, aJackpotName, aJackpotId, aJackpotType);
    }

    public XTReconcileSeedAdaptor(final XTReconcileSeed data)
    {
        // Each getter fills the slot of the matching parameter in the first constructor. For
        // example, getSkinCode fills the aPcCode slot, getSoftwareId the aSeed slot, and
        // getJackpotType the aJackpotName slot. Changing this order would silently mismatch
        // fields.
        super(data.getNsCode(), data.getSkinCode(), data.getSessionId(), data.getGameName(), data.getGameTxId(), data.getTransactionId(), data.getPlayerId(),
                data.getUniqueId(), data.getCurrencyCode(), data.getSoftwareId(), data.getTxStatusCode(), data.getPendingStatus(), data.getNextStatus(), data.getWagerAmount(),
                data.getPayoutAmount(),
                data.getOutcomeId(), data.getOutcomeNbr(), data.getReason(), data.getAdminId(), data.getReconAction(), data.getAdminName(), data.getChannel(),
                data.getIntegrationMode(), data.getSubGameInd(), data.getPresentationType(), data.getJackpotType(), data.getJackpotBandInstanceId(), data.getJackpotLevel());
        // Copy the values not covered by the super constructor.
        setAutoComplete(data.isAutoComplete());
        // These setters run after super, so they overwrite any base value with the source seed's
        // value.
        setGameTxnPartition(data.getGameTxnPartition());
        setDataCenterId(data.getDataCenterId());
        setPayModelId(data.getPayModelId());
        setDenomId(data.getDenomId());
        setMinBetAmt(data.getMinBetAmt());
        setGameId(data.getGameId());
        setTechnology(data.getTechnology());
    }

    public IJackpot[] getJackpots()
    {
        return mJackpots;
    }

    public void setJackpots(final IJackpot[] aJackpots)
    {
        mJackpots = aJackpots;
    }

    /**
     * Returns the same list reference stored by setPreviousJackpots, or null if it was never set.
     */
    public List<JPSJackpot> getPreviousJackpots()
    {
        return allJackpots;
    }

    public void setPreviousJackpots(List<JPSJackpot> allJackpots)
    {
        this.allJackpots = allJackpots;
    }
}
