/*
 * Decides whether a user may proceed by checking IP and GPS geolocation against per-skin settings
 * and the country and state records held by DataManager, filling an AuthorizationResponse with an
 * authorized flag and an action type. The IP checks fetch geolocation through getIPInfo when none
 * is passed in, and hand any AuthorizationException to AuthorizationExceptionHandler. They then
 * run a chain: whitelist, anonymizer status, proxy routing type, and finally the country or state
 * lookup. Each check returns at its first decisive outcome, so the order of these steps decides
 * which action type a caller sees. Country rules come from getCountryJurisdictionStatus, called
 * with the user's skin code.
 */
package com.mitatia.rgs.app.authorization;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.authorization.interfaces.IGPSGeoLocData;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.value.CountryValue;
import com.mitatia.rgs.util.value.IPAnonymizerStatusValue;
import com.mitatia.rgs.util.value.SkinValue;

public class AbstractJurisdictionValidator extends Validator {

  /**
   * Checks for IP address based on resident
   * 
   * @param userInfo
   * @param ipGeoLocData
   * @return
   * @throws GameException
   * @throws RGSManagerException
   */
  protected AuthorizationResponse doIpCheck(final UserInfo userInfo, IIPGeoLocData ipGeoLocData)
      throws GameException, RGSManagerException {

    // A fresh response is made on each call; every return path below sets its authorized flag and
    // action type, except the lookup-failure path, where the handler sets them.
    AuthorizationResponse authorizationResponse = new AuthorizationResponse();

    if (ipGeoLocData == null) {
      try {
        LogFacade.logDebug(JurisdictionValidator.class, "Calling doIpCheck with IP Address: "
            + userInfo.getIPAddress());
        // getIPInfo reports a failed lookup with AuthorizationException; data supplied by the
        // caller skips the lookup entirely.
        ipGeoLocData = getIPInfo(userInfo.getIPAddress());
        authorizationResponse.setIpGeoLocData(ipGeoLocData);
      } catch (AuthorizationException e) {
        // The handler marks the response unauthorized with an error action type; a whitelisted IP
        // then overrides that to authorized ACP, so whitelisting still admits users when the
        // geolocation lookup fails.
        AuthorizationExceptionHandler.handleException(authorizationResponse, e);
        if (isWhitelistIP(userInfo)) {
          authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
          authorizationResponse.setAuthorized(true);
        }
        return authorizationResponse;
      }
    }
    // Set again so that data passed in by the caller also reaches the response, not only data
    // fetched above.
    authorizationResponse.setIpGeoLocData(ipGeoLocData);
    // The whitelist is checked before any skin setting, so a whitelisted IP is accepted regardless
    // of anonymizer status, proxy type or location.
    if (isWhitelistIP(userInfo)) {
      authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
      authorizationResponse.setAuthorized(true);
      return authorizationResponse;
    }

    final String skinCode = userInfo.getSkinCode();
    final SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
    // Anonymizer and proxy screening run only for skins whose indicator is Y, in any case;
    // otherwise control goes straight to the location check.
    if ("Y".equalsIgnoreCase(skinValue.mCheckProxyIPAddressInd)) {
      // isAnonymizerIP returns false when the address's anonymizer status has a record for the
      // skin that is not enabled, and that case is rejected with PREJ.
      if (!isAnonymizerIP(ipGeoLocData, skinValue)) {
        LogFacade.logTrace(getClass(), "\n IP anonymizer check failed:\t IP address: %s", userInfo
            .getIPAddress());
        authorizationResponse.setAuthorized(false);
        authorizationResponse.setAuthorizationActionType(AuthorizationActionType.PREJ);
        return authorizationResponse;
      } else {
        // CONTINUE, reached through the default branch, falls through to the location check, while
        // ACCEPT admits the user without looking at country or state.
        final PROXY_CHECK_STATUS proxyCheckResult = checkProxyIP(ipGeoLocData, skinValue);
        switch (proxyCheckResult) {
          case ACCEPT:
            authorizationResponse.setAuthorized(true);
            authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
            return authorizationResponse;

          case REJECT:
            authorizationResponse.setAuthorized(false);
            authorizationResponse.setAuthorizationActionType(AuthorizationActionType.PREJ);
            return authorizationResponse;

          default:
            break;
        }
      }
    }

    // A location failure yields CREJ, which sets it apart from the PREJ returned by the anonymizer
    // and proxy paths.
    if (isIPUserAuthorized(ipGeoLocData, skinValue, userInfo)) {
      LogFacade.logTrace(JurisdictionValidator.class, "Ip Check Passed");
      authorizationResponse.setAuthorized(true);
      authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
    } else {
      LogFacade.logTrace(JurisdictionValidator.class, "Ip Check Failed");
      authorizationResponse.setAuthorized(false);
      authorizationResponse.setAuthorizationActionType(AuthorizationActionType.CREJ);
    }

    return authorizationResponse;

  }

