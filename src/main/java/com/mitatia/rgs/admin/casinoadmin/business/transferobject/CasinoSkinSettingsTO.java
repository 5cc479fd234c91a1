/*
 * Holds the editable settings of one casino skin as a plain bean for passing between admin layers:
 * operator and skin identity, buy-in and freeplay amounts, IP-check flags, the endpoint list and
 * selected endpoint, cashier settings, auto-spins, session settings, limits, GIP, try mode, CDN
 * and RTP settings. Nearly every member is a field with a getter and setter that store and return
 * the value as given, with no validation, copying or cross-field checks. The one conversion is max
 * allowed spin. It is kept as text and exposed as an int, where a blank or non-positive value maps
 * to -1 and -1 maps back to an empty string.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CasinoSkinSettingsTO extends TransferObject
{
   private String mOperatorCode;
   private String mOperatorName;
   private String mCasinoSkinCode;
   private String mCasinoSkinName;

   /**
    * Amounts such as freeplay credits and the default buy-in are kept as strings; this class never
    * parses them.
    */
   private String mFreeplayCredits;

   /**
    * The explicit false matches the Java default for boolean, so a new instance starts with the
    * indicator off either way.
    */
   private boolean mEntireAvailableBalInd = false;

   private String mDefaultBuyInAmount;

   /**
    * Raw ArrayList; the class does not constrain its element type, and the getter and setter pass
    * the same list reference in and out.
    */
   private ArrayList mCasinoSkinContacts;
   
   private boolean mAcpUnknownIpInd;
   private boolean mAcpAolIpInd;
   private boolean mPerformIpCheckInd;

   /**
    * Raw List held by reference. Changes the caller makes to the list after calling the setter
    * show through this object.
    */
   private List mCasinoEndPointList;
   
   private String mKeepAliveUrl;
   private String mMaxAllowedSpin;
   private String mReBuyUrl;
   /**
    * Kept separately from the endpoint list; nothing here checks that it is one of the list's
    * entries.
    */
   private CasinoEndPointTO currentEndpoint;   
   private boolean enabledInd;
   private boolean skinCdnEnabledInd;
   private boolean regulatorCdnEnabledInd;
   private String customCashierType;
   /**
    * Unlike the other indicators, this one is a String, so it can be null or hold any text.
    */
   private String mShowInitialCashierInd;
   private boolean areasByGameInd;
   /**
    * Skin-level and regulator-level auto-spin settings are separate objects; this class never
    * merges or compares them.
    */
   private AutoSpins autoSpins;
   private AutoSpins regulatorAutoSpins;
   private boolean mBalanceInd;
   private boolean excessiveSessionReminderInd;
   private boolean awardCapEnabledInd;
   
   private boolean tierThresholdEnableInd;
   
	/**
	 * The regulator code is kept alongside the skin code but is not tied to it by any check here.
	 */
	private String regulatorCode;

	/**
	 * The delay flag and delay value are independent fields. A value can be set while the flag is
	 * off, and it defaults to 0.
	 */
	private boolean regTxnDelayInd;
	private int regTxnDelayValue;

	private String skinNotes;
	/**
	 * Retries and timeout are plain ints that default to 0; no unit or range is enforced here.
	 */
	private int retries;
	private int timeout;
	private String skinLogLevel;
	private String realityCheckType;
	/**
	 * The time zone is stored as a bare int, with no range check.
	 */
	private int skinTimeZone;
	/**
	 * Each try-limitation flag is paired with an int maximum that defaults to 0 and is stored
	 * whether or not its flag is on.
	 */
	private boolean authenTryLimitationInd;
	private int maxAllowedAuthenTryLimitation;
	private boolean anonyTryLimitationInd;
	private int maxAllowedAnonyTryLimitation;

	private String jpsWinApprovalType;
	private String casinoGIPActionType;
	/**
	 * The GIP day count and the auto-reveal and notification times are unchecked ints that default
	 * to 0.
	 */
	private int casinoGIPActionDays;
	private boolean crossChannelGIPInd;
	private boolean eInstantGIPRedirectionInd;
	private boolean autoRevealInd;
	private int autoRevealTime;
	private int gipNotificationTime;
	
	private boolean tryInd;
	/**
	 * Boxed Double, so it is null until set, unlike the primitive fields that default to 0 or
	 * false.
	 */
	private Double tryBalance;
	
	private String phaseType;
	
	/**
	 * Skin and regulator RTP flags, like the two CDN flags, are stored independently; any
	 * precedence between them is decided elsewhere.
	 */
	private boolean skinRTPEnabledInd;
	private boolean regulatorRTPEnabledInd;
	
	private String pfsVersion;
	
   /**
    * Boxed Double that stays null until set.
    */
   private Double notificationThresold;
   
   /**
    * Boolean getters in this class mix the get and is prefixes, so callers that use reflection
    * must use the exact names shown.
    */
   public boolean getAreasByGameInd() {
      return this.areasByGameInd;
   }
   
   public void setAreasByGameInd(boolean areasByGameInd) {
      this.areasByGameInd = areasByGameInd;
   }
   
   public String getCustomCashierType() {
      return this.customCashierType;
   }
   
   public void setCustomCashierType(String customCashierType) {
      this.customCashierType = customCashierType;
   }
   
   public boolean isEnabledInd()
   {
      return enabledInd;
   }

   public void setEnabledInd( boolean enabledInd )
   {
      this.enabledInd = enabledInd;
   }

   public CasinoEndPointTO getCurrentEndpoint()
   {
      return currentEndpoint;
   }

   public void setCurrentEndpoint( CasinoEndPointTO currentEndpoint )
   {
      this.currentEndpoint = currentEndpoint;
   }

   public String getReBuyUrl() {
      return mReBuyUrl;
   }
   public void setReBuyUrl( String reBuyUrl ) {
      this.mReBuyUrl = reBuyUrl;
   }

   public String getKeepAliveUrl() {
      return mKeepAliveUrl;
   }
   
   public void setKeepAliveUrl(String keepAliveUrl) {
      mKeepAliveUrl = keepAliveUrl;
   }



   
   public String getCasinoSkinCode() {
      return mCasinoSkinCode;
   }
   
   public void setCasinoSkinCode(String casinoSkinCode) {
      mCasinoSkinCode = casinoSkinCode;
   }

   
   public String getCasinoSkinName() {
      return mCasinoSkinName;
   }
   
   public void setCasinoSkinName(String casinoSkinName) {
      mCasinoSkinName = casinoSkinName;
   }

   
   public String getDefaultBuyInAmount() {
      return mDefaultBuyInAmount;
   }
   
   public void setDefaultBuyInAmount(String defaultBuyInAmount) {
      mDefaultBuyInAmount = defaultBuyInAmount;
   }

   
   
   /**
    * @return the freeplayCredits
    */
   public String getFreeplayCredits() {
      return mFreeplayCredits;
   }
   /**
    * @param freeplayCredits the freeplayCredits to set
    */
   public void setFreeplayCredits(String freeplayCredits) {
      mFreeplayCredits = freeplayCredits;
   }
   
   
   /**
    * @return the casinoSkinContacts
    */
   public ArrayList getCasinoSkinContacts() {
      return mCasinoSkinContacts;
   }
   
   /**
    * @param casinoSkinContacts the casinoSkinContacts to set
    */
   public void setCasinoSkinContacts(ArrayList casinoSkinContacts) {
      // Stores the caller's list itself, so the caller and this object share it.
      mCasinoSkinContacts = casinoSkinContacts;
   }



   
   public String getOperatorCode(){
      return mOperatorCode;
   }
   
   public void setOperatorCode(String operatorCode){
      mOperatorCode = operatorCode;
   }

   public String getOperatorName(){
      return mOperatorName;
   }
   
   public void setOperatorName(String operatorName){
      mOperatorName = operatorName;
   }

   public boolean getEntireAvailableBalInd()
   {
      return mEntireAvailableBalInd;
   }

   public void setEntireAvailableBalInd(boolean entireAvailableBalInd)
   {
      mEntireAvailableBalInd = entireAvailableBalInd;
   }
   
   
   
   /**
    * @return the acpAolIpInd
    */
   public boolean getAcpAolIpInd() {
      return mAcpAolIpInd;
   }
   
   /**
    * @param acpAolIpInd the acpAolIpInd to set
    */
   public void setAcpAolIpInd(boolean acpAolIpInd) {
      mAcpAolIpInd = acpAolIpInd;
   }

   /**
    * @return the acpUnknownIpInd
    */
   public boolean getAcpUnknownIpInd() {
      return mAcpUnknownIpInd;
   }
   
   /**
    * @param acpUnknownIpInd the acpUnknownIpInd to set
    */
   public void setAcpUnknownIpInd(boolean acpUnknownIpInd) {
      mAcpUnknownIpInd = acpUnknownIpInd;
   }

   
   /**
    * @return the performIpCheckInd
    */
   public boolean getPerformIpCheckInd() {
      return mPerformIpCheckInd;
   }
   
   /**
    * @param performIpCheckInd the performIpCheckInd to set
    */
   public void setPerformIpCheckInd(boolean performIpCheckInd) {
      mPerformIpCheckInd = performIpCheckInd;
   }

   
   
   public List getCasinoEndPointList()
   {
      return mCasinoEndPointList;
   }

   public void setCasinoEndPointList(List casinoEndPointList)
   {
      mCasinoEndPointList = casinoEndPointList;
   }


   /**
    * Returns the max allowed spin as a positive int, or -1 when none is set. For example, "25"
    * gives 25, "0" or "-3" gives -1, and null or "  " gives -1.
    */
   public int getMaxAllowedSpinAsInt()
   {
      // Reads through the getter rather than the field, so a subclass override of
      // getMaxAllowedSpin is respected.
      String tmpMaxAllowedSpin = getMaxAllowedSpin();
      // isBlank is checked first, so parseInt never sees null or whitespace-only text. Text that
      // is not an integer, such as "abc" or " 5", still makes parseInt throw
      // NumberFormatException.
      return ( ( ! StringUtils.isBlank( tmpMaxAllowedSpin ) ) && ( Integer.parseInt( tmpMaxAllowedSpin ) > 0 )) ? Integer.parseInt( tmpMaxAllowedSpin ) : -1 ;
   }
   
   public String getMaxAllowedSpin()
   {
      return mMaxAllowedSpin;
   }

   public void setMaxAllowedSpin(String maxAllowedSpin)
   {
      mMaxAllowedSpin = maxAllowedSpin;
   }

   /**
    * Inverse of getMaxAllowedSpinAsInt.
    */
   public void setMaxAllowedSpinAsInt(int maxAllowedSpin)
   {
      // 7 is stored as "7", while 0 and -1 are both stored as "". The round trip -1 to "" to -1 is
      // stable, but 0 comes back as -1.
      mMaxAllowedSpin = maxAllowedSpin <= 0 ? "" : Integer.toString( maxAllowedSpin );
   }

   
   public String getShowInitialCashierInd()
   {
      return mShowInitialCashierInd;
   }

   
   public void setShowInitialCashierInd(String showInitialCashierInd)
   {
      mShowInitialCashierInd = showInitialCashierInd;
   }



	public AutoSpins getAutoSpins() {
		return autoSpins;
	}

	public void setAutoSpins(AutoSpins autoSpins) {
		this.autoSpins = autoSpins;
	}

	public boolean getExcessiveSessionReminderInd() {
		return excessiveSessionReminderInd;
	}

	public void setExcessiveSessionReminderInd(boolean excessiveSessionReminderInd) {
		this.excessiveSessionReminderInd = excessiveSessionReminderInd;
	}

	public boolean getAwardCapEnabledInd() {
		return awardCapEnabledInd;
	}

	public void setAwardCapEnabledInd(boolean awardCapEnabledInd) {
		this.awardCapEnabledInd = awardCapEnabledInd;
	}

	public String getRegulatorCode() {
		return regulatorCode;
	}

	public void setRegulatorCode(String regulatorCode) {
		this.regulatorCode = regulatorCode;
	}

	public String getSkinNotes() {
		return skinNotes;
	}

	public void setSkinNotes(String skinNotes) {
		this.skinNotes = skinNotes;
	}

	public boolean isRegTxnDelayInd() {
		return regTxnDelayInd;
	}

	public void setRegTxnDelayInd(boolean regTxnDelayInd) {
		this.regTxnDelayInd = regTxnDelayInd;
	}

	public int getRegTxnDelayValue() {
		return regTxnDelayValue;
	}

	public void setRegTxnDelayValue(int regTxnDelayValue) {
		this.regTxnDelayValue = regTxnDelayValue;
	}

	public boolean isSkinCdnEnabledInd() {
		return skinCdnEnabledInd;
	}

	public void setSkinCdnEnabledInd(boolean skinCdnEnabledInd) {
		this.skinCdnEnabledInd = skinCdnEnabledInd;
	}

	public boolean isRegulatorCdnEnabledInd() {
		return regulatorCdnEnabledInd;
	}

	public void setRegulatorCdnEnabledInd(boolean regulatorCdnEnabledInd) {
		this.regulatorCdnEnabledInd = regulatorCdnEnabledInd;
	}

	public String getRealityCheckType() {
		return realityCheckType;
	}

	public void setRealityCheckType(String realityCheckType) {
		this.realityCheckType = realityCheckType;
	}

	public int getSkinTimeZone() {
		return skinTimeZone;
	}

	public void setSkinTimeZone(int skinTimeZone) {
		this.skinTimeZone = skinTimeZone;
	}

	public boolean getAuthenTryLimitationInd() {
		return authenTryLimitationInd;
	}

	public void setAuthenTryLimitationInd(boolean authenTryLimitationInd) {
		this.authenTryLimitationInd = authenTryLimitationInd;
	}

	public int getMaxAllowedAuthenTryLimitation() {
		return maxAllowedAuthenTryLimitation;
	}

	public void setMaxAllowedAuthenTryLimitation(int maxAllowedAuthenTryLimitation) {
		this.maxAllowedAuthenTryLimitation = maxAllowedAuthenTryLimitation;
	}

	public boolean getAnonyTryLimitationInd() {
		return anonyTryLimitationInd;
	}

	public void setAnonyTryLimitationInd(boolean anonyTryLimitationInd) {
		this.anonyTryLimitationInd = anonyTryLimitationInd;
	}

	public int getMaxAllowedAnonyTryLimitation() {
		return maxAllowedAnonyTryLimitation;
	}

	public void setMaxAllowedAnonyTryLimitation(int maxAllowedAnonyTryLimitation) {
		this.maxAllowedAnonyTryLimitation = maxAllowedAnonyTryLimitation;
	}

	public boolean getTierThresholdEnableInd() {
		return tierThresholdEnableInd;
	}

	public void setTierThresholdEnableInd(boolean tierThresholdEnableInd) {
		this.tierThresholdEnableInd = tierThresholdEnableInd;
	}

	public boolean getBalanceInd() {
		return mBalanceInd;
	}

	public void setBalanceInd(boolean mBalanceInd) {
		this.mBalanceInd = mBalanceInd;
	}

	public int getRetries() {
		return retries;
	}

	public void setRetries(int retries) {
		this.retries = retries;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public String getSkinLogLevel() {
		return skinLogLevel;
	}

	public void setSkinLogLevel(String skinLogLevel) {
		this.skinLogLevel = skinLogLevel;
	}

	public String getJpsWinApprovalType() {
		return jpsWinApprovalType;
	}

	public void setJpsWinApprovalType(String jpsWinApprovalType) {
		this.jpsWinApprovalType = jpsWinApprovalType;
	}

	public String getCasinoGIPActionType() {
		return casinoGIPActionType;
	}

	public void setCasinoGIPActionType(String casinoGIPActionType) {
		this.casinoGIPActionType = casinoGIPActionType;
	}

	public int getCasinoGIPActionDays() {
		return casinoGIPActionDays;
	}

	public void setCasinoGIPActionDays(int casinoGIPActionDays) {
		this.casinoGIPActionDays = casinoGIPActionDays;
	}

	public boolean getCrossChannelGIPInd() {
		return crossChannelGIPInd;
	}

	public void setCrossChannelGIPInd(boolean crossChannelGIPInd) {
		this.crossChannelGIPInd = crossChannelGIPInd;
	}

	/**
	 * The lowercase e after get and set keeps these accessor names matching the field name
	 * eInstantGIPRedirectionInd.
	 */
	public boolean geteInstantGIPRedirectionInd() {
		return eInstantGIPRedirectionInd;
	}

	public void seteInstantGIPRedirectionInd(boolean eInstantGIPRedirectionInd) {
		this.eInstantGIPRedirectionInd = eInstantGIPRedirectionInd;
	}

	public boolean getAutoRevealInd() {
		return autoRevealInd;
	}

	public void setAutoRevealInd(boolean autoRevealInd) {
		this.autoRevealInd = autoRevealInd;
	}

	public int getAutoRevealTime() {
		return autoRevealTime;
	}

	public void setAutoRevealTime(int autoRevealTime) {
		this.autoRevealTime = autoRevealTime;
	}

	public int getGipNotificationTime() {
		return gipNotificationTime;
	}

	public void setGipNotificationTime(int gipNotificationTime) {
		this.gipNotificationTime = gipNotificationTime;
	}

	public boolean getTryInd() {
		return tryInd;
	}

	public void setTryInd(boolean tryInd) {
		this.tryInd = tryInd;
	}

	/**
	 * May return null, since the field is a boxed Double with no default.
	 */
	public Double getTryBalance() {
		return tryBalance;
	}

	public void setTryBalance(Double tryBalance) {
		this.tryBalance = tryBalance;
	}

	public String getPhaseType() {
		return phaseType;
	}

	public void setPhaseType(String phaseType) {
		this.phaseType = phaseType;
	}

	public boolean isSkinRTPEnabledInd() {
		return skinRTPEnabledInd;
	}

	public void setSkinRTPEnabledInd(boolean skinRTPEnabledInd) {
		this.skinRTPEnabledInd = skinRTPEnabledInd;
	}
	
	public boolean isRegulatorRTPEnabledInd() {
		return regulatorRTPEnabledInd;
	}

	public void setRegulatorRTPEnabledInd(boolean regulatorRTPEnabledInd) {
		this.regulatorRTPEnabledInd = regulatorRTPEnabledInd;
	}

	public AutoSpins getRegulatorAutoSpins() {
		return regulatorAutoSpins;
	}

	public void setRegulatorAutoSpins(AutoSpins regulatorAutoSpins) {
		this.regulatorAutoSpins = regulatorAutoSpins;
	}

	/**
	 * May return null; callers that unbox the result must handle that case.
	 */
	public Double getNotificationThresold()
	{
	   return notificationThresold;
	}

	public void setNotificationThresold(Double notificationThresold)
	{
	   this.notificationThresold = notificationThresold;
	}

	public String getPfsVersion() {
		return pfsVersion;
	}

	/**
	 * The version is kept as free text with no format check.
	 */
	public void setPfsVersion(String pfsVersion) {
		this.pfsVersion = pfsVersion;
	}
}
