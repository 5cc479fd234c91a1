/*
 * Builds a map of game, player and session attributes and stores it in a thread-local through
 * `CustomNsThreadLocal.setParams`, so later code on the same thread can read them. Every value is
 * wrapped in a one-element String array under a fixed lowercase or camel-case key.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.type.WagerTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class CustomNsParamHandler{
	public void perform(NSParams nsParams, PlayerParams playerParams, GameParams gameParams, PlayerParams psessionParams){
		String key, value;
		// Each key maps to a single-element array; no key gets more than one value.
		Map<String, String[]> paramMap = new HashMap<>();
		// `toString()` is called on the software id, so a null id throws NullPointerException
		// before anything is stored.
		key = "softwareid";value = gameParams.getSoftwareId().toString();
		paramMap.put(key,new String[] {value});
		key = "language";value = gameParams.getLanguageCode();
		paramMap.put(key,new String[] {value});
		key = "currencycode"; value = gameParams.getCurrencyCode();
		paramMap.put(key,new String[] {value});
		key = "ipaddress";value = playerParams.getIPAddress();
		paramMap.put(key,new String[] {value});
		key = "channel";value = ChannelEnum.getString(playerParams.getChannel());
		paramMap.put(key,new String[] {value});
		key = "presenttype";value = PresentationTypeEnum.getString(gameParams.getPresentationType());
		paramMap.put(key,new String[] {value});
		key = "intmode"; value = playerParams.getIntegrationMode().toString();
		paramMap.put(key, new String[] {value});
		key = "gametitle";value = gameParams.getGameName();
		paramMap.put(key, new String[] {value});
        // The `playerSessionId` entry is added only when session params are passed; with null the
        // key is simply absent from the map.
        if (psessionParams != null) {
            key = "playerSessionId";value = Long.toString(psessionParams.getSessionId());
            paramMap.put(key, new String[] {value});
        }
        key = "wagerType";value = WagerTypeEnum.getString(playerParams.getWagerType());
        paramMap.put(key, new String[] {value});
		// Stored only after every entry is built, so an exception on any earlier line leaves the
		// thread-local untouched.
		CustomNsThreadLocal.setParams(paramMap);
	}
}
