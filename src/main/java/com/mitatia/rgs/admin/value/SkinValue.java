/*
 * Immutable cache value holding a skin's codes, display and unique names and spin limit, keyed by
 * this class and the skin code alone.
 */
package com.mitatia.rgs.admin.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class SkinValue
	implements
		IValueObject
{

	public final String mSkinCd;
	public final String mOperatorCd;
	public final String mDisplayName;
	public final String mUniqueName;
	/**
	 * Never negative: the constructor turns a negative limit such as -5 into 0, while 0 and
	 * positive values pass through unchanged.
	 */
	public final int mMaxAllowedSpin;

	@Override
	public Key<SkinValue> getKey()
	{
		return new Key<SkinValue>(SkinValue.class, mSkinCd);
	}

	public SkinValue(String skinCd, String operatorCd, String displayName, String uniqueName, int maxAllowedSpin)
	{
		super();
		mSkinCd = skinCd;
		mOperatorCd = operatorCd;
		mDisplayName = displayName;
		mUniqueName = uniqueName;
		// negative limits are clamped to zero
		mMaxAllowedSpin = (maxAllowedSpin < 0 ? 0 : maxAllowedSpin);
	}

	public String getOperatorCode()
	{
		return mOperatorCd;
	}
}
