package com.mitatia.framework.configuration;

/**
 * An object whose settings come from a properties file bound to it by the configuration manager.
 */
public interface ConfigurationListener
{
    /**
     * Called when the listener's properties file has changed.
     */
    void ConfigurationUpdated(ConfigurationEvent event) throws ConfigurationException;
}
