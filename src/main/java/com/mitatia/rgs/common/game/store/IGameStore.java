/*
 * Contract for game stores: reading and updating a player's game state, getting an outcome node,
 * saving a step from a SaveGameRequest, listing recent outcomes and shutting the store down.
 */
package com.mitatia.rgs.common.game.store;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.util.List;
import java.util.Map;

public interface IGameStore {

	public IDataNode getGameState(IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException;

	public IDataNode updateGameState(IPlayerInfo playerInfo, IDataNode result, IDataNode dbState, long txnId) throws GameException;

	public IDataNode getOutcomeNode(IDataNode result) throws GameException;
		
	public IDataNode saveGameState(SaveGameRequest request) throws GameException;
	
	/**
	 * Of the stores shown, decorators forward this call and RenderingGameStore does nothing.
	 */
	public void stopGameStore();
	
	public List<Map<String, Object>> getLastGameTxnOutcomes(IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException;

	
}