  /**
   * Checks for IP Country, and if it part of the Blocked list
   * 
   * @param userInfo
   * @param ipGeoLocData
   * @return
   * @throws GameException
   * @throws RGSManagerException
   */
  protected AuthorizationResponse doIpCountryCheck(final UserInfo userInfo,
      IIPGeoLocData ipGeoLocData) throws GameException, RGSManagerException {
    // Unlike doIpCheck, this variant has no whitelist override and no proxy routing check, and a
    // failed lookup returns only the handler's error result.
    final AuthorizationResponse authorizationResponse = new AuthorizationResponse();
    if (ipGeoLocData == null) {
      try {
        LogFacade.logDebug(JurisdictionValidator.class, "Calling doIpCheck with IP Address: "
            + userInfo.getIPAddress());
        ipGeoLocData = getIPInfo(userInfo.getIPAddress());
      } catch (AuthorizationException e) {
        AuthorizationExceptionHandler.handleException(authorizationResponse, e);
        return authorizationResponse;
      }
    }
    authorizationResponse.setIpGeoLocData(ipGeoLocData);
    final SkinValue skinValue = DataManager.getInstance().getSkin(userInfo.getSkinCode());
    // Same anonymizer gate as in doIpCheck, applied only when the skin's proxy indicator is Y.
    if ("Y".equalsIgnoreCase(skinValue.mCheckProxyIPAddressInd)) {
      if (!isAnonymizerIP(ipGeoLocData, skinValue)) {
        LogFacade.logTrace(getClass(), "\n IP anonymizer check failed:\t IP address: %s", userInfo
            .getIPAddress());
        authorizationResponse.setAuthorized(false);
        authorizationResponse.setAuthorizationActionType(AuthorizationActionType.PREJ);
        return authorizationResponse;
      }
    }
    // An empty country, or one with no record for the skin, falls through to the CREJ rejection at
    // the end.
    if (!StringUtils.isNullOrEmpty(ipGeoLocData.getCOUNTRY())) {
      final CountryValue countryObj = DataManager.getInstance().getCountry(
          userInfo.getSkinCode(), ipGeoLocData.getCOUNTRY().toUpperCase());
      if (countryObj != null) {

        // Only FULLY_BLOCKED rejects; every other status, including by-areas, is accepted here
        // without any state check.
        switch (getCountryJurisdictionStatus(userInfo.getSkinCode(), countryObj)) {
          case FULLY_BLOCKED:
            LogFacade.logTrace(JurisdictionValidator.class, "Ip Check Failed");
            authorizationResponse.setAuthorized(false);
            authorizationResponse.setAuthorizationActionType(AuthorizationActionType.CREJ);
            return authorizationResponse;

          default:
            LogFacade.logTrace(JurisdictionValidator.class, "Ip Check Passed");
            authorizationResponse.setAuthorized(true);
            authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
            return authorizationResponse;
        }

      }
    }
    LogFacade.logTrace(JurisdictionValidator.class, "Ip Check Failed for country code is empty");
    authorizationResponse.setAuthorized(false);
    authorizationResponse.setAuthorizationActionType(AuthorizationActionType.CREJ);
    return authorizationResponse;
  }

