/*
 * Request fields a proxy needs: skin code, channel and integration mode.
 */
package com.mitatia.rgs.app.ns;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

public interface INSRequest {
	public String getSkinCode();
	public ChannelEnum getChannel();
	public IntegrationModeEnum getIntegrationMode();
}
