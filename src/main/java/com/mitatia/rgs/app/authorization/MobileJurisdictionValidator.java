/*
 * Decides whether a mobile player may play by chaining an IP location check, an optional GPS area
 * check and an optional handset location lookup. Each step can settle the outcome or leave the
 * player in a pending state. The single shared instance gets its three lookup providers from their
 * factories when the class loads. Callers enter through authorizeCashPlayer or
 * authorizeFreePlayer. doCheckRequest picks the next step from the player's stored status, and
 * doCheckResponse reads the handset result that sendCheckRequest parked in the AUTHENTICATION_MAP
 * data grid map under a message reference. Outcomes other than acceptance and the pending states
 * are written to the database through the inherited update methods.
 */
package com.mitatia.rgs.app.authorization;

import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.framework.datagrid.exception.DataGridException;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.authorization.interfaces.IGPSGeoLocData;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;
import com.mitatia.rgs.app.authorization.interfaces.IMobileGeoLocData;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.value.CountryValue;
import com.mitatia.rgs.util.value.VenStateValue;

import java.util.Calendar;
import java.util.Map;

/**
 *
 * This validator is used for mobile player authorization.
 *
 */
public class MobileJurisdictionValidator extends AbstractJurisdictionValidator {

  /**
   * convert the code 3166_a2 from 3166_a3.
   *
   * @param a3CuntryCode
   * @return the code_a2
   *
   */
  public static String getISO3166_a2_from_a3(String a3CuntryCode) {

    // A null code gives null, and this check must come before toUpperCase, which would otherwise
    // throw.
    if (a3CuntryCode == null) {
      return null;
    }

    // Upper-casing here affects only the fallback return, because every comparison below ignores
    // case; for example "fra" is not listed and comes back as "FRA".
    a3CuntryCode = a3CuntryCode.toUpperCase();

    // Each listed ISO 3166 alpha-3 code maps to its alpha-2 form, checked one by one, so "gbr"
    // gives "GB" and "Ita" gives "IT".
    if("GBR".equalsIgnoreCase(a3CuntryCode)){
      return "GB";
    }

    if("IRL".equalsIgnoreCase(a3CuntryCode)){
      return "IE";
    }

    if("ITA".equalsIgnoreCase(a3CuntryCode)){
      return "IT";
    }

    if("CAN".equalsIgnoreCase(a3CuntryCode)){
      return "CA";
    }

    if("DNK".equalsIgnoreCase(a3CuntryCode)){
      return "DK";
    }
    if("ESP".equalsIgnoreCase(a3CuntryCode)){
      return "ES";
    }
    if("BRA".equalsIgnoreCase(a3CuntryCode)){
      return "BR";
    }
    if("SWE".equalsIgnoreCase(a3CuntryCode)){
      return "SE";
    }
    if("KWT".equalsIgnoreCase(a3CuntryCode)){
      return "KW";
    }
    if("NZL".equalsIgnoreCase(a3CuntryCode)){
      return "NZ";
    }
    if("CHE".equalsIgnoreCase(a3CuntryCode)){
      return "CH";
    }
    if("GRC".equalsIgnoreCase(a3CuntryCode)){
      return "GR";
    }
    if("PRT".equalsIgnoreCase(a3CuntryCode)){
      return "PT";
    }
    if("SGP".equalsIgnoreCase(a3CuntryCode)){
      return "SG";
    }

    // Any unlisted code passes through upper-cased. A code already in alpha-2 form, such as "fr",
    // therefore comes back as "FR" and can still be used for the country lookup.
    return a3CuntryCode;
  }

  /**
   * private constructor for MobileJurisdictionValidator singleton.
   *
   */
  private MobileJurisdictionValidator() {

    // The providers are set in the order IP, mobile, GPS. If a factory throws DaoException, the
    // setters after the failing call are skipped.
    try {
      setIPGeoLocProvider(IIPGeoLocProviderFactory.getIPGeoLocaProvider());
      setMobileGeoLocProvider(IMobileGeoLocProviderFactory
        .getMobileGeoLocaProvider());
      setGPSGeoLocProvider(IGPSGeoLocProviderFactory.getGPSGeoLocaProvider());

    } catch (DaoException e) {
      // The failure is kept in the shared Validator field rather than thrown, so creating the
      // singleton below still succeeds.
      Validator.gException = new RGSManagerException(e);
      return;
    }
  }

  /**
   * The instance is created when the class is initialized, so the JVM builds it once, before any
   * call to getInstance can return it.
   */
  private static MobileJurisdictionValidator gMobileJurisdictionValidator = new MobileJurisdictionValidator();

  /**
   * Returns the instance.
   *
   * @return Wrapper singleton instance.
   */
  public static MobileJurisdictionValidator getInstance() {

    // Every caller gets the same instance. The methods shown keep per-player data in their
    // parameters and in the data grid, not in fields of this class.
    return gMobileJurisdictionValidator;
  }

