/*
 * Context for flow-aware seed data; the constructor takes only that seed type, so the cast in
 * getFlowSeedData holds, and getChainType and getChannel forward to the seed data on each call.
 */
package com.mitatia.rgs.util.manager.flow;

import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;

public class FlowAwareRGSContext extends ConfigurationAwareRGSContext {
	private static final long serialVersionUID = 1L;

	public FlowAwareRGSContext(FlowAwareRGSSeedData seedData) {
		super(seedData);
	}

	public IFlowAwareSeedData getFlowSeedData() {
		return (IFlowAwareSeedData) super.getSeedData();
	}

	public ChainTypeEnum getChainType() {
		return getFlowSeedData().getChainType();
	}

	/**
	 * Reads the channel from the seed data on every call; the context stores no copy of its own.
	 */
	public ChannelEnum getChannel() {
		return getFlowSeedData().getChannel();
	}
}
