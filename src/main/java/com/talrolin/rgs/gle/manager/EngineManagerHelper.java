/*
 * Holds one EngineManager, created when the class loads, and returns that same instance to every
 * caller.
 */
package com.talrolin.rgs.gle.manager;

import com.talrolin.gle.manager.EngineManager;

public class EngineManagerHelper {
	
	private static final EngineManager MANAGER = new EngineManager();

	public static EngineManager getInstance() {
		return MANAGER;
	}

}
