/*
 * Holds one configuration's operator code, name, endpoint names, host, port, enabled flag and
 * assigned skins, plus lists of validated endpoints and fund types, on top of the id and
 * integration code from ConfigurationModeBase. Instances order themselves by configuration name
 * with case ignored through compareTo, so sorting a list of them gives alphabetical names whatever
 * their capitalisation.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;

import java.util.List;

/**
 * Enhanced Configuration mode model with skins and endpoint binding.
 *
 * Configuration name + skins + endpoint + endpoint type + enabled flag and all the fields from {@link com.mitatia.rgs.admin.casinoadmin.business.model.ConfigurationModeBase}.
 */

public class ConfigurationMode extends ConfigurationModeBase implements Comparable {
    private String operatorCode;
    private String configName;
    private String endPointName;
    private String endPointDisplayName;
    private String hostName;
    /**
     * Boxed so that an unset port stays null rather than reading as zero.
     */
    private Integer port;
    private boolean enabledInd;
    /**
     * The assigned skins are kept as one string, not as a list.
     */
    private String assignedSkinsList;

    /**
     * Validated List of EndPoints
     */
    private List<CasinoEndPointTO> endPointList;

    /**
     * List of FundTypes
     */
    private List<FundType> fundTypeList;

    public ConfigurationMode(){
        super();
    }



    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public boolean isEnabledInd() {
        return enabledInd;
    }

    public void setEnabledInd(boolean enabledInd) {
        this.enabledInd = enabledInd;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getAssignedSkinsList() {
        return assignedSkinsList;
    }

    public void setAssignedSkinsList(String assignedSkinsList) {
        this.assignedSkinsList = assignedSkinsList;
    }

    public List<CasinoEndPointTO> getEndPointList() {
        return endPointList;
    }

    public void setEndPointList(List<CasinoEndPointTO> endPointList) {
        this.endPointList = endPointList;
    }

    public List<FundType> getFundTypeList() {
        return fundTypeList;
    }

    public void setFundTypeList(List<FundType> fundTypeList) {
        this.fundTypeList = fundTypeList;
    }

    public String getEndPointDisplayName() {
        return endPointDisplayName;
    }

    public void setEndPointDisplayName(String endPointDisplayName) {
        this.endPointDisplayName = endPointDisplayName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    @Override
    public String toString() {
        // Host, port, both lists and the superclass fields are left out of this string.
        return "ConfigurationMode{" +
                "configName='" + configName + '\'' +
                ", operatorCode='" + operatorCode + '\'' +
                ", endPointName='" + endPointName + '\'' +
                ", endPointDisplayName='" + endPointDisplayName + '\''+
                ", enabledInd=" + enabledInd +'\''+
                ", assignedSkinsList=" + assignedSkinsList +
                '}';
    }

    /**
     * Casts the argument, so comparing with anything that is not a ConfigurationMode throws
     * ClassCastException, and a null configName on either side throws NullPointerException; for
     * example "alpha" against "Beta" gives a negative result because case is ignored and a sorts
     * before b.
     */
    @Override
    public int compareTo(Object o) {
        String otherName = ((ConfigurationMode) o).configName;
        return configName.compareToIgnoreCase(otherName);

    }
}
