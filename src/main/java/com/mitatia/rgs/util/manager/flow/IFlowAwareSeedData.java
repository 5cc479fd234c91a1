/*
 * Extends the configuration accessors with the chain type that FlowAwareRGSContext forwards from
 * its seed data.
 */
package com.mitatia.rgs.util.manager.flow;

import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.manager.configuration.IConfigurationAwareSeedData;

public interface IFlowAwareSeedData extends IConfigurationAwareSeedData {
	ChainTypeEnum getChainType();
}
