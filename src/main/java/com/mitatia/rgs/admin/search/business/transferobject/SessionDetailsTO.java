/*
 * Holds the details of one session: times, amounts, location and client data, verification results
 * and a list of per-entry records. Accessors store and return values unchanged, with no checks or
 * copies, so any value including null passes through. The per-entry list is a raw List, and
 * getSessionReults casts its elements to SessionResultTO by index. The verification services list
 * starts empty but can be replaced outright. Money totals are primitive doubles that read as 0.0
 * when unset, unlike the boxed Doubles of SearchGameResultsTO.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <CODE>The class is used to bring back session details</CODE>
 */
public class SessionDetailsTO extends BaseSearchResults
{
  /**
   * Start and end times held as text; their accessors are deprecated yet still read and write
   * these fields as given.
   */
  private String mStartTime;
  private String mEndTime;
  private String mSessionEndReason;
  private String mVerStatus;
  private String mReason;
  private String mIPAddress;
  private String mCountryName;
  private String areaName;
  /**
   * Primitive doubles, so buy-in, cashout, handle and won/lost read as 0.0 when never set and can
   * never be null.
   */
  private double mTotBuyInAmount;
  private double mTotCashoutAmount;
  private double mHandle;
  private double mPlayerWonLost;
  private String mSkinName;
  private String mGameTitle;
  private String mSoftwareID;
  /**
   * Raw List, null until setSessionDetailsList runs; nothing checks element types on the way in,
   * so a wrong type only shows when getSessionReults casts it.
   */
  private List mSessionDetailsList;
  private String mOperatorName;
  private String sessionStatusFlag;
  private String mCurrencyCode;
  private String jackpotAward;
  private String jackpotGameInd;
  private String mSkinCode, mFamilyId, langCode;
  private int numberGTTxns;
  private String terminalId, gameVersionId;
  private String mode;
  private String verificationSrv, registrationCountry;
	private UserAgentInfo userAgentInfo;
	/**
	 * Latitude and longitude are kept as strings and are neither parsed nor range-checked here.
	 */
	private String latitude, longitude;
	/**
	 * Starts as an empty ArrayList, so the getter returns an empty list, not null, before any set.
	 */
	private List<VerificationServiceDetailsTO> verficationServices = new ArrayList<VerificationServiceDetailsTO>();
  private String anonymizerType;
  private String routingType;
  
  private String spinType;
  private String gameType;
  private String operatorCode;
  private int revealId;
  private int verifyID;
  private Date verifyPartitionDT;
  private Date sessionPartitionDT;
  
  

  /**
   * Operator code and operator name are separate fields with separate setters; setting one leaves
   * the other untouched.
   */
  public String getOperatorCode() {
		return operatorCode;
	}
	public void setOperatorCode(final String operatorCode) {
		this.operatorCode = operatorCode;
	}
	public String getAnonymizerType() {
		return anonymizerType;
	}
	public void setAnonymizerType(final String anonymizerType) {
		this.anonymizerType = anonymizerType;
	}
	
	/**
	 * @return the routingType
	 */
	public String getRoutingType() {
		return routingType;
	}
	
	/**
	 * @param routingType the routingType to set
	 */
	public void setRoutingType(final String routingType) {
		this.routingType = routingType;
	}
	
	

  /**
   * This method returns the List of VerificationService details
   * @return List
   */
		public List getVerficationServices() {
			// Returns the held list itself, so a caller adding to it changes this object's
			// contents.
			return verficationServices;
		}
		
		/**
		 * This method sets the List containing VerificationService details
		 * @param verficationServices
		 */
		public void setVerficationServices(final List verficationServices) {
			// Replaces the list outright. The raw List parameter lets any element type in, and
			// null is stored, after which the getter returns null.
			this.verficationServices = verficationServices;
		}
		
		public UserAgentInfo getUserAgentInfo() {
			return userAgentInfo;
		}
		public void setUserAgentInfo(final UserAgentInfo userAgentInfo) {
			this.userAgentInfo = userAgentInfo;
		}
		
		public String getRegistrationCountry() {
			return registrationCountry;
		}
		public void setRegistrationCountry(final String registrationCountry) {
			this.registrationCountry = registrationCountry;
		}
  public String getLangCode() {
		return langCode;
	}
	public void setLangCode(final String langCode) {
		this.langCode = langCode;
	}

  public String getSkinCode() {
		return mSkinCode;
	}
	public void setSkinCode(final String skinCode) {
		mSkinCode = skinCode;
	}
	
  public String getCurrencyCode() {
	    return mCurrencyCode;
	  }

  public void setCurrencyCode(final String currencyCode) {
    mCurrencyCode = currencyCode;
  }

  public String getOperatorName() {
	return mOperatorName;
  }

  public void setOperatorName(final String operatorName) {
	this.mOperatorName = operatorName;
  }
  
  /**
   * Returns the stored list itself, which is null until set.
   */
  public List getSessionDetailsList() {
	return mSessionDetailsList;
  }

  public void setSessionDetailsList(final List sessionDetailsList) {
	this.mSessionDetailsList = sessionDetailsList;
  }

  public String getCountryName() {
    return mCountryName;
  }

  public void setCountryName(final String countryName) {
    mCountryName = countryName;
  }

  @Deprecated
  public String getEndTime() {
    return mEndTime;
  }

  @Deprecated
  public void setEndTime(String endTime) {
    this.mEndTime = endTime;
  }

 
  public String getGameTitle() {
    return mGameTitle;
  }

  public void setGameTitle(final String gameTitle) {
    mGameTitle = gameTitle;
  }

