/*
 * Extends the v1 Customer with one extra field, skinName, and can be built either empty or from an
 * existing v1 instance.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common;

public class Customer extends com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer {

	protected String skinName;

	public Customer() {
	}
	
    /**
     * Copies nine inherited fields from parent via its getters into this object's setters;
     * skinName stays null, and a null parent throws NullPointerException on the first call.
     */
    public Customer(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer parent) {
        this.setUserId(parent.getUserId());
        this.setUserAuth(parent.getUserAuth());
        this.setCurCode(parent.getCurCode());
        this.setSessionId(parent.getSessionId());
        this.setCountryCode(parent.getCountryCode());
        this.setAffiliate(parent.getAffiliate()); 
        this.setLanguage(parent.getLanguage()); 
        this.setSkinCode(parent.getSkinCode());
        this.setBalances(parent.getBalances());
    }

	public String getSkinName() {
		return skinName;
	}

	public void setSkinName(String skinName) {
		this.skinName = skinName;
	}	

}
