package com.mitatia.rgs.common.game.store;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.game.wager.IWagerInfo;
import com.mitatia.rgs.common.game.wager.WagerUtil;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The <CODE>SingleOutcomeGameStore</CODE> is an in memory IGameStore that keeps the current game
 * state of a single player, such as for free play games.
 * <p>
 * 
 * The <code>SingleOutcomeGameStore</code> can be created with a constructor that takes the current
 * game state {@link IDataNode}
 * 
 */
public class SingleOutcomeGameStore extends AbstractGameStore {

    /**
     * The current {@link IGameSpec}
     */
    protected IGameSpec mGameSpec;

    /**
     * The player's ID
     */
    protected int       mPlayerId;

    /**
     * The current game state, {@link IDataNode}
     */
    protected IDataNode mCurrentState;

    protected IDataNode mPreviousState;

    /**
     * The shared game state {@link IDataNode}
     */
    protected IDataNode mCurrentGlobalState;
    protected int       mSharedOutcomeID;

    // The global game spec
    protected IDataNode mGlobalGameSpec;
    protected long      mTimeStamp;

    // Totals of the current game (its id is mTransactionID) and the static counter used to get unique transaction Ids
    protected double    totalWager;
    protected double    totalPayout;
    private static long count = 0L;

    private static ReentrantLock LOCK = new ReentrantLock();

    /**
     * The <CODE>constructor</CODE> accepts an {@link IDataNode} by which the game is initialized<br>
     * This <CODE>IGameStore</CODE> can then be passed to IGameEngine.nextGameState().
     * 
     * @param gameSpec the game's spec impl
     * @param playerID the player's id
     * @param gameState the initialized game state
     * @param globalGameSpec The global game spec
     * @param globalState The global game state
     * @param sharedOutcomeID The shared outcome ID
     */
    public SingleOutcomeGameStore(IGameSpec gameSpec, int playerID, IDataNode gameState,
                                  IDataNode globalGameSpec,
                                  IDataNode globalState, int sharedOutcomeID) {
        mGameSpec = gameSpec;
        mPlayerId = playerID;
        mCurrentState = gameState;
        mGlobalGameSpec = globalGameSpec;
        mCurrentGlobalState = globalState;
        mSharedOutcomeID = sharedOutcomeID;
    }

    /**
     * This <CODE>constructor</CODE> accepts an {@link IDataNode} by which the game is initialized<br>
     * This <CODE>IGameStore</CODE> can then be passed to IGameEngine.nextGameState().
     * 
     * @param gameSpec the game's spec impl
     * @param playerInfo the player to init this game store with
     * @param gameState the intialized game state
     * @throws NumberedException
     */
    public SingleOutcomeGameStore(IGameSpec gameSpec, IPlayerInfo playerInfo,
            IDataNode gameState) throws NumberedException {
        this(gameSpec, playerInfo.getPlayerId(), gameState, null, null, 0);
    }

    /**
     * Creates an empty game store.
     */
    public SingleOutcomeGameStore() {
        this(null, -1, null, null, null, 0);
    }

    @Override
    public IGameSpec getOpenGame(IPlayerInfo playerInfo) throws GameException {

        try {
            if (mCurrentState != null) {
                if (mCurrentState.getDouble("pending") != 0) {
                    // Still pending, verify the context is still the same.
                    if (mGameSpec.getSkinCode() == playerInfo.getSkinCode())
                        return mGameSpec;
                }
            }
        } catch (DataException de) {
            throw new CorruptDataGameException(de);
        }
        return null;
    }

