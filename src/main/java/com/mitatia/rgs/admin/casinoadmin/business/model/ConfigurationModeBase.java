/*
 * Holds the configuration id and integration code shared by configuration records, extending the
 * framework's TO base.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.framework.dao.transferobject.TO;

/**
 * Base class for configuration mode.
 *
 * This class holds the configuration id and integration code only.
 */
public class ConfigurationModeBase extends TO {
    private String integrationCode;
    /**
     * Starts at -1 and keeps that value until setConfigId is called.
     */
    private int configId = -1;


    public ConfigurationModeBase() {
    }


    public String getIntegrationCode() {
        return integrationCode;
    }

    public void setIntegrationCode(String integrationCode) {
        this.integrationCode = integrationCode;
    }


    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    @Override
    public String toString() {
        // Appends the TO base's own string after the closing brace.
        return "ConfigurationModeBase{" +
                "configId=" + configId +
                ", integrationCode='" + integrationCode + '\'' +
                "} "+super.toString();
    }
}