  /**
   * A cash player resumes a pending handset lookup only when both a message reference is stored
   * and the status is AUTH_PENDING. Any other combination, such as a reference with a different
   * status, restarts the chain through doCheckRequest.
   */
  public AuthorizationResponse authorizeCashPlayer(UserInfo userInfo)
    throws RGSManagerException {

    AuthorizationResponse authResponse = new AuthorizationResponse();

    /***
     * If the player is coming back from the PEND status, its messageRef
     * must have been saved in UserInfo and the status is AUTH_PEND
     */
    if (StringUtils.isNotEmpty(userInfo.getMessageRef())
        && (RGSResponseStatus.AUTH_PENDING).equals(userInfo.getStatus())) {
      return doCheckResponse(userInfo, authResponse);
    }
    return doCheckRequest(userInfo, authResponse);

  }

  /**
   * Runs the check request for a free player.
   *
   * @param userInfo
   * @return Abstract Authorization Response
   * @throws RGSManagerException
   */
  public AuthorizationResponse authorizeFreePlayer(UserInfo userInfo)
    throws RGSManagerException {

    // Free players never take the resume shortcut. doCheckRequest can still reach doCheckResponse
    // at its end when the data grid holds the player's message reference.
    AuthorizationResponse authResponse = new AuthorizationResponse();

    return doCheckRequest(userInfo, authResponse);
  }

  /**
   * do the doCheck for the check response.
   *
   * @param userInfo
   * @param authResponse
   * @return AuthorizationResponse
   * @throws RGSManagerException
   */
  protected AuthorizationResponse doCheckResponse(UserInfo userInfo,
    AuthorizationResponse authResponse) throws RGSManagerException {
    // A parent id of 0 means no earlier step set it. An id already set, for example by
    // sendCheckRequest before doCheckRequest calls this method, is kept, while the partition date
    // below is always taken from userInfo.
    if (authResponse.getParentAuthorizationId() == 0) {
      authResponse.setParentAuthorizationId(userInfo
        .getParentAuthorizationId());
    }
    authResponse.setParentPartitionDate(userInfo.getParentPartitionDate());

    try {
      // This map is shared across requests and keyed by message reference. sendCheckRequest writes
      // the entries and this method reads them.
      Map<String, MobileLocStatus> dataGridMap = DataGridProxy
        .getInstance()
        .getMap("AUTHENTICATION_MAP");
      MobileLocStatus mobileLocStatus = dataGridMap.get(userInfo
        .getMessageRef());

      // A missing entry becomes a DataGridException, which the catch below wraps into
      // RGSManagerException, so the caller sees a failure rather than a pending result.
      if (mobileLocStatus == null) {
        throw new DataGridException(
          new StringBuilder(
            "data does not exist in dataGrid with messageRef:")
            .append(userInfo.getMessageRef()).toString());
      }

      // The location data is read before the branch but used only in the non-pending branch.
      IMobileGeoLocData locData = mobileLocStatus.getMobileGeoLocData();

      if (mobileLocStatus.getRespStatus().equals(
        MobileResponseStatusEnum.PEND)) /* data is PEND */ {

        // An entry times out when the elapsed milliseconds since its start time strictly exceed
        // the provider's timeout. With start 10,000, now 40,500 and timeout 30,000, the elapsed
        // 30,500 is over the limit, so the result is TIMEOUT. An elapsed time exactly equal to the
        // timeout stays pending.
        if ((Calendar.getInstance().getTimeInMillis() - mobileLocStatus
          .getStartTime()) > getMobileGeoLocProvider()
          .getTimeoutSetting()) /* data is timeout */ {
          // The entry is put back with TIMEOUT so the stored status records it; the entry stays in
          // the grid.
          mobileLocStatus.setRespStatus(MobileResponseStatusEnum.TIMEOUT);
          dataGridMap.put(userInfo.getMessageRef(), mobileLocStatus);

          authResponse.setAuthorized(false);
          authResponse.setAuthorizationActionType(AuthorizationActionType.TIMEOUT);

        } else /* data is PEND */ {

          // The lookup is still running, so the result is PEND, which is the one outcome the check
          // below does not write to the database.
          authResponse.setAuthorized(false);
          authResponse.setAuthorizationActionType(AuthorizationActionType.PEND);
        }
      } else {

        CountryValue countryObj = null;

        // The response carries the handset location data in every non-pending outcome.
        authResponse.setMobileGeoLocData(locData);

        // From here the decision uses the location data's own status, not the pending-entry status
        // checked above.
        if (locData.getStatus().equals(MobileResponseStatusEnum.SETTLE)) {
          /* data return success */

          String country = getISO3166_a2_from_a3(mobileLocStatus
            .getMobileGeoLocData().getServicingCountry());

          mobileLocStatus.getMobileGeoLocData()
            .setServicingCountry(country);
          // A null result means the country is not configured for the player's skin, and that
          // leads to CREJ below.
          countryObj = DataManager.getInstance().getCountry(
            userInfo.getSkinCode(), country);
          if (countryObj != null) {
            LogFacade.logTrace(MobileJurisdictionValidator.class,
              "Tyntec, check if country is fully allowed");
            /* The country is in our data */
            switch (this.getCountryJurisdictionStatus(
              userInfo.getSkinCode(), countryObj)) {
            // Only FULLY_ALLOWED accepts; every other jurisdiction status falls to the default
            // branch and rejects with CREJ.
            case FULLY_ALLOWED:
              authResponse.setAuthorized(true);
              authResponse
                .setAuthorizationActionType(AuthorizationActionType.ACP);
              LogFacade.logTrace(
                MobileJurisdictionValidator.class,
                "Tyntec, country is fully allowed, accept");
              break;
            default:
              authResponse.setAuthorized(false);
              authResponse
                .setAuthorizationActionType(AuthorizationActionType.CREJ);
              LogFacade
                .logTrace(MobileJurisdictionValidator.class,
                  "Tyntec, country isn't fully allowed, reject");
              break;
            }

          } else {
            authResponse.setAuthorized(false);
            authResponse
              .setAuthorizationActionType(AuthorizationActionType.CREJ);
            LogFacade.logTrace(MobileJurisdictionValidator.class,
              "Tyntec, country reject");
          }

        } else if (locData.getStatus().equals(
          MobileResponseStatusEnum.INVALIDDATE)
          || locData.getStatus().equals(
            MobileResponseStatusEnum.MSISDNERROR)) {
          // INVALIDDATE and MSISDNERROR both mean the number cannot be used. The grid entry is
          // removed, so a later doCheckRequest with the same reference skips doCheckResponse, and
          // a direct resume would throw the missing-data error above.
          authResponse.setAuthorized(false);
          authResponse
            .setAuthorizationActionType(AuthorizationActionType.UNQUALIFIED_NUMBER);
          dataGridMap.remove(userInfo.getMessageRef());

        } else {
          // set the error status
          authResponse.setAuthorized(false);
          // Any other location status gives ERRO.
          authResponse
            .setAuthorizationActionType(AuthorizationActionType.ERRO);
        }

      }

      // Every outcome that is neither an acceptance nor PEND is recorded through the mobile
      // update, including TIMEOUT, CREJ, UNQUALIFIED_NUMBER and ERRO.
      if ((!authResponse.isAuthorized())
        && !(AuthorizationActionType.PEND).equals(authResponse
          .getAuthorizationActionType())) {
        updateDatabaseMobile(userInfo, authResponse);
      }
    } catch (DataGridException e) {
      LogFacade.logTrace(MobileJurisdictionValidator.class, new StringBuilder(
        "Error: ").append(e.getMessage()).toString());
      // Data grid failures and game failures are both logged and wrapped into RGSManagerException
      // for the caller.
      throw new RGSManagerException(e);
    } catch (GameException e) {
      LogFacade.logTrace(MobileJurisdictionValidator.class,
        new StringBuilder("Error: ").append(e.getMessage()).toString());
      throw new RGSManagerException(e);
    }
    return authResponse;
  }

