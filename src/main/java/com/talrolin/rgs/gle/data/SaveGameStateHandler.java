/*
 * Builds a game transaction record from a save request after a play, stores it through the data
 * manager, and turns the stored status into an exception. The public saveGameState derives insert
 * or update mode and completion status, copies request fields into a GameTransactionInfoAdaptor,
 * and passes it to the protected overload. That overload wraps the game in a FlowAwareRGSContext,
 * picks an XT flow type, saves the outcome, then calls handleSaveGameStateError. The error check
 * reads game.getStatus() after the save, so it must run after saveGameOutcome. Both protected
 * methods cast the game to GameTransactionInfoAdaptor, so callers must pass that type.
 */
package com.talrolin.rgs.gle.data;

import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.request.RGSResponseHelper;
import com.talrolin.rgs.gle.util.exception.CustomDataGLERtException;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.gle.util.exception.PPLGLERtException;
import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTFlowType;
import com.mitatia.rgs.util.type.WagerTypeEnum;

public class SaveGameStateHandler
{
    /**
     * Method to Save Game State After a play 
     * @return GameTransactionInfo
     * @throws NumberedException
     */
    public GameTransactionInfo saveGameState(SaveGameRequest aSaveGameRequest, String playResult, int outcomeNumber, String seedUsed, String protoOutcomeInfo,
            String gameUri, boolean freeplayAllowed ) throws NumberedException
    {
 
        // Mode and status come from the static helpers: a transaction id of 0 gives INSERT, and a
        // pending wager of exactly 0 gives COMPLETED. For example, txnId 0 with pending 2.5 gives
        // INSERT and IN_PROGRESS. getPending() is unboxed with doubleValue(), so the wager info
        // and its pending value must not be null.
        GameTransactionInfo game = new GameTransactionInfoAdaptor(
                                                aSaveGameRequest,
                                                getSaveMode(aSaveGameRequest.getTxnId()),
                                                getGameStatus(aSaveGameRequest.getWagerInfo().getPending().doubleValue()),
                                                playResult,
                                                outcomeNumber,
                                                seedUsed,
                                                protoOutcomeInfo,
                                                gameUri,
                                                freeplayAllowed);
        ((GameTransactionInfoAdaptor) game).setLotteryTransactionInfo(aSaveGameRequest.getLotteryTransactionInfo());
        ((GameTransactionInfoAdaptor) game).setGameTxnPartition(aSaveGameRequest.getGameTxnPartition());
        ((GameTransactionInfoAdaptor) game).setSessionPartition(aSaveGameRequest.getSessionPartition());
        ((GameTransactionInfoAdaptor) (game)).setPartialPayout(aSaveGameRequest.isPartialPayout());
        ((GameTransactionInfoAdaptor) (game)).setPlayMode(aSaveGameRequest.getPlayMode());
        // The reason is copied only for partial payouts; for other saves the adaptor keeps
        // whatever reason it already had.
        if ( aSaveGameRequest.isPartialPayout() )
            ((GameTransactionInfoAdaptor) game).setReason(aSaveGameRequest.getGipActionReason());
        ((GameTransactionInfoAdaptor) game).setPlayerPreference(aSaveGameRequest.getPlayerPreference());

        // Returns the same adaptor instance, after the overload has saved it and checked its
        // status.
        return saveGameState(game);

    }

