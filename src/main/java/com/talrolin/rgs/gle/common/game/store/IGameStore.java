/*
 * Contract for persisting one game step and for reading back a player's most recent transaction
 * outcomes as maps. The stores in this package implement it, and decorators wrap one
 * implementation to add behaviour around another.
 */
package com.talrolin.rgs.gle.common.game.store;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.mitatia.rgs.util.exception.GameException;

import java.util.List;
import java.util.Map;

public interface IGameStore {

   public SaveGameResponse saveGameState(final SaveGameRequest request);
   
   public List<Map<String, Object>> getLastGameTxnOutcomes(final GameParams gameParams, 
           final PlayerParams playerParams, final NSParams nsParams) throws GameException;
}
