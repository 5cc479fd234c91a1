package com.mitatia.framework.configuration;

/**
 * Binds one properties file to each listener and calls the listener back when the file changes.
 */
public interface IConfigurationManager
{
    /**
     * Registers the listener for the properties file bound to its class.
     *
     * @return the listener's configuration, read from the file
     * @throws ConfigurationException when no file is bound to the listener or it cannot be read
     */
    Configuration registerConfiguration(ConfigurationListener listener) throws ConfigurationException;
}
