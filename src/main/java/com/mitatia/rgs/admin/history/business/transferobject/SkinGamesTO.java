package com.mitatia.rgs.admin.history.business.transferobject;

import java.util.Date;

/**
 * The Class SkinGamesTO.
 * 
 * 
 */
public class SkinGamesTO {
  /**
   * Holds a set of current values, most paired with a matching Old value of the same type. Nothing
   * here checks that a pair differs or that either side is set. Unset String and Date fields stay
   * null and booleans stay false.
   */
  private String mGameTitle;
  private String mGameTitleOld;
  /**
   * Revenue and its Old value are kept as Strings, so no parsing, rounding or number check happens
   * here. The text is exactly what the caller set.
   */
  private String mRevenue;
  private String mRevenueOld;
  private String mRevShareType;
  private String mRevShareTypeOld;
  /**
   * Every Date field holds the caller's reference, not a copy. A later change to that Date object
   * shows through the getter.
   */
  private Date mEffectiveDate;
  private Date mEffectiveDateOld;
  private Date mExpirationDate;
  private Date mExpirationDateOld;
  private String mOperatorCode;
  private String mOperatorCodeOld;
  private String mSkinCode;
  private String mSkinCodeOld;
  /**
   * mDateTime, mAction and mUpdatedBy take their Old partners further down, after
   * mExceedRecordLimit. mStatus has its Old partner directly below it.
   */
  private Date mDateTime;
  private String mAction;
  private String mStatus;
  private String mStatusOld;
  private String mUpdatedBy;
  /**
   * A primitive, so an unset limit reads as false, the same as one explicitly set to false.
   */
  private boolean mExceedRecordLimit;
  private Date mDateTimeOld;
  private String mActionOld;
  private String mUpdatedByOld;
  private boolean mExceedRecordLimitOld;
  private String mFamilyId;
  private String mFamilyIdOld;
  /**
   * mGameType, channelLabel and presentationLabel have no Old partner. Old and new for these
   * cannot be compared from this object.
   */
  private String mGameType;
  private String channelLabel;
  private String presentationLabel;
  private String jackpotGroup;
  private String jackpotGroupOld;
  private String techIntegrationType;
  private String techIntegrationTypeOld;

  public String getJackpotGroupOld() {
    return jackpotGroupOld;
  }

  public void setJackpotGroupOld(String jackpotGroupOld) {
    this.jackpotGroupOld = jackpotGroupOld;
  }

  public String getJackpotGroup() {
    return jackpotGroup;
  }

  public void setJackpotGroup(String jackpotGroup) {
    this.jackpotGroup = jackpotGroup;
  }

  public String getChannelLabel() {
    return channelLabel;
  }

  public void setChannelLabel(String channelLabel) {
    this.channelLabel = channelLabel;
  }

  public String getPresentationLabel() {
    return presentationLabel;
  }

  public void setPresentationLabel(String presentationLabel) {
    this.presentationLabel = presentationLabel;
  }
  public Date getEffectiveDate() {
    return mEffectiveDate;
  }

  /**
   * Stores the given reference as-is. getEffectiveDate hands back that same object.
   */
  public void setEffectiveDate(Date effectiveDate) {
    mEffectiveDate = effectiveDate;
  }

  public Date getEffectiveDateOld() {
    return mEffectiveDateOld;
  }

  public void setEffectiveDateOld(Date effectiveDateOld) {
    mEffectiveDateOld = effectiveDateOld;
  }

  public Date getExpirationDate() {
    return mExpirationDate;
  }

  public void setExpirationDate(Date expirationDate) {
    mExpirationDate = expirationDate;
  }

  public Date getExpirationDateOld() {
    return mExpirationDateOld;
  }

  public void setExpirationDateOld(Date expirationDateOld) {
    mExpirationDateOld = expirationDateOld;
  }

  

  /**
   * Gets theGameTitle.
   * 
   * @return theGameTitle
   */
  public String getGameTitle() {
    // A null title stays null. No default is put in its place.
    return mGameTitle;
  }
  
  /**
   * Sets theGameTitle.
   * 
   * @param theGameTitle The GameTitle to set
   */
  public void setGameTitle(String theGameTitle) {
    mGameTitle = theGameTitle;
  }
  
  /**
   * Gets theGameTitleOld.
   * 
   * @return theGameTitleOld
   */
  public String getGameTitleOld() {
    return mGameTitleOld;
  }
  
  /**
   * Sets theGameTitleOld.
   * 
   * @param theGameTitleOld The GameTitleOld to set
   */
  public void setGameTitleOld(String theGameTitleOld) {
    mGameTitleOld = theGameTitleOld;
  }
  
  
  /**
   * @return theOperatorCode.
   */
  public String getOperatorCode() {
    return mOperatorCode;
  }
  
  /**
   * Sets the operatorCode.
   * 
   * @param theOperatorCode to set
   */
  public void setOperatorCode(String theOperatorCode) {
    mOperatorCode = theOperatorCode;
  }
  
  /**
   * @return theOperatorCodeOld
   */
  public String getOperatorCodeOld() {
    return mOperatorCodeOld;
  }
  
  /**
   * Sets the theOperatorCodeOld.
   * 
   * @param theOperatorCodeOld to set.
   */
  public void setOperatorCodeOld(String theOperatorCodeOld) {
    mOperatorCodeOld = theOperatorCodeOld;
  }  

  /**
   * @return the revenue
   */
  public String getRevenue() {
    return mRevenue;
  }

  /**
   * @param theRevenue the revenue to set
   */
  public void setRevenue(String theRevenue) {
    mRevenue = theRevenue;
  }

