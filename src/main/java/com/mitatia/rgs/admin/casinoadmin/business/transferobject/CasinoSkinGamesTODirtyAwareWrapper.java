/*
 * Wraps a casino skin game object and records whether any tracked property was changed through the
 * wrapper. Overridden getters read from the wrapped object. Overridden setters compare the new
 * value with the current one, raise the dirty flag on a difference, and then write the value
 * through. The minimum bet, expiry date-time and version id accessors are not overridden, so they
 * act on the wrapper's own inherited fields rather than on the wrapped object.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

public class CasinoSkinGamesTODirtyAwareWrapper extends CasinoSkinGamesTO implements DirtyAware
{

	private CasinoSkinGamesTO mCasinoSkinGamesTO;
	private boolean mDirty;
	
	/**
	 * The user id is stored in the inherited mUserId field. The flag starts false so that existing
	 * values do not count as edits.
	 */
	public CasinoSkinGamesTODirtyAwareWrapper(CasinoSkinGamesTO casinoSkinGamesTO, int userId)
	{		
		mCasinoSkinGamesTO = casinoSkinGamesTO;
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
		return mCasinoSkinGamesTO.equals(obj);
	}
	public int getGameId() {
		return mCasinoSkinGamesTO.getGameId();
	}
	public void setGameId(int gameId) {
		// Game ids are compared as ints, so writing the same id again leaves the flag unchanged.
		if(gameId != mCasinoSkinGamesTO.getGameId()){
			setDirty(true);
		}
		mCasinoSkinGamesTO.setGameId(gameId);
	}
	public String getGameTitle() {
		return mCasinoSkinGamesTO.getGameTitle();
	}
	public void setGameTitle(String gameTitle) {
		updateDirty(gameTitle, mCasinoSkinGamesTO.getGameTitle());
		mCasinoSkinGamesTO.setGameTitle(gameTitle);
	}
	@Override
	public String getRevenue() {
		return mCasinoSkinGamesTO.getRevenue();
	}
	@Override
	public void setRevenue(String revenue) {
		updateDirty(revenue, mCasinoSkinGamesTO.getRevenue());
		mCasinoSkinGamesTO.setRevenue(revenue);
	}
	@Override
	public String getRevShareType() {
		return mCasinoSkinGamesTO.getRevShareType();
	}
	public void setRevShareType(String revShareType) {
		updateDirty(revShareType, mCasinoSkinGamesTO.getRevShareType());
		mCasinoSkinGamesTO.setRevShareType(revShareType);
	}
	public String getEffectiveDate() {
		return mCasinoSkinGamesTO.getEffectiveDate();
	}
	@Override
	public void setEffectiveDate(String effectiveDate) {
		updateDirty(effectiveDate, mCasinoSkinGamesTO.getEffectiveDate());
		mCasinoSkinGamesTO.setEffectiveDate(effectiveDate);
	}
	public String getExpiryDate() {
		return mCasinoSkinGamesTO.getExpiryDate();
	}
	public void setExpiryDate(String expiryDate) {
		updateDirty(expiryDate, mCasinoSkinGamesTO.getExpiryDate());
		mCasinoSkinGamesTO.setExpiryDate(expiryDate);
	}
	@Override
	public boolean getEnabledInd() {
		return mCasinoSkinGamesTO.getEnabledInd();
	}
	public void setEnabledInd(boolean enabledInd) {
		// Setting mDirty directly has the same effect as setDirty(true): only a real change of the
		// indicator raises the flag.
		if(enabledInd != mCasinoSkinGamesTO.getEnabledInd())
			mDirty = true;
		mCasinoSkinGamesTO.setEnabledInd(enabledInd);
	}
	
	/**
	 * Arguments arrive as the new value, then the current value. Two nulls count as unchanged, one
	 * null counts as changed, and otherwise equals decides. For example, a revenue of "10"
	 * replacing "10" stays clean, while "10" replacing null marks the wrapper dirty.
	 */
	private void updateDirty(Object oldVal, Object newVal)
	{
		mDirty = mDirty || (oldVal == null ? newVal != null : !oldVal.equals(newVal)); 
	}

	@Override
	public String getFamilyId() {
		return mCasinoSkinGamesTO.getFamilyId();
	}

	@Override
	public void setFamilyId(String familyId) {
		updateDirty(familyId, mCasinoSkinGamesTO.getFamilyId());
		mCasinoSkinGamesTO.setFamilyId(familyId);
	}
}
