/*
 * Reads pending and in-progress game transactions, jackpot payout transactions and wager outcomes
 * through GameTxDAO and JackpotDAO, and turns one pending row into an XTReconcileSeed. The class
 * keeps no state: each method creates a fresh DAO and returns the DAO's row maps as they come. On
 * a DaoException, or on a GameException from loading the skin in the per-player lookup, it logs an
 * error and rethrows as RGSManagerException. getXTReconcileSeed chains the per-player lookup with
 * buildReconcileSeed, which is public and accepts any such row map.
 */
package com.mitatia.rgs.game.manager.bean;

import com.talrolin.rgs.gle.data.XTReconcileSeedAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.game.manager.bean.dao.GameTxDAO;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.JackpotDAO;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.AutoCompleteStatusEnum;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;
import com.mitatia.rgs.util.manager.seed.SubGameInd;
import com.mitatia.rgs.util.manager.seed.XTReconAction;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.type.SpinTypeEnum;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class XTPendingAndProgTxnHandler
{
    /**
     *check if the cross channel gip is enabled or not
     *
     * @param skinCode
     * @param pres
     * @return
     * @throws GameException
     */
    private boolean isCrossChannelGipEnabled(String skinCode, PresentationTypeEnum pres) throws GameException
    {
        // if presentation is MIN, cross channel is disabled
        // if gip is enabled in skin file, we will send null channel to script so that the pending txn for a player can be found across channel
        if(PresentationTypeEnum.MIN == pres)
        {
            // MIN returns before the skin is loaded, so for MIN no skin lookup happens and its
            // failures cannot occur.
            return false;
        }
        else
        {
            // The flag is matched case-insensitively, so "Y" or "y" enable it and any other value
            // disables it; a failed skin lookup surfaces as GameException.
            SkinValue skin = DataManager.getInstance().getSkin(skinCode);

            return "Y".equalsIgnoreCase(skin.mCrossChannelGipInd);
        }
    }
    /**
     * Get the pending transactions for an player
     *
     * @param uniqueId
     * @param channel
     * @param pres
     * @param skinCode
     * @return
     * @throws RGSManagerException
     */
    public List<Map<String, Object>> getXTPendingTxnsByPres(String uniqueId, ChannelEnum channel,
            PresentationTypeEnum pres, String skinCode) throws RGSManagerException
    {
        List<Map<String, Object>> cancelMaps = null;
        try
        {
            GameTxDAO dao = new GameTxDAO();
            //get the code of the channel and presentaion for calling approved scripts
            if(isCrossChannelGipEnabled(skinCode, pres))
            {
                //send null channel on to return all pending txns across channel
                channel = null;
            }
            // Runs after the cross-channel check so that the nulled channel, not the caller's, is
            // the one converted to a code.
            String channelCode = ChannelEnum.getString(channel);
            String presTypeCode = PresentationTypeEnum.getString(pres);
            cancelMaps = dao.getXTPendingGameTxnByPres(uniqueId, skinCode, channelCode,
                    presTypeCode);
        } catch (DaoException e)
        {
            LogFacade.logErrorExplicit(getClass(),
                    "Exception occured while getting xt pending transaction", new Object[] { e });
            throw new RGSManagerException(e);
        } catch (GameException e)
        {
            // A skin load failure gets its own log message but the same wrapped exception type as
            // a DAO failure, so callers cannot tell the two apart by type.
            LogFacade.logErrorExplicit(getClass(),
                    "Exception occured while loading the skin", new Object[] { e });
            throw new RGSManagerException(e);
        }

        // Returns the DAO's list as it is; this method does not copy or filter it.
        return cancelMaps;
    }

    /**
     * Get the pending transactions for all the players
     *
     * @param createTimeFrom
     * @param createTimeTo
     * @return
     * @throws RGSManagerException
     */
    public List<Map<String, Object>> getXTPendingTxnsInPeriod(Date createTimeFrom, Date createTimeTo) throws RGSManagerException
    {
        List<Map<String, Object>> cancelMaps = null;
        try
        {
            GameTxDAO dao = new GameTxDAO();
            // Filters only by creation time, across every player, skin and channel.
            cancelMaps = dao.getPendingGameTxnInPeriod(createTimeFrom, createTimeTo);
        } catch (DaoException e)
        {
            LogFacade.logErrorExplicit(getClass(),
                    "Exception occured while getting xt pending transaction", new Object[] { e });
            throw new RGSManagerException(e);
        }

        return cancelMaps;
    }

    /**
     * Looks up pending rows by lists of player unique ids and transaction ids within one skin; the
     * DAO takes txnIds before skinCode, unlike this signature's order.
     */
    public List<Map<String, Object>> getXTPendingTxns(List<String> uniqueIds, String skinCode, List<Long> txnIds) throws RGSManagerException
    {
        List<Map<String, Object>> cancelMaps = null;
        try
        {
            GameTxDAO dao = new GameTxDAO();
            cancelMaps = dao.getXTPendingGameTxn(uniqueIds, txnIds, skinCode);
        } catch (DaoException e)
        {
            LogFacade.logErrorExplicit(getClass(),
                    "Exception occured while getting xt pending transaction", new Object[] { e });
            throw new RGSManagerException(e);
        }

        return cancelMaps;
    }

    /**
     * Get the pending transactions for all the players on this server by the technology/channel/presentation code
     *
     * @param createTimeFrom
     * @param createTimeEnd
     * @param channelCode
     * @param presTypeCode
     * @param technologyCode
     * @return List<Map<String, Object>>
     * @throws RGSManagerException
     */
    public List<Map<String, Object>> getXTPendingTxns(Date createTimeFrom, Date createTimeEnd, String channelCode,
            String presTypeCode, String technologyCode, String skinCode) throws RGSManagerException
    {
        List<Map<String, Object>> cancelMaps = null;
        try
        {
            GameTxDAO dao = new GameTxDAO();
            // Arguments pass through in this method's own order; no date or code is checked or
            // defaulted here.
            cancelMaps = dao.getXTPendingGameTxnBySkinChnlPres(createTimeFrom, createTimeEnd, channelCode,
                    presTypeCode, technologyCode, skinCode );
        } catch (DaoException e)
        {
            LogFacade.logErrorExplicit(getClass(),
                    "Exception occured while getting xt pending transaction", new Object[] { e });
            throw new RGSManagerException(e);
        }

        return cancelMaps;
    }

    /**
     * Get game wagering outcomes for a transaction
     * gameTxId
     *
     * @param gameTxId
     * @return
     * @throws RGSManagerException
     */
    public List<Map<String, Object>> getXTInProgTxnOutcomes(long gameTxId) throws RGSManagerException
    {
        List<Map<String, Object>> cancelMaps = null;
        try
        {
            GameTxDAO dao = new GameTxDAO();
            // Returns the outcome rows for the single transaction id given, as the DAO maps them.
            cancelMaps = dao.getXTInProgTxnOutcomes(gameTxId);
        } catch (DaoException e)
        {
            LogFacade.logErrorExplicit(getClass(),
                    "Exception occured while getting xt game in progress transaction details", new Object[] { e });
            throw new RGSManagerException(e);
        }

        return cancelMaps;
    }

    /**
     * Reconcile the pending version of the transaction
     * get the reconciler seed only for the first element in the List
     *
     * @param uniqueId
     * @return XTReconcileSeed
     */
    public XTReconcileSeed getXTReconcileSeed(String uniqueId, String skinCode,
            ChannelEnum channel, PresentationTypeEnum pres) throws RGSManagerException
    {
       
            XTReconcileSeed recon = null;

            // Any DAO or skin failure from this lookup already arrives as RGSManagerException,
            // which is why this method has no catch of its own.
            List<Map<String, Object>> reconMaps = getXTPendingTxnsByPres(uniqueId, channel, pres, skinCode);

            // get the reconciler seed only for the first element in the List.
            // only allow 1 pending/prog transaction for each player
            if (reconMaps.size() > 0)
            {
                // Only the first row is used and any further rows are ignored; an empty list or an
                // empty first map leaves the result null.
                Map<String, Object> map = reconMaps.get(0);

                if (map.size() > 0)
                {
                    String reason = "Automatic reconcile during game load";
                    String adminName = "RGSSystem";

                    // The fixed reason and admin name, with admin id 0 and action RECON, are what
                    // the seed records for this automatic path.
                    recon = buildReconcileSeed(map, reason, 0, XTReconAction.RECON,
                            adminName);
                }
            }

            return recon;

       
    }

    /**
     * Build the reconciler seed
     *
     * @param map
     * @return XTReconcileSeed
     */
    public XTReconcileSeed buildReconcileSeed(Map<String, Object> map, String reason,
            int adminUserId, XTReconAction reconAction, String adminUserName)
    {
        // A null or empty map yields null instead of a seed, so callers must check the result.
        if (map == null || map.size() == 0)
            return null;

        // parse the result set
        String nsCode = (String)map.get("nsCode");
        // Each value is cast to the type the row is expected to carry; a row holding another type,
        // such as a Long for playerId, fails with ClassCastException.
        String skinCodeFromDB = (String) map.get("skinCode");
        Integer playerId = (Integer)map.get("playerId");
        String countryCode = (String)map.get("countryCode");
        String uniqueIdFromDB = (String)map.get("uniqueId");
        String secureToken = (String)map.get("secureToken");
        Date sessionPartitionDate = (Date)map.get("sessionPartitionDate");
        String languageCode = (String)map.get("languageCode");
        IntegrationModeEnum integrationMode =
            IntegrationModeEnum.getIntegrationModeFromDBCode((String) map.get("integrationMode"));
        Integer freespinPayLines = (Integer)map.get("freespinPayLines");
        // The stake is parsed from the value's string form, so a Double 0.1 becomes exactly 0.1
        // instead of its binary expansion; this runs for every row, so the row must hold a numeric
        // value here even when the play is not free spin.
        BigDecimal freespinStakePerLine = new BigDecimal(map.get("freespinStakePerLine") + "");
        String freespinToken = (String)map.get("freespinToken");
        String playMode = (String)map.get("playMode");
        Integer gameId = (Integer)map.get("gameId");
        String gameName = (String)map.get("gameName");
        String jackpotTypFlg = (String)map.get("jackpotTypFlg");
        // Matches "Y" exactly and case-sensitively; null or "y" give false.
        boolean loadPrevState = "Y".equals(map.get("prevStateLoadInd"));
        Long sessionId = (Long)map.get("sessionId");
        SubGameInd subGameInd = "Y".equals(map.get("subGameInd")) ? SubGameInd.YES : SubGameInd.NO;
        Date txnStartTime = (Date)map.get("txnStartTime");
        // Compared against AUTO_COMPLETED's code; a missing status counts as not auto-completed.
        boolean isAutoComplete = AutoCompleteStatusEnum.AUTO_COMPLETED.getString().equals(
                map.get("autoCompleteStatus"));

        String lotteryWinStatusCode = (String)map.get("lotteryWinStatus");
        LotteryWinStatusEnum lotteryWinStatus =
            LotteryWinStatusEnum.getLotteryWinStatusEnum(lotteryWinStatusCode);

        BigDecimal totalWagerAmt = new BigDecimal(map.get("totalWagerAmt") + "");
        // Rounded to 2 places half-up, so 10.005 becomes 10.01 and 10.004 becomes 10.00.
        BigDecimal totalWager = totalWagerAmt.setScale(2, RoundingMode.HALF_UP);
        Date gameTxnPartitionDate = (Date)map.get("gameTxnPartitionDate");
        Integer denomId = (Integer)map.get("denomId");
        // denomId and minBetAmt are passed on as boxed values, so a null in the row stays null on
        // the seed.
        Double minBetAmt = (Double)map.get("minBetAmt");

        Long gameTxnId = (Long)map.get("gameTxnId");
        String transactionId = ((String)map.get("transactionId"));
        String txnStatusCode = (String)map.get("txnStatusCode");
        String txnPendStatusCode = (String)map.get("txnPendStatusCode");
        String nextTxnStatusCode = (String)map.get("nextTxnStatusCode");// next txn status is for new additional rec
        BigDecimal wagerAmount = new BigDecimal(map.get("wagerAmount") + "");
        BigDecimal currentWager = wagerAmount.setScale(2, RoundingMode.HALF_UP);
        // The sum of both rounded amounts: totalWagerAmt 10.005 and wagerAmount 2.004 give 10.01 +
        // 2.00 = 12.01. The constructor below gets the unrounded wagerAmount, while this total is
        // set later and logged.
        BigDecimal pendingTotalWagerAmt = totalWager.add(currentWager);


        // The payout keeps the scale it had in the row; it is not rounded like the wager values.
        BigDecimal payoutAmount = new BigDecimal(map.get("payoutAmount") + "");
        ChannelEnum channelCode =
            ChannelEnum.fromString((String)map.get("channelCode"));
        PresentationTypeEnum presTypeCode =
            PresentationTypeEnum.fromString((String)map.get("presTypeCode"));
        String jackpotBandInstanceId = (String)map.get("jackpotBandInstanceId");
        String jackpotLevel = (String)map.get("jackpotLevel");
        String reconExtraInfo = (String)map.get("reconExtraInfo");
        String technologyCode = (String)map.get("technologyCode");
        TechnologyEnum technology = TechnologyEnum.fromString(technologyCode);

        String outcomeId = (String)map.get("outcomeId");
        Integer outcomeNbr = (Integer)map.get("outcomeNbr");
        String currencyCode = (String)map.get("currencyCode");
        String softwareId = (String)map.get("softwareId");
        Integer payModelId = (Integer)map.get("payModelId");

        // create the reconcile seed
        XTReconcileSeed recon = new XTReconcileSeedAdaptor(nsCode,
                skinCodeFromDB, sessionId.longValue(), gameName, gameTxnId
                .longValue(), transactionId, playerId.intValue(),
                uniqueIdFromDB, currencyCode, softwareId, // out come currency
                txnStatusCode, txnPendStatusCode, nextTxnStatusCode, wagerAmount, payoutAmount,
                outcomeId, outcomeNbr.intValue(), reason, adminUserId,
                reconAction, adminUserName, channelCode, integrationMode,
                subGameInd, presTypeCode, jackpotTypFlg, jackpotBandInstanceId,
                jackpotLevel);

        // The constructor call above unboxes sessionId, gameTxnId, playerId and outcomeNbr, so
        // those must be present in the row; the setters from here on pass boxed or nullable values
        // unchanged.
        recon.setCountryCode(countryCode);
        recon.setLoadPreviousState(loadPrevState);
        recon.setSecureToken(secureToken);
        recon.setLanguageCode(languageCode);
        recon.setTxnStartTime(txnStartTime);
        recon.setReconExtraInfo(reconExtraInfo);
        recon.setAutoComplete(isAutoComplete);
        recon.setPendingTotalWagerAmt(pendingTotalWagerAmt);
        recon.setPayModelId(payModelId);
        recon.setDenomId(denomId);
        recon.setMinBetAmt(minBetAmt);
        recon.setGameId(gameId);
        recon.setTechnology(technology);
        recon.setLotteryWinStatus(lotteryWinStatus);

        recon.setPlayMode(playMode);
        // Both F and P play modes mark the seed as free spin and copy the free-spin line count,
        // stake and token; other modes leave those unset even though they were parsed.
        if (SpinTypeEnum.F == SpinTypeEnum.fromString(playMode) || SpinTypeEnum.P == SpinTypeEnum.fromString(playMode))
        {
            recon.setFreespin(true);
            recon.setFreespinPayLines(freespinPayLines);
            recon.setFreespinStakePerLine(freespinStakePerLine);
            recon.setFreespinToken(freespinToken);
        }

        recon.setGameTxnPartition(gameTxnPartitionDate);
        recon.setSessionPartition(sessionPartitionDate);

        // These trace lines read the unique id, transaction id and partition back from the built
        // seed, so they show what the seed holds after construction.
        LogFacade.logTrace(getClass(), "The reconcile player id is " + recon.getUniqueId());
        LogFacade.logTrace(getClass(), "The reconcile txn id is "
                + recon.getGameTxId() + ", the total stake for this txn is : "
                + pendingTotalWagerAmt);
        LogFacade.logTrace(getClass(), "The gameTxnPartition is "
                + recon.getGameTxnPartition());

        return recon;
    }

    /**
     * Get the pending or in-progress JPS Jackpot payout transactions
     * @param uniqueIds
     * @param createTimestamp
     * @param startDate
     * @param endDate
     * @param skinCode
     * @param txnIds
     * @param channelCode
     * @param presTypeCode
     * @return List<Map<String, Object>>
     * @throws RGSManagerException
     */
    public List<Map<String, Object>> getJPSJkptPayoutPendingTxns(List<String> uniqueIds, Timestamp createTimestamp,
            Date startDate, Date endDate, String skinCode, List<Long> txnIds, String channelCode, String presTypeCode) throws RGSManagerException
    {
        List<Map<String, Object>> cancelMaps = null;
        try
        {
            GameTxDAO dao = new GameTxDAO();
            // The DAO orders its arguments differently from this signature: txnIds and skinCode
            // come before the timestamp and the date range.
            cancelMaps = dao.getJPSJkptPayoutPendingTxns(uniqueIds, txnIds, skinCode, createTimestamp, startDate, endDate, channelCode, presTypeCode);
        }
        catch (DaoException e)
        {
            LogFacade.logErrorExplicit(getClass(),
                    "Exception occured while getting JPS Jackpot Payout xt pending transaction", new Object[] { e });
            throw new RGSManagerException(e);
        }

        return cancelMaps;
    }

    /**
     * Get the pending or in-progress jackpot win payout update transactions
     * @param txnIds
     * @param startDate
     * @param endDate
     * @param skinCode
     * @param channel
     * @param presentation
     * @param technology
     * @return
     * @throws RGSManagerException
     */
    public List<Map<String, Object>> getJackpotWinPayoutUpdatePendingTxns(List<Long> txnIds, Date startDate,
            Date endDate, String skinCode, String channel, String presentation, String technology) throws RGSManagerException
    {
        List<Map<String, Object>> jpWinTxns = null;
        try
        {
            JackpotDAO dao = new JackpotDAO();
            // A non-empty id list selects by transaction ids and ignores the date range; a null or
            // empty list falls back to the date-range query, which also receives the value of
            // UserID.id().
            if (txnIds != null && txnIds.size() >= 1)
            {
                jpWinTxns = dao.getJackpotWinPayoutUpdatePendTxnsByTxnIds(txnIds, channel, presentation, technology, skinCode);
            }
            else
            {
                jpWinTxns = dao.getJackpotWinPayoutUpdatePendTxnsBySkinChnlPres(channel, presentation, technology, startDate, endDate,
                        skinCode, UserID.id());
            }
        } catch (DaoException e)
        {
            LogFacade.logErrorExplicit(getClass(),
                    "Exception occured while getting jackpot win payout update pending transaction", new Object[] { e });
            throw new RGSManagerException(e);
        }

        return jpWinTxns;
    }
}
