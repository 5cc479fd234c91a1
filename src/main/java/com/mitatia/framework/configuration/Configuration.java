/*
 * Wraps one file's Properties behind a single volatile reference that the manager swaps as a
 * whole, so readers on any thread see either the old or the new settings in full.
 */
package com.mitatia.framework.configuration;

import java.util.Properties;

/**
 * The settings of one properties file, as last read. The configuration manager replaces them in
 * place when the file changes, so a holder of this object always reads the current values.
 */
public class Configuration
{
    private final String mName;
    private volatile Properties mProperties;

    public Configuration(String name, Properties properties)
    {
        mName = name;
        mProperties = properties;
    }

    /**
     * @return the name of the properties file
     */
    public String getName()
    {
        return mName;
    }

    /**
     * @return the value of the key, or null
     */
    public String getString(String key)
    {
        return mProperties.getProperty(key);
    }

    /**
     * @return whether the file holds no setting
     */
    public boolean isEmpty()
    {
        return mProperties.isEmpty();
    }

    /**
     * Replaces the settings with those read again from the file.
     */
    void setProperties(Properties properties)
    {
        // Package private, so only code in this package can replace the settings.
        mProperties = properties;
    }
}
