/*
 * Decorates a SearchGameActivityTO: every overridden getter returns the wrapped value, and each
 * overridden setter first compares the new value with the wrapped one, raises mDirty on a
 * difference and then writes through. Because the wrapper is itself a SearchGameActivityTO, it can
 * be handed to code expecting the plain type, and reads and writes through it reach the wrapped
 * object. The inherited getSessionID/setSessionID aliases reach the overridden session methods, so
 * they are tracked as well.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

/**
 * Keeps all state in the wrapped instance and records whether any overridden setter changed a
 * value. The flag stays true until setDirty(false) is called.
 */
public class SearchGameActivityTODirtyAwareWrapper extends SearchGameActivityTO implements DirtyAware {
	
	/**
	 * A null argument is not rejected, so every overridden getter and setter would then throw
	 * NullPointerException.
	 */
	private SearchGameActivityTO mSearchGameActivity;
	
	/**
	 * Starts false, so a new wrapper reports clean whatever values the wrapped instance already
	 * holds.
	 */
	private boolean mDirty;
	
	public SearchGameActivityTODirtyAwareWrapper(SearchGameActivityTO searchGameActivityTO) {
		// Keeps the reference rather than a copy, so changes made directly on the wrapped instance
		// show through the getters but never set the dirty flag.
		mSearchGameActivity = searchGameActivityTO;
	}

	@Override
	public boolean isDirty() {
		return mDirty;
	}

	@Override
	public void setDirty(boolean dirty) {
		mDirty = dirty;
	}

	/**
	 * Delegates to equals() of the wrapped instance.
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares the wrapped instance with obj, so the result depends on that class's equals and
		// not on the dirty flag.
		return mSearchGameActivity.equals(obj);
	}

	/**
	 * Getters are passed directly to the underlying SearchGameActivity instance.
	 * Setters compare, update the dirty flag, if necessary, then call their setter
	 * counterpart on the underlying SearchGameActivity instance.
	 */
	@Override
	public String getCasinoSkinCode() {
		return mSearchGameActivity.getCasinoSkinCode();
	}

	@Override
	public void setCasinoSkinCode(String casinoSkinCode) {
		// Passes the new value first and the current value second, against updateDirty's parameter
		// names, but for String values the test gives the same answer either way round.
		updateDirty(casinoSkinCode, mSearchGameActivity.getCasinoSkinCode());
		// Writing after the comparison is what lets the check see the value being replaced; in the
		// reverse order it would compare the value with itself and never mark dirty.
		mSearchGameActivity.setCasinoSkinCode(casinoSkinCode);
	}

	@Override
	@Deprecated
	public String getFromDate() {
		return mSearchGameActivity.getFromDate();
	}

	@Override
	@Deprecated
	public void setFromDate(String fromDate) {
		updateDirty(fromDate, mSearchGameActivity.getFromDate());
		mSearchGameActivity.setFromDate(fromDate);
	}

	@Override
	public int getGameID() {
		return mSearchGameActivity.getGameID();
	}

	@Override
	public void setGameID(int gameID) {
		// An int cannot be null, so a plain != replaces updateDirty; changing 0 to 5 sets dirty,
		// and setting 5 again leaves the flag as it was.
		if (gameID != mSearchGameActivity.getGameID()) {
		   setDirty(true);
		}
		mSearchGameActivity.setGameID(gameID);
	}

	@Override
	public String getOperatorCode() {
		return mSearchGameActivity.getOperatorCode();
	}

	@Override
	public void setOperatorCode(String operatorCode) {
		updateDirty(operatorCode, mSearchGameActivity.getOperatorCode());
		mSearchGameActivity.setOperatorCode(operatorCode);
	}

	@Override
	public String getSessionId() {
		return mSearchGameActivity.getSessionId();
	}

	/**
	 * The inherited setSessionID forwards here, so both spellings mark the wrapper dirty.
	 */
	@Override
	public void setSessionId(String sessionId) {
		updateDirty(sessionId, mSearchGameActivity.getSessionId());
		mSearchGameActivity.setSessionId(sessionId);
	}

	@Override
	@Deprecated
	public String getToDate() {
		return mSearchGameActivity.getToDate();
	}

	@Override
	@Deprecated
	public void setToDate(String toDate) {
		updateDirty(toDate, mSearchGameActivity.getToDate());
		mSearchGameActivity.setToDate(toDate);
	}

	@Override
	public String getUniqueID() {
		return mSearchGameActivity.getUniqueID();
	}

	@Override
	public void setUniqueID(String uniqueID) {
		updateDirty(uniqueID, mSearchGameActivity.getUniqueID());
		mSearchGameActivity.setUniqueID(uniqueID);
	}

	@Override
	public String getGameTitle() {
		return mSearchGameActivity.getGameTitle();
	}

	@Override
	public void setGameTitle(String gameTitle) {
		updateDirty(gameTitle, mSearchGameActivity.getGameTitle());
		mSearchGameActivity.setGameTitle(gameTitle);
	}

	@Override
	@Deprecated
	public String getFromHour() {
		return mSearchGameActivity.getFromHour();
	}

	@Override
	@Deprecated
	public void setFromHour(String fromHour) {
		updateDirty(fromHour, mSearchGameActivity.getFromHour());
		mSearchGameActivity.setFromHour(fromHour);
	}

	@Override
	@Deprecated
	public String getToHour() {
		return mSearchGameActivity.getToHour();
	}

	@Override
	@Deprecated
	public void setToHour(String toHour) {
		updateDirty(toHour, mSearchGameActivity.getToHour());
		mSearchGameActivity.setToHour(toHour);
	}

   @Override
   public String getSessionStatus() {
      return mSearchGameActivity.getSessionStatus();
   }
   
   @Override
   public void setSessionStatus(String sessionStatus) {
      updateDirty(sessionStatus, mSearchGameActivity.getSessionStatus());
      mSearchGameActivity.setSessionStatus(sessionStatus);
   }
   
	@Override
	@Deprecated
	public String getFromMinute() {
		return mSearchGameActivity.getFromMinute();
	}

	@Override
	@Deprecated
	public void setFromMinute(String fromMinute) {
		updateDirty(fromMinute, mSearchGameActivity.getFromMinute());
		mSearchGameActivity.setFromMinute(fromMinute);
	}

	@Override
	@Deprecated
	public String getToMinute() {
		return mSearchGameActivity.getToMinute();
	}

	@Override
	@Deprecated
	public void setToMinute(String toMinute) {
		updateDirty(toMinute, mSearchGameActivity.getToMinute());
		mSearchGameActivity.setToMinute(toMinute);
	}

	@Override
	public String getSearchType() {
		return mSearchGameActivity.getSearchType();
	}

	@Override
	public void setSearchType(String searchType) {
		updateDirty(searchType, mSearchGameActivity.getSearchType());
		mSearchGameActivity.setSearchType(searchType);
	}

	private void updateDirty(Object oldVal, Object newVal) {
		// Once mDirty is true it stays true, because || skips the comparison. Null and non-null
		// count as different while two nulls count as equal: null to "A" sets dirty, and "A" to
		// "A" does not.
		mDirty = mDirty || 
			(oldVal == null ? newVal != null : !oldVal.equals(newVal));
	}
}
