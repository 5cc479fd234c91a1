package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * The Class SkinSettingsHistoryTO.
 * 
 * 
 */
public class SkinSettingsHistoryTO {
  /**
   * Each setting is paired with a boolean whose name ends in Flg. Setting a value never changes
   * its flag, and setting a flag never changes its value. Every flag starts false until it is set.
   */
  private String mOperatorCode;
  private boolean mOperatorCodeFlg;
  private String mSkinName;
  private boolean mSkinNameFlg;
  private String mSkinCode;
  private boolean mSkinCodeFlg;
  /**
   * Freeplay credits and the entire available balance are Strings, so they are stored as given,
   * with no number check. Only the default buy-in amount is numeric.
   */
  private String mFreeplayCredits;
  private boolean mFreeplayCreditsFlg;
  /**
   * As a primitive double this starts at 0.0, so an unset amount reads the same as one set to
   * zero. A double cannot hold most decimal fractions exactly: 0.1 is stored as the nearest binary
   * value, so exact comparisons can fail.
   */
  private double mDefaultBuyInAmount;
  private boolean mDefaultBuyInAmountFlg;
  private String mEntireAvailableBalance;
  private boolean mEntireAvailableBalanceFlg;
  private String mErrorMesgPhoneNumber;
  private boolean mErrorMesgPhoneNumberFlg;
  private String mErrorMesgEmailAddress;
  private boolean mErrorMesgEmailAddressFlg;
  /**
   * mDateTime, mAction, mUpdatedBy and mExceedRecordLimit get their flags declared just below, not
   * next to them.
   */
  private Date mDateTime;
  private String mAction;
  private String mUpdatedBy;
  /**
   * mExceedRecordLimit and mExceedRecordLimitFlg are two independent booleans. Either can be true
   * or false whatever the other holds.
   */
  private boolean mExceedRecordLimit;
  private boolean mDateTimeFlg;
  private boolean mActionFlg;
  private boolean mUpdatedByFlg;
  private boolean mExceedRecordLimitFlg;
  /**
   * mKeepAliveUrlFlg is declared before its value, but pairs with it like the others.
   */
  private boolean mKeepAliveUrlFlg;
  private String mKeepAliveUrl;
  private String mEndPointName;
  private boolean mEndPointNameFlg;

  public double getDefaultBuyInAmount() {
    return mDefaultBuyInAmount;
  }

  public void setDefaultBuyInAmount(double DefaultBuyInAmount) {
    mDefaultBuyInAmount = DefaultBuyInAmount;
  }

  /**
   * Flag readers up to the skin name use the is prefix. From Action onward they use get. Both are
   * valid JavaBeans boolean readers, so the property name is the text after the prefix either way.
   */
  public boolean isDefaultBuyInAmountFlg() {
    return mDefaultBuyInAmountFlg;
  }

  public void setDefaultBuyInAmountFlg(boolean DefaultBuyInAmountFlg) {
    mDefaultBuyInAmountFlg = DefaultBuyInAmountFlg;
  }

  public String getEntireAvailableBalance() {
    return mEntireAvailableBalance;
  }

  public void setEntireAvailableBalance(String EntireAvailableBalance) {
    mEntireAvailableBalance = EntireAvailableBalance;
  }

  public boolean isEntireAvailableBalanceFlg() {
    return mEntireAvailableBalanceFlg;
  }

  public void setEntireAvailableBalanceFlg(boolean EntireAvailableBalanceFlg) {
    mEntireAvailableBalanceFlg = EntireAvailableBalanceFlg;
  }

  public String getErrorMesgEmailAddress() {
    return mErrorMesgEmailAddress;
  }

  public void setErrorMesgEmailAddress(String ErrorMesgEmailAddress) {
    mErrorMesgEmailAddress = ErrorMesgEmailAddress;
  }

  public boolean isErrorMesgEmailAddressFlg() {
    return mErrorMesgEmailAddressFlg;
  }

