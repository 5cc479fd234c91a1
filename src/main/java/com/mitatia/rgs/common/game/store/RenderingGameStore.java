/*
 * Game store wrapper that forwards reads and updates to another store but rewrites the outcome
 * before saving. saveGameState formats the request outcome to compact text and parses it back. It
 * then passes the wrapped store a new SaveGameRequest with that outcome and every other field
 * copied over.
 */
package com.mitatia.rgs.common.game.store;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.compact.CompactTextToDataNode;
import com.mitatia.framework.data.text.compact.DataNodeToCompactText;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.util.List;
import java.util.Map;

public class RenderingGameStore implements IGameStore {

	/**
	 * The wrapped store; every call except stopGameStore goes to it.
	 */
	protected IGameStore	mStore;
	
	public RenderingGameStore(IGameStore store) {
		mStore = store;
	}

	public IDataNode getGameState(IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException {
		return mStore.getGameState(gameSpec, playerInfo);
	}

	public IDataNode updateGameState(IPlayerInfo playerInfo, IDataNode result, IDataNode dbState, long txnId) throws GameException {
		return mStore.updateGameState(playerInfo, result, dbState, txnId);
	}

	public IDataNode getOutcomeNode(IDataNode result) throws GameException {
		return mStore.getOutcomeNode(result);
	}


	public List<Map<String, Object>> getLastGameTxnOutcomes(IGameSpec gameSpec, IPlayerInfo playerInfo) throws GameException {
	    return mStore.getLastGameTxnOutcomes(gameSpec, playerInfo);
	}
	
	public IDataNode saveGameState(SaveGameRequest request) throws GameException {
		try {
			IDataNode outcome   = request.getOutcome();
			// The round trip gives the saved outcome the form the compact text parser produces, as
			// a node parsed anew rather than the request's own.
			outcome = CompactTextToDataNode.getInstance().parse(DataNodeToCompactText.getInstance().format(outcome));
			return mStore.saveGameState(new SaveGameRequest(
											request.getTxnId(),
											request.getGameTxnId(), 
											request.getGameSpec(), 
											request.getPlayerInfo(), 
											request.getNSInfo(), 
											outcome, 
											request.getWager(), 
                                            request.getGambleInd(), 
											request.getJackpots(),
											request.isLargeWin()));
		}
		catch(DataException e) {
			// A format or parse failure is reported as corrupt data, and nothing reaches the
			// wrapped store.
			throw new CorruptDataGameException(e);
		}

	} 
	
	/**
	 * Does nothing and does not forward to the wrapped store.
	 */
	public void stopGameStore(){
	}

}
