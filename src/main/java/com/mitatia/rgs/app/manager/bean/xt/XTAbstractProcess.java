/*
 * Builds the actions of outbound XT play, reconcile and cancel requests, pulls fund-type and
 * fund-amount lists out of XT action lists, saves game transaction status changes, and rebuilds a
 * GameTransactionInfoAdaptor from a cancel or reconcile seed. Each create*Action method makes one
 * XTRGSAction, gives it an id built from the transaction id, a dash, the outcome number and the
 * action id, and appends it to the request. The three saveXTGameTransaction overloads all end in
 * the widest one, which packs its arguments into a TxnDataAndStatus, runs the status check, and
 * then inserts or updates. The two createGameTransactionInfo methods rebuild game objects from
 * seeds so that the game-based helpers can work on cancel and reconcile flows.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.data.XTReconcileSeedAdaptor;
import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTFundType;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.util.LotteryTransactionUtil;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;
import com.mitatia.rgs.util.manager.seed.XTCancelSeed;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Abstract base for XT process beans: it declares no fields, so every helper works only on its
 * arguments, and the XT-specific helpers sit next to what ARGSProcess provides.
 */
public abstract class XTAbstractProcess extends ARGSProcess {

    // **********gle action impls *************************

    public void createXTPlayAction(XTPlayRequest request, XTActionEnum action, GameTransactionInfoAdaptor game,
            BigDecimal actionAmt, boolean gameFinished, int actionId, BigDecimal totalStake) {
        XTRGSAction rgsAction = new XTRGSAction();
        rgsAction.setAction(action);
        // The outcome number and action id are joined with no separator between them: transaction
        // 1234, outcome 1 and action 2 give "1234-12".
        rgsAction.setId(new StringBuilder().append(game.getGameTxnId()).append("-").append(game.getGameOutcomeNbr())
                .append(actionId).toString());

        rgsAction.setAmount(actionAmt);
        request.addRgsAction(rgsAction);
        // These request-level values are overwritten on every call, so when several actions are
        // added to one request, the finished flag, transaction id and total stake from the last
        // call are the ones sent.
        request.setFinished(gameFinished);
        request.setGameTxnId(game.getGameTxnId());
        request.setTotalStake(totalStake);
        // The jackpot flag is worked out only for WIN actions, from previous and current jackpots
        // combined; for any other action, hasJackpot on the request is left as it was.
        if (action == XTActionEnum.WIN) {
            List<JPSJackpot> allJackpot = JackpotUtil.combine(game.getPreviousJackpots(), game.getJackpots());
            boolean hasIGTPaidJackpot = JackpotUtil.hasIGTPaidJackpot(allJackpot);
            request.setHasJackpot(hasIGTPaidJackpot);
        }
    }

    /**
     * Works like the play version but takes its ids from the reconcile seed and also marks the
     * action as forced or not.
     */
    public void createXTReconAction(XTReconRequest request, XTActionEnum action, XTReconcileSeed recon,
            BigDecimal actionAmt, boolean gameFinished, int actionId, boolean isForced, BigDecimal totalStake) {
        XTRGSAction rgsAction = new XTRGSAction();
        rgsAction.setAction(action);
        rgsAction.setId(new StringBuilder().append(recon.getGameTxId()).append("-").append(recon.getOutcomeNbr())
                .append(actionId).toString());
        rgsAction.setAmount(actionAmt);
        rgsAction.setForce(isForced);
        request.addRgsAction(rgsAction);
        request.setFinished(gameFinished);
        request.setGameTxnId(recon.getGameTxId());
        request.setTotalStake(totalStake);
        // Jackpot lists exist only on the XTReconcileSeedAdaptor subtype, so the instanceof test
        // guards the cast below; a plain seed, a non-JPS jackpot type or a non-WIN action leaves
        // hasJackpot unset.
        if (JackpotUtil.isJPSJackpot(recon.getJackpotType()) && (recon instanceof XTReconcileSeedAdaptor)
                && (action == XTActionEnum.WIN)) {
            XTReconcileSeedAdaptor adp = (XTReconcileSeedAdaptor) recon;
            List<JPSJackpot> allJackpot = JackpotUtil.combine(adp.getPreviousJackpots(), adp.getJackpots());
            boolean hasIGTPaidJackpot = JackpotUtil.hasIGTPaidJackpot(allJackpot);
            request.setHasJackpot(hasIGTPaidJackpot);
        }
    }