    /**
     * Persists an already built transaction and returns the same instance. It throws a
     * NumberedException subtype when the status after the save is not tolerated.
     */
    protected GameTransactionInfo saveGameState(GameTransactionInfo game) throws NumberedException
    {
        // The partial payout flag and the flow type set on this context below are what
        // saveGameOutcome receives, so both must be set before the save call.
        FlowAwareRGSContext flowAwareContext = new FlowAwareRGSContext(game);
        
        // The flag is put only when it is true; for other saves the key is absent rather than
        // false.
        if( ((GameTransactionInfoAdaptor)game).isPartialPayout()) 
            flowAwareContext.putObject("isPartialPayout",true);

        // The XT flow of an MLP jackpot game's step: its jackpots won (with a stake or without), else the
        // feed of the ended game
        GameTransactionInfoAdaptor adaptor = (GameTransactionInfoAdaptor) game;
        if (adaptor.getJackpotType() == JackpotTypeEnum.MLP) {
            // Worked cases for an MLP game: jackpots present with wager 5 gives MLPJACKPOTWAGER,
            // and wager 0 or less gives MLPJACKPOT. No jackpots with COMPLETED status gives the
            // feed flow. No jackpots while IN_PROGRESS leaves the flow type unset.
            if (adaptor.getJackpots() != null && adaptor.getJackpots().length > 0) {
                flowAwareContext.setXTFlowType(adaptor.getWagerAmount() > 0 ? XTFlowType.MLPJACKPOTWAGER : XTFlowType.MLPJACKPOT);
            } else if (game.getGameTxStatusCode() == GameTxStatus.COMPLETED) {
                flowAwareContext.setXTFlowType(XTFlowType.TWOSTEPWAGERPAYOUT_JPS_FEED);
            }
        }
        // A try-mode play (wager type TRY): the try flow of an anonymous player (no operator) or of a
        // logged-in one
        if (adaptor.getPlayerParams() != null && adaptor.getPlayerParams().getWagerType() == WagerTypeEnum.TRY) {
            // This runs after the MLP block, so a TRY wager type replaces any MLP flow type chosen
            // above.
            flowAwareContext.setXTFlowType(GameUtil.isTryModeAnonymousPlayer(adaptor.getSkinCode(), adaptor.getUniqueId())
                    ? XTFlowType.TRY_MODE_ANONYMOUS : XTFlowType.TRY_MODE_LOGGED_IN);
        }
        
        // The save sets the result status on the game, and handleSaveGameStateError reads that
        // status next.
        DataManager.gInstance.saveGameOutcome(flowAwareContext);

        handleSaveGameStateError(game);

        return game;
    }

    /**
     * Returns true only for a non-null node whose name is exactly "OpenBetRealityCheck"; a null
     * node gives false.
     */
    private boolean isOpenBetRealityCheck(CustomCommNode customCommNode)
    {
        if (customCommNode == null)
            return false;
        else
            return "OpenBetRealityCheck".equals(customCommNode.getName());
    }

