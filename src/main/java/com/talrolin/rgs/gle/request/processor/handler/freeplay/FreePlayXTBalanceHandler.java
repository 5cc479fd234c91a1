/*
 * Puts the skin's free-play credit amount into the player's XT balances as a single "FREE" entry,
 * unless the NS parameter "xtautopull" is "N" in any case. A GameException is passed to
 * handleException, which by default rethrows it wrapped in a CriticalGLERtException.
 */
package com.talrolin.rgs.gle.request.processor.handler.freeplay;

import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>
 * This class represents the handler that sets the free-play XT balance.
 * </p>
 */
public class FreePlayXTBalanceHandler
{
	public void perform(PlayerParams playerParams, NSParams nsParams) throws ProcessorException
	{
		try
		{
			String xtAutoPull = nsParams.getParameterValue("xtautopull");
			
			// A null or any other value, such as "Y", sets the balance; "n" skips it and leaves
			// the existing XT balances as they are.
			if (xtAutoPull == null || !"N".equalsIgnoreCase(xtAutoPull))
			{
				SkinValue skin = DataManager.gInstance.getSkin(nsParams.getSkinCode());

				Map<String, BigDecimal> xtBalanceMap = new LinkedHashMap<String, BigDecimal>();
				// Scale 2 with HALF_UP, so an amount of 25 is stored as 25.00.
				xtBalanceMap.put("FREE",
						BigDecimal.valueOf(skin.mFreePlayCreditAmount).setScale(2, RoundingMode.HALF_UP));
				playerParams.setXtBalances(xtBalanceMap);
			}
		}
		catch (GameException ge)
		{
			handleException(ge, playerParams, nsParams);
		}
	}
	
	protected void handleException(GameException ge, PlayerParams playerParams, NSParams nsParams)
			throws ProcessorException
	{
		throw new CriticalGLERtException(ge);
	}
}
