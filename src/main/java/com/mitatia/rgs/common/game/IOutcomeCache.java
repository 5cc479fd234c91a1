/*
 * Contract for keeping game state nodes keyed by game spec, with calls to store, read, drop one,
 * or drop all.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

public interface IOutcomeCache
{
    void put(IGameSpec gameSpec, IDataNode newGameState) throws GameException;
    void remove(IGameSpec gameSpec);
    void clear();
    
    IDataNode getGameState(IGameSpec gameSpec) throws GameException;
}
