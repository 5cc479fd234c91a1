package com.mitatia.rgs.admin.casinoadmin.business.model;

import java.util.List;

/**
 * The Anonymizer proxy info model object.
 *
 */
public class AnonymizerProxyInfo {
    
    /**
     * Flag to check the anonymizer proxy IP address for Jurisdictions.
     */
    private boolean checkPrxyIPAddr;
    
    /**
     * The Anonymizer types list.
     */
    private List<AnonymizerType> anonymizerTypes;
    
    /**
     * The routing types list.
     */
    private List<RoutingType> routingTypes;
    
    /**
     * @return The flag to check the anonymizer proxy IP address for Jurisdictions.
     */
    public boolean isCheckPrxyIPAddr() {
        // A plain boolean with no initializer, so this reads false until setCheckPrxyIPAddr is
        // called.
        return checkPrxyIPAddr;
    }
    
    /**
     * @param checkPrxyIPAddr Flag to check the anonymizer proxy IP address for Jurisdictions.
     */
    public void setCheckPrxyIPAddr(boolean checkPrxyIPAddr) {
        this.checkPrxyIPAddr = checkPrxyIPAddr;
    }
    
    /**
     * @return The Anonymizer types list.
     */
    public List<AnonymizerType> getAnonymizerTypes() {
        // Returns the stored list itself, not a copy, so a caller's changes show up here. It is
        // null until setAnonymizerTypes is called.
        return anonymizerTypes;
    }
    
    /**
     * @param anonymizerTypes The Anonymizer types list.
     */
    public void setAnonymizerTypes(List<AnonymizerType> anonymizerTypes) {
        this.anonymizerTypes = anonymizerTypes;
    }
    
    /**
     * @return The routing types list.
     */
    public List<RoutingType> getRoutingTypes() {
        // Like the anonymizer types, this is the stored list itself and is null until
        // setRoutingTypes is called.
        return routingTypes;
    }
    
    /**
     * @param routingTypes The routing types list.
     */
    public void setRoutingTypes(List<RoutingType> routingTypes) {
        this.routingTypes = routingTypes;
    }
}
