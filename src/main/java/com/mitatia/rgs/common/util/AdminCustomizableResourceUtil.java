/*
 * Loads the admin configuration properties once, when the class initialises its single eagerly
 * created instance, and keeps both the whole Properties object and the parsed session timeout.
 * Every caller shares that instance, so the setters change these values for all of them.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.util.customizable.CustomizableResourceLoader;

import java.util.Properties;

/**
 * Object to store the rgs configuration for customizable items
 */
public class AdminCustomizableResourceUtil {

	private int sessionTimeoutSeconds;
	private Properties properties;
	
	private static final AdminCustomizableResourceUtil INSTANCE = new AdminCustomizableResourceUtil();

	public static AdminCustomizableResourceUtil getInstance() {
	        return INSTANCE;
	    }
	
	private AdminCustomizableResourceUtil() {
		CustomizableResourceLoader loader = CustomizableResourceLoader.getInstance();
		Properties p = loader.getResult("RGSAdminConfiguration.properties", Properties.class);
		properties = p;
		// If the key is missing, parseInt receives null and throws NumberFormatException during
		// static initialisation, so the class cannot be loaded at all.
		this.sessionTimeoutSeconds = Integer.parseInt(p.getProperty("rgs.admin.session.timeout.seconds"));
	}
	public int getSessionTimeoutSeconds() {
		return sessionTimeoutSeconds;
	}
	public void setSessionTimeoutSeconds(int sessionTimeoutSeconds) {
		this.sessionTimeoutSeconds = sessionTimeoutSeconds;
	}
	
	/**
	 * @return the properties
	 */
	public Properties getProperties() {
		return properties;
	}
	/**
	 * @param properties the properties to set
	 */
	public void setProperties(Properties properties) {
		this.properties = properties;
	}
	
	
}
