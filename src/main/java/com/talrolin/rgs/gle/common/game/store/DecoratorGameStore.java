/*
 * Forwards both store operations unchanged to the wrapped IGameStore held in mSource, so a
 * subclass overrides only the call it changes and still passes the other one down the chain.
 */
package com.talrolin.rgs.gle.common.game.store;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.mitatia.rgs.util.exception.GameException;

import java.util.List;
import java.util.Map;

public class DecoratorGameStore implements IGameStore {

    protected final IGameStore mSource;

    /**
     * A null store is accepted here, so any forwarded call would fail unless the subclass
     * overrides both methods, as SaveGameStore does.
     */
    protected DecoratorGameStore(IGameStore store) {
        mSource = store;
    }

    @Override
    public SaveGameResponse saveGameState(SaveGameRequest request){
        return mSource.saveGameState(request);
    }

	@Override
	public List<Map<String, Object>> getLastGameTxnOutcomes(final GameParams gameParams, 
	        final PlayerParams playerParams, final NSParams nsParams) throws GameException {
		
		return mSource.getLastGameTxnOutcomes(gameParams, playerParams, nsParams);
	}
}
