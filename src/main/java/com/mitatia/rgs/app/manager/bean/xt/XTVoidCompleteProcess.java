/*
 * Marks the seed game transaction as voided after a jackpot-server error. It sets the lottery win
 * status to NOT_WIN, resets the updating user id to 0, and saves the transaction with VOID, WR and
 * VDGO status codes plus a fixed dispute note. A database failure puts the game into the context's
 * error seed and is rethrown as RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;

public class XTVoidCompleteProcess extends XTAbstractProcess
{
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException
	{
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor)context.getSeedData();

		try
		{
			//VDGO
			String disputeNote = "Voiding JPS jackpot pending txn due to jackpot server returning error";
			game.setLotteryWinStatus(LotteryWinStatusEnum.NOT_WIN);
			game.setUpdateUserId(0);
			
			// This longer overload takes the statuses by position: VOID first, WR third, VDGO
			// after six nulls, and the dispute note last.
			saveXTGameTransaction(game, GameTxMode.UPDATE, GameTxStatus.VOID.getStatusCode(), null, GameTxStatus.WR.getStatusCode(), null,
					null, null, null, null, null, GameTxStatus.VDGO.getStatusCode(), null, disputeNote);
		}
		catch (DaoException e)
		{
			context.setErrorSeed(game);
			throw new RGSManagerException(e);
		}
	}
}