    /**
     * Takes the outcome number from the caller rather than from the seed, and unlike play and
     * reconcile it sets no finished flag, transaction id or stake on the request.
     */
    public void createXTCancelAction(XTCancelRequest request, XTActionEnum action, XTCancelSeed cancel,
            BigDecimal actionAmt, int outcomeNbr, int actionId) {
        XTRGSAction rgsAction = new XTRGSAction();
        rgsAction.setAction(action);
        rgsAction.setId(new StringBuilder().append(cancel.getGameTxId()).append("-").append(outcomeNbr)
                .append(actionId).toString());
        rgsAction.setAmount(actionAmt);
        request.addRgsAction(rgsAction);
    }

    /**
     * Same as the overload above, except that the outcome number in the id comes from the
     * reconcile seed.
     */
    public void createXTCancelAction(XTCancelRequest request, XTActionEnum action, XTReconcileSeed recon,
            BigDecimal actionAmt, int actionId) {
        XTRGSAction rgsAction = new XTRGSAction();
        rgsAction.setAction(action);
        rgsAction.setId(new StringBuilder().append(recon.getGameTxId()).append("-").append(recon.getOutcomeNbr())
                .append(actionId).toString());
        rgsAction.setAmount(actionAmt);
        request.addRgsAction(rgsAction);
    }

    /**
     * Flattens the fund types of every action whose type equals the given action, in list order; a
     * null action list gives an empty list rather than null.
     */
    public List<Integer> getFundTypes(List<XTRGSAction> xtActions, XTActionEnum action) {
        List<Integer> fundTypes = new ArrayList<Integer>();
        if (xtActions != null) {
            for (XTRGSAction xtAction : xtActions) {
                if (xtAction.getAction().equals(action)) {
                    List<XTFundType> xtFundTypes = xtAction.getFundTypes();
                    for (XTFundType fundType : xtFundTypes) {
                        fundTypes.add(fundType.getType());
                    }
                }
            }
        }
        return fundTypes;
    }

    /**
     * Walks the actions in the same order as getFundTypes, so index i of both results describes
     * the same XTFundType; each BigDecimal amount becomes a double here.
     */
    public List<Double> getFundAmounts(List<XTRGSAction> xtActions, XTActionEnum action) {
        List<Double> fundAmounts = new ArrayList<Double>();
        if (xtActions != null) {
            for (XTRGSAction xtAction : xtActions) {
                if (xtAction.getAction().equals(action)) {
                    List<XTFundType> xtFundTypes = xtAction.getFundTypes();
                    for (XTFundType fundType : xtFundTypes) {
                        fundAmounts.add(fundType.getAmount().doubleValue());
                    }
                }
            }
        }
        return fundAmounts;
    }

    /**
     * Convenience form that passes a null action code to the next overload.
     */
    public void saveXTGameTransaction(GameTransactionInfoAdaptor game, GameTxMode gameTxMode, String currentStatus,
            String nextStatus, String pendingStatus, String outcomeXml, String persistDataXml,
            List<Integer> wagerFundTypes, List<Double> wagerFundAmts, List<Integer> payoutFundTypes,
            List<Double> payoutFundAmts) throws DaoException {
        saveXTGameTransaction(game, gameTxMode, currentStatus, nextStatus, pendingStatus, outcomeXml, persistDataXml,
                wagerFundTypes, wagerFundAmts, payoutFundTypes, payoutFundAmts, null);
    }

