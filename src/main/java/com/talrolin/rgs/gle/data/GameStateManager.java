/*
 * Routes game-state reads and writes by currency: cash games go to a save store wrapped by
 * LargeWinStore, and all other currencies go to the shared FreePlayGameStore instance. One eagerly
 * created singleton holds both stores. getLastGameState goes through the same routing and builds a
 * response from the first map returned, reading its txnId, Outcome and PlayerInput entries.
 */
package com.talrolin.rgs.gle.data;

import com.talrolin.rgs.gle.common.game.store.FreePlayGameStore;
import com.talrolin.rgs.gle.common.game.store.GameStateResponse;
import com.talrolin.rgs.gle.common.game.store.IGameStore;
import com.talrolin.rgs.gle.common.game.store.LargeWinStore;
import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.common.game.store.SaveGameResponse;
import com.talrolin.rgs.gle.common.game.store.SaveGameStore;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public final class GameStateManager implements IGameStore {

    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    public static GameStateManager gInstance = new GameStateManager();

    /**
     * Each save and read for a cash game passes through LargeWinStore before reaching
     * SaveGameStore.
     */
    private final IGameStore cashGameStore  = new LargeWinStore(new SaveGameStore());
    
    private final IGameStore freePlayGameStore = FreePlayGameStore.INSTANCE;
    
    private GameStateManager() {
    }
    
	@Override
	public SaveGameResponse saveGameState(SaveGameRequest pSaveGameRequest) {
		GameParams gameParams = pSaveGameRequest.getGameParams();
		// The currency code alone decides the store; the same test is repeated for reads so a game
		// is always read from the store it was saved to.
		if(GameUtil.isCashGame(gameParams.getCurrencyCode()))
		    return cashGameStore.saveGameState(pSaveGameRequest);
		return freePlayGameStore.saveGameState(pSaveGameRequest);
	}
	

    @Override
    public List<Map<String, Object>> getLastGameTxnOutcomes(GameParams pGameParams, PlayerParams pPlayerParams, NSParams pNsParams) throws GameException {
        if(GameUtil.isCashGame(pGameParams.getCurrencyCode()))
            return cashGameStore.getLastGameTxnOutcomes(pGameParams, pPlayerParams, pNsParams);
        return freePlayGameStore.getLastGameTxnOutcomes(pGameParams, pPlayerParams, pNsParams);
    }

    /**
     * Returns the last game state (txn id, outcome and player input), or null if there is none.
     */
    public GameStateResponse getLastGameState(GameParams pGameParams, PlayerParams pPlayerParams, NSParams pNsParams) throws GameException {
        // A null or empty list from the routed store yields a null response.
        List<Map<String, Object>> outcomeList = getLastGameTxnOutcomes(pGameParams, pPlayerParams, pNsParams);
        if(outcomeList == null || outcomeList.isEmpty()) {
            return null;
        }
        // returning last txn id and outcome      
        Map<String, Object> lastOutcomeMap = outcomeList.get(0);
        // txnId must be a Long and Outcome and PlayerInput must be Nodes, or the casts fail;
        // absent keys give null values.
        return new GameStateResponse.Builder().txnId(((Long)lastOutcomeMap.get("txnId"))).
                outcome((Node)lastOutcomeMap.get("Outcome")).
                playerInput((Node)lastOutcomeMap.get("PlayerInput")).
                build();
    }

}
