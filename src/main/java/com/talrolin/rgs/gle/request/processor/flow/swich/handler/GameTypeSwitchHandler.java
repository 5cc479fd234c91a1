/*
 * Handles lottery games. It looks up the game from the software id's paymodel, the skin, the
 * channel and the presentation type. For a lottery game it sets chain type LT and then applies the
 * first integration mode configured for the skin and channel, but only when that mode is XT1 or
 * XT2. Non-lottery games return before anything is set. The parameters and attributes maps are
 * never read.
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
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.value.GameValue;

import java.util.List;
import java.util.Map;

public class GameTypeSwitchHandler {
	public void perform(Map<String, String[]> parameters, Map<String, Object> attributes, PlayerParams playerParams,
			GameParams gameParams, NSParams nsParams) {
		try {
			int paymodelId = DataManager.gInstance.getPaymodelId(gameParams.getSoftwareId().toString());
			GameValue gameValue = DataManager.gInstance.getGamebyPaymodelId(nsParams.getSkinCode(), playerParams.getChannel().toString(),
					gameParams.getPresentationType().toString(), paymodelId);
			// This early return leaves both chain type and integration mode exactly as they were.
			if (!GameTypeUtil.isLotteryGame(gameValue)) {
				return;
			}
			playerParams.setChainType(ChainTypeEnum.LT);
			List<IntegrationModeEnum> modes = DataManager.gInstance.getIntegrationModes(nsParams.getSkinCode(),
					playerParams.getChannel());
			// Only the first configured mode is checked, and an empty list makes get(0) throw. For
			// other modes the chain type stays LT and no integration mode is set.
			switch (modes.get(0)) {
			case XT1:
				playerParams.setIntegrationMode(IntegrationModeEnum.XT1);
				break;
			case XT2:
				playerParams.setIntegrationMode(IntegrationModeEnum.XT2);
				break;
			default:
				break;
			}

		} catch (GameException e) {
			// Any lookup failure surfaces as CriticalGLERtException, and the chain type may
			// already be LT when this happens.
			throw new CriticalGLERtException(e);
		}

		return;
	}
}