  /**
   * @return the revenueOld
   */
  public String getRevenueOld() {
    return mRevenueOld;
  }

  /**
   * @param theRevenueOld the revenueOld to set.
   */
  public void setRevenueOld(String theRevenueOld) {
    mRevenueOld = theRevenueOld;
  }
  
  /**
   * @return the revShareType
   */
  public String getRevShareType() {
    return mRevShareType;
  }

  /**
   * @param theRevShareType the revShareType to set
   */
  public void setRevShareType(String theRevShareType) {
    mRevShareType = theRevShareType;
  }

  /**
   * @return the revShareTypeOld
   */
  public String getRevShareTypeOld() {
    return mRevShareTypeOld;
  }

  /**
   * @param theRevShareTypeOld the revShareTypeOld to set
   */
  public void setRevShareTypeOld(String theRevShareTypeOld) {
    mRevShareTypeOld = theRevShareTypeOld;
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
   * @return theSkinCodeOld.
   */
  public String getSkinCodeOld() {
    return mSkinCodeOld;
  }
  
  /**
   * Sets the theSkinCodeOld.
   * 
   * @param theSkinCodeOld to set
   */
  public void setSkinCodeOld(String theSkinCodeOld) {
    mSkinCodeOld = theSkinCodeOld;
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
   * @return the Status.
   */
  public String getStatus() {
	  return mStatus;
  }
  /**
   * Sets the Status.
   * 
   * @param theStatus to set
   */
  public void setStatus(String theStatus) {
	  mStatus = theStatus;
  }

  /**
  * @return the StatusOld.
  */
  public String getStatusOld() {
	  return mStatusOld;
  }
  /**
  * Sets the StatusOld.
  * 
  * @param theStatusOld to set
  */
  public void setStatusOld(String theStatusOld) {
	  mStatusOld = theStatusOld;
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
   * @return the true/false for the ExceedRecordLimit.
   */
  public boolean getExceedRecordLimit() {
	return mExceedRecordLimit;
  }
  
  /**
   * Sets the ExceedRecordLimit.
   * 
   * @param exceedRecordLimitFlg
   *          to set
   */
  public void setExceedRecordLimit(boolean exceedRecordLimitFlg) {
    mExceedRecordLimit = exceedRecordLimitFlg;
  }
 
  /**
   * @return the mUpdatedBy.
   */
  public String getUpdatedBy() {
    return mUpdatedBy;
  }

  /**
   * Sets the mUpdatedBy.
   * 
   * @param theUpdatedBy to set
   */
  public void setUpdatedBy(String theUpdatedBy) {
    mUpdatedBy = theUpdatedBy;
  }
  
  /**
   * Gets theActionOld.
   * 
   * @return theActionOld
   */
  public String getActionOld() {
    return mActionOld;
  }
  
  /**
   * Sets theActionOld.
   * 
   * @param theActionOld The ActionOld to set
   */
  public void setActionOld(String theActionOld) {
    mActionOld = theActionOld;
  }
  
  /**
   * @return the DateTimeOld.
   */
  public Date getDateTimeOld() {
	return mDateTimeOld;
  }

  /**
   * Sets the DateTimeOld.
   * 
   * @param theDateTimeOld to set
   */
  public void setDateTimeOld(Date theDateTimeOld) {
    mDateTimeOld = theDateTimeOld;
  }
  
  /**
   * @return the true/false for the ExceedRecordLimitOld.
   */
  public boolean getExceedRecordLimitFlgOld() {
    return mExceedRecordLimitOld;
  }

  /**
   * Sets the ExceedRecordLimitOld.
   * 
   * @param exceedRecordLimitFlgOld
   *          to set
   */
  public void setExceedRecordLimitOld(boolean exceedRecordLimitFlgOld) {
    mExceedRecordLimitOld = exceedRecordLimitFlgOld;
  }
  
 /**
  * @return the mUpdatedByOld.
  */
  public String getUpdatedByOld() {
	return mUpdatedByOld;
  }

  /**
   * Sets the mUpdatedByOld.
   * 
   * @param theUpdatedByOld to set
   */
  public void setUpdatedByOld(String theUpdatedByOld) {
	mUpdatedByOld = theUpdatedByOld;
  }
  



  

/**
 * @return the familyId
 */
public String getFamilyId() {
	return mFamilyId;
}

/**
 * @param theFamilyId the familyId to set
 */
public void setFamilyId(String theFamilyId) {
	mFamilyId = theFamilyId;
}

/**
 * @return the familyIdOld
 */
public String getFamilyIdOld() {
	return mFamilyIdOld;
}

/**
 * @param theFamilyIdOld the familyIdOld to set
 */
public void setFamilyIdOld(String theFamilyIdOld) {
	mFamilyIdOld = theFamilyIdOld;
}

/**
 * @return the gameType
 */
public String getGameType() {
	return mGameType;
}

/**
 * @param theGameType the gameType to set
 */
public void setGameType(String theGameType) {
	mGameType = theGameType;
}

/**
 * The parameter has the same name as the field, so the setter below must assign through this.
 * Without it the value would only be written back to the parameter.
 */
public String getTechIntegrationType() {
  return techIntegrationType;
}

public void setTechIntegrationType(String techIntegrationType) {
  this.techIntegrationType = techIntegrationType;
}

public String getTechIntegrationTypeOld() {
  return techIntegrationTypeOld;
}

public void setTechIntegrationTypeOld(String techIntegrationTypeOld) {
  this.techIntegrationTypeOld = techIntegrationTypeOld;
}
}
