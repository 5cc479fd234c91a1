/*
 * Sets the chain type for free-play players, meaning those whose currency code is "FPY". It finds
 * the paymodel id for the game's software id, then looks up the game by skin, channel,
 * presentation type and that paymodel. Lottery games get LT_FPY and all others get FPY. Other
 * currency codes leave playerParams unchanged.
 */
package com.talrolin.rgs.gle.request.processor.flow.swich.handler;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.value.GameValue;

public class FreePlaySwitchHandler {
	public void perform(PlayerParams playerParams, NSParams nsParams, GameParams gameParams){
        // The literal is the argument of equals, so a null currency code throws
        // NullPointerException here rather than being treated as non-free-play.
        if (playerParams.getCurrencyCode().equals("FPY")) {
			try {
				int paymodelId = DataManager.gInstance.getPaymodelId(gameParams.getSoftwareId().toString());
				GameValue gameValue = DataManager.gInstance.getGamebyPaymodelId(nsParams.getSkinCode(), playerParams
						.getChannel().toString(), gameParams.getPresentationType().toString(), paymodelId);
				if (GameTypeUtil.isLotteryGame(gameValue)) {
					playerParams.setChainType(ChainTypeEnum.LT_FPY);
				} else {
					playerParams.setChainType(ChainTypeEnum.FPY);
				}
			} catch (GameException e) {
				// perform declares no throws, so CriticalGLERtException must be unchecked;
				// wrapping lets the checked lookup failure escape to the caller.
				throw new CriticalGLERtException(e);
			}
        }
    }

}
