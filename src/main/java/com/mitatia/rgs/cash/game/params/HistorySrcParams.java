/*
 * Fills the currency, conversion and coin-limit fields inherited from Params, for one game
 * specification, using game history data. The pay model for the skin, game, currency, denomination
 * and model decides where the values come from. If its fixed min/max flag is set, the coin counts
 * are taken straight from it. Otherwise minimum and maximum bet amounts are looked up and turned
 * into coin counts. In both branches the conversion is the spec's minimum bet.
 */
package com.mitatia.rgs.cash.game.params;

import com.mitatia.framework.debug.Debug;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.GameHistoryDataManager;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.PayModelValue;

public class HistorySrcParams extends Params {

	
public HistorySrcParams(IGameSpec gameSpec) throws GameException {
        
        String params = null;
        PayModelValue payModel = GameHistoryDataManager.gInstance.getPayModel(gameSpec.getSkinCode(), 
                                                                    gameSpec.getGameId(), 
                                                                    gameSpec.getCurrencyCode(), 
                                                                    gameSpec.getDenomId(), 
                                                                    gameSpec.getModelId());
        
        // Only the exact, case-sensitive value "Y" selects the pay-model branch. Any other value
        // falls through to the bet-amount lookup.
        if (payModel.mFixedMinmaxInd.equals( "Y" )) {
            LogFacade.logTrace( getClass(), "########## PULLING PARAMS FROM PAYMODEL ##########" );

            mCurrencyCode = gameSpec.getCurrencyCode();
            mConversion = gameSpec.getMinimumBet();
            mMaxCoin = payModel.mMaxCoinsNbr;
            mMinCoin = payModel.mMinCoinsNbr;
        } else {

            MiniBetAmtValue value = GameHistoryDataManager.gInstance.getMinBetAmt(gameSpec.getSkinCode(), 
                                                                      gameSpec.getModelId(), 
                                                                      gameSpec.getCurrencyCode(), 
                                                                      gameSpec.getDenomId(),gameSpec.getMinimumBet());
            LogFacade.logTrace( getClass(), "########## PULLING PARAMS FROM GAME SELECTION ##########" );

            LogFacade.logTrace( getClass(), "Max Bet Amount: " + value.mMaxBetAmt );
            LogFacade.logTrace( getClass(), "Min Bet Amount: " + value.mMinBetAmt );

            mCurrencyCode = gameSpec.getCurrencyCode();
            mConversion = gameSpec.getMinimumBet();
            // Bet amounts become coin counts by dividing by the minimum bet. For example, a
            // maximum bet of 10.00 with a minimum bet of 0.50 gives 20 coins. A minimum bet of 0
            // yields infinite or NaN values, because this is double division.
            mMaxCoin = value.mMaxBetAmt / mConversion;
            mMinCoin = value.mMinBetAmt / mConversion;
        }
        if( Debug.isDebugEnabled ) {
            LogFacade.logTrace( getClass(), "--- CashParams() DEBUG is enable ---" );
            LogFacade.logTrace( getClass(), "                    #####################               " );
            // getDataNode builds a node from the fields assigned above, so this dump has to come
            // after both branches.
            LogFacade.logTrace( getClass(), getDataNode() );
            LogFacade.logTrace( getClass(), "                    #####################               " );
            LogFacade.logTrace( getClass(), params);
        }
        
    }

}
