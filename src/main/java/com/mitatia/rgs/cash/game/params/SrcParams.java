/*
 * Fills the inherited Params fields for one game specification from the data manager, with the
 * same branching as HistorySrcParams. A pay model flagged exactly "Y" supplies the coin counts
 * directly. Otherwise, looked-up bet amounts are divided by the minimum bet.
 */
package com.mitatia.rgs.cash.game.params;

import com.mitatia.framework.debug.Debug;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.PayModelValue;

public class SrcParams extends Params {

	public SrcParams(IGameSpec gameSpec) throws GameException {

		String params = null;
		PayModelValue payModel = DataManager.gInstance.getPayModel(
				gameSpec.getSkinCode(), gameSpec.getGameId(),
				gameSpec.getCurrencyCode(), gameSpec.getDenomId(),
				gameSpec.getModelId());

		if (payModel.mFixedMinmaxInd.equals("Y")) {
			LogFacade.logTrace(getClass(),
					"########## PULLING PARAMS FROM PAYMODEL ##########");

			mCurrencyCode = gameSpec.getCurrencyCode();
			// The conversion is the spec's minimum bet whichever branch runs, and the division
			// below depends on it.
			mConversion = gameSpec.getMinimumBet();
			mMaxCoin = payModel.mMaxCoinsNbr;
			mMinCoin = payModel.mMinCoinsNbr;
		} else {

			MiniBetAmtValue value = DataManager.gInstance.getMinBetAmt(
					gameSpec.getSkinCode(), gameSpec.getModelId(),
					gameSpec.getCurrencyCode(), gameSpec.getDenomId(),
					gameSpec.getMinimumBet());
			LogFacade.logTrace(getClass(),
					"########## PULLING PARAMS FROM GAME SELECTION ##########");

			LogFacade.logTrace(getClass(), "Max Bet Amount: " + value.mMaxBetAmt);
			LogFacade.logTrace(getClass(), "Min Bet Amount: " + value.mMinBetAmt);

			mCurrencyCode = gameSpec.getCurrencyCode();
			mConversion = gameSpec.getMinimumBet();
			// For example, a maximum bet amount of 5.00 with a minimum bet of 0.25 gives a maximum
			// of 20 coins. A zero minimum bet gives infinite or NaN counts from double division.
			mMaxCoin = value.mMaxBetAmt / mConversion;
			mMinCoin = value.mMinBetAmt / mConversion;
		}

		// This debug dump calls getDataNode, whose GameException can propagate out of this
		// constructor.
		if (Debug.isDebugEnabled) {
			LogFacade.logTrace(getClass(),
					"--- CashParams() DEBUG is enable ---");
			LogFacade.logTrace(getClass(),
					"                    #####################               ");
			LogFacade.logTrace(getClass(), getDataNode());
			LogFacade.logTrace(getClass(),
					"                    #####################               ");
			LogFacade.logTrace(getClass(), params);
		}

	}

}
