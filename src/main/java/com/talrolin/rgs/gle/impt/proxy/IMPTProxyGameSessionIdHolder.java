/*
 * Exposes the calling thread's game session id as the key of a Map.Entry whose value is always
 * null and can never be set.
 */
package com.talrolin.rgs.gle.impt.proxy;

import java.util.Map;

public class IMPTProxyGameSessionIdHolder implements Map.Entry<String, Void> {
	public static final ThreadLocal<String> GAME_SESSION_ID_THREAD_LOCAL = new ThreadLocal<String>();

	@Override
	public String getKey() {
		return GAME_SESSION_ID_THREAD_LOCAL.get();
	}

	@Override
	public Void getValue() {
		return null;
	}

	@Override
	public Void setValue(Void value) {
		return null;
	}

}
