package com.mitatia.rgs.util.value;

import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.type.CashierTypeEnum;
import com.mitatia.rgs.util.type.RealityCheckActionTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Value object representing SKIN table entity.
 * 
 */
public class SkinValue implements IValueObject {

  public final String mSkinCd;
  public final String mOperatorCd;
  public final String mDisplayName;
  public final String mUniqueName;
  public final double mFreePlayCreditAmount;
  public final double mDefaultBuyinAmount;
  public final String mSessionKeepAliveUrl;

  // ACP related

  public final String mAcpUnknownIpInd;
  public final String mAcpAolIpInd;
  public final String mPerformIpCheckInd;

  public final String mTransferEntireBalInd;
  public final int mMaxAllowedSpin;
  public final String mCashierTypeInd;
  public final String mNativeRebuyURL;
  public final String mShowInitialCashier;

  // Autospin related

  public final String mAutoSpinInd;
  public final String mAutoSpinValues;
  public final String mAutoSpinV3Ind;
  public final String mAutoSpinV3LossLimitInd;
  public final String mAutoSpinV3LossLimitValues;
  public final String mAutoSpinV3WinLimitInd;
  public final String mAutoSpinV3WinLimitValues;
  // Extra data read from the xxxxValues fields above

  public ArrayList<Integer> mEXTRA_autoSpinLossLimitValues;
  public ArrayList<Integer> mEXTRA_autoSpinWinLimitValues;
  public ArrayList<Integer> mEXTRA_autoSpinSteps;

  // Proxy checks

  public final String mCheckProxyIPAddressInd;
  public final String mAcceptCacheProxyInd;
  public final String mAcceptInternationalProxyInd;
  public final String mAcceptAreaProxyInd;
  public final String mAcceptSatelliteProxyInd;

  public final String mExcessiveSessionInd;
  public final String mAllowFPYAllJuris;

  public final String mRegulatorCd;

  // IP whitelist

  public final String mWhitelistIpValues;
  public final String mWhitelistIpInd;
  // Extra data read from the xxxValues fields above

  public Set<String> mEXTRA_whiteListIpSet;
  public final String mCdnEnabledInd;
  public final RealityCheckActionTypeEnum mRealityCheckActionType;
  public final String mTimeZone;

  public final String mLoggedInTryLimitationCheckInd;
  public final int mMaxAllowedLoggedInTryLimitation;
  public final String mAnonymousTryLimitationCheckInd;
  public final int mMaxAllowedAnonymousTryLimitation;
  public final int mRequestRetries;
  public final int mRequestTimeOut;
  public final String mLogLevel;
  public final String mJPSWinPayoutFlowFlag;
  public final String mCrossChannelGipInd;
  public final String mLotteryGIPRedirection;
  /**
   * Boxed so it can be null when the notify time arrives as Integer.MIN_VALUE or
   * Integer.MAX_VALUE.
   */
  public final Integer mAutoCompleteNotifyTime;
  public final Integer mAutoCompleteCompleteTime;
  public final String mIsAuto;
  public final String mLotteryTryModeInd;
  public final double mLotteryTryBalance;
  
  /**
   * Not final, unlike most fields; after construction it holds only "1" or "2".
   */
  public String mLotteryPhaseType;
  public Integer mEXTRA_lotterySiteId;

  public final String mSingleRtp;
  /**
   * Null when the supplied threshold is negative or NaN.
   */
  public final Double mJackpotNotificationThreshold;
  public final String mPFSVersion;

  @Override
  public Key<SkinValue> getKey() {
    return new Key<SkinValue>(SkinValue.class, mSkinCd);
  }