    /**
     * Fills in call mode N and empty comments before handing off to the full overload.
     */
    public void saveXTGameTransaction(GameTransactionInfoAdaptor game, GameTxMode gameTxMode, String currentStatus,
            String nextStatus, String pendingStatus, String outcomeXml, String persistDataXml,
            List<Integer> wagerFundTypes, List<Double> wagerFundAmts, List<Integer> payoutFundTypes,
            List<Double> payoutFundAmts, String actionCode) throws DaoException {
        saveXTGameTransaction(game, gameTxMode, currentStatus, nextStatus, pendingStatus, outcomeXml, persistDataXml,
                wagerFundTypes, wagerFundAmts, payoutFundTypes, payoutFundAmts, actionCode, SaveOutcomeCallModeEnum.N,
                "");
    }

    public void saveXTGameTransaction(GameTransactionInfoAdaptor game, GameTxMode gameTxMode,
            String currentGameTxStatusCode, String nextGameTxStatusCode, String pendingStatusCode, String outcomeXml,
            String persistDataXml, List<Integer> wagerFundTypes, List<Double> wagerFundAmts, List<Integer> payoutFundTypes,
            List<Double> payoutFundAmts, String actionCode, SaveOutcomeCallModeEnum callMode, String comments)
            throws DaoException {
        // A DaoException from the check or from the write reaches the caller unchanged.
        try {
            // The parameters travel as one TxnDataAndStatus bundle, so the handler's status check
            // and both write paths read the same values.
            TxnDataAndStatus txnDataAndStatus = new TxnDataAndStatus();

            txnDataAndStatus.setGame(game);
            txnDataAndStatus.setCurrentGameTxStatusCode(currentGameTxStatusCode);
            txnDataAndStatus.setNextGameTxStatusCode(nextGameTxStatusCode);
            txnDataAndStatus.setPendingStatusCode(pendingStatusCode);
            txnDataAndStatus.setPersistDataXml(persistDataXml);
            txnDataAndStatus.setWagerFundTypes(wagerFundTypes);
            txnDataAndStatus.setWagerFundAmts(wagerFundAmts);
            txnDataAndStatus.setPayoutFundTypes(payoutFundTypes);
            txnDataAndStatus.setPayoutFundAmts(payoutFundAmts);
            txnDataAndStatus.setActionCode(actionCode);
            txnDataAndStatus.setCallMode(callMode);
            txnDataAndStatus.setComments(comments);

            // The status check runs on the full bundle before either write path is taken.
            TxnDataAndStatusHandler.gameTxnStatusCheck(txnDataAndStatus);

            // Only INSERT creates a new transaction; every other mode, null included, goes through
            // the update path.
            if (gameTxMode == GameTxMode.INSERT) {
                TxnDataAndStatusHandler.txnNew(txnDataAndStatus);
            } else {
                TxnDataAndStatusHandler.txnUpdate(txnDataAndStatus);
            }
        } catch (DaoException e) {
            throw e;
        }
    }

    /**
     * Set (or cycle) the secure token of the game let's the game keep track of
     * the latest secure token given by TP
     */
    public void cycleSecureToken(GameTransactionInfoAdaptor game, AXTResponse response) {
        // The game's token is replaced only when the response brings a non-empty one, so a
        // response without a token leaves the last token in place.
        if (StringUtils.isNotEmpty(response.getSecureToken()))
            game.setSecureToken(response.getSecureToken());
    }

    // **********gle action impls *************************

    public void createXTCancelAction(XTCancelRequest request, XTActionEnum action, GameTransactionInfoAdaptor game,
            BigDecimal actionAmt, int actionId) {
        XTRGSAction rgsAction = new XTRGSAction();
        rgsAction.setAction(action);
        // Here the id prefix comes whole from getGameTxnIdWithOutcomeNbr on the game, with the
        // action id appended straight after it.
        rgsAction.setId(new StringBuilder().append(game.getGameTxnIdWithOutcomeNbr()).append(actionId).toString());
        rgsAction.setAmount(actionAmt);
        request.addRgsAction(rgsAction);
    }