  public void setErrorMesgEmailAddressFlg(boolean ErrorMesgEmailAddressFlg) {
    mErrorMesgEmailAddressFlg = ErrorMesgEmailAddressFlg;
  }

  public String getErrorMesgPhoneNumber() {
    return mErrorMesgPhoneNumber;
  }

  public void setErrorMesgPhoneNumber(String ErrorMesgPhoneNumber) {
    mErrorMesgPhoneNumber = ErrorMesgPhoneNumber;
  }

  public boolean isErrorMesgPhoneNumberFlg() {
    return mErrorMesgPhoneNumberFlg;
  }

  public void setErrorMesgPhoneNumberFlg(boolean ErrorMesgPhoneNumberFlg) {
    mErrorMesgPhoneNumberFlg = ErrorMesgPhoneNumberFlg;
  }

  public String getFreeplayCredits() {
    return mFreeplayCredits;
  }

  public void setFreeplayCredits(String FreeplayCredits) {
    mFreeplayCredits = FreeplayCredits;
  }

  public boolean isFreeplayCreditsFlg() {
    return mFreeplayCreditsFlg;
  }

  public void setFreeplayCreditsFlg(boolean FreeplayCreditsFlg) {
    mFreeplayCreditsFlg = FreeplayCreditsFlg;
  }

  /**
   * Gets theOperatorCode.
   * 
   * @return theOperatorCode
   */
  public String getOperatorCode() {
    return mOperatorCode;
  }

  /**
   * Sets theOperatorCode.
   * 
   * @param theOperatorCode The OperatorCode to set
   */
  public void setOperatorCode(String theOperatorCode) {
    mOperatorCode = theOperatorCode;
  }

  /**
   * @return theOperatorCodeFlg.
   */
  public boolean isOperatorCodeFlg() {
    return mOperatorCodeFlg;
  }

  /**
   * Sets the theOperatorCodeFlg.
   * 
   * @param theOperatorCodeFlg to set
   */
  public void setOperatorCodeFlg(boolean theOperatorCodeFlg) {
    mOperatorCodeFlg = theOperatorCodeFlg;
  }

  /**
   * @return theSkinCode.
   */
  public String getSkinCode() {
    return mSkinCode;
  }

  /**
   * Sets the theSkinCode.
   * 
   * @param theSkinCode to set
   */
  public void setSkinCode(String theSkinCode) {
    mSkinCode = theSkinCode;
  }

  /**
   * @return theSkinCodeFlg
   */
  public boolean isSkinCodeFlg() {
    return mSkinCodeFlg;
  }

  /**
   * Sets theSkinCodeFlg.
   * 
   * @param theSkinCodeFlg to set.
   */
  public void setSkinCodeFlg(boolean theSkinCodeFlg) {
    mSkinCodeFlg = theSkinCodeFlg;
  }

  /**
   * Gets theSkinName.
   * 
   * @return theSkinName
   */
  public String getSkinName() {
    return mSkinName;
  }

  /**
   * Sets theSkinName.
   * 
   * @param theSkinName The Skin Name to set
   */
  public void setSkinName(String theSkinName) {
    mSkinName = theSkinName;
  }

  /**
   * Gets theSkinNameFlg.
   * 
   * @return theSkinNameFlg
   */
  public boolean isSkinNameFlg() {
    return mSkinNameFlg;
  }

  /**
   * Sets theSkinNameFlg.
   * 
   * @param theSkinNameFlg The Skin Name flag to set
   */
  public void setSkinNameFlg(boolean theSkinNameFlg) {
    mSkinNameFlg = theSkinNameFlg;
  }

  /**
   * @return the Action.
   */
  public String getAction() {
    return mAction;
  }

  /**
   * Sets the Action.
   * 
   * @param theAction to set
   */
  public void setAction(String theAction) {
    mAction = theAction;
  }

  /**
   * @return the mActionFlg.
   */
  public boolean getActionFlg() {
    return mActionFlg;
  }

  /**
   * Sets the ActionFlg.
   * 
   * @param theActionFlg to set
   */
  public void setActionFlg(boolean theActionFlg) {
    mActionFlg = theActionFlg;
  }

