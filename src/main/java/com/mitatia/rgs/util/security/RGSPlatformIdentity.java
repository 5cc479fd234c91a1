/*
 * Holds the state of one authenticated platform player as a JAAS principal. This covers the
 * membership name used by role checks, the authorization id and response, the skin code, balances,
 * stake and loss limits with their warning thresholds and reminder intervals, external balances
 * and token, and free-spin offers. Three constructors fill different subsets, and every other
 * field keeps its Java default of 0, false or null until a setter runs. equals and hashCode are
 * not overridden, so two instances with the same name are distinct principals in a Subject's set.
 */
package com.mitatia.rgs.util.security;

import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.rgs.util.manager.seed.FreespinOffer;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RGSPlatformIdentity implements RGSIdentity, Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    static final long serialVersionUID = 1000;

	protected String mName;

	protected String mNSPlayerUniqueId;

	/**
	 * Money fields are doubles while thresholds and intervals are BigDecimal, so values moving
	 * between the two can pick up binary rounding; for example, 0.1 is not held exactly as a
	 * double.
	 */
	protected double mBalance;

	protected double mStakeLimit;

	protected double mLossLimit;
	
	/**
	 * Held as a long; this value and mSessionLimit are stored and returned unchanged, with no
	 * range check.
	 */
	protected long mLossLimitExpiration;
	
	protected long mSessionLimit;

	/**
	 * Has no setter; only the four-argument constructor that also takes the skin code sets it, so
	 * the other constructors leave it at 0.
	 */
	protected int mAuthorizationId;

	protected Date mPartitionDate;

	protected int mParentAuthorizationId;
	
	protected Date mParentPartitionDate;

	protected boolean mAuthorizationStatus;

	protected AuthorizationResponseType mAuthorizationResponseType;

	/**
	 * Private with no setter, so the skin code is fixed at construction and stays null for the two
	 * constructors that do not take it.
	 */
	private String mSkinCode;

	/**
	 * Arrays are stored and returned by reference, so changes made through the setter's argument
	 * or the getter's result are seen by this identity.
	 */
	protected BigDecimal[] mLossLimitWarningThresholds;
	protected BigDecimal[] mStakeLimitWarningThresholds;

	protected BigDecimal mLossReminderInterval;
	protected BigDecimal mStakeReminderInterval;

	/**
	 * Keyed by string and stored as given; null until setXtBalances runs.
	 */
	protected Map<String,BigDecimal> mXtBalances;
	
	protected String mXtToken;
	
	protected int mTransactionLimitCount;
	
	protected CustomCommNode mCustomComm;

	protected String mMessageRef;

	protected String msecureToken;
	
	protected PlayerProtectionLimitInfo mPlayerProtectionLimit;

	protected boolean isFreespin;
	protected int freespinCount;
	
	/**
	 * Kept separate from mBalance; setting one never changes the other.
	 */
	protected double tryBalance;
	
	/**
	 * The offer list is kept by reference, so adding to the list returned by getFreespinOffers
	 * changes this identity.
	 */
	protected List<FreespinOffer> freespinOffers;
	protected BigDecimal freespinTotalWin;
	
	public BigDecimal getFreespinTotalWin() {
		return freespinTotalWin;
	}

	public void setFreespinTotalWin(BigDecimal freespinTotalWin) {
		this.freespinTotalWin = freespinTotalWin;
	}

	public List<FreespinOffer> getFreespinOffers() {
		return freespinOffers;
	}

	public void setFreespinOffers(List<FreespinOffer> freespinOffers) {
		this.freespinOffers = freespinOffers;
	}

	public RGSPlatformIdentity(String name, int authorizationId, String skinCode, AuthorizationResponseType authorizationResponse) {
		this.mName = name;
		this.mAuthorizationId = authorizationId;
		this.mAuthorizationResponseType = authorizationResponse;
		this.mSkinCode = skinCode;
	}

	/**
	 * Leaves the authorization id at 0 and the skin code null.
	 */
	public RGSPlatformIdentity(String name, AuthorizationResponseType authorizationResponse) {
	    this.mName = name;
        this.mAuthorizationResponseType = authorizationResponse;
	}
	
	/**
	 * Sets no authorization response, so getAuthorizationStatus returns false for identities built
	 * this way until setAuthorizationResponseType is called.
	 */
	public RGSPlatformIdentity(String name,
	                           String nsPlayerUniqueId,
	                           double balance,
	                           double stakeLimit,
	                           double lossLimit,
	                           long sessionLimit) {
		this.mName = name;
		this.mNSPlayerUniqueId = nsPlayerUniqueId;
		this.mBalance = balance;
		this.mStakeLimit = stakeLimit;
		this.mLossLimit = lossLimit;
		this.mSessionLimit = sessionLimit;
	}

	/**
	 * Has no null check, unlike RGSAdminIdentity; this name is what RGSJAASUtil compares against
	 * role sets such as freePlayMember.
	 */
	public String getName() {
		return this.mName;
	}

	public void setNSPlayerUniqueId(String nsPlayerUniqueId) {
		this.mNSPlayerUniqueId = nsPlayerUniqueId;
	}

	public String getNSPlayerUniqueId() {
		return this.mNSPlayerUniqueId;
	}

	/**
	 * Accepts any value, including negative numbers; no check ties it to the limits.
	 */
	public void setBalance(double balance) {
		this.mBalance = balance;
	}

	public double getBalance() {
		return this.mBalance;
	}

	public void setStakeLimit(double stakeLimit) {
		this.mStakeLimit = stakeLimit;
	}

	public double getStakeLimit() {
		return this.mStakeLimit;
	}

	public void setLossLimit(double lossLimit) {
		this.mLossLimit = lossLimit;
	}

	public double getLossLimit() {
		return this.mLossLimit;
	}
	
	public void setSessionLimit(long sessionLimit) {
		mSessionLimit = sessionLimit;
	}

	public long getSessionLimit() {
		return mSessionLimit;
	}

	public int getAuthorizationId() {
		return this.mAuthorizationId;
	}

	public boolean getAuthorizationStatus() {
	    // Derived from the response type: true only for AUTH_SUCCESS, and false for any other
	    // value or null.
	    if(this.mAuthorizationResponseType == AuthorizationResponseType.AUTH_SUCCESS) {
	        return true;
	    }
	    else {
	        return false;
	    }
	}
	
	public String getSkinCode() {
	    return mSkinCode;    
	}

	public AuthorizationResponseType getAuthorizationResponseType() {
		return mAuthorizationResponseType;
	}

	public void setAuthorizationResponseType(
			AuthorizationResponseType authorizationResponseType) {
		this.mAuthorizationResponseType = authorizationResponseType;
	}

	public long getLossLimitExpiration() {
		return mLossLimitExpiration;
	}

	public void setLossLimitExpiration(long lossLimitExpiration) {
		this.mLossLimitExpiration = lossLimitExpiration;
	}

	public BigDecimal[] getLossLimitWarningThresholds() {
		return mLossLimitWarningThresholds;
	}

	public void setLossLimitWarningThresholds(
			BigDecimal[] lossLimitWarningThresholds) {
		this.mLossLimitWarningThresholds = lossLimitWarningThresholds;
	}

	public BigDecimal[] getStakeLimitWarningThresholds() {
		return mStakeLimitWarningThresholds;
	}

	public void setStakeLimitWarningThresholds(
			BigDecimal[] stakeLimitWarningThresholds) {
		this.mStakeLimitWarningThresholds = stakeLimitWarningThresholds;
	}

	public BigDecimal getLossReminderInterval() {
		return mLossReminderInterval;
	}

	public void setLossReminderInterval(BigDecimal lossReminderInterval) {
		this.mLossReminderInterval = lossReminderInterval;
	}

	public BigDecimal getStakeReminderInterval() {
		return mStakeReminderInterval;
	}

	public void setStakeReminderInterval(BigDecimal stakeReminderInterval) {
		this.mStakeReminderInterval = stakeReminderInterval;
	}

	public Map<String,BigDecimal> getXtBalances() {
		return mXtBalances;
	}

	public void setXtBalances(Map<String,BigDecimal> xtBalances) {
		this.mXtBalances = xtBalances;
	}

	public String getXtToken() {
		return mXtToken;
	}

	public void setXtToken(String xtToken) {
		this.mXtToken = xtToken;
	}

	public int getTransactionLimitCount() {
		return mTransactionLimitCount;
	}

	public void setTransactionLimitCount(int transactionLimitCount) {
		this.mTransactionLimitCount = transactionLimitCount;
	}

	public CustomCommNode getCustomComm() {
		return mCustomComm;
	}

	public void setCustomComm(CustomCommNode customCom) {
		this.mCustomComm = customCom;
	}

	public String getMessageRef() {
		return this.mMessageRef;
	}

	public void setMessageRef(String messageRef) {
		this.mMessageRef = messageRef;
	}

	public int getParentAuthorizationId() {
		return this.mParentAuthorizationId;
	}


	public void setParentAuthorizationId(int parentAuthorizationId) {
		this.mParentAuthorizationId = parentAuthorizationId;
	}

	public String getSecureToken() {
		return this.msecureToken;
	}	

	public void setSecureToken(String secureToken) {
		this.msecureToken = secureToken;
	}

	/**
	 * @return the mPlayerProtectionLimit
	 */
	public PlayerProtectionLimitInfo getPlayerProtectionLimit() {
		return mPlayerProtectionLimit;
	}

	/**
	 * @param mPlayerProtectionLimit the mPlayerProtectionLimit to set
	 */
	public void setPlayerProtectionLimit(
			PlayerProtectionLimitInfo mPlayerProtectionLimit) {
		this.mPlayerProtectionLimit = mPlayerProtectionLimit;
	}	
	
	public boolean isFreespin() {
		return isFreespin;
	}

	public void setFreespin(boolean isFreespin) {
		this.isFreespin = isFreespin;
	}

	public int getFreespinCount() {
		return freespinCount;
	}

	public void setFreespinCount(int freespinCount) {
		this.freespinCount = freespinCount;
	}

	public double getTryBalance() {
		return tryBalance;
	}

	public void setTryBalance(double tryBalance) {
		this.tryBalance = tryBalance;
	}

	/**
	 * Date is mutable and stored by reference, so later changes to the passed Date show through
	 * this getter.
	 */
	public Date getParentPartitionDate() {
		return mParentPartitionDate;
	}

	public void setParentPartitionDate(Date mParentPartitionDate) {
		this.mParentPartitionDate = mParentPartitionDate;
	}

	public Date getPartitionDate() {
		return mPartitionDate;
	}

	public void setPartitionDate(Date mPartitionDate) {
		this.mPartitionDate = mPartitionDate;
	}
}