  /**
   * do the doCheck for the check request.
   *
   * @param userInfo
   * @param authResponse
   * @return AuthorizationResponse
   * @throws RGSManagerException
   */
  protected AuthorizationResponse doCheckRequest(UserInfo userInfo,
    AuthorizationResponse authResponse) throws RGSManagerException {
    LogFacade.logTrace(MobileJurisdictionValidator.class,
      "In MobileJurisdictionValidator");

    try {
      // The stored status decides where to resume. AUTH_PENDING_FV waits for a device number,
      // AUTH_PENDING_GPS waits for area data, AUTH_PENDING_GPS_DN accepts either one, and any
      // other status runs the full chain.
      if ((RGSResponseStatus.AUTH_PENDING_FV).equals(userInfo.getStatus())) {
        // The handset lookup needs the device number, so an empty number ends the step with ERR,
        // recorded through the mobile update.
        if (StringUtils.isNullOrEmpty(userInfo.getDeviceNumber())) {
          LogFacade.logTrace(MobileJurisdictionValidator.class,
            "It is mobile gateway and mobile number is still empty, set status to ERR");

          // The parent authorization id and partition date are copied so the recorded row refers
          // to the earlier authorization.
          authResponse.setParentAuthorizationId(userInfo
            .getParentAuthorizationId());
          authResponse.setParentPartitionDate(userInfo
            .getParentPartitionDate());
          authResponse.setAuthorized(false);
          authResponse
            .setAuthorizationActionType(AuthorizationActionType.ERR);
          updateDatabaseMobile(userInfo, authResponse);

          return authResponse;
        }

        // After the lookup request, control falls through to the message reference handling near
        // the end of this method.
        authResponse = sendCheckRequest(userInfo, authResponse);
      } else if ((RGSResponseStatus.AUTH_PENDING_GPS).equals(userInfo
        .getStatus())) {
        // ERR is set only when both country and state are empty; either field alone is enough to
        // try the GPS check.
        if (StringUtils.isNullOrEmpty(userInfo.getGPSCountry())
          && StringUtils.isNullOrEmpty(userInfo.getGPSState())) {

          LogFacade
            .logTrace(MobileJurisdictionValidator.class,
              "It is mobile gateway and area data is still empty, set status to ERR");

          authResponse.setParentAuthorizationId(userInfo
            .getParentAuthorizationId());
          authResponse.setParentPartitionDate(userInfo
            .getParentPartitionDate());
          authResponse.setAuthorized(false);
          authResponse
            .setAuthorizationActionType(AuthorizationActionType.ERR);
          updateDatabaseGPS(userInfo, authResponse);

          return authResponse;

        } else {
          // The GPS path returns at once and never reaches the message reference handling.
          authResponse = performGPSCheck(userInfo, authResponse);

          return authResponse;
        }
      } // The status is PEND_GPS_DN
      else if ((RGSResponseStatus.AUTH_PENDING_GPS_DN).equals(userInfo
        .getStatus())) {
        // When area data is present it takes priority over a device number, so no handset lookup
        // starts in that case.
        if (!StringUtils.isNullOrEmpty(userInfo.getGPSCountry())
          || !StringUtils.isNullOrEmpty(userInfo.getGPSState())) {
          authResponse = performGPSCheck(userInfo, authResponse);

          return authResponse;
        } else {
          // still empty
          if (StringUtils.isNullOrEmpty(userInfo.getDeviceNumber())) {

            LogFacade
              .logTrace(MobileJurisdictionValidator.class,
                "It is mobile gateway, area data and mobile number are still empty, set status to PEND_GPS_DN again");

            authResponse.setParentAuthorizationId(userInfo
              .getParentAuthorizationId());
            authResponse.setParentPartitionDate(userInfo
              .getParentPartitionDate());
            authResponse.setAuthorized(false);
            authResponse
              .setAuthorizationActionType(AuthorizationActionType.ERR);
            // With no area data and no device number, the ERR outcome is recorded through the GPS
            // update.
            updateDatabaseGPS(userInfo, authResponse);

            return authResponse;
          } else {
            // A device number without area data starts the handset lookup, then falls through to
            // the message reference handling.
            authResponse = sendCheckRequest(userInfo, authResponse);
          }
        }
      } else {

        // The first value check runs only for cash play. A non-null result means the player was
        // rejected and the rejection is already recorded.
        if (this.isCashPlay(userInfo))
         {
          authResponse = firstValueCheck(userInfo);
          if (authResponse != null) {
            return authResponse;
          }
        }
        // doIpCheck's action type chooses the next step: PEND_GPS, PEND_GPS_DN and PEND_FV
        // continue below, and anything else is returned as final.
        authResponse = doIpCheck(userInfo);

        if (authResponse.getAuthorizationActionType() == AuthorizationActionType.PEND_GPS) {
          // On this path the GPS check needs both country and state; if either is missing, the
          // result stays PEND_GPS.
          if (StringUtils.isNullOrEmpty(userInfo.getGPSCountry())
            || StringUtils.isNullOrEmpty(userInfo.getGPSState())) {

            LogFacade
              .logTrace(MobileJurisdictionValidator.class,
                "It is mobile gateway and area data is empty, set status to PEND_GPS");

            authResponse.setAuthorized(false);
            authResponse
              .setAuthorizationActionType(AuthorizationActionType.PEND_GPS);

          } else {
            authResponse = performGPSCheck(userInfo, authResponse);

            return authResponse;
          }

        } else if (authResponse.getAuthorizationActionType() == AuthorizationActionType.PEND_GPS_DN) { // Go
          // to
          // PEND_GPS_DN
          if (StringUtils.isNullOrEmpty(userInfo.getGPSCountry())
            && StringUtils.isNullOrEmpty(userInfo.getGPSState())) {

            LogFacade
              .logTrace(MobileJurisdictionValidator.class,
                "It is mobile gateway, area data is empty, set status to PEND_GPS_DN");

            authResponse.setAuthorized(false);
            authResponse.setAuthorizationActionType(AuthorizationActionType.PEND_GPS_DN);
          } else {
            authResponse = performGPSCheck(userInfo, authResponse);

            return authResponse;
          }

        } else if (authResponse.getAuthorizationActionType() == AuthorizationActionType.PEND_FV) {
          // For PEND_FV, a device number starts the handset lookup now; without one the result
          // stays PEND_FV.
          if (StringUtils.isNullOrEmpty(userInfo.getDeviceNumber())) {

            LogFacade
              .logTrace(MobileJurisdictionValidator.class,
                "It is mobile gateway and mobile number is empty, set status to PEND_MobileNumber");

            authResponse.setAuthorized(false);
            authResponse
              .setAuthorizationActionType(AuthorizationActionType.PEND_FV);

          } else {

            authResponse = sendCheckRequest(userInfo, authResponse);
          }

        } else {
          // Any other action type from the IP step, such as ACP or CREJ, is final and returned as
          // it is.
          return authResponse;
        }
      }

      // The reference is read from userInfo, so only a reference stored by an earlier request
      // leads on to the grid check; an empty reference returns the current response.
      String messageRef = userInfo.getMessageRef();
      if (StringUtils.isNullOrEmpty(messageRef)) {
        return authResponse;
      }

      // messageRef exists, read the response only if the data grid holds it
      try {
        // doCheckResponse runs only when the grid holds an entry for the reference, and it may
        // then report PEND, TIMEOUT or a settled result. A grid failure here is logged, and the
        // current response is returned instead of failing the call.
        Map<String, MobileLocStatus> dataGridMap = DataGridProxy
          .getInstance()
          .getMap("AUTHENTICATION_MAP");
        if (dataGridMap.get(messageRef) != null) {

          return doCheckResponse(userInfo, authResponse);
        }
      } catch (DataGridException e) {
        LogFacade.logTrace(this.getClass(), new StringBuilder("Error: ")
          .append(e.getMessage()).toString());
        return authResponse;
      }

    } catch (GameException ge) {
      LogFacade.logTrace(MobileJurisdictionValidator.class,
        new StringBuilder("Error: ").append(ge.getMessage()).toString());
      // Game failures anywhere in the chain are logged and wrapped into RGSManagerException.
      throw new RGSManagerException(ge);
    }
    return authResponse;
  }

