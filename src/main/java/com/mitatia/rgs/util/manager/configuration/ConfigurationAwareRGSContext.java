/*
 * Context for configuration-aware seed data; the constructor accepts only that seed type, so the
 * cast in getConfigSeedData holds for seed data given here.
 */
package com.mitatia.rgs.util.manager.configuration;

import com.mitatia.rgs.util.manager.RGSContext;

public class ConfigurationAwareRGSContext extends RGSContext {
	private static final long serialVersionUID = 1L;

	public ConfigurationAwareRGSContext(ConfigurationAwareRGSSeedData seedData) {
		super(seedData);
	}

	public IConfigurationAwareSeedData getConfigSeedData() {
		return (IConfigurationAwareSeedData) super.getSeedData();
	}
}
