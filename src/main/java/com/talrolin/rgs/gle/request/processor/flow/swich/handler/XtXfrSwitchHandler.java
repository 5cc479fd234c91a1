/*
 * Reads the integration modes configured for the skin and channel and applies the first XT1 or XT2
 * it finds. Both the chain type and the integration mode are set to match. If neither mode
 * appears, playerParams is left unchanged.
 */
package com.talrolin.rgs.gle.request.processor.flow.swich.handler;

import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

import java.util.List;

public class XtXfrSwitchHandler {
	public void perform(PlayerParams playerParams, NSParams nsParams) throws CriticalGLERtException {
		try {
			List<IntegrationModeEnum> modes = DataManager.gInstance.getIntegrationModes(nsParams.getSkinCode(),
					playerParams.getChannel());
			// The list is scanned in order and stops at the first match. For example, [MX, XT2,
			// XT1] skips MX and settles on XT2. An empty list falls through to the final return.
			for (IntegrationModeEnum mode : modes) {
				switch (mode) {
				case XT1:
					playerParams.setChainType(ChainTypeEnum.XT1);
					playerParams.setIntegrationMode(IntegrationModeEnum.XT1);
					return;
				case XT2:
					playerParams.setChainType(ChainTypeEnum.XT2);
					playerParams.setIntegrationMode(IntegrationModeEnum.XT2);
					return;
				default:
					break;
				}
			}
		} catch (GameException e) {
			// Lookup failures are rethrown unchecked, so nothing past the catch runs.
			throw new CriticalGLERtException(e);
		}

		return;
	}
}