  /**
   * firstValueCheck.
   *
   * @param userInfo
   * @return
   * @throws GameException
   * @throws RGSManagerException
   */
  private AuthorizationResponse firstValueCheck(UserInfo userInfo)
    throws GameException, RGSManagerException {
    CountryValue countryValue = null;

    // The player's registered country is looked up for the skin; null means that country is not
    // configured.
    countryValue = DataManager.getInstance().getCountry(
      userInfo.getSkinCode(), userInfo.getCountryCode());

    // An unknown country is rejected with CREJ, recorded through the general update, and returned
    // so doCheckRequest stops.
    if (countryValue == null) {
      LogFacade.logTrace(MobileJurisdictionValidator.class,
        "Invalid face value Country");
      AuthorizationResponse authorizationResponse = new AuthorizationResponse();
      authorizationResponse
        .setAuthorizationActionType(AuthorizationActionType.CREJ);
      authorizationResponse.setAuthorized(false);
      updateDatabase(userInfo, authorizationResponse);
      return authorizationResponse;
    }
    // Null signals that the check passed and the chain should continue.
    return null;
  }

  /**
   * performIPCheck.
   *
   * @param userInfo
   * @return
   * @throws RGSManagerException
   * @throws GameException
   */

  private AuthorizationResponse performIPCheck(UserInfo userInfo)
    throws RGSManagerException, GameException {
    AuthorizationResponse authorizationResponse = new AuthorizationResponse();

    // When the IP check is disabled, the result is ACP with no location lookup, so no IP location
    // data is attached.
    if (this.isIPCheckEnabled(userInfo)) {
      try {
        /*
         * Call Quova
         */
        IIPGeoLocData ipGeoLocData = getIPInfo(userInfo.getIPAddress());

        // A whitelisted IP is accepted whatever its location, but the location data is still
        // attached for the routing test in doIpCheck.
        if (this.isWhitelistIP(userInfo)) {
          authorizationResponse.setIpGeoLocData(ipGeoLocData);
          authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
          authorizationResponse.setAuthorized(true);
        } else {
          // super's ipcountry check
          authorizationResponse = super.doIpCountryCheck(userInfo,ipGeoLocData);

        }
      } catch (AuthorizationException e) {
        // A lookup failure is mapped onto the response by the handler, and a whitelisted IP still
        // overrides the result to ACP.
        AuthorizationExceptionHandler.handleException(authorizationResponse,
          e);
        if (this.isWhitelistIP(userInfo)) {
          authorizationResponse
            .setAuthorizationActionType(AuthorizationActionType.ACP);
          authorizationResponse.setAuthorized(true);
        }
      } // end catch (AuthorizationException)

      LogFacade.logDebug(MobileJurisdictionValidator.class,
        new StringBuilder("IP Check response for IP -")
          .append(userInfo.getIPAddress()).append(" Status -")
          .append(authorizationResponse.getAuthorizationActionType())
          .toString());
    } else {
      // IP Check is disabled for DSP
      LogFacade.logDebug(MobileJurisdictionValidator.class,
        "IP Check disabled for DSP");
      // set authorised to true
      authorizationResponse.setAuthorized(true);
      authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
    }
    return authorizationResponse;
  }