    @Override
    public IDataNode getGameState(IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException {
        if (mGameSpec != null && mGameSpec.isSameModel(gameSpec) && playerInfo.getPlayerId() == mPlayerId)
            return mCurrentState;
        return null;
    }

    /**
     * @param playerInfo
     * @param result
     * @param dbState
     * @param txnId
     * @return the given result.
     * @throws GameException
     */
    @Override
    public IDataNode updateGameState(IPlayerInfo playerInfo, IDataNode result, IDataNode dbState,
            long txnId)
            throws GameException {
        return result;
    }

    /**
     * @param rawState the raw game state
     * @return the given raw game state
     * @throws GameException
     */
    @Override
    public IDataNode getOutcomeNode(IDataNode rawState) throws GameException {
        return rawState;
    }

    @Override
    public List<Map<String, Object>> getLastGameTxnOutcomes(IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException {
        if (mGameSpec != null && mGameSpec.isSameModel(gameSpec) && playerInfo.getPlayerId() == mPlayerId) {
            List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
            HashMap<String, Object> result = new HashMap<String, Object>();
            result.put("txnId", null);
            result.put("outcomeId", null);
            result.put("outcomeNbr", null);
            result.put("outcomeXml", mCurrentState);
            resultList.add(result);
            return resultList;
        }
        return null;
    }

    @Override
    public IDataNode saveGameState(SaveGameRequest saveGameRequest) throws GameException {
        try {

            // unpack the save game parameters
            IPlayerInfo player = saveGameRequest.getPlayerInfo();
            IGameSpec gameSpec = saveGameRequest.getGameSpec();

            if (saveGameRequest.getTxnId() == 0) {
                mTransactionID = getTxnId();

                totalWager = 0L;
                totalPayout = 0L;
            }

            // the outcome event of this request
            IDataNode outcomeData = saveGameRequest.getOutcome().getChild("event");

            // adjust player balance
            IWagerInfo wager = saveGameRequest.getWager();
            double balance = player.getBalance() - wager.getDelta() - wager.getVig()
                    + wager.getPayout() + wager.getWithdrawn();
            balance = WagerUtil.toCurrency(balance);

            // verify sufficient balance
            if (balance < -0.005) {
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1005));
                LogFacade.logBusinessError(
                        getClass(),
                        "INSUFFICIENT FUNDS [ Player: %s Skin: %s Session Id:%d Software Id: %s ]",
                        player.getUniqueId(), player.getSkinCode(), player.getSessionId(),
                        gameSpec.getSoftwareId());
                throw new BusinessGameException(ExceptionModuleEnum.GE,
                        1005);
            }

            // update the player's balance on local players abstraction
            player.setBalance(balance);

            totalWager += WagerUtil.toCurrency(saveGameRequest.getWager().getTotal()
                    + saveGameRequest.getWager().getVig());
            totalPayout += WagerUtil.toCurrency(saveGameRequest.getWager().getPayout()
                    + saveGameRequest.getWager().getWithdrawn());

            updateFreePlayDB(saveGameRequest);

            // build the response game state
            IDataNode gameState = buildResponse(mTransactionID, balance, wager, outcomeData);

            gTotalWagerAccessor.setDouble(gameState, totalWager);
            gTotalPayoutAccessor.setDouble(gameState, totalPayout);

            // keep the game state in this store
            saveGameState(gameSpec, player, gameState);
            return gameState;
        } catch (NumberedException ee) {
            throw new CriticalGameException(ee);
        } catch (DataException e) {
            throw new CorruptDataGameException(e);
        }
    }

    /**
     * Keeps the game state in memory and records the player's balance as the FREE balance.
     * 
     * @param gameSpec
     * @param playerInfo
     * @throws GameException
     */
    @Override
    protected void saveGameState(IGameSpec gameSpec, IPlayerInfo playerInfo, IDataNode gameState)
            throws GameException {
        mGameSpec = gameSpec;
        mPlayerId = playerInfo.getPlayerId();
        mCurrentState = gameState;

        // Record the balance as the FREE balance
        Map<String, BigDecimal> xtBalanceMap = new LinkedHashMap<String, BigDecimal>();
        xtBalanceMap.put("FREE", BigDecimal.valueOf(playerInfo.getBalance()));
        playerInfo.setXTBalances(xtBalanceMap);
    }

    /**
     * @return the mTimeStamp
     */
    public long getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * @param time the mTimeStamp to set
     */
    public void setTimeStamp(long time) {
        this.mTimeStamp = time;
    }

    @Override
    public void stopGameStore() {
        // Do nothing
    }

    /**
     * Gets the next available txn ID in the sequence, above the current game's (a restored one too)
     * 
     * 
     */

    private long getTxnId() {

        LOCK.lock();

        try {
            count = Math.max(count, mTransactionID);
            return ++count;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Inserts the game outcome details on the first transaction of a game
     * 
     * @param saveGameRequest : Save game request object that contains game outcome details.
     * @throws GameException
     */
    private void updateFreePlayDB(SaveGameRequest saveGameRequest) throws GameException {

        long recTxnId = saveGameRequest.getTxnId();
        GameTxMode eGameTxMode;

        if (recTxnId == 0) {
            // First free play spin
            eGameTxMode = GameTxMode.INSERT;
        } else {
            // Subsequent spins
            eGameTxMode = GameTxMode.UPDATE;
        }

        GameTxStatus eStatus;

        if (Double.compare(saveGameRequest.getWager().getPending(), 0.0d) == 0) {
            eStatus = GameTxStatus.COMPLETED;
        } else {
            eStatus = GameTxStatus.IN_PROGRESS;
        }

        if (eGameTxMode == GameTxMode.INSERT) {

            GameTransactionInfo game = new GameTransactionInfo(eGameTxMode, eStatus,
                    saveGameRequest.getPlayerInfo().getPlayerId(),
                    saveGameRequest.getGameSpec().getGameId(),
                    saveGameRequest.getGameSpec().getModelId(),
                    saveGameRequest.getGameSpec().getSoftwareId().toString(),
                    saveGameRequest.getPlayerInfo().getSessionId(),
                    saveGameRequest.getGameSpec().getDenomId(), 0.0, 0.0, "", 0, null, null, null,
                    saveGameRequest.getPlayerInfo().getSkinCode(), 0L, null,
                    saveGameRequest.getGameSpec().getMinimumBet(), null, 0.0,
                    saveGameRequest.getPlayerInfo().getChannel(),
                    saveGameRequest.getPlayerInfo().getIntegrationMode(),
                    saveGameRequest.getPlayerInfo().getChainType(), saveGameRequest.getWager()
                            .getSettled(), saveGameRequest.getWager().getPending());
            FlowAwareRGSContext context = new FlowAwareRGSContext(game);

            try {
                RGSManager.saveGameOutcome(context);

            } catch (RGSManagerException ex) {

                // rethrow as a critical game exception
                throw new CriticalGameException(ex);
            }

        }

    }

}
