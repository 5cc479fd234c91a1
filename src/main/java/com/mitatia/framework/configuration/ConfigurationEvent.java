/*
 * Event whose source is the changed Configuration; getConfiguration casts the source back, and the
 * cast holds because the constructor accepts nothing else.
 */
package com.mitatia.framework.configuration;

import java.util.EventObject;

/**
 * Tells a listener that its configuration's file has changed; the source is the configuration,
 * which already holds the new settings.
 */
public class ConfigurationEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    public ConfigurationEvent(Configuration configuration)
    {
        super(configuration);
    }

    /**
     * @return the configuration that changed
     */
    public Configuration getConfiguration()
    {
        return (Configuration) getSource();
    }
}
