/*
 * Accessors for skin code, channel and integration mode, which a configuration-aware context reads
 * back from its seed data.
 */
package com.mitatia.rgs.util.manager.configuration;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

public interface IConfigurationAwareSeedData {
	String getSkinCode();

	ChannelEnum getChannel();

	IntegrationModeEnum getIntegrationMode();
}
