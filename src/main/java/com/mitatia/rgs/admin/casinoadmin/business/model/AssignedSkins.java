package com.mitatia.rgs.admin.casinoadmin.business.model;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * Model of the Assigned Skins . Currently this is used to carry personId and operatorSkinName(Operator + Skin Name String)
 * of casino user.
 * 
 * 
 */
public class AssignedSkins extends TransferObject {

	/** The person id. */
	private int personId;
	
	/** The operator name. */
	private String operatorName;
	
	/** The skin name. */
	private String skinName;
	
	/** The operator skin name. */
	private String operatorSkinName;
	
	/**
	 * Default constructor.
	 */
	public AssignedSkins(){
	}
	
	/**
	 * Reads 0 until set.
	 */
	public int getPersonId() {
		return personId;
	}
	
	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getSkinName() {
		return skinName;
	}

	public void setSkinName(String skinName) {
		this.skinName = skinName;
	}
	
	/**
	 * This method returns the string used to display the operator, skin combination.
	 * The string is formatted as Operator Name: Skin Name
	 * 
	 * @return the string used to display the operator, skin combination.
	 */
	public String getOperatorSkinName() {
		// Built on every call from the two names, e.g. "North" and "Gold" give "North: Gold". A
		// name that was never set prints as "null".
		return operatorName+": "+skinName;
	}
}