  public SkinValue(String skinCd, String operatorCd, String displayName, String uniqueName,
                   double freePlayCreditAmount, double defaultBuyinAmount,
                   String sessionKeepAliveUrl, String acpUnknownIpInd,
                   String AcpAolIpInd, String performIpCheckInd, String transferEntireBalInd,
                   int maxAllowedSpin, String cashierTypeInd, String nativeRebuyURL,
                   String showInitialCashier, String autoSpinInd,
                   String autoSpinValues, String autoSpinV3Ind,
                   String autoSpinV3LossLimitInd, String autoSpinV3LossLimitValues,
                   String autoSpinV3WinLimitInd, String autoSpinV3WinLimitValues,
                   String checkProxyIPAddressInd,
                   String acceptCacheProxyInd, String acceptInternationalProxyInd,
                   String acceptAreaProxyInd, String acceptSatelliteProxyInd,
                   String excessiveSessionInd, String allowFPYAllJuris,
                   String regulatorCd, String whitelistIpValues,
                   String whitelistIpInd, String cdnEnabledInd, String realityCheckActionType,
                   String timeZone, String loggedInTryLimitationCheckInd,
                   int maxAllowedLoggedInTryLimitation, String anonymousTryLimitationCheckInd,
                   int maxAllowedAnonymousTryLimitation, int retries, int requestTimeOut,
                   String logLevel, String jpsWinPayoutFlowFlag, String crossChannelGipInd,
                   String lotteryGIPRedirection, int autoCompleteNotifyTime,
                   int autoCompleteCompleteTime, String isAuto,
                   String lotteryTryModeInd, double lotteryTryBalance,
                   String lotteryPhaseType, String singleRtp, double jackpotNotificationThreshold, String pfsVersion) {
    mSkinCd = skinCd;
    mOperatorCd = operatorCd;
    mDisplayName = displayName;
    mUniqueName = uniqueName;
    mFreePlayCreditAmount = freePlayCreditAmount;
    mDefaultBuyinAmount = defaultBuyinAmount;
    mSessionKeepAliveUrl = sessionKeepAliveUrl;
    mAcpUnknownIpInd = acpUnknownIpInd;
    mAcpAolIpInd = AcpAolIpInd;
    mPerformIpCheckInd = performIpCheckInd;
    mTransferEntireBalInd = transferEntireBalInd;
    // Negative spin limits are clamped to 0, so -5 is stored as 0; zero and positive values pass
    // through unchanged.
    mMaxAllowedSpin = (maxAllowedSpin < 0) ? 0 : maxAllowedSpin;
    mCashierTypeInd = cashierTypeInd;
    mNativeRebuyURL = nativeRebuyURL;
    mShowInitialCashier = showInitialCashier;
    mAutoSpinInd = autoSpinInd;
    mAutoSpinValues = autoSpinValues;
    mAutoSpinV3Ind = autoSpinV3Ind;
    mAutoSpinV3LossLimitInd = autoSpinV3LossLimitInd;
    mAutoSpinV3LossLimitValues = autoSpinV3LossLimitValues;
    mAutoSpinV3WinLimitInd = autoSpinV3WinLimitInd;
    mAutoSpinV3WinLimitValues = autoSpinV3WinLimitValues;
    mCheckProxyIPAddressInd = checkProxyIPAddressInd;
    mAcceptCacheProxyInd = acceptCacheProxyInd;
    mAcceptInternationalProxyInd = acceptInternationalProxyInd;
    mAcceptAreaProxyInd = acceptAreaProxyInd;
    mAcceptSatelliteProxyInd = acceptSatelliteProxyInd;
    mExcessiveSessionInd = excessiveSessionInd;
    mAllowFPYAllJuris = allowFPYAllJuris;
    mRegulatorCd = regulatorCd;

    mWhitelistIpValues = whitelistIpValues;
    mWhitelistIpInd = whitelistIpInd;

    mCdnEnabledInd = cdnEnabledInd;
    // Parsed once here; the raw code string is not kept.
    mRealityCheckActionType = RealityCheckActionTypeEnum.fromCode(realityCheckActionType);
    mTimeZone = timeZone;
    mLoggedInTryLimitationCheckInd = loggedInTryLimitationCheckInd;
    mMaxAllowedLoggedInTryLimitation = maxAllowedLoggedInTryLimitation;
    mAnonymousTryLimitationCheckInd = anonymousTryLimitationCheckInd;
    mMaxAllowedAnonymousTryLimitation = maxAllowedAnonymousTryLimitation;
    // Same clamp as the spin limit: -1 retries or a -1 timeout become 0.
    mRequestRetries = (retries < 0) ? 0 : retries;
    mRequestTimeOut = (requestTimeOut < 0) ? 0 : requestTimeOut;
    mLogLevel = logLevel;

    // Must run after mWhitelistIpValues is assigned above. Called earlier, it would read null and
    // always leave the set null.
    splitWhitelistIpValues();

    mJPSWinPayoutFlowFlag = jpsWinPayoutFlowFlag;
    mCrossChannelGipInd = crossChannelGipInd;
    mLotteryGIPRedirection = lotteryGIPRedirection;
    // The two int extremes act as "no value" and become null. Every other value, including 0 and
    // negatives, is kept.
    mAutoCompleteNotifyTime = (autoCompleteNotifyTime > Integer.MIN_VALUE 
        && autoCompleteNotifyTime < Integer.MAX_VALUE) ? autoCompleteNotifyTime : null;
    // Boxed as passed, so this field is never null.
    mAutoCompleteCompleteTime = autoCompleteCompleteTime;
    mIsAuto = isAuto;
    mLotteryTryModeInd = lotteryTryModeInd;
    mLotteryTryBalance = lotteryTryBalance;
    // "O" in any letter case maps to "1"; every other value, including null, maps to "2".
    mLotteryPhaseType = "O".equalsIgnoreCase(lotteryPhaseType) ? "1" : "2";
    mSingleRtp = singleRtp;
    mPFSVersion = pfsVersion;
    // Negative or NaN becomes null, while 0.0 is kept as a real threshold. Callers of the getter
    // must handle null.
    mJackpotNotificationThreshold = jackpotNotificationThreshold < 0.0 || Double.isNaN(jackpotNotificationThreshold) 
        ? null : jackpotNotificationThreshold;

    // The per-skin property is read first, so skin "ABC" reads "lottery.siteId.ABC". A blank
    // result falls back to the shared "lottery.siteId" property.
    String lotterySiteIdConfigurationValue = 
        RGSConfiguration.getInstance().getProperty(
            String.format("lottery.siteId.%s", mSkinCd));
    if (StringUtils.isBlank(lotterySiteIdConfigurationValue)) {
      lotterySiteIdConfigurationValue =  RGSConfiguration.getInstance().getProperty("lottery.siteId");
    }
    // A missing or non-numeric site id in both properties fails construction. Integer.parseInt
    // throws NumberFormatException even for null; that is logged and rethrown as
    // IllegalStateException.
    try {
      mEXTRA_lotterySiteId = Integer.parseInt(lotterySiteIdConfigurationValue);
    } catch (NumberFormatException nfe) {
      LogFacade.logError(SkinValue.class, 
          "The site id configuration value is not a integer, skin = " 
          + mSkinCd + ", site id = " + lotterySiteIdConfigurationValue);
      throw new IllegalStateException(nfe);
    }

  }

