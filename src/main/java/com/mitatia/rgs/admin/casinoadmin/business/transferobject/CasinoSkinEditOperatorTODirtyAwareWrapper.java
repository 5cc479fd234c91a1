/*
 * Wraps a casino skin operator edit object, forwards all shown accessors to it, and tracks whether
 * anything was changed through the wrapper. Scalar setters compare the incoming value with the
 * wrapped object's current one before storing it, and raise a dirty flag on any difference.
 * isDirty also checks the operator's skin entries by wrapping each one in an
 * OperatorSkinListTODirtyAwareWrapper. Its answer can therefore become true even when no setter on
 * this wrapper was called.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

import java.util.ArrayList;

public class CasinoSkinEditOperatorTODirtyAwareWrapper extends CasinoSkinEditOperatorTO implements DirtyAware
{

	private CasinoSkinEditOperatorTO mcasinoSkinEditOperatorTO;
	private boolean mDirty;
	
	/**
	 * The user id goes into the inherited mUserId field and is handed on to every element wrapper
	 * that updateDirtyAware creates.
	 */
	public CasinoSkinEditOperatorTODirtyAwareWrapper(CasinoSkinEditOperatorTO casinoSkinEditOperatorTO, int userId)
	{		
		mcasinoSkinEditOperatorTO = casinoSkinEditOperatorTO;
		mDirty = false;
		this.mUserId = userId;
	}
	
	/**
	 * The skin-list check runs first, so each call makes one pass over the list until a dirty
	 * element is found.
	 */
	public boolean isDirty() {
		updateDirtyAware();
		return mDirty;
	}
	public void setDirty(boolean pIsDirty) {
		mDirty = pIsDirty;
	}
	public boolean equals(Object obj) {
		return mcasinoSkinEditOperatorTO.equals(obj);
	}
	public String getOperatorCode() {
		return mcasinoSkinEditOperatorTO.getOperatorCode();
	}
	public void setOperatorCode(String operatorCode) {
		updateDirty(operatorCode, mcasinoSkinEditOperatorTO.getOperatorCode());
		mcasinoSkinEditOperatorTO.setOperatorCode(operatorCode);
	}
	public String getOperatorName() {
		return mcasinoSkinEditOperatorTO.getOperatorName();
	}
	public void setOperatorName(String operatorName) {
		updateDirty(operatorName, mcasinoSkinEditOperatorTO.getOperatorName());
		mcasinoSkinEditOperatorTO.setOperatorName(operatorName);
	}
	@Override
	public void setContractEntity(String contractEntity) {
		updateDirty(contractEntity, mcasinoSkinEditOperatorTO.getContractEntity());
		mcasinoSkinEditOperatorTO.setContractEntity(contractEntity);
	}	
	public String getContractEntity() {
		return mcasinoSkinEditOperatorTO.getContractEntity();
	}
	@Override
	public void setContractEntitySameInd(boolean contractEntitySameInd) {
		updateDirty(contractEntitySameInd, mcasinoSkinEditOperatorTO.getContractEntitySameInd());
		mcasinoSkinEditOperatorTO.setContractEntitySameInd(contractEntitySameInd);
	}
	public boolean getContractEntitySameInd() {
		return mcasinoSkinEditOperatorTO.getContractEntitySameInd();
	}
	@Override
	public String getGamePlayStep() {
		return mcasinoSkinEditOperatorTO.getGamePlayStep();
	}
	@Override
	public void setGamePlayStep(String gamePlayStep) {
		updateDirty(gamePlayStep, mcasinoSkinEditOperatorTO.getGamePlayStep());
		mcasinoSkinEditOperatorTO.setGamePlayStep(gamePlayStep);
	}
	public boolean getSharedPlayerInd() {
		return mcasinoSkinEditOperatorTO.getSharedPlayerInd();
	}
	public void setSharedPlayerInd(boolean sharedPlayerInd) {
		if (sharedPlayerInd != mcasinoSkinEditOperatorTO.getSharedPlayerInd()) {
			setDirty(true);
		}
		mcasinoSkinEditOperatorTO.setSharedPlayerInd(sharedPlayerInd);
	}
	public ArrayList<OperatorSkinListTO> getOperatorSkinList() {
		return mcasinoSkinEditOperatorTO.getOperatorSkinList();
	}
	public OperatorSkinListTO getOperatorSkinList(int index) {
		return mcasinoSkinEditOperatorTO.getOperatorSkinList(index);
	}
	public void setOperatorSkinList(
			ArrayList<OperatorSkinListTO> operatorSkinList) {
		// ArrayList.equals compares element by element, so a different list holding equal entries
		// in the same order leaves the flag alone. If the current list is null, this line throws
		// NullPointerException.
		if (!mcasinoSkinEditOperatorTO.getOperatorSkinList().equals(operatorSkinList)) {
			setDirty(true);
		}
		mcasinoSkinEditOperatorTO.setOperatorSkinList(operatorSkinList);
	}
	
	//Algorithm when an attached transferobject is or may be 'dirtied'
	//and make wrapper dirty automatically following iteration through the collections
	private void updateDirtyAware(){
		// A new wrapper is built around each element on every call. The loop stops at the first
		// element that reports dirty, and an empty list leaves the flag unchanged. A null list
		// makes the for-each throw NullPointerException.
		ArrayList<OperatorSkinListTO> operatorSkinListTObjArr = getOperatorSkinList();
		OperatorSkinListTODirtyAwareWrapper oprDirtyAwareTO = null;
		for(OperatorSkinListTO operatorSkinListTO : operatorSkinListTObjArr)
		{
			oprDirtyAwareTO = new OperatorSkinListTODirtyAwareWrapper(operatorSkinListTO, this.mUserId);
			if(oprDirtyAwareTO.isDirty())
			{
				setDirty(true);
				break;
			}		
		}		
	}
	
	/**
	 * Callers pass the new value first and the current value second. Two nulls count as unchanged,
	 * exactly one null counts as changed, and otherwise equals decides; booleans arrive boxed as
	 * Boolean. Example: the flag is false, the current name is null and the new name is "A". "A"
	 * is not null and "A".equals(null) is false, so the flag becomes true.
	 */
	private void updateDirty(Object oldVal, Object newVal)
	{
		mDirty = mDirty || (oldVal == null ? newVal != null : !oldVal.equals(newVal)); 
	}
}