  /**
   * @return the DateTime.
   */
  public Date getDateTime() {
    return mDateTime;
  }

  /**
   * Sets the DateTime.
   * 
   * @param theDateTime to set
   */
  public void setDateTime(Date theDateTime) {
    mDateTime = theDateTime;
  }

  /**
   * @return the DateTimeFlg.
   */
  public boolean getDateTimeFlg() {
    return mDateTimeFlg;
  }

  /**
   * Sets the DateTimeFlg.
   * 
   * @param theDateTimeFlg to set
   */
  public void setDateTimeFlg(boolean theDateTimeFlg) {
    mDateTimeFlg = theDateTimeFlg;
  }

  /**
   * @return the ExceedRecordLimit.
   */
  public boolean getExceedRecordLimit() {
    return mExceedRecordLimit;
  }

  /**
   * Sets the ExceedRecordLimit.
   * 
   * @param theExceedRecordLimit to set
   */
  public void setExceedRecordLimit(boolean theExceedRecordLimit) {
    mExceedRecordLimit = theExceedRecordLimit;
  }

  /**
   * @return the mExceedRecordLimitFlg.
   */
  public boolean getExceedRecordLimitFlg() {
    return mExceedRecordLimitFlg;
  }

  /**
   * Sets the ExceedRecordLimitFlg.
   * 
   * @param theExceedRecordLimitFlg to set
   */
  public void setExceedRecordLimitFlg(boolean theExceedRecordLimitFlg) {
    mExceedRecordLimitFlg = theExceedRecordLimitFlg;
  }

  /**
   * @return the UpdatedBy.
   */
  public String getUpdatedBy() {
    return mUpdatedBy;
  }

  /**
   * Sets the updatedBy.
   * 
   * @param updatedBy to set
   */
  public void setUpdatedBy(String updatedBy) {
    mUpdatedBy = updatedBy;
  }

  /**
   * @return the mUpdatedByFlg.
   */
  public boolean getUpdatedByFlg() {
    return mUpdatedByFlg;
  }

  /**
   * Sets the updatedByFlg.
   * 
   * @param updatedByFlg to set
   */
  public void setUpdatedByFlg(boolean updatedByFlg) {
    mUpdatedByFlg = updatedByFlg;
  }

  /**
   * getKeepAliveUrl.
   * 
   * @return mKeepAliveUrl
   */
  public String getKeepAliveUrl() {
    // The URL is kept as plain text. Nothing checks its format, and null stays null.
    return mKeepAliveUrl;
  }
  
  /**
   * setKeepAliveUrl.
   * 
   * @param theKeepAliveUrl The KeepAliveUrl to set
   */
  public void setKeepAliveUrl(String theKeepAliveUrl) {
    mKeepAliveUrl = theKeepAliveUrl;
  }

  /**
   * @return the mKeepAliveUrlFlg.
   */
  public boolean isKeepAliveUrlFlg() {
    return mKeepAliveUrlFlg;
  }

  /**
   * Sets the KeepAliveUrl flag.
   * 
   * @param theKeepAliveUrlFlg to set
   */
  public void setKeepAliveUrlFlg(boolean theKeepAliveUrlFlg) {
    mKeepAliveUrlFlg = theKeepAliveUrlFlg;
  }

  /**
   * @return the mEndPointName.
   */
  public String getEndPointName() {
    return mEndPointName;
  }

  /**
   * Sets the EndPointName.
   * 
   * @param theEndPointName to set
   */
  public void setEndPointName(String theEndPointName) {
    mEndPointName = theEndPointName;
  }

  /**
   * @return the mEndPointNameFlg.
   */
  public boolean isEndPointNameFlg() {
    return mEndPointNameFlg;
  }

  /**
   * Sets the EndPointName flag.
   * 
   * @param theEndPointNameFlg to set
   */
  public void setEndPointNameFlg(boolean theEndPointNameFlg) {
    mEndPointNameFlg = theEndPointNameFlg;
  }

}