    /**
     * Copies a cancel seed's identity, session, channel and denomination fields into a new game
     * object; unlike the reconcile version, it sets no jackpot, lottery or amount fields.
     */
    protected GameTransactionInfoAdaptor createGameTransactionInfo(XTCancelSeed cancelSeed) {

        String gameTxnStatusCode = cancelSeed.getTxStatusCode();
        // The seed stores the status as a database code, and this converts it to the GameTxStatus
        // the game object expects.
        GameTxStatus gameTxStatus = GameTxStatus.getGameTxStatusFromDBCode(gameTxnStatusCode);

        int playerId = cancelSeed.getPlayerId();
        String skinCode = cancelSeed.getSkinCode();
        long sessionId = cancelSeed.getSessionId();
        long gameTxId = cancelSeed.getGameTxId();
        String reason = cancelSeed.getReason();
        ChannelEnum channel = cancelSeed.getChannel();
        PresentationTypeEnum presentationType = cancelSeed.getPresentationType();
        int gameId = cancelSeed.getGameId();
        int denomId = cancelSeed.getDenomId();
        int payModelId = cancelSeed.getPayModelId();
        String transactionId = cancelSeed.getTransactionId();
        int outcomeNbr = cancelSeed.getOutcomeNbr();
        String actionCode = cancelSeed.getActionCode();
        int adminId = cancelSeed.getAdminId();
        Date gameTxnPartitionDate = cancelSeed.getGameTxnPartition(); // gameTxnPartition
        TechnologyEnum technology = cancelSeed.getTechnology();
        double minBetAmt = cancelSeed.getMinBetAmt();

        String outcomeId = cancelSeed.getOutcomeId();

        // create GameTransactionInfoAdaptor object
        GameTransactionInfoAdaptor game = new GameTransactionInfoAdaptor();

        game.setPlayerId(playerId);
        game.setGameTxStatus(gameTxStatus);
        game.setSkinCode(skinCode);
        game.setSessionId(sessionId);
        game.setGameTxnId(gameTxId);
        game.setReason(reason);
        game.setGameTxnPartition(gameTxnPartitionDate);
        game.setChannel(channel);
        game.setActionCode(actionCode);
        game.setPresentationType(presentationType);
        game.setmTechnology(technology);
        game.setPaymodelId(payModelId);
        game.setDenomId(denomId);
        game.setTransactionId(transactionId);
        game.setGameOutcomeId(outcomeId);
        game.setmGameOutcomeNbr(outcomeNbr);
        // The admin who made the request becomes the update user recorded on the game.
        game.setUpdateUserId(adminId);
        game.setGameId(gameId);
        game.setMinBet(minBetAmt);

        return game;
    }
 
