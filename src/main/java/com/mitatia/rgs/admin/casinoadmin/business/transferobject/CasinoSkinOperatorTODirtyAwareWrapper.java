/*
 * Wraps a casino skin operator object, forwards every shown accessor to it, and tracks whether any
 * property was changed through the wrapper. Each setter compares the incoming value with the
 * wrapped object's current value before writing it through, and raises the dirty flag on a
 * difference. Unlike the edit-operator wrapper, isDirty here only reports that flag and checks no
 * nested collection.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

public class CasinoSkinOperatorTODirtyAwareWrapper extends CasinoSkinOperatorTO implements DirtyAware
{

	private CasinoSkinOperatorTO mCasinoSkinOperatorTo;
	private boolean mDirty;
	
	
	/**
	 * The user id is stored in the inherited mUserId field. The flag starts false so that values
	 * already in the wrapped object are not treated as edits.
	 */
	public CasinoSkinOperatorTODirtyAwareWrapper(CasinoSkinOperatorTO castinoskinOperatorTO,
			int userId)
	{		
		mCasinoSkinOperatorTo = castinoskinOperatorTO;
		mDirty = false;
		this.mUserId = userId;
	}
	
	public boolean isDirty() {
		return mDirty;
	}
	public void setDirty(boolean pIsDirty) {
		mDirty = pIsDirty;
	}
	public boolean equals(Object obj) {
		return mCasinoSkinOperatorTo.equals(obj);
	}
	public String getOperatorCode() {
		return mCasinoSkinOperatorTo.getOperatorCode();
	}
	public void setOperatorCode(String operatorCode) {
		updateDirty(operatorCode, mCasinoSkinOperatorTo.getOperatorCode());
		mCasinoSkinOperatorTo.setOperatorCode(operatorCode);
	}
	public String getOperatorName() {
		return mCasinoSkinOperatorTo.getOperatorName();
	}
	public void setOperatorName(String operatorName) {
		updateDirty(operatorName, mCasinoSkinOperatorTo.getOperatorName());
		mCasinoSkinOperatorTo.setOperatorName(operatorName);
	}
	public String getOperatorType() {
		return mCasinoSkinOperatorTo.getOperatorType();
	}
	public void setOperatorType(String operatorType) {
		updateDirty(operatorType, mCasinoSkinOperatorTo.getOperatorType());
		mCasinoSkinOperatorTo.setOperatorType(operatorType);
	}
	@Override
	public void setContractEntity(String contractEntity) {
		updateDirty(contractEntity, mCasinoSkinOperatorTo.getContractEntity());
		mCasinoSkinOperatorTo.setContractEntity(contractEntity);
	}	
	public String getContractEntity() {
		return mCasinoSkinOperatorTo.getContractEntity();
	}
	@Override
	public void setContractEntitySameInd(boolean contractEntitySameInd) {
		// The boolean values are boxed to Boolean for updateDirty, so true replacing true compares
		// equal and the flag is kept as it was.
		updateDirty(contractEntitySameInd, mCasinoSkinOperatorTo.getContractEntitySameInd());
		mCasinoSkinOperatorTo.setContractEntitySameInd(contractEntitySameInd);
	}
	public boolean getContractEntitySameInd() {
		return mCasinoSkinOperatorTo.getContractEntitySameInd();
	}
	@Override
	public String getGamePlayStep() {
		return mCasinoSkinOperatorTo.getGamePlayStep();
	}
	@Override
	public void setGamePlayStep(String gamePlayStep) {
		updateDirty(gamePlayStep, mCasinoSkinOperatorTo.getGamePlayStep());
		mCasinoSkinOperatorTo.setGamePlayStep(gamePlayStep);
	}
	public boolean getSharedPlayerInd() {
		return mCasinoSkinOperatorTo.getSharedPlayerInd();
	}
	public void setSharedPlayerInd(boolean sharedPlayerInd) {
		// The primitives are compared directly here, with the same outcome as going through
		// updateDirty.
		if (sharedPlayerInd != mCasinoSkinOperatorTo.getSharedPlayerInd())
		{
			setDirty(true);
		}
		mCasinoSkinOperatorTo.setSharedPlayerInd(sharedPlayerInd);
	}
	
	
	
	/**
	 * The new value is passed first. Once the flag is true, the || short-circuits and skips the
	 * comparison, so the flag never falls back to false here.
	 */
	private void updateDirty(Object oldVal, Object newVal)
	{
		mDirty = mDirty || (oldVal == null ? newVal != null : !oldVal.equals(newVal)); 
	}
	
}
