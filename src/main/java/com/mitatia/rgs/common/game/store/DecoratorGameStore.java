/*
 * Base decorator that wraps another game store and forwards every IGameStore call to it unchanged,
 * including stopGameStore. Subclasses override only the calls they change and reach the wrapped
 * store through mSource.
 */
package com.mitatia.rgs.common.game.store;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.util.List;
import java.util.Map;

public class DecoratorGameStore implements IGameStore {

	protected final IGameStore         mSource;

	/**
	 * Protected, so instances come only through subclasses; the wrapped store is fixed once set.
	 */
	protected DecoratorGameStore(IGameStore store) {
		mSource = store;
	}

	public IDataNode getGameState(IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException {
		return mSource.getGameState(gameSpec, playerInfo);
	}

	public IDataNode updateGameState(IPlayerInfo playerInfo, IDataNode result, IDataNode dbState, long txnId) throws GameException {
		return mSource.updateGameState(playerInfo, result, dbState, txnId);
	}

	public IDataNode getOutcomeNode(IDataNode result) throws GameException {
		return mSource.getOutcomeNode(result);
	}

	public List<Map<String, Object>> getLastGameTxnOutcomes(IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException {
	    return mSource.getLastGameTxnOutcomes(gameSpec, playerInfo);
	}
	
	/**
	 * Returns the wrapped store's result as is, so the base decorator adds nothing to saving.
	 */
	public IDataNode saveGameState(SaveGameRequest request) throws GameException {
		return mSource.saveGameState(request);
	}
	

    @Override
    public void stopGameStore() {
        mSource.stopGameStore();
        
    }

}
