/*
 * Wraps one string of enabled indicators so it can be handed as an object to the jurisdiction
 * constructors and factories.
 */
package com.mitatia.rgs.admin.casinoadmin.business.model;

public class EnabledIndObj {
    private String enabledIndicators;	
	
	public EnabledIndObj(String enabledIndicators){
		this.enabledIndicators = enabledIndicators;
	}
	
	public String getEnabledIndicators() {
		return enabledIndicators;
	}
	
	public void setEnabledIndicators(String enabledIndicators) {
		this.enabledIndicators = enabledIndicators;
	}
}
