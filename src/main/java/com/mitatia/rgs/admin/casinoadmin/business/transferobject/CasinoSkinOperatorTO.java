/*
 * Plain holder for an operator's details within a casino skin: code, name, contract entity, two
 * indicator flags, operator type and game play step. Each accessor reads or writes one field with
 * no checks. The flags default to false and the strings to null until they are set.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

public class CasinoSkinOperatorTO extends TransferObject
{
	private String mOperatorCode;
	private String mOperatorName;
	private String mContractEntity;
	/**
	 * This indicator is set independently of mContractEntity; nothing here derives one from the
	 * other.
	 */
	private boolean mcontractEntitySameInd;
	private boolean mSharedPlayerInd;
	/**
	 * Unlike the edit variant of this operator object, this one carries an operator type and no
	 * skin list.
	 */
	private String operatorType;
	private String gamePlayStep;
	

	public String getOperatorCode() {
		return mOperatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		mOperatorCode = operatorCode;
	}
	public String getOperatorName() {
		return mOperatorName;
	}
	public void setOperatorName(String operatorName) {
		mOperatorName = operatorName;
	}
	public boolean getSharedPlayerInd() {
		return mSharedPlayerInd;
	}
	public void setSharedPlayerInd(boolean sharedPlayerInd) {
		mSharedPlayerInd = sharedPlayerInd;
	}
	/**
	 * @param operatorType the operatorType to set
	 */
	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}
	/**
	 * @return the operatorType
	 */
	public String getOperatorType() {
		return operatorType;
	}
	/**
	 * @param gamePlayStep the gamePlayStep to set
	 */
	public void setGamePlayStep(String gamePlayStep) {
		this.gamePlayStep = gamePlayStep;
	}
	/**
	 * @return the gamePlayStep
	 */
	public String getGamePlayStep() {
		return gamePlayStep;
	}
	public String getContractEntity() {
		return mContractEntity;
	}
	public void setContractEntity(String contractEntity) {
		mContractEntity = contractEntity;
	}
	public boolean getContractEntitySameInd() {
		return mcontractEntitySameInd;
	}
	public void setContractEntitySameInd(boolean contractEntitySameInd) {
		mcontractEntitySameInd = contractEntitySameInd;
	}
	
}
