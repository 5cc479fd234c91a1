/*
 * Parameter object handed to a game store to save one step of a game transaction. Thirteen values
 * fixed at construction describe the step. Eight optional values are set afterwards through
 * setters and start as null or false. Nothing validates or copies the input, so arrays, dates and
 * DOM nodes are shared with the caller, and later changes to them show through.
 */
package com.talrolin.rgs.gle.common.game.store;

import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.util.dto.WagerDTO;

import java.util.Date;

import org.w3c.dom.Node;

/**
 * All data a GLE game store needs to save one step of a game transaction: the game, player and
 * operator parameters, the outcomes and the money of the step.
 */
public class SaveGameRequest {

    private final long mTxnId;
    private final String mGameTxnId;
    private final GameParams mGameParams;
    private final PlayerParams mPlayerParams;
    private final NSParams mNSParams;
    /**
     * The constructor does not relate the two outcomes: either may be null, or both may be the
     * same node.
     */
    private final Node mFullOutcome;
    private final Node mOutcome;
    private final Node mPersistData;
    private final GambleTxnInd mGambleInd;
    /**
     * Readers of getJackpots must handle null, not just an empty array. The array is not copied,
     * so edits to the caller's array show through.
     */
    private final IJackpot[] mJackpots;
    private final String mJackpotBandInstanceId;
    private final boolean mLargeWin;
    /**
     * The final fields above cannot be reassigned after construction, though the objects they
     * point to can still change.
     */
    private final WagerInfo mWagerInfo;

    /** The fields below are not constructor arguments; they stay null (false) until set. */
    private String mSkinName;
    /**
     * Unlike the fields above, these are meant to be filled in after construction, before the
     * request reaches the store. Nothing enforces that order or that any of them is set.
     */
    private WagerDTO mLotteryTransactionInfo;
    private Date mGameTxnPartition;
    private Date mSessionPartition;
    /**
     * A primitive flag that reads false until setPartialPayout is called.
     */
    private boolean mPartialPayout;
    private String mPlayMode;
    private String mGipActionReason;
    private String mPlayerPreference;

    /**
     * @param txnId the transaction id
     * @param gameTxnId the game transaction id
     * @param gameParams the game
     * @param playerParams the player
     * @param nsParams the operator and skin
     * @param fullOutcome the whole outcome of the engine
     * @param outcome the outcome to store (reduced or signed)
     * @param persistData the persistent data of the game
     * @param gambleInd the gamble indicator
     * @param jackpots the jackpots of the step (null when none)
     * @param jackpotBandInstanceId the jackpot band instance
     * @param largeWin whether the step is a large win
     * @param wagerInfo the money of the step
     */
    public SaveGameRequest(long txnId, String gameTxnId, GameParams gameParams, PlayerParams playerParams,
            NSParams nsParams, Node fullOutcome, Node outcome, Node persistData, GambleTxnInd gambleInd,
            IJackpot[] jackpots, String jackpotBandInstanceId, boolean largeWin, WagerInfo wagerInfo) {
        // Each argument is assigned as is, with no null checks or defensive copies.
        mTxnId = txnId;
        mGameTxnId = gameTxnId;
        mGameParams = gameParams;
        mPlayerParams = playerParams;
        mNSParams = nsParams;
        mFullOutcome = fullOutcome;
        mOutcome = outcome;
        mPersistData = persistData;
        mGambleInd = gambleInd;
        mJackpots = jackpots;
        mJackpotBandInstanceId = jackpotBandInstanceId;
        mLargeWin = largeWin;
        mWagerInfo = wagerInfo;
    }

    public long getTxnId() {
        return mTxnId;
    }

    public String getGameTxnId() {
        return mGameTxnId;
    }

    public GameParams getGameParams() {
        return mGameParams;
    }

    public PlayerParams getPlayerParams() {
        return mPlayerParams;
    }

    public NSParams getNSParams() {
        return mNSParams;
    }

    /**
     * DOM nodes are mutable and returned as stored; changing them alters what this request holds.
     */
    public Node getFullOutcome() {
        return mFullOutcome;
    }

    public Node getOutcome() {
        return mOutcome;
    }

    public Node getPersistData() {
        return mPersistData;
    }

    public GambleTxnInd getGambleInd() {
        return mGambleInd;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes the request.
     */
    public IJackpot[] getJackpots() {
        return mJackpots;
    }

    public String getJackpotBandInstanceId() {
        return mJackpotBandInstanceId;
    }

    public boolean isLargeWin() {
        return mLargeWin;
    }

    public WagerInfo getWagerInfo() {
        return mWagerInfo;
    }

    public String getSkinName() {
        return mSkinName;
    }

    public void setSkinName(String skinName) {
        mSkinName = skinName;
    }

    public WagerDTO getLotteryTransactionInfo() {
        return mLotteryTransactionInfo;
    }

    public void setLotteryTransactionInfo(WagerDTO lotteryTransactionInfo) {
        mLotteryTransactionInfo = lotteryTransactionInfo;
    }

    public Date getGameTxnPartition() {
        return mGameTxnPartition;
    }

    /**
     * Date is mutable and kept by reference, so changing the Date object afterwards changes this
     * partition too.
     */
    public void setGameTxnPartition(Date gameTxnPartition) {
        mGameTxnPartition = gameTxnPartition;
    }

    public Date getSessionPartition() {
        return mSessionPartition;
    }

    public void setSessionPartition(Date sessionPartition) {
        // Same sharing as the game transaction partition: the caller's Date object is kept, not
        // copied.
        mSessionPartition = sessionPartition;
    }

    public boolean isPartialPayout() {
        return mPartialPayout;
    }

    public void setPartialPayout(boolean partialPayout) {
        mPartialPayout = partialPayout;
    }

    public String getPlayMode() {
        return mPlayMode;
    }

    public void setPlayMode(String playMode) {
        mPlayMode = playMode;
    }

    public String getGipActionReason() {
        return mGipActionReason;
    }

    public void setGipActionReason(String gipActionReason) {
        mGipActionReason = gipActionReason;
    }

    public String getPlayerPreference() {
        return mPlayerPreference;
    }

    public void setPlayerPreference(String playerPreference) {
        mPlayerPreference = playerPreference;
    }
}
