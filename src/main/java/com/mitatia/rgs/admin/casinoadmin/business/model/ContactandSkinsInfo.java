package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoSkinContactTO;

import java.util.List;

/**
 * Adds the skins assigned to the contact to the CasinoSkinContactTO fields.
 */
public class ContactandSkinsInfo extends CasinoSkinContactTO {

	
	/** list of assigned skins to a contact */
	private List<String> assignedSkins;

	/**
	 * @return the assignedSkins
	 */
	public List<String> getAssignedSkins() {
		// Null until set, and the stored list is returned without copying.
		return assignedSkins;
	}

	/**
	 * @param assignedSkins the assignedSkins to set
	 */
	public void setAssignedSkins(List<String> assignedSkins) {
		this.assignedSkins = assignedSkins;
	}
}
