/*
 * Carries an operator's editable details for a casino skin, together with the list of that
 * operator's skin entries. It is a plain holder: each accessor reads or writes one field with no
 * checks.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.ArrayList;

public class CasinoSkinEditOperatorTO extends TransferObject
{
	private String mOperatorCode;
	private String mOperatorName;
	private String mContractEntity;
	private boolean mcontractEntitySameInd;
	private boolean mSharedPlayerInd;
	/**
	 * Starts as an empty list, so the getter returns a list rather than null unless null is stored
	 * through the setter.
	 */
	private ArrayList<OperatorSkinListTO> mOperatorSkinList = new ArrayList<OperatorSkinListTO>();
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
	 * Returns the stored list itself, so adding or removing entries on the result changes this
	 * object.
	 */
	public ArrayList<OperatorSkinListTO> getOperatorSkinList() {
		return mOperatorSkinList;
	}
	/**
	 * Throws IndexOutOfBoundsException when index is negative or not less than the list size.
	 */
	public OperatorSkinListTO getOperatorSkinList(int index) {
		return mOperatorSkinList.get(index);
	}
	/**
	 * Keeps the given list by reference rather than copying it.
	 */
	public void setOperatorSkinList(ArrayList<OperatorSkinListTO> operatorSkinList) {
		mOperatorSkinList = operatorSkinList;
	}
	public void setGamePlayStep(String gamePlayStep) {
		this.gamePlayStep = gamePlayStep;
	}
	public String getGamePlayStep() {
		return this.gamePlayStep;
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