    /**
     * Builds a fuller game object than the cancel version: besides the shared fields, it carries
     * jackpot data, lottery win details and the four wager and payout totals needed to reconcile.
     */
    protected GameTransactionInfoAdaptor createGameTransactionInfo(XTReconcileSeed reconSeed) {
        String gameTxnStatusCode = reconSeed.getTxStatusCode();
        GameTxStatus gameTxStatus = GameTxStatus.getGameTxStatusFromDBCode(gameTxnStatusCode);

        int playerId = reconSeed.getPlayerId();
        String skinCode = reconSeed.getSkinCode();
        long sessionId = reconSeed.getSessionId();
        long gameTxId = reconSeed.getGameTxId();
        String reason = reconSeed.getReason();
        ChannelEnum channel = reconSeed.getChannel();
        PresentationTypeEnum presentationType = reconSeed.getPresentationType();
        int gameId = reconSeed.getGameId();
        int denomId = reconSeed.getDenomId();
        int payModelId = reconSeed.getPayModelId();
        String transactionId = reconSeed.getTransactionId();
        int outcomeNbr = reconSeed.getOutcomeNbr();
        String actionCode = reconSeed.getActionCode();
        int adminId = reconSeed.getAdminId();
        Date gameTxnPartitionDate = reconSeed.getGameTxnPartition();
        TechnologyEnum technology = reconSeed.getTechnology();
        double minBetAmt = reconSeed.getMinBetAmt();

        String outcomeId = reconSeed.getOutcomeId();
        String jpsXMLString = reconSeed.getJpsXMLString();
        String jackpotTypeCode = reconSeed.getJackpotType();
        // The jackpot type is held as a database string on the seed and parsed into the enum here.
        JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(jackpotTypeCode);

        // Jackpots stay null unless the seed is the adaptor subtype, which matches the instanceof
        // guard in createXTReconAction.
        IJackpot[] jackpots = null;
        if (reconSeed instanceof XTReconcileSeedAdaptor) {
            jackpots = ((XTReconcileSeedAdaptor) reconSeed).getJackpots();
        }

        boolean loadPrevState = reconSeed.isLoadPreviousState();
        LotteryWinStatusEnum lotteryWinStatusEnum = reconSeed.getLotteryWinStatus();
        // The seed's lottery transaction info is turned into a WagerDTO for the game's extra-info
        // field.
        WagerDTO wagerDTO = LotteryTransactionUtil.buildExtraInfoWagerDTO(reconSeed.getLotteryTransactionInfo());
        BigDecimal totalWagerAmount = reconSeed.getTotalWagerAmt();
        // A missing amount becomes zero, so the doubleValue calls below never see null: a seed
        // with no total wager stores 0.0.
        if (totalWagerAmount == null) {
            totalWagerAmount = new BigDecimal("0");
        }

        BigDecimal totalPayoutAmount = reconSeed.getTotalPayoutAmt();
        if (totalPayoutAmount == null) {
            totalPayoutAmount = new BigDecimal("0");
        }

        BigDecimal wagerAmount = reconSeed.getWagerAmount();
        if (wagerAmount == null) {
            wagerAmount = new BigDecimal("0");
        }

        BigDecimal payoutAmount = reconSeed.getPayoutAmount();
        if (payoutAmount == null) {
            payoutAmount = new BigDecimal("0");
        }

        // create GameTransactionInfoAdaptor object
        GameTransactionInfoAdaptor game = new GameTransactionInfoAdaptor();

        game.setPlayerId(playerId);
        game.setGameTxStatus(gameTxStatus);
        game.setSkinCode(skinCode);
        game.setSessionId(sessionId);
        game.setGameTxnId(gameTxId);
        game.setReason(reason);
        game.setGameTxnPartition(gameTxnPartitionDate);
        game.setChannel(channel);
        game.setActionCode(actionCode);
        game.setPresentationType(presentationType);
        game.setmTechnology(technology);
        game.setPaymodelId(payModelId);
        game.setDenomId(denomId);
        game.setTransactionId(transactionId);
        game.setGameOutcomeId(outcomeId);
        game.setmGameOutcomeNbr(outcomeNbr);
        game.setLotteryWinStatus(lotteryWinStatusEnum);
        game.setLotteryTransactionInfo(wagerDTO);
        // The four amounts are kept on the game as doubles, so BigDecimal scale is lost here.
        game.setTotalWagerAmount(totalWagerAmount.doubleValue());
        game.setTotalPayoutAmount(totalPayoutAmount.doubleValue());
        game.setWagerAmount(wagerAmount.doubleValue());
        game.setPayoutAmount(payoutAmount.doubleValue());
        game.setJPSJackpotXmlResponse(jpsXMLString);
        game.setJackpotType(jackpotType);
        game.setJackpots(jackpots);
        // The seed's load-previous-state flag is passed through unchanged, for whatever later step
        // reads it.
        game.setLoadPreviousState(loadPrevState);
        // As in the cancel version, the admin id is recorded as the update user.
        game.setUpdateUserId(adminId);
        game.setGameId(gameId);
        game.setMinBet(minBetAmt);
        return game;
    }
}