  public String getOperatorCode() {
    return mOperatorCd;
  }

  public String getmRegulatorCd() {
    return mRegulatorCd;
  }

  public Double getJackpotNotificationThreshold() {
    return mJackpotNotificationThreshold;
  }

  /**
   * Resolved on every call from the stored indicator. UPLOADED_BUYIN is reported as
   * UPLOADED_CASHOUT, and a null lookup result is returned as null.
   */
  public CashierTypeEnum getCashierType() {
    CashierTypeEnum type =  CashierTypeEnum.fromCashierCode(mCashierTypeInd);
    return (type != null && type.equals(CashierTypeEnum.UPLOADED_BUYIN)) ? CashierTypeEnum.UPLOADED_CASHOUT: type;
  }

  /**
   * This utility method returns the baseBet values validated from skin based 
   * autospinvalues details set up for skin.
   * There are two major checks applied here :
   * 1) Whether auto spin V1 or V3 is enabled for this skin.
   * 2) If there are valid values of auto spin set up for this skin(check for null or empty content).
   * 
   * If any of these are not true, then this method returns null to denote feature not set up. It is 
   * up to caller to use this null value to handle it accordingly.
   *  
   * @return - valid collection of base bet or NULL, if settings does not permit auto spin for this skin.
   */
  public ArrayList<Integer> getAutoSpinSteps() {
    // Parsed on the first call only when V1 or V3 autospin is "Y" and the values string is not
    // blank; later calls return the cached list. A null result means the string is parsed again on
    // every call.
    if (mEXTRA_autoSpinSteps == null &&
        ("Y".equals(mAutoSpinInd) || "Y".equals(mAutoSpinV3Ind)) &&
        mAutoSpinValues != null && mAutoSpinValues.trim().length() > 0) {
      try {
        mEXTRA_autoSpinSteps = new ArrayList<Integer>();
        String delimiter = ",";
        String[] splits = mAutoSpinValues.split(delimiter);
        Integer iStep;
        for (int i = 0; i < splits.length; i++) {
          // Each bad entry is skipped on its own, so "10, x, 5, -2, 0" yields [5, 10]. Zero and
          // negatives are dropped, and duplicates are kept.
          try {
            iStep = Integer.parseInt(splits[i].trim());
            if (iStep > 0) {
              mEXTRA_autoSpinSteps.add(iStep);
            }
          } catch(NumberFormatException nfe) {
            LogFacade.logDebug(this.getClass(), "Error happened when parsing integer from string of AutoSpin : " + mAutoSpinValues);
          }
        }
        // An all-invalid string leaves null, never an empty list, matching the documented null for
        // "not set up".
        if (mEXTRA_autoSpinSteps.isEmpty()) {
          mEXTRA_autoSpinSteps = null;
        } else {
          Collections.sort(mEXTRA_autoSpinSteps);
        }
      } catch (Exception ex) {
        // A list that is still empty is reset to null; one already holding values is kept.
        if (mEXTRA_autoSpinSteps != null) {
          if (mEXTRA_autoSpinSteps.isEmpty()) {
            // Should be here since the exception is happened after mEXTRA_autoSpinSteps is initialized
            mEXTRA_autoSpinSteps = null;
          }
        }
        LogFacade.logDebug(this.getClass(), "Error happened when processing AutoSpin : " + mAutoSpinValues);
      }
    }
    return mEXTRA_autoSpinSteps;
  }

