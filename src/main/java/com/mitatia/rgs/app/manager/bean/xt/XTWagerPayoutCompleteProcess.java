/*
 * Saves a game transaction whose stake and win have both been settled with the native system. It
 * splits the action list stored under "XTWagerPayoutActions" into STAKE and WIN fund types and
 * amounts. It stamps the game with the datacenter id from the injected jackpot config and saves it
 * with the game's own status code. The config must be set through setJackpotSystemConfig before
 * doProcess runs.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;

import java.util.List;

public class XTWagerPayoutCompleteProcess extends XTAbstractProcess
{
	/**
	 * Stays null until the setter is called; doProcess then fails with NullPointerException when
	 * it reads the datacenter id.
	 */
	private JackpotSystemConfig jackpotSystemConfig;

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException
	{
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor)context.getSeedData();
		List<Integer> wagerFundTypes;
		List<Double> wagerFundAmts;
		List<Integer> payoutFundTypes;
		List<Double> payoutFundAmts;

		try
		{
			// The same context entry is fetched four times, once for each fund-type or amount list
			// per action kind.
			wagerFundTypes = getFundTypes((List)context.getObject("XTWagerPayoutActions"), XTActionEnum.STAKE);
			wagerFundAmts = getFundAmounts((List)context.getObject("XTWagerPayoutActions"), XTActionEnum.STAKE);
			payoutFundTypes = getFundTypes((List)context.getObject("XTWagerPayoutActions"), XTActionEnum.WIN);
			payoutFundAmts = getFundAmounts((List)context.getObject("XTWagerPayoutActions"), XTActionEnum.WIN);

			game.setDataCenterId(jackpotSystemConfig.getDatacenterId());

			String xtStatus = game.getGameTxStatusCode().getStatusCode();

			// Unlike the wager-complete step, this passes null for both XML arguments and both
			// secondary statuses.
			saveXTGameTransaction(game, GameTxMode.UPDATE, xtStatus, null, null, null, null, wagerFundTypes, wagerFundAmts, payoutFundTypes, payoutFundAmts);
		}
		catch (DaoException e)
		{
			context.setErrorSeed(game);
			throw new RGSManagerException(e);
		}
	}


	/**
	 * Utility method for setting the jackpot system config
	 *
	 * @param jackpotSystemConfig
	 */
	public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig)
	{
		this.jackpotSystemConfig = jackpotSystemConfig;
	}
}
