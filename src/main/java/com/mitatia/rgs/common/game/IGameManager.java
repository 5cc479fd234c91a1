/*
 * Contract for serving game info, pay data and current state, and for applying refreshes and
 * events to a game. Callers pass in the outcome cache to use, so a caller that wants no caching
 * can supply an empty cache.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.session.ns.INSInfo;

import java.util.Map;

public interface IGameManager
{
    IDataNode getGameInfo(IGameSpec gameSpec) throws GameException;
    IDataNode getPayNode(IGameSpec gameSpec) throws GameException;
    IDataNode getGameState(IGameSpec gameSpec, IPlayerInfo player, IParams params, IOutcomeCache outcomeCache) throws GameException;
    IDataNode handleRefresh(IGameSpec gameSpec, IPlayerInfo player, IOutcomeCache outcomeCache, IParams params) throws GameException;
    /**
     * Like the overload below, but with a flag that asks for the resulting state not to be
     * persisted.
     */
    IDataNode handleEvent(IGameSpec gameSpec, IPlayerInfo player, INSInfo nsInfo, IDataNode gameBase, IOutcomeCache outcomeCache, IParams params, boolean disableStatePersistence)  throws GameException;    
    IDataNode handleEvent(IGameSpec gameSpec, IPlayerInfo player, INSInfo nsInfo, IDataNode gameBase, IOutcomeCache outcomeCache, IParams params) throws GameException;    

    /** 
     * Extract the last stable state from the game data.
     */
    IDataNode extractLastGameState(IGameSpec gameSpec, IPlayerInfo player, IParams params, IGame game) throws GameException;

    /*
     * Reconstructs the game state from the given game data.
     */
    IDataNode reconstructState(IGameSpec gameSpec, IPlayerInfo player, IParams params, IGame game, IDataNode gameBase, Map<String, Object> stateHints) throws GameException;
    
    void forceInitState(boolean sForceEvent);
}
