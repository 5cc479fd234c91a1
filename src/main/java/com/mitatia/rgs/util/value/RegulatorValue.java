/*
 * Holds one regulator's settings as a cache value: the constructor copies its six arguments
 * unchanged into public final fields, and getKey pairs the class with the regulator code.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class RegulatorValue implements IValueObject {
  public final String mRegulatorCd;
  public final int mDelay;
  public final String mTxnDelayInd;
  public final String mCdnEnabledInd;
  public final String mAutoSpinInd;
  public final String mSingleRtp;

  @Override
  public Key<? extends IValueObject> getKey() {
    // Only the regulator code goes into the key; the delay and indicator fields play no part in
    // lookup.
    return new Key<>(RegulatorValue.class, mRegulatorCd);
  }

  public RegulatorValue(String regulatorCode, int delay, String delayInd,
                        String cdnInd, String autoSpinInd, String singleRtp) {
    mRegulatorCd = regulatorCode;
    mDelay = delay;
    mTxnDelayInd = delayInd;
    mCdnEnabledInd = cdnInd;
    mAutoSpinInd = autoSpinInd;
    mSingleRtp = singleRtp;
  }

  public int getDelay() {
    return mDelay;
  }

  public String getTxnDelayInd() {
    return mTxnDelayInd;
  }
}