    /**
     * Maps the game's status to an exception, checked in the order written. It returns normally
     * for SUCCESS, for XT_JACKPOT_WIN_ERROR, and for the tolerated partial payout case. Each
     * explicit status has its own numeric code, and any other non-success status falls through to
     * code 1000.
     */
    protected void handleSaveGameStateError(GameTransactionInfo game) throws NumberedException
    {
        // The status is read once, so every branch below tests the same value.
        RGSResponseStatus txnStatus = game.getStatus();
        
        // Partial payouts in free play mode go on despite these XT errors
        if((((GameTransactionInfoAdaptor  )game).isPartialPayout()) && ("P".equals(((GameTransactionInfoAdaptor)game).getPlayMode())) 
            && (RGSResponseStatus.XT_IN_SUFFICIENT_FUNDS == txnStatus
            || RGSResponseStatus.XT_REJECTED == txnStatus 
            || RGSResponseStatus.XT_FAILURE == txnStatus 
            || RGSResponseStatus.XT_SESSION_EXPIRED == txnStatus 
            || RGSResponseStatus.INTERNAL_ERROR == txnStatus)){
            // Example: a partial payout with play mode "P" and status XT_REJECTED returns here.
            // The same payout with any other play mode goes on to the XT_REJECTED branch and
            // throws code 1602. INTERNAL_ERROR is tolerated only here; otherwise it reaches the
            // catch-all.
            return;
        }

        // Both session statuses share code 1007 and a message with the software code.
        if (RGSResponseStatus.AUTH_SESSION_EXPIRED == txnStatus
                || RGSResponseStatus.NO_ACTIVE_SESSION == txnStatus)
        {
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1007,
                    StringUtils.format(false, "The player's session is not active or expired." + "[softwareId" + game.getSoftwareCode()
                            + "]"));
        }
        else if (RGSResponseStatus.FUND_INSUFFICIENT_FUND == txnStatus)
        {
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1005,
                    StringUtils.format(false, "There are not enough funds to cover this wager." + "[softwareId:" + game.getSoftwareCode() + "]"));
        }
        else if (RGSResponseStatus.GAME_DISABLED == txnStatus)
        {

            // This branch, like several below, also passes customer support arguments built from
            // the skin code and the channel's string form.
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1011, GLEExceptionUtil.getCustSupportArgs(game.getSkinCode(),
                            ChannelEnum.getString(game.getChannel())), StringUtils.format(false, "Game is not enabled." + "[softwareId:"
                            + game.getSoftwareCode() + "]"));

        }
        else if (RGSResponseStatus.SYSTEM_DISABLED == txnStatus)
        {

            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1028, GLEExceptionUtil.getCustSupportArgs(game.getSkinCode(),
                            ChannelEnum.getString(game.getChannel())),
                    StringUtils.format(false, "The system is currently unavailable, " + "and all game play has been disabled."));
        }
        else if (RGSResponseStatus.TRANSACTION_VOIDED == txnStatus)
        {
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1023, GLEExceptionUtil.getCustSupportArgs(game.getSkinCode(),
                            ChannelEnum.getString(game.getChannel())), StringUtils.format(false, "This game transaction has been voided."
                            + "[softwareId:" + game.getSoftwareCode() + "]"));
        }
        else if (RGSResponseStatus.SESSION_TERMINATED == txnStatus)
        {
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1027, GLEExceptionUtil.getCustSupportArgs(game.getSkinCode(),
                            ChannelEnum.getString(game.getChannel())), StringUtils.format(false, "Your session has been terminated."
                            + "[softwareId:" + game.getSoftwareCode() + "]"));
        }
        else if (RGSResponseStatus.XT_IN_SUFFICIENT_FUNDS == txnStatus)
        {
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE, 1601,
                    StringUtils.format(false, "Player has insufficent funds during XT buyin. " + "[softwareId:" + game.getSoftwareCode() + "]"));
        }
        else if (RGSResponseStatus.XT_SESSION_EXPIRED == txnStatus)
        {
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1600, StringUtils.format(false, "Casino session has expired (XT)."
                            + "[softwareId:" + game.getSoftwareCode() + "]"));
        }
        else if (RGSResponseStatus.XT_FAILURE == txnStatus)
        {
            // The node is read only when the game is an adaptor; otherwise it stays null and
            // isOpenBetRealityCheck returns false.
            CustomCommNode customCommNode = null;
            if (game instanceof GameTransactionInfoAdaptor)
            {
            	GameTransactionInfoAdaptor gameAdaptor = (GameTransactionInfoAdaptor) game; 
            	
            	customCommNode = gameAdaptor.getCustomCommNode();
            }
            
            // A player protection limit takes priority: when one is set, the PPL exception carries
            // it and the custom node is ignored. Only without a limit can an OpenBet reality check
            // node produce the custom data exception.
            if (((GameTransactionInfoAdaptor) game).getPlayerProtectionLimit() == null)
            {
                if (isOpenBetRealityCheck(customCommNode))
                {
                    // Uses the same code 1603 as the generic XT failure, but carries the custom
                    // node so it reaches the caller.
                    throw new CustomDataGLERtException(
                            ExceptionModuleEnum.GE,
                            1603,
                            "XT transaction FAILED." + "[softwareId: " + game.getSoftwareCode() + "]",
                            customCommNode);
                }

                throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                        1603, StringUtils.format(false, "XT transaction FAILED." + "[softwareId:"
                                + game.getSoftwareCode() + "]"));
            }
            else
            {
                throw new PPLGLERtException(ExceptionModuleEnum.GE, 1603, "XT transaction FAILED." + "[softwareId: "
                                + game.getSoftwareCode() + "]",
                                ((GameTransactionInfoAdaptor)game).getPlayerProtectionLimit());
            }

        }
        else if (RGSResponseStatus.XT_REJECTED == txnStatus)
        {
            // Same limit-first pattern as XT_FAILURE, but without any custom node check.
            if (((GameTransactionInfoAdaptor) game).getPlayerProtectionLimit() == null)
            {
                throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                        1602, StringUtils.format(false,
                                "XT TRANSACTION REJECTED Software Id: %s XT transaction REJECTED." + "[softwareId: "
                                        + game.getSoftwareCode() + "]", game.getSoftwareCode()));
            }
            else
                throw new PPLGLERtException(ExceptionModuleEnum.GE, 1602, "XT transaction FAILED."
                        + "[softwareId:" + game.getSoftwareCode() + "]",
                        ((GameTransactionInfoAdaptor)game).getPlayerProtectionLimit());
        }
        else if (RGSResponseStatus.XT_GAME_TRANSACTION_ERROR == txnStatus)
        {
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1604, StringUtils.format(false, "Game transaction insert or update failed."
                            + "[softwareId:" + game.getSoftwareCode() + "]"));
        }
        else if (RGSResponseStatus.XT_SESSION_TERMINATED == txnStatus)
        {
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1605, GLEExceptionUtil.getCustSupportArgs(game.getSkinCode(),
                            ChannelEnum.getString(game.getChannel())), StringUtils.format(false, "Player session terminated." + "[softwareId:"
                            + game.getSoftwareCode() + "]"));

        }
        else if (RGSResponseStatus.XT_JACKPOT_WIN_ERROR == txnStatus)
        {
            // A jackpot win error is tolerated, so the caller gets the saved game back with no
            // exception.
            return;
        }
        // Freespin XT Status
        else if (RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED == txnStatus)
        {
            // The three freespin statuses follow the same pattern. A set protection limit gives a
            // PPLGLERtException carrying the limit; otherwise the helper builds the exception.
            if (((GameTransactionInfoAdaptor) game).getPlayerProtectionLimit() == null)
            {
                throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                        1608,
                        StringUtils.format(false, "Freespin token expired." + "[softwareId:" + game.getSoftwareCode() + "]"));
            }
            else
                throw new PPLGLERtException(ExceptionModuleEnum.GE, 1608,
                        "Freespin token expired." + "[softwareId: " + game.getSoftwareCode() + "]",
                        ((GameTransactionInfoAdaptor)game).getPlayerProtectionLimit());
        }
        else if (RGSResponseStatus.XT_FREESPIN_INVALID_CFG == txnStatus)
        {
            if (((GameTransactionInfoAdaptor) game).getPlayerProtectionLimit() == null)
            {
                throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                        1609,
                        StringUtils.format(false, "Invalid freespin config." + "[softwareId:" + game.getSoftwareCode() + "]"));
            }
            else
                throw new PPLGLERtException(ExceptionModuleEnum.GE, 1609,
                        "Invalid freespin config." + "[softwareId: " + game.getSoftwareCode() + "]",
                        ((GameTransactionInfoAdaptor)game).getPlayerProtectionLimit());

        }
        else if (RGSResponseStatus.XT_FREESPIN_NO_REMAINING == txnStatus)
        {
            if (((GameTransactionInfoAdaptor) game).getPlayerProtectionLimit() == null)
            {
                throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                        1607,
                        StringUtils.format(false, "No remaining freespins." + "[softwareId:" + game.getSoftwareCode() + "]"));
            }
            else
                throw new PPLGLERtException(ExceptionModuleEnum.GE, 1607,
                        "No remaining freespins." + "[softwareId: " + game.getSoftwareCode() + "]",
                        ((GameTransactionInfoAdaptor)game).getPlayerProtectionLimit());

        }
        else if (RGSResponseStatus.INVALID_REGULATOR_GAME == txnStatus)
        {
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1051,
                    GLEExceptionUtil.getCustSupportArgs(game.getSkinCode(), ChannelEnum.getString(game.getChannel())),
                    StringUtils.format(false, "Game is blocked by regulator." + "[softwareId:" + game.getSoftwareCode() + "]"));
        }
        else if (RGSResponseStatus.SUCCESS != txnStatus)
        {
            // Catch-all for any status not matched above except SUCCESS, with the status value
            // included in the message. A new status needs its own branch above this one to get a
            // specific code.
            throw RGSResponseHelper.constructGLEException(txnStatus, ExceptionModuleEnum.GE,
                    1000, StringUtils.format(false, "RGS Response Status is "
                            + txnStatus + " " + "[softwareId: " + game.getSoftwareCode() + "]."));
        }

       
    }

    /**
     * Method to get GameTxMode to determine whether the record is inserted or updated
     * 
     * @param transactionId
     *            the game transaction id, 0 for a new transaction
     */
    public static GameTxMode getSaveMode(final long transactionId)
    {
        // Only 0 marks a new transaction; any other id, including a negative one, gives UPDATE.
        if (transactionId == 0)
        {
            return GameTxMode.INSERT;
        }
        else
            return GameTxMode.UPDATE;

    }

    /**
     * Method to get GameTxStatus to check for game completion
     * 
     * @param pendingValue
     *            the pending wager amount, 0 when the game is complete
     */
    public static GameTxStatus getGameStatus(final double pendingValue)
    {
        // Exact floating-point comparison: 0.0 and -0.0 give COMPLETED, while any other value,
        // such as 0.01 or a negative amount, gives IN_PROGRESS.
        if (pendingValue == 0.0)
        {
            return GameTxStatus.COMPLETED;
        }
        else
            return GameTxStatus.IN_PROGRESS;

    }
}
