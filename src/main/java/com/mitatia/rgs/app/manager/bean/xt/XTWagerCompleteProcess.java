/*
 * Persists a game transaction after the native system has taken the stake. It pulls STAKE fund
 * types and amounts from the action list stored under "XTWagerActions". It saves the game with its
 * own status code, outcome and persisted data, leaving the payout lists empty. A DAO failure puts
 * the game into the context's error seed and is rethrown as RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;

import java.util.Collections;
import java.util.List;

/**
 * Save Data to Database after completing XT Wager from NS.
 * 
 */
public class XTWagerCompleteProcess extends XTAbstractProcess
{
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException
	{
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor)context.getSeedData();
		List<Integer> wagerFundTypes;
		List<Double> wagerFundAmts;
		
		// The raw list is read once from the context, and both the fund types and the fund amounts
		// are taken from it filtered by STAKE.
		List stakeActions = (List)context.getObject("XTWagerActions");
		wagerFundTypes = getFundTypes(stakeActions, XTActionEnum.STAKE);
		wagerFundAmts = getFundAmounts(stakeActions, XTActionEnum.STAKE);
		
		try
		{
			// Both secondary status arguments are null, so only the game's own status code is
			// written as the first status.
			saveXTGameTransaction(game, GameTxMode.UPDATE, game.getGameTxStatusCode().getStatusCode(), null, null, game.getOutcomeXml(), game.getPersistDataXml(), wagerFundTypes, wagerFundAmts, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
		}
		catch(DaoException e)
		{
			context.setErrorSeed(game);
			throw new RGSManagerException(e);
		}
	}
}