  /**
   * This utility method returns the loss limit values validated from skin based 
   * autospinV3 lossLimit values details set up for skin.
   * There are two major checks applied here :
   * 1) Whether auto spin V3 loss limit is enabled for this skin.
   * 2) If there are valid values of auto spin loss limit set up for this skin(check for null or empty content).
   * 
   * If any of these are not true, then this method returns null to denote feature not set up. It is 
   * up to caller to use this null value to handle it accordingly.
   *  
   * @return - valid collection of loss limits or NULL, if settings does not permit auto spin loss limit for this skin.
   */
  public ArrayList<Integer> getAutoSpinV3LossLimit() {
    // Same caching rules as getAutoSpinSteps, gated only on the V3 loss-limit indicator; "100,25,
    // 50" yields [25, 50, 100].
    if (mEXTRA_autoSpinLossLimitValues == null &&
        "Y".equals(mAutoSpinV3LossLimitInd) &&
        mAutoSpinV3LossLimitValues != null && mAutoSpinV3LossLimitValues.trim().length() > 0) {
      try {
        mEXTRA_autoSpinLossLimitValues = new ArrayList<Integer>();
        String delimiter = ",";
        String[] splits = mAutoSpinV3LossLimitValues.split(delimiter);
        Integer iStep;
        // Unlike the autospin steps, one non-numeric entry ends the loop and jumps to the outer
        // handler. That handler nulls the list only if nothing was gathered yet.
        for (int i = 0; i < splits.length; i++) {
          iStep = Integer.parseInt(splits[i].trim());
          if (iStep > 0) {
            mEXTRA_autoSpinLossLimitValues.add(iStep);
          }
        }
        if (mEXTRA_autoSpinLossLimitValues.isEmpty()) {
          mEXTRA_autoSpinLossLimitValues = null;
        } else {
          Collections.sort(mEXTRA_autoSpinLossLimitValues);
        }
      } catch (Exception ex) {
        if (mEXTRA_autoSpinLossLimitValues != null) {
          if (mEXTRA_autoSpinLossLimitValues.isEmpty()) {
            // Should be here since the exception is happened after mEXTRA_autoSpinLossLimitValues is initialized
            mEXTRA_autoSpinLossLimitValues = null;
          }
        }
        LogFacade.logError(
            this.getClass(), "Error happened when processing AutoSpinV3 Losslimit : " + mAutoSpinV3LossLimitValues);
      }
    }
    return mEXTRA_autoSpinLossLimitValues;
  }

