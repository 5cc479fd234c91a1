/*
 * Seed data that carries request inputs as string arrays and outputs as objects, plus a channel,
 * integration mode and skin code returned through overridden getters. The whole-map setters copy
 * the given map, so later edits to the caller's map do not reach this object. The single-entry
 * adders write into the held map and overwrite any earlier value under the same key.
 */
package com.mitatia.rgs.util.manager;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSSeedData;

import java.util.HashMap;
import java.util.Map;

public class CustomerParamData extends ConfigurationAwareRGSSeedData {

	private static final long serialVersionUID = 1L;
	
	private Map<String, String[]> inputParams = new HashMap<String, String[]>();
	private Map<String, Object> outputParams = new HashMap<String, Object>();
	private ChannelEnum mChannel;
	private IntegrationModeEnum mIntegrationMode;
	private String mSkinCode;
	
	public void setInputParams(Map<String, String[]> params) {
		// Copying the argument means a null map throws a NullPointerException from the HashMap
		// constructor.
		inputParams = new HashMap<String, String[]>(params);
	}

	public void setOutputParams(Map<String, Object> params) {
		outputParams = new HashMap<String, Object>(params);
	}
	
	public void addInputParam(String key, String[] value) {
		inputParams.put(key, value);
	}
	
	public void addOutputParam(String key, Object value) {
		outputParams.put(key, value);
	}
	
	/**
	 * Returns null both when the key is absent and when null was stored.
	 */
	public String[] getInputParam(String key) {
		return inputParams.get(key);
	}

	public Object getOutputParam(String key) {
		return outputParams.get(key);
	}
	
	/**
	 * Returns the held map itself, so a caller's changes alter this object's outputs.
	 */
	public Map<String, Object> getOutputParams() {
		return outputParams;
	}
	
	@Override
	public ChannelEnum getChannel() {
		return mChannel;
	}

	public void setChannel(ChannelEnum channel) {
		this.mChannel = channel;
	}

	@Override
	public IntegrationModeEnum getIntegrationMode() {
		return mIntegrationMode;
	}
	
	public void setIntegrationMode(IntegrationModeEnum integrationMode) {
		this.mIntegrationMode = integrationMode;
	}

	@Override
	public String getSkinCode() {
		return mSkinCode;
	}
	
	public void setSkinCode(String skinCode) {
		this.mSkinCode = skinCode;
	}
}