  /**
   * Checks for GPS data and ensures that the user is in an authorized jurisdiction
   * 
   * @param userInfo
   * @param gpsGeoLocData
   * @param authorizationResponse
   * @return
   * @throws GameException
   * @throws RGSManagerException
   */
  protected AuthorizationResponse doGPSCheck(final UserInfo userInfo,
      final IGPSGeoLocData gpsGeoLocData, final AuthorizationResponse authorizationResponse)
      throws GameException, RGSManagerException {
    // Unlike the IP checks, this method fills a response passed in by the caller; when the GPS
    // country is empty it returns that response with only the GPS data added, leaving any earlier
    // authorized flag and action type untouched.
    authorizationResponse.setGPSGeoLocData(gpsGeoLocData);
    final String skinCode = userInfo.getSkinCode();
    final SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
    if (!StringUtils.isNullOrEmpty(gpsGeoLocData.getGPSCountry())) {
      final CountryValue countryObj = DataManager.getInstance().getCountry(
          userInfo.getSkinCode(), gpsGeoLocData.getGPSCountry().toUpperCase());
      // A country with no record for the skin skips the status switch and goes to the state
      // lookup, just as a by-areas country does.
      if (countryObj != null) {
        switch (getCountryJurisdictionStatus(userInfo.getSkinCode(), countryObj)) {
          case FULLY_BLOCKED:
            LogFacade.logDebug(JurisdictionValidator.class, "GPS Check Failed, countryCode : "
                + gpsGeoLocData.getGPSCountry().toUpperCase()
                + " is configured as fully-blocked.");
            authorizationResponse.setAuthorized(false);
            authorizationResponse.setAuthorizationActionType(AuthorizationActionType.CREJ);
            return authorizationResponse;
          case FULLY_ALLOWED:
            LogFacade
                .logDebug(JurisdictionValidator.class, "GPS Check Passed, countryCode : "
                    + gpsGeoLocData.getGPSCountry().toUpperCase()
                    + " is configured as fully-allowed.");
            authorizationResponse.setAuthorized(true);
            authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
            return authorizationResponse;
          default:
            LogFacade.logDebug(JurisdictionValidator.class, "countryCode : "
                + gpsGeoLocData.getGPSCountry().toUpperCase() + " is configured as by-areas.");
            break;
        }
      }
      // The state is looked up with its case as given, while the country is upper-cased; a blank
      // state or no matching state record ends in CREJ.
      if (StringUtils.isNotBlank(gpsGeoLocData.getGPSState())) {
        final Object state = DataManager.getInstance().getState(skinValue.mSkinCd,
            gpsGeoLocData.getGPSCountry().toUpperCase(), gpsGeoLocData.getGPSState());
        if (state != null) {
          LogFacade.logDebug(JurisdictionValidator.class, "GPS Check Passed");
          authorizationResponse.setAuthorized(true);
          authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
          return authorizationResponse;
        }
      }
      LogFacade.logDebug(JurisdictionValidator.class, "GPS Check failed");
      authorizationResponse.setAuthorized(false);
      authorizationResponse.setAuthorizationActionType(AuthorizationActionType.CREJ);
    }
    return authorizationResponse;

  }

  /**
   * Checks against the database on if user is from an allowed country and state.
   * 
   * @param ipGeoLocData
   * @param skinValue
   * @param userInfo
   * @return
   * @throws GameException
   */
  private boolean isIPUserAuthorized(final IIPGeoLocData ipGeoLocData, final SkinValue skinValue,
      final UserInfo userInfo) throws GameException {
    // match becomes non-null only when a country or state record is found, and a non-null match
    // authorizes the user.
    Object match = null;
    // Both country and state must be present for any lookup; for example, country US with an empty
    // state skips this block and is accepted only if the skin's mAcpUnknownIpInd is exactly Y.
    if (!StringUtils.isNullOrEmpty(ipGeoLocData.getCOUNTRY())
        && !StringUtils.isNullOrEmpty(ipGeoLocData.getSTATE())) {
      final CountryValue countryObj = DataManager.getInstance().getCountry(
          userInfo.getSkinCode(), ipGeoLocData.getCOUNTRY().toUpperCase());
      if (countryObj != null) {
        // A country record decides outright when it is fully blocked or fully allowed; a by-areas
        // status, or no record at all, goes on to the state step.
        switch (getCountryJurisdictionStatus(userInfo.getSkinCode(), countryObj)) {
          case FULLY_BLOCKED:
            LogFacade.logDebug(JurisdictionValidator.class, "countryCode : "
                + ipGeoLocData.getCOUNTRY().toUpperCase() + " is configured as fully-blocked.");
            return false;
          case FULLY_ALLOWED:
            LogFacade.logDebug(JurisdictionValidator.class, "countryCode : "
                + ipGeoLocData.getCOUNTRY().toUpperCase() + " is configured as fully-allowed.");
            return true;
          default:
            LogFacade.logDebug(JurisdictionValidator.class, "countryCode : "
                + ipGeoLocData.getCOUNTRY().toUpperCase() + " is configured as by-areas.");
            break;
        }
      }
      // The placeholder states none and -NA- match on the country record alone, so with no country
      // record the result is false.
      if ("none".equals(ipGeoLocData.getSTATE()) || "-NA-".equals(ipGeoLocData.getSTATE())) {
        match = countryObj;
      } else {
        LogFacade.logDebug(JurisdictionValidator.class,
            "State level check for countryCode: " + ipGeoLocData.getCOUNTRY().toUpperCase());
        match = DataManager.getInstance().getState(skinValue.mSkinCd,
            ipGeoLocData.getCOUNTRY().toUpperCase(), ipGeoLocData.getSTATE());
      }
    }
    // Unknown-IP acceptance applies only when country or state is missing, and it compares
    // mAcpUnknownIpInd case-sensitively, unlike the other indicators; a present country and state
    // with no match is rejected.
    if (match != null) {
      return true;
    } else if ((StringUtils.isNullOrEmpty(ipGeoLocData.getCOUNTRY()) || StringUtils
        .isNullOrEmpty(ipGeoLocData.getSTATE()))
        && "Y".equals(skinValue.mAcpUnknownIpInd)) {
      return true;
    }
    return false;
  }