  /**
   * This utility method returns the Win limit values validated from skin based 
   * autospinV3 WinLimit values details set up for skin.
   * There are two major checks applied here :
   * 1) Whether auto spin V3 Win limit is enabled for this skin.
   * 2) If there are valid values of auto spin win limit set up for this skin(check for null or empty content).
   * 
   * If any of these are not true, then this method returns null to denote feature not set up. It is 
   * up to caller to use this null value to handle it accordingly.
   *  
   * @return - valid collection of win limits or NULL, if settings does not permit auto spin win limit for this skin.
   */
  public ArrayList<Integer> getAutoSpinV3WinLimit() {
    // Same parsing and caching as getAutoSpinV3LossLimit, gated on the V3 win-limit indicator and
    // its values string.
    if (mEXTRA_autoSpinWinLimitValues == null &&
        "Y".equals(mAutoSpinV3WinLimitInd) &&
        mAutoSpinV3WinLimitValues != null && mAutoSpinV3WinLimitValues.trim().length() > 0) {
      try {
        mEXTRA_autoSpinWinLimitValues = new ArrayList<Integer>();
        String delimiter = ",";
        String[] splits = mAutoSpinV3WinLimitValues.split(delimiter);
        Integer iStep;
        for (int i = 0; i < splits.length; i++) {
          iStep = Integer.parseInt(splits[i].trim());
          if (iStep > 0) {
            mEXTRA_autoSpinWinLimitValues.add(iStep);
          }
        }
        if (mEXTRA_autoSpinWinLimitValues.isEmpty()) {
          mEXTRA_autoSpinWinLimitValues = null;
        } else {
          Collections.sort(mEXTRA_autoSpinWinLimitValues);
        }
      } catch (Exception ex) {
        if (mEXTRA_autoSpinWinLimitValues != null) {
          if (mEXTRA_autoSpinWinLimitValues.isEmpty()) {
            // Should be here since the exception is happened after mEXTRA_autoSpinWinLimitValues is initialized
            mEXTRA_autoSpinWinLimitValues = null;
          }
        }
        LogFacade.logError(
            this.getClass(), "Error happened when processing AutoSpinV3 Winlimit : " + mAutoSpinV3WinLimitValues);
      }
    }
    return mEXTRA_autoSpinWinLimitValues;
  }

  /**
   * Entries are not trimmed and duplicates collapse, so "a,b, a" stores "a", "b" and " a". The
   * order of entries is not kept.
   */
  private void splitWhitelistIpValues() {
    if (StringUtils.isBlank(mWhitelistIpValues)) {
      mEXTRA_whiteListIpSet = null;
      return;
    }
    String[] ips = mWhitelistIpValues.split(",");
    mEXTRA_whiteListIpSet = new HashSet<String>();
    for (String ip : ips) {
      mEXTRA_whiteListIpSet.add(ip);
    }
  }

  public String getmPFSVersion() {
    return mPFSVersion;
  }
}
