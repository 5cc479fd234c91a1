/*
 * Reads fields from the system settings that DataManager holds and hands them to callers as plain
 * values. A GameException becomes a logged error plus a fallback result. Each method fetches the
 * settings again on every call, so repeated calls repeat the lookup.
 */
package com.talrolin.rgs.util.setting;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SystemSettingValue;

import java.util.HashMap;
import java.util.Map;

public final class SystemSettingUtil {
	
	private SystemSettingUtil(){
		
	}
	
	/**
	 * Returns the stored version string, or an empty string when the settings lookup throws
	 * GameException.
	 */
	public static String getVersion(){
		String version="";
		try {
			SystemSettingValue systemSettingValue=DataManager.gInstance.getSystemSettings();
			version=systemSettingValue.mRGSVersionSTR;
		} catch (GameException e) {
			LogFacade.logError(SystemSettingUtil.class,  "Fail to get rgs build version from DB.");
		}
		return version;
	}
	
	public static String getRevisionTag() {
		String revisionTag="";
		try {
			SystemSettingValue systemSettingValue=DataManager.gInstance.getSystemSettings();
			revisionTag=systemSettingValue.mRevisionTag;
		} catch (GameException e) {
			LogFacade.logError(SystemSettingUtil.class,  "Fail to get revisionTag from DB.");
		}
		return revisionTag;
	}
	/**
	 * Unlike the string getters, this returns null on GameException, so callers must check for
	 * null before reading any field.
	 */
	public static SystemSettingValue getSystemSettingValue() {
		SystemSettingValue systemSettingValue=null;
		try {
			systemSettingValue=DataManager.gInstance.getSystemSettings();
		} catch (GameException e) {
			LogFacade.logError(SystemSettingUtil.class,  "Fail to get revisionTag from DB.");
		}
		return systemSettingValue;
	}
	
	/**
	 * Builds a map with the keys PHONENUMBER and EMAILADDR. Both keys are present even on failure,
	 * and then they hold empty strings.
	 */
	public static Map<String, String> sendMailGetSystemPhoneMailParam(){
		Map<String, String> map=new HashMap<String, String>();
		try {
			SystemSettingValue systemSettingValue=DataManager.gInstance.getSystemSettings();
			map.put("PHONENUMBER", systemSettingValue.mPhoneNumber);
			map.put("EMAILADDR", systemSettingValue.mEmail);
		} catch (GameException e) {
			map.put("PHONENUMBER", "");
			map.put("EMAILADDR", "");
			LogFacade.logError(SystemSettingUtil.class,  "Fail to get system setting value from DB.");
		}		
		
		return map;
	}
}
