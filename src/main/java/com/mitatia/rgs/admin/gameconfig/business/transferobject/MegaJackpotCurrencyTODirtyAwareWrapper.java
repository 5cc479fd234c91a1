/*
 * Wraps a MegaJackpotCurrencyTO, forwarding each getter and setter to it while recording whether
 * any setter changed a value. Reads and writes go to the wrapped object, and the wrapper holds
 * only the dirty flag, which setters can raise but only setDirty(false) can lower.
 */
package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

/*
 * Dirty Aware wrapper MegaJackpotCurrencyTO
 */
public class MegaJackpotCurrencyTODirtyAwareWrapper extends MegaJackpotCurrencyTO implements DirtyAware {

	private boolean mDirty;

	private MegaJackpotCurrencyTO mMegaJackpotCurrencyTO;

	
	public MegaJackpotCurrencyTODirtyAwareWrapper(MegaJackpotCurrencyTO megaJackpotCurrencyTO) {

		mMegaJackpotCurrencyTO = megaJackpotCurrencyTO;
	}

	@Override
	public boolean isDirty() {

		return mDirty;
	}

	@Override
	public void setDirty(boolean dirty) {

		mDirty = dirty;
	}

	@Override
	public boolean equals(Object obj) {
		
		// Delegates to the wrapped object, so the result depends on that object's own equals.
		return (mMegaJackpotCurrencyTO.equals(obj));
	}
	
	@Override
	public String getCurrencyID() {
		
		return (mMegaJackpotCurrencyTO.getCurrencyID());
	}

	@Override
	public void setCurrencyID(String currencyID) {
		
		// The currency ID uses the null-aware comparison, so replacing null with "EUR" marks
		// dirty, while null over null does not.
		updateDirty(currencyID, mMegaJackpotCurrencyTO.getCurrencyID());
		mMegaJackpotCurrencyTO.setCurrencyID(currencyID);
	}

	@Override
	public int getTargetValue() {
		
		return (mMegaJackpotCurrencyTO.getTargetValue());
	}

	@Override
	public void setTargetValue(int targetValue) {
		
		// Setting 500 over an existing 500 leaves the flag unchanged.
		if (targetValue != mMegaJackpotCurrencyTO.getTargetValue()) {
			setDirty(true);
		}
		mMegaJackpotCurrencyTO.setTargetValue(targetValue);
	}

	@Override
	public int getStartingValue() {
		
		return (mMegaJackpotCurrencyTO.getStartingValue());
	}

	@Override
	public void setStartingValue(int startingValue) {
		
		if (startingValue != mMegaJackpotCurrencyTO.getStartingValue()) {
			setDirty(true);
		}
		mMegaJackpotCurrencyTO.setStartingValue(startingValue);
	}

	@Override
	public int getCalculatedRate() {
		
		return (mMegaJackpotCurrencyTO.getCalculatedRate());
	}

	@Override
	public void setCalculatedRate(int calculatedRate) {
		
		if (calculatedRate != mMegaJackpotCurrencyTO.getCalculatedRate()) {
			setDirty(true);
		}
		mMegaJackpotCurrencyTO.setCalculatedRate(calculatedRate);
	}

	private void updateDirty(Object oldVal, Object newVal) {
		// The OR keeps an earlier change: once dirty, a later matching value never clears it.
		mDirty = (mDirty || (oldVal == null? newVal != null : !oldVal.equals(newVal)));
	}

}