  /**
   * a revised version of doIpCheck.
   *
   * @param userInfo
   * @throws GameException
   * @throws RGSManagerException
   */

  private AuthorizationResponse doIpCheck(UserInfo userInfo)
    throws RGSManagerException, GameException {

    LogFacade.logDebug(MobileJurisdictionValidator.class,
      new StringBuilder("Calling getIpCheck with IP Address: ").append(
        userInfo.getIPAddress()).toString());

    // The IP location data can be absent, for example when the IP check is disabled. Absent data
    // sends the player down the wifi path below.
    AuthorizationResponse authorizationResponse = performIPCheck(userInfo);
    IIPGeoLocData geoLocData = authorizationResponse.getIpGeoLocData();

    // Only a non-whitelisted address whose routing type is "mobile gateway" enters the mobile
    // decision tree; all other addresses are handled as wifi.
    if (geoLocData != null && "mobile gateway".equals(geoLocData
        .getIP_ROUTING_TYPE()) && !isWhitelistIP(userInfo)) {
        if (authorizationResponse.getAuthorizationActionType().equals(AuthorizationActionType.ACP)) {
          // After an IP acceptance, a blocked GPS check rejects with CREJ. An enabled GPS check
          // gives PEND_GPS_DN if the mobile check is also on, or PEND_GPS if not. With GPS
          // disabled, the result is PEND_FV if the mobile check is on, otherwise ACP.
          if (isGPSCheckBlocked(userInfo)) {
            /*
             * GPS check - blocked
             */
            LogFacade
              .logTrace(MobileJurisdictionValidator.class,
                "It is mobile gateway, GPS check blocked and reject.");
            authorizationResponse.setAuthorized(false);
            authorizationResponse
              .setAuthorizationActionType(AuthorizationActionType.CREJ);
          } else if (isGPSCheckPerformed(userInfo)) {
            if (isMobileCheckPerformed(userInfo)
              ) {
              /*
               * goto PEND_GPS_DN
               */
              LogFacade
                .logTrace(MobileJurisdictionValidator.class,
                  "It is mobile gateway, save Quova result to DB and do GPS or Mobile check");
              authorizationResponse.setAuthorized(false);
              authorizationResponse
                .setAuthorizationActionType(AuthorizationActionType.PEND_GPS_DN);

            } else {
              /*
               * goto PEND_GPS
               */
              LogFacade
                .logTrace(MobileJurisdictionValidator.class,
                  "It is mobile gateway, save Quova result to DB and do GPS check");
              authorizationResponse.setAuthorized(false);
              authorizationResponse
                .setAuthorizationActionType(AuthorizationActionType.PEND_GPS);
            }
          } else {
            /*
             * GPS check -- disabled
             */
            if (isMobileCheckPerformed(userInfo)
              ) {
              /*
               * go to PEND_FV
               */
              LogFacade
                .logTrace(MobileJurisdictionValidator.class,
                  "It is mobile gateway, save Quova result to DB and do Mobile check");
              authorizationResponse.setAuthorized(false);
              authorizationResponse
                .setAuthorizationActionType(AuthorizationActionType.PEND_FV);

            } else {
              /*
               * go to ACP
               */
              LogFacade
                .logTrace(MobileJurisdictionValidator.class,
                  "It is mobile gateway, GPS and mobile check disabled, accept user");
              authorizationResponse.setAuthorized(true);
              authorizationResponse
                .setAuthorizationActionType(AuthorizationActionType.ACP);
            }

          }
        } else {
          // Even when the IP step did not accept, the mobile check can still give the player a
          // chance through PEND_FV; without it the result is CREJ.
          if (isMobileCheckPerformed(userInfo)) {
            /*
             * go to PEND_FV
             */
            LogFacade
              .logTrace(MobileJurisdictionValidator.class,
                "It is mobile gateway, save Quova result to DB and do Mobile check");
            authorizationResponse.setAuthorized(false);
            authorizationResponse
              .setAuthorizationActionType(AuthorizationActionType.PEND_FV);
          } else {
            /*
             * go to CREJ
             */

            LogFacade
              .logTrace(MobileJurisdictionValidator.class,
                "It is mobile gateway, mobile check disabled, save Quova result to DB");

            authorizationResponse.setAuthorized(false);
            authorizationResponse
              .setAuthorizationActionType(AuthorizationActionType.CREJ);
          }
        }
    } else {
        /*
         * wifi IP
         */

        if (isIPCheckEnabled(userInfo)) {
          try {
            // The wifi path re-runs the IP decision through the superclass and replaces
            // performIPCheck's result. It reuses the location data already fetched, or fetches it
            // when none is present.
            if (geoLocData == null) {
              /*
               * Call Quova
               */
              geoLocData = getIPInfo(userInfo.getIPAddress());
            }
            // super's ipcheck
            authorizationResponse = super.doIpCheck(userInfo, geoLocData);
          } catch (AuthorizationException e) {
            // As in performIPCheck, a lookup failure goes through the handler, and a whitelisted
            // IP is still accepted.
            AuthorizationExceptionHandler.handleException(authorizationResponse,
              e);
            if (this.isWhitelistIP(userInfo)) {
              authorizationResponse
                .setAuthorizationActionType(AuthorizationActionType.ACP);
              authorizationResponse.setAuthorized(true);
            }
          } // end catch (AuthorizationException)

          LogFacade.logDebug(MobileJurisdictionValidator.class,
            new StringBuilder("It is wifi, IP Check response for IP -")
              .append(userInfo.getIPAddress()).append(" Status -")
              .append(authorizationResponse.getAuthorizationActionType())
              .toString());
        } else {
          // IP Check is disabled for DSP
          LogFacade.logDebug(MobileJurisdictionValidator.class,
            "It is wifi, IP Check disabled for DSP");
          // set authorised to true
          authorizationResponse.setAuthorized(true);
          authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
        }
    }
    // Every outcome except ACP is recorded through the general update, including the pending
    // states PEND_GPS, PEND_GPS_DN and PEND_FV.
    if (!authorizationResponse.getAuthorizationActionType().equals(AuthorizationActionType.ACP)) {
      updateDatabase(userInfo, authorizationResponse);
    }

    return authorizationResponse;
  }

