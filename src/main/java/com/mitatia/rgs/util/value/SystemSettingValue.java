/*
 * Holds a row of system-wide settings as a cache value: the constructor copies twenty arguments,
 * in order, into public final fields without checking or converting any of them, and getKey builds
 * the cache key from the mOnlyOneRow value alone.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

import java.util.Date;

public class SystemSettingValue implements IValueObject {

  /**
   * This is the only field that feeds the key, so two settings objects built with the same value
   * here get keys from the same class-and-string pair.
   */
  public final String mOnlyOneRow;
  public final String mDefCurrencyCode;
  public final int mMaxConsoleHeight;
  public final int mMaxConsoleWidth;
  public final String mDefLanguageCode;
  /**
   * Ints such as this one are passed through as given; zero or negative values are not rejected.
   */
  public final int mMaxLoginFailsMinutes;
  public final int mMaxLoginFailsFreq;
  public final int mMaxResetPasswdMinutes;
  public final int mMaxResetPasswdFreq;
  public final int mChangePasswdDays;
  public final String mAllowFundXferInd;
  public final String mDisableRgsInd;
  public final int mVoidIncompleteTxnDays;
  public final int mMinuteTxnLockNum;
  /**
   * The Date argument is stored as given, so this field holds the same reference the caller passed
   * in.
   */
  public final Date mUpdateTm;
  public final int mUpdateUserId;
  public final String mRGSVersionSTR;
  public final String mRevisionTag;
  public final String mPhoneNumber;
  public final String mEmail;

  @Override
  public Key<SystemSettingValue> getKey() {
    return new Key<SystemSettingValue>(SystemSettingValue.class, mOnlyOneRow);
  }

  /**
   * Parameter order matches field order, so a caller who swaps two ints or two strings gets no
   * error, only swapped settings.
   */
  public SystemSettingValue(String onlyOneRow, String defCurrencyCode,
                            int maxConsoleHeight, int maxConsoleWidth,
                            String defLanguageCode, int maxLoginFailsMinutes,
                            int maxLoginFailsFreq, int maxResetPasswdMinutes,
                            int maxResetPasswdFreq, int changePasswdDays,
                            String allowFundXferInd, String disableRgsInd,
                            int voidIncompleteTxnDays, int minuteTxnLockNum,
                            Date updateTm, int updateUserId,
                            String rgsVersionSTR, String revisionTag,
                            String phoneNumber, String email) {
    mOnlyOneRow = onlyOneRow;
    mDefCurrencyCode = defCurrencyCode;
    mMaxConsoleHeight = maxConsoleHeight;
    mMaxConsoleWidth = maxConsoleWidth;
    mDefLanguageCode = defLanguageCode;
    mMaxLoginFailsMinutes = maxLoginFailsMinutes;
    mMaxLoginFailsFreq = maxLoginFailsFreq;
    mMaxResetPasswdMinutes = maxResetPasswdMinutes;
    mMaxResetPasswdFreq = maxResetPasswdFreq;
    mChangePasswdDays = changePasswdDays;
    mAllowFundXferInd = allowFundXferInd;
    mDisableRgsInd = disableRgsInd;
    mVoidIncompleteTxnDays = voidIncompleteTxnDays;
    mMinuteTxnLockNum = minuteTxnLockNum;
    mUpdateTm = updateTm;
    mUpdateUserId = updateUserId;
    mRGSVersionSTR = rgsVersionSTR;
    mRevisionTag = revisionTag;
    mPhoneNumber = phoneNumber;
    mEmail = email;
  }

}