  /**
   * Will check against the database and see if it is using anonymous IP.
   * 
   * @param ipGeoLocData
   * @param skinValue
   * @return
   * @throws GameException
   */
  protected boolean isAnonymizerIP(final IIPGeoLocData ipGeoLocData, final SkinValue skinValue)
      throws GameException {
    // An empty anonymizer status passes, and so does a status with no configured record, since
    // only a record whose mEnabledIND is not Y returns false.
    if (!StringUtils.isNullOrEmpty(ipGeoLocData.getAnonymizerStatus())) {
      final IPAnonymizerStatusValue anonymizerStatus = DataManager.getInstance()
          .getIPAnonymizerStatusValue(skinValue.mSkinCd, ipGeoLocData.getAnonymizerStatus());
      // Example: a status configured for the skin with mEnabledIND N returns false; with Y or y it
      // returns true.
      if (anonymizerStatus != null
          && (anonymizerStatus == null || !"Y".equalsIgnoreCase(anonymizerStatus.mEnabledIND))) {
        return false;
      }
      return true;
    }
    return true;
  }

  /**
   * Will check if it is a proxy IP
   * 
   * @param ipGeoLocData
   * @param skinValue
   * @return
   * @throws GameException
   */
  protected PROXY_CHECK_STATUS checkProxyIP(final IIPGeoLocData ipGeoLocData,
      final SkinValue skinValue) throws GameException {
    // CONTINUE is the default, so an empty routing type, or one that matches none of the prefixes
    // below, leaves the decision to the location check.
    PROXY_CHECK_STATUS result = PROXY_CHECK_STATUS.CONTINUE;
    if (!StringUtils.isNullOrEmpty(ipGeoLocData.getIP_ROUTING_TYPE())) {
      // Lowercased and matched by prefix, so for example Cache-Proxy matches cache.
      final String ipRoutingType = ipGeoLocData.getIP_ROUTING_TYPE().toLowerCase();
      if (ipRoutingType.startsWith("cache")) {
        // Accepted cache, international and satellite routing only continues to the location check
        // and does not accept outright; a skin indicator other than Y rejects.
        result = "Y".equalsIgnoreCase(skinValue.mAcceptCacheProxyInd) ? PROXY_CHECK_STATUS.CONTINUE
            : PROXY_CHECK_STATUS.REJECT;
      } else if (ipRoutingType.startsWith("international")) {
        result =
            "Y".equalsIgnoreCase(skinValue.mAcceptInternationalProxyInd) ? PROXY_CHECK_STATUS.CONTINUE
                : PROXY_CHECK_STATUS.REJECT;
      } else if (ipRoutingType.startsWith("satellite")) {
        result = "Y".equalsIgnoreCase(skinValue.mAcceptSatelliteProxyInd) ? PROXY_CHECK_STATUS.CONTINUE
            : PROXY_CHECK_STATUS.REJECT;
      } else if (ipRoutingType.startsWith("aol") && "Y".equalsIgnoreCase(skinValue.mAcpAolIpInd)) {
        // aol routing with mAcpAolIpInd Y is the only case that accepts without a country lookup.
        result = PROXY_CHECK_STATUS.ACCEPT;
      } else if (ipRoutingType.startsWith("regional")
          && "Y".equalsIgnoreCase(skinValue.mAcceptAreaProxyInd)) {
        // Accepted regional routing continues on to the location check.
        result = PROXY_CHECK_STATUS.CONTINUE;
      } else if ((ipRoutingType.startsWith("regional") && !"Y"
          .equalsIgnoreCase(skinValue.mAcceptAreaProxyInd))
          || (ipRoutingType.startsWith("aol") && !"Y".equalsIgnoreCase(skinValue.mAcpAolIpInd))) {
        // Regional or aol routing that the skin does not accept is decided by country alone; for
        // example, regional with mAcceptAreaProxyInd N and a fully-allowed country gives ACCEPT,
        // while any other status or a missing country gives REJECT.
        final CountryValue countryObj = StringUtils.isNullOrEmpty(ipGeoLocData.getCOUNTRY()) ? null
            : DataManager.getInstance().getCountry(skinValue.mSkinCd,
                ipGeoLocData.getCOUNTRY().toUpperCase());
        if (countryObj != null) {
          final JURISDICTION_STATUS jurisdictionStatus =
              getCountryJurisdictionStatus(skinValue.mSkinCd, countryObj);
          LogFacade.logDebug(getClass(), "countryCode : "
              + ipGeoLocData.getCOUNTRY().toUpperCase() + " is configured as: "
              + jurisdictionStatus);
          switch (jurisdictionStatus) {
            case FULLY_ALLOWED:
              result = PROXY_CHECK_STATUS.ACCEPT;
              break;
            default:
              result = PROXY_CHECK_STATUS.REJECT;
              break;
          }
        } else {
          result = PROXY_CHECK_STATUS.REJECT;
        }
      }
    }
    return result;
  }

}
