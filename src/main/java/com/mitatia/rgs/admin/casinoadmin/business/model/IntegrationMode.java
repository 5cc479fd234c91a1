/*
 * Holds an integration mode of a channel as a bean: its code, the channel's code, a configuration
 * id, and the list of its configurations. Fields stay null until set, and the list is stored
 * without copying.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import java.util.List;

/**
 * An integration mode of a skin channel with its configurations.
 */
public class IntegrationMode
{
    private String integrationCode;
    /**
     * Holds the channel code on the mode itself, apart from any ChannelObj that lists the mode.
     */
    private String channelCode;
    /**
     * An Integer, so a missing id stays null.
     */
    private Integer configId;
    private List<ConfigurationMode> configurations;

    public String getIntegrationCode()
    {
        return integrationCode;
    }

    public void setIntegrationCode(String integrationCode)
    {
        this.integrationCode = integrationCode;
    }

    public String getChannelCode()
    {
        return channelCode;
    }

    public void setChannelCode(String channelCode)
    {
        this.channelCode = channelCode;
    }

    public Integer getConfigId()
    {
        return configId;
    }

    public void setConfigId(Integer configId)
    {
        this.configId = configId;
    }

    public List<ConfigurationMode> getConfigurations()
    {
        return configurations;
    }

    public void setConfigurations(List<ConfigurationMode> configurations)
    {
        this.configurations = configurations;
    }
}
