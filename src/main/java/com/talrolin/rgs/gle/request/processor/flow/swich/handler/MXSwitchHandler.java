/*
 * Sets both the chain type and the integration mode to MX when the IntegrationMode attribute holds
 * MX. Any other value, or a missing one, changes nothing.
 */
package com.talrolin.rgs.gle.request.processor.flow.swich.handler;

import com.talrolin.rgs.gle.params.PlayerParams;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

import java.util.Map;

public class MXSwitchHandler {

	public void perform(PlayerParams playerParams, Map<String, Object> attributes) {

		// A value of another type throws ClassCastException; null casts fine and then fails the
		// comparison.
		IntegrationModeEnum mode = (IntegrationModeEnum) attributes.get("IntegrationMode");
		if(mode == IntegrationModeEnum.MX){
			playerParams.setChainType(ChainTypeEnum.MX);
			playerParams.setIntegrationMode(IntegrationModeEnum.MX);

		}
	}
}