  /**
   * Accepts the player when no mobile check is needed, else returns the
   * response unchanged.
   *
   * @param userInfo
   * @param authorizationResponse
   * @return AuthorizationResponse
   * @throws GameException
   */
  private AuthorizationResponse getIsMobileDisabledResponse(UserInfo userInfo,
    AuthorizationResponse authorizationResponse) throws GameException {
    String skinCode = userInfo.getSkinCode();
    DataManager.getInstance().getSkin(skinCode);

    // When the mobile check is not performed, the response is changed to ACP; otherwise it is
    // returned unchanged.
    if (!isMobileCheckPerformed(userInfo)) {
      LogFacade.logTrace(MobileJurisdictionValidator.class,
        "need not do mobile check");
      authorizationResponse.setAuthorized(true);
      authorizationResponse
        .setAuthorizationActionType(AuthorizationActionType.ACP);
      return authorizationResponse;
    }
    LogFacade.logTrace(MobileJurisdictionValidator.class,
      "skinValue perform mobile check");
    return authorizationResponse;
  }

  /**
   * Sends the mobile location request for the player's device number.
   *
   * @param userInfo
   * @param authResponse
   * @return AuthorizationResponse
   * @throws GameException
   * @throws RGSManagerException
   */
  private AuthorizationResponse sendCheckRequest(UserInfo userInfo,
    AuthorizationResponse authResponse) throws GameException,
    RGSManagerException {
    LogFacade.logTrace(MobileJurisdictionValidator.class,
      "moblie check, send check request");

    try {
      // The provider is queried with the device number. An AuthorizationException from it becomes
      // ERRO in the catch below.
      IMobileGeoLocData geoLocData = getMobileGeoLocProvider()
        .getGeoLocData(userInfo.getDeviceNumber());
      authResponse.setMobileGeoLocData(geoLocData);

      // The parent id and partition date are filled together, and only when the id is still 0, so
      // values set by an earlier step are kept.
      if (authResponse.getParentAuthorizationId() == 0) {
        authResponse.setParentAuthorizationId(userInfo
          .getParentAuthorizationId());
        authResponse.setParentPartitionDate(userInfo
          .getParentPartitionDate());
      }

      // Here SETTLE means the provider accepted the request; the answer is awaited through the
      // data grid.
      if (geoLocData.getStatus().equals(MobileResponseStatusEnum.SETTLE)) {
        /* request accepted, wait for the answer in the data grid */
        Map<String, MobileLocStatus> dataGridMap = DataGridProxy
          .getInstance()
          .getMap("AUTHENTICATION_MAP");
        MobileLocStatus mobileLocStatus = new MobileLocStatus();

        // A new reference gets an entry with the current start time and status PEND. An existing
        // entry keeps its status and only has its start time reset, which restarts the timeout
        // measured in doCheckResponse.
        if (dataGridMap.get(geoLocData.getMessageRef()) == null) {
          mobileLocStatus.setStartTime(Calendar.getInstance()
            .getTimeInMillis());
          mobileLocStatus.setRespStatus(MobileResponseStatusEnum.PEND);
        } else {
          mobileLocStatus = dataGridMap.get(geoLocData.getMessageRef());
          mobileLocStatus.setStartTime(Calendar.getInstance()
            .getTimeInMillis());
        }
        // The entry is stored under the message reference from the provider's response.
        dataGridMap.put(geoLocData.getMessageRef(), mobileLocStatus);

        authResponse.setAuthorizationActionType(AuthorizationActionType.PEND);
        authResponse.setAuthorized(false);

      } else if (geoLocData.getStatus().equals(
        MobileResponseStatusEnum.INVALIDDATE)) {
        // In this method only INVALIDDATE gives UNQUALIFIED_NUMBER; MSISDNERROR and every other
        // status fall to ERRO below.
        authResponse
          .setAuthorizationActionType(AuthorizationActionType.UNQUALIFIED_NUMBER);
        authResponse.setAuthorized(false);

      } else {
        LogFacade.logDebug(MobileJurisdictionValidator.class,
          new StringBuilder("the status is :")
            .append(geoLocData.getStatus()).toString());
        authResponse.setAuthorizationActionType(AuthorizationActionType.ERRO);
        authResponse.setAuthorized(false);
      }
    } catch (DataGridException e) {
      LogFacade.logTrace(MobileJurisdictionValidator.class,
        new StringBuilder("Error: ").append(e.getMessage()).toString());
      // A data grid failure fails the whole call, while a provider failure below becomes an ERRO
      // result instead.
      throw new RGSManagerException(e);
    } catch (AuthorizationException e) {
      LogFacade.logTrace(MobileJurisdictionValidator.class, "Tyntec Error");
      authResponse.setAuthorized(false);
      authResponse.setAuthorizationActionType(AuthorizationActionType.ERRO);
    }

    // Only PEND is left unrecorded; every other outcome is written through the mobile update.
    if (!authResponse.getAuthorizationActionType().equals(
      AuthorizationActionType.PEND)) {
      LogFacade.logDebug(MobileJurisdictionValidator.class,
        new StringBuilder("update DB Mobile: ").append(
          authResponse.getAuthorizationActionType()).toString());
      updateDatabaseMobile(userInfo, authResponse);
    }
    return authResponse;
  }

