/*
 * Reads settings through a single shared instance that asks CustomizableResourceLoader for its
 * customized environment properties on every call, so each read sees the loader's current values.
 * The instance getters trim what they return, while the static helpers return raw values or parse
 * them. Refreshing and listener registration both do nothing unless the refresh-enable property is
 * "true".
 */
package com.talrolin.rgs.util;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.mitatia.framework.util.customizable.ICustomizableResuourceRefreshListener;

import java.util.Properties;

/**
 * Configuration util to access the key/value pairs in environment customizable
 * property files.
 */
public class RGSConfiguration {

	/**
	 * Holds no state of its own; every lookup goes straight to the loader.
	 */
	private static final RGSConfiguration INSTANCE = new RGSConfiguration();

	public static RGSConfiguration getInstance() {
		return INSTANCE;
	}

	private RGSConfiguration() {
	}

    @Override
    public String toString() {
        return CustomizableResourceLoader.getCustomizedEnvironmentProperties().toString();
    }
    
	/**
	 * Retrieves a configuration value for a key.
	 *
	 * @param key
	 * @return the value associated with the key and null if not found
	 */
	public String getProperty(String key) {

		String configurationValue = CustomizableResourceLoader.getCustomizedEnvironmentProperties().getProperty(key);
		if (configurationValue == null) {
			return null;
		}
		else {
			// Surrounding whitespace is removed, so a stored value of " 5 " is returned as "5".
			return configurationValue.trim();
		}

	}
	
    public String getProperty(String key, String defaultValue) {
        // The default is trimmed too when the key is missing; null comes back only if both the key
        // and the default are absent.
        String configurationValue = CustomizableResourceLoader.getCustomizedEnvironmentProperties().getProperty(key, defaultValue);
        if (configurationValue == null) {
            return null;
        }
        else {
            return configurationValue.trim();
        }
    }

    public Properties getAllProperties() {
        return CustomizableResourceLoader.getCustomizedEnvironmentProperties();
    }

	public static boolean isInstrumentationEnabled() {
		// by default, it is disabled
		boolean enable = false;

		String flag = CustomizableResourceLoader.getCustomizedEnvironmentProperties().getProperty(IRGSConfigurationConstant.PropertyName.INSTRUMENTATION_ENABLE);
		// parseBoolean yields false for null or any text other than "true" in any case, so a
		// missing key leaves instrumentation off.
		enable = Boolean.parseBoolean(flag);
		return enable;
	}

	public static String getInstrumentationURL() {
		return CustomizableResourceLoader.getCustomizedEnvironmentProperties().getProperty(IRGSConfigurationConstant.PropertyName.INSTRUMENTATION_URL);
	}
	
	public static String getWSClientWsdlLocationIndicator() {
		return CustomizableResourceLoader.getCustomizedEnvironmentProperties().getProperty(IRGSConfigurationConstant.PropertyName.CLIENT_WSDL_LOCATION);
	}
	
	// skin-specific count first, then the global count, at least 1
	public static int getMaxGipCount(String skinCode) {
		// -1 marks "no usable skin value" and also survives a failed parse, forcing the global
		// fallback.
		int value = -1;
		if (StringUtils.isNotBlank(skinCode)) {
			String prop = CustomizableResourceLoader.getCustomizedEnvironmentProperties().getProperty(IRGSConfigurationConstant.PropertyName.MAX_GIP_COUNT+"."+skinCode,"-1");
			try {
				value = Integer.valueOf(prop);
			} catch(Exception e) {
				LogFacade.logError(RGSConfiguration.class, "gip.max.count.%s configuration error: [%s]", new Object[]{skinCode, prop});			
			}			
		}
		// Used when the skin value is missing, unparsable or below 1; for example, a skin value of
		// "0" with a global value of "3" gives 3.
		if(value<1) {
			String prop = CustomizableResourceLoader.getCustomizedEnvironmentProperties().getProperty(IRGSConfigurationConstant.PropertyName.MAX_GIP_COUNT,"1");
			try {
				value = Integer.valueOf(prop);
			} catch(Exception e) {
				LogFacade.logError(RGSConfiguration.class, "gip.max.count configuration error: [%s]", new Object[]{prop});			
			}			
		}
		// Final floor: a global value of "0" or "abc" ends as 1.
		if (value<1) {
			value = 1;
		}
		return value;
	}

	public void refresh() {
	    if (!Boolean.parseBoolean(getProperty(IRGSConfigurationConstant.PropertyName.ENABLE_RGS_CONFIGURATION_REFRESH))) {
	        return;
	    }
		
		CustomizableResourceLoader.getInstance().refresh();
	}

	public void registerRefreshListener(ICustomizableResuourceRefreshListener listener) {
	    // With refresh disabled the listener is dropped rather than kept, so enabling refresh
	    // later will not register it.
	    if (!Boolean.parseBoolean(getProperty(IRGSConfigurationConstant.PropertyName.ENABLE_RGS_CONFIGURATION_REFRESH))) {
	        return;
	    }
		
		CustomizableResourceLoader.getInstance().registerRefreshListener(listener);
	}
}