  /**
   * Returns a primitive double, so a caller cannot tell an unset handle from a real 0.0.
   */
  public double getHandle() {
    return mHandle;
  }

  public void setHandle(final double handle) {
    mHandle = handle;
  }

  public String getIPAddress() {
    return mIPAddress;
  }

  /**
   * The address is stored as given, with no format check.
   */
  public void setIPAddress(final String address) {
    mIPAddress = address;
  }

  public double getPlayerWonLost() {
    return mPlayerWonLost;
  }

  public void setPlayerWonLost(final double playerWonLost) {
    mPlayerWonLost = playerWonLost;
  }

  public String getSessionEndReason() {
    return mSessionEndReason;
  }

  public void setSessionEndReason(final String sessionEndReason) {
    mSessionEndReason = sessionEndReason;
  }

  public String getSkinName() {
    return mSkinName;
  }

  public void setSkinName(final String skinName) {
    mSkinName = skinName;
  }

  public String getSoftwareID() {
    return mSoftwareID;
  }

  public void setSoftwareID(final String softwareID) {
    mSoftwareID = softwareID;
  }

  @Deprecated
  public String getStartTime() {
    return mStartTime;
  }

  @Deprecated
  public void setStartTime(final String startTime) {
    mStartTime = startTime;
  }

  public double getTotBuyInAmount() {
    return mTotBuyInAmount;
  }

  public void setTotBuyInAmount(final double totBuyInAmount) {
    this.mTotBuyInAmount = totBuyInAmount;
  }

  public double getTotCashoutAmount() {
    return mTotCashoutAmount;
  }

  public void setTotCashoutAmount(final double totCashoutAmount) {
    mTotCashoutAmount = totCashoutAmount;
  }

  public String getVerStatus()
  {
    return mVerStatus;
  }

  public void setVerStatus(final String verStatus)
  {
    mVerStatus = verStatus;
  }

  public String getReason()
  {
    return mReason;
  }

  public void setReason(final String reason)
  {
    mReason = reason;
  }
    
  /**
   * Looks up the i-th entry of the session details list and casts it to SessionResultTO. It throws
   * NullPointerException if the list was never set, IndexOutOfBoundsException when i is negative
   * or at least the size, and ClassCastException when the entry has another type. With three
   * entries, i of 0 to 2 works and i of 3 throws.
   */
  public SessionResultTO getSessionReults(final int i){
	    return (SessionResultTO) this.mSessionDetailsList.get(i);
  }

	/**
	 * The status flag is free text; no set of allowed values is enforced here.
	 */
	public void setSessionStatusFlag(final String sessionStatusFlag) {
		this.sessionStatusFlag = sessionStatusFlag;
	}
	
	public String getSessionStatusFlag() {
		return sessionStatusFlag;
	}
	public String getJackpotAward() {
		return jackpotAward;
	}
	public void setJackpotAward(final String jackpotAward) {
		this.jackpotAward = jackpotAward;
	}
	public void setJackpotGameInd(final String jackpotGameInd) {
		this.jackpotGameInd = jackpotGameInd;
	}
	
	public String getJackpotGameInd() {
		return jackpotGameInd;
	}

	public String getFamilyId() {
	    return mFamilyId;
	  }

	public void setFamilyId(final String familyId) {
	    mFamilyId = familyId;
	  }
	public int getNumberGTTxns() {
		return numberGTTxns;
	}
	/**
	 * Stored as given; a negative count is not rejected.
	 */
	public void setNumberGTTxns(final int numberGTTxns) {
		this.numberGTTxns = numberGTTxns;
	}
	public String getTerminalId() {
		return terminalId;
	}
	public void setTerminalId(final String terminalId) {
		this.terminalId = terminalId;
	}
	
	public String getGameVersionId() {
		return gameVersionId;
	}
	public void setGameVersionId(final String gameVersionId) {
		this.gameVersionId = gameVersionId;
	}
	
	/**
	 * @return the mode
	 */
	public String getMode() {
		return mode;
	}
	
	/**
	 * @param mode the mode to set
	 */
	public void setMode(final String mode) {
		this.mode = mode;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(final String areaName) {
		this.areaName = areaName;
	}
	
	
	public String getVerificationSrv() {
		return verificationSrv;
	}
	public void setVerificationSrv(final String verificationSrv) {
		this.verificationSrv = verificationSrv;
	}
	
	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(final String latitude) {
		this.latitude = latitude;
	}
	
	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(final String longitude) {
		this.longitude = longitude;
	}
	public String getSpinType() {
		return spinType;
	}
	public void setSpinType(final String spinType) {
		this.spinType = spinType;
	}
	public String getGameType() {
		return gameType;
	}
	public void setGameType(final String gameType) {
		this.gameType = gameType;
	}
	
	public int getRevealId() {
		return revealId;
	}
	
	public void setRevealId(final int revealId) {
		this.revealId = revealId;
	}
	
	/**
	 * verifyID is a primitive int, so 0 stands for both unset and a real zero.
	 */
	public int getVerifyID() {
		return verifyID;
	}
	
	public void setVerifyID(final int verifyID) {
		this.verifyID = verifyID;
	}
	
	public Date getVerifyPartitionDT() {
		return verifyPartitionDT;
	}
	
	/**
	 * Both partition dates keep the caller's Date object, so later changes to it show through the
	 * getters.
	 */
	public void setVerifyPartitionDT(final Date verifyPartitionDT) {
		this.verifyPartitionDT = verifyPartitionDT;
	}
	public Date getSessionPartitionDT() {
		return sessionPartitionDT;
	}
	public void setSessionPartitionDT(final Date sessionPartitionDT) {
		this.sessionPartitionDT = sessionPartitionDT;
	}
	
	
	
	
}
