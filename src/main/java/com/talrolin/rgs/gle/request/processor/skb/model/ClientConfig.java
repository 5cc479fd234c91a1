/*
 * Holds a launch's game settings in a name-to-value map and one kernel settings object that lives
 * as long as the config; callers read a game setting by naming the type they expect.
 */
package com.talrolin.rgs.gle.request.processor.skb.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The client configuration of a skateboard (SKB) game launch: the game's settings by name and the
 * kernel (platform) settings.
 */
public class ClientConfig {

	private final Map<String, Object> gameConfig = new HashMap<String, Object>();

	private final KernelConfig kernelConfig = new KernelConfig();

	/**
	 * @return the game setting of the name as the type, null when absent
	 */
	public Object getGameConfigValue(String name, Class<?> type) {
		// Class.cast lets null through, so an absent name gives null; a stored value of another
		// type throws ClassCastException.
		return type.cast(gameConfig.get(name));
	}

	/**
	 * @return the kernel settings
	 */
	public KernelConfig getKernelConfig() {
		// Always the same instance, created with the config.
		return kernelConfig;
	}

	/**
	 * The kernel settings: the version of the gateway platform the game asks for.
	 */
	public static class KernelConfig {

		private String platformVersion;

		public String getPlatformVersion() {
			return platformVersion;
		}
	}
}
