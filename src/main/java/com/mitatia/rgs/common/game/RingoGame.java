/*
 * Decorates another IGame: every call is forwarded to the wrapped game, and play and replay also
 * time the call and write the wrapped game's result to the trace log. The RNG service info given
 * at construction is kept in a field and handed to the wrapped game on play and replay. No field
 * changes after construction, so one instance can serve repeated calls.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.performance.IPerformanceTiming;
import com.mitatia.framework.util.performance.PerformanceManager;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

/**
 * Wrapper around an IGame object that prints out game state and result info.
 * 
 */
public class RingoGame implements IGame, GameConstants {
    // **** MEMBERS **** //

    protected final IGame mLocalGame;
    /**
     * Set once in the constructor; play and replay pass this stored value on to the wrapped game.
     */
    private IRNGServiceInfo mRNGServiceInfo;

    // **** CONSTRUCTORS **** //

    public RingoGame( IGame localGame, IRNGServiceInfo rngServiceInfo ) {
        mLocalGame       = localGame;
        mRNGServiceInfo = rngServiceInfo;
    }

    // **** PUBLIC METHODS **** //

    public IDataNode getGameInfo( IGameSpec gameSpec ) throws GameException {
        return mLocalGame.getGameInfo( gameSpec );
    }

    public IDataNode getPayNode( IGameSpec gameSpec ) throws GameException {
        return mLocalGame.getPayNode( gameSpec );
    }

    public IDataNode init( IGameSpec gameSpec, IPlayerInfo player, IParams configParams )
    throws GameException {

        return mLocalGame.init( gameSpec, player, configParams );
    }

    public IDataNode verify( IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams )
    throws GameException {
        return mLocalGame.verify( gameSpec, gameState, player, playerInput, configParams );
    }

    public IDataNode play( IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, IDataNode randoms, IRNGServiceInfo rngServiceInfo, IDataNode dbState ) throws GameException {
        // The timer starts before the wrapped call so the measured span covers the whole play.
        // stopTiming and both trace lines are reached only when the wrapped call returns normally;
        // a thrown GameException skips them.
        IPerformanceTiming timer = PerformanceManager.startTiming("RingoPlay");
        IDataNode gameResult = mLocalGame.play( gameSpec, gameState, player, playerInput, configParams, randoms, mRNGServiceInfo, dbState );
        // A fixed header is logged first so the node dump on the next line is easy to find in the
        // trace output.
        LogFacade.logTrace(RingoGame.class, "***** Ringo Game: Game Results *****");
        LogFacade.logTrace(RingoGame.class, gameResult);
        timer.stopTiming();
        return gameResult;
    }

    public IDataNode replay( IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, IDataNode randoms, IRNGServiceInfo rngServiceInfo,IDataNode dbState ) throws GameException {
        // Replay follows the same timing and trace sequence as play, applied to the reconstruction
        // of an earlier game.
        IPerformanceTiming timer = PerformanceManager.startTiming("RingoPlay");
        IDataNode out = mLocalGame.replay( gameSpec, gameState, player, playerInput, configParams, randoms, mRNGServiceInfo,dbState);
        LogFacade.logTrace( RingoGame.class, "***** Ringo Game: Game reconstruction Results *****" );
        LogFacade.logTrace(RingoGame.class,  out );
        timer.stopTiming();

        return out;
    }

    public IDataNode getStateNode( IDataNode outcome ) throws GameException {
        return mLocalGame.getStateNode(outcome);
    }

    public IBuilderNode getStates() {
        return mLocalGame.getStates();
    }

    public String getGameVersion() {
        return mLocalGame.getGameVersion();
    }
}