  /**
   * Checks the GPS area data sent by the player.
   *
   * @param userInfo
   * @param authResponse
   * @return AuthorizationResponse
   * @throws RGSManagerException
   * @throws GameException
   */
  private AuthorizationResponse performGPSCheck(UserInfo userInfo,
    AuthorizationResponse authResponse) throws RGSManagerException,
    GameException {
    LogFacade.logTrace(MobileJurisdictionValidator.class, "perform GPS check");

    IGPSGeoLocData gpsGeoLocData = new GPSGeoLocData();
    // The GPS country may be null when only a state is sent. It is upper-cased before the vendor lookups.
    String countrycode = userInfo.getGPSCountry() == null ? null
      : userInfo.getGPSCountry().toUpperCase();
    gpsGeoLocData.setGPSCountry(countrycode);
    gpsGeoLocData.setGPSStateName(userInfo.getGPSState());
    // Both the state name and the state start as the raw state sent by the player; the state is
    // replaced by the vendor mapping below.
    gpsGeoLocData.setGPSState(userInfo.getGPSState());

    String statecode = userInfo.getGPSStateCode();
    VenStateValue vendorStateValue = null;
    // map the state code to the vendor's state if the country is known
    if (DataManager.getInstance().getVendorCountry(
      getGPSGeoLocProvider().getVendorId(), countrycode) != null) {
      vendorStateValue = DataManager.getInstance().getVendorState(
        getGPSGeoLocProvider().getVendorId(), countrycode, statecode);
    }
    if (vendorStateValue != null) {
      gpsGeoLocData.setGPSState(vendorStateValue.mStateCd);
    } else {
      gpsGeoLocData.setGPSState(null);
    }

    // A code type is stored upper-cased when present; a null code type is only logged and left
    // unset.
    if (userInfo.getGPScodetype() != null) {
      String codeType = userInfo.getGPScodetype().toUpperCase();
      gpsGeoLocData.setGpsCodeType(codeType);
      LogFacade.logDebug(MobileJurisdictionValidator.class,
        new StringBuilder("the code type is :").append(codeType).toString());
    } else {
      LogFacade.logDebug(MobileJurisdictionValidator.class,
        "the code type is null.");
    }

    gpsGeoLocData.setGpsStateCode(statecode);
    gpsGeoLocData.setLatitude(userInfo.getLatitude());
    gpsGeoLocData.setLongitude(userInfo.getLongitude());

    // As in sendCheckRequest, the parent id and partition date are filled only when the id is
    // still 0.
    if (authResponse.getParentAuthorizationId() == 0) {
      authResponse.setParentAuthorizationId(userInfo
        .getParentAuthorizationId());
      authResponse.setParentPartitionDate(userInfo.getParentPartitionDate());
    }

    // The superclass decides the outcome from the assembled GPS data and returns the response used
    // from here on.
    authResponse = super.doGPSCheck(userInfo, gpsGeoLocData, authResponse);

    // ACP and PEND_GPS are not recorded; every other outcome of the GPS check is written through
    // the GPS update.
    if (!authResponse.getAuthorizationActionType().equals(
      AuthorizationActionType.ACP)
      && !authResponse.getAuthorizationActionType().equals(
        AuthorizationActionType.PEND_GPS)) {
      updateDatabaseGPS(userInfo, authResponse);
    }
    return authResponse;
  }
}
