/*
 * Decides whether a player may play and writes a verification record for the decision. It first
 * checks for a currency matching the player's skin, country and currency, then runs an IP
 * geolocation check when the skin asks for one. Both public entry points use one private method:
 * real play requires the currency match, free play skips it. A single instance is built at class
 * load, and a failure to get the geolocation provider is kept and rethrown by later
 * authorizations.
 */
package com.mitatia.rgs.app.manager.bean;

import com.mitatia.framework.bean2xml.Bean2XML;
import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.authorization.AuthorizationExceptionHandler;
import com.mitatia.rgs.app.authorization.IIPGeoLocProvider;
import com.mitatia.rgs.app.authorization.IIPGeoLocProviderFactory;
import com.mitatia.rgs.app.authorization.dao.AuthorizationDAO;
import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.sql.Timestamp;

public class AuthorizationManagerBean {

    /**
     * Static fields initialise in order, so this constructor runs before gException is reached;
     * gException has no initialiser, so a value the constructor sets is kept.
     */
    private static AuthorizationManagerBean gAuthorizationManager = new AuthorizationManagerBean();

    // possible exception created during construction that will be handled
    // in the service call when it happens
    private static RGSManagerException gException;

    /**
     * The provider is fetched from the factory once. On a DaoException the provider stays null and
     * the error is stored rather than thrown. The instance field initialiser below runs before
     * this body, so it does not reset the provider set here.
     */
    private AuthorizationManagerBean() {
        try {
            IIPGeoLocProvider iIPGeoLocProvider = IIPGeoLocProviderFactory.getIPGeoLocaProvider();
            setIPGeoLocProvider(iIPGeoLocProvider);
        } catch (DaoException de) {
            gException = new RGSManagerException(de);
        }
    }

    public static AuthorizationManagerBean getInstance() {
        return gAuthorizationManager;
    }

    private IIPGeoLocProvider mIPGeoLocProvider = null;

    /**
     * The main entry method for this class call for a player and face value
     * checks
     * 
     * @param userInfo
     * @return the authorization response from the Authorizationmanager
     * @throws RGSManagerException
     */
    public AuthorizationResponse authorizePlayer(UserInfo userInfo) throws RGSManagerException {
        // check face value and return a currency value
    	CurrencyValue currencyValue = null;
        try {
        	 currencyValue = DataManager.getInstance().getCurrency(userInfo.getSkinCode(),
                    userInfo.getCountryCode(), userInfo.getCurrencyCode());
        } catch (GameException e) {
            LogFacade.logTrace(getClass(), "Error: " + e.getMessage()); //$NON-NLS-1$
            throw new RGSManagerException(e);
        }

        // A throwing currency lookup fails the call. A null currency is passed on and ends as a
        // CREJ rejection.
        return authorizePlayer(userInfo, currencyValue, true);
    }

    public AuthorizationResponse authorizeFreePlayer(UserInfo userInfo) throws RGSManagerException {
        // Free play passes no currency and turns off the currency requirement, so only the skin
        // and IP checks apply.
        return authorizePlayer(userInfo, null, false);
    }

    private AuthorizationResponse authorizePlayer(UserInfo userInfo, CurrencyValue currencyValue, boolean isRealPlay) throws RGSManagerException {

        LogFacade.logTrace(getClass(), "In AuthorizationManagerBean");
        // The stored construction error is rethrown on every call, so no authorization proceeds
        // without a provider.
        if (gException != null) {
            throw gException;
        }
        AuthorizationResponse authorizationResponse = new AuthorizationResponse();
        LogFacade.logTrace(getClass(), "Inside authorizePlayer");

        String skinCode = userInfo.getSkinCode();
        SkinValue skinValue = null;
        IIPGeoLocData geoLocData = null;
        try {

        	skinValue = DataManager.getInstance().getSkin(skinCode);
        } catch (GameException e) {
            LogFacade.logTrace(getClass(), "Error: " + e.getMessage()); //$NON-NLS-1$
            throw new RGSManagerException(e);
        }

        // An unknown skin is rejected as REJ, and a record is still written, without geolocation
        // data.
        if (skinValue != null) {
            // Real play with no currency for the skin, country and currency is rejected as CREJ
            // without any IP check.
            if (isRealPlay && (currencyValue == null)) {
                LogFacade.logTrace(getClass(), "Invalid Country");
                authorizationResponse.setAuthorizationActionType(AuthorizationActionType.CREJ);
                authorizationResponse.setAuthorized(false);
            } else {
                if (currencyValue != null) {
                    LogFacade.logTrace(getClass(), "Currency Value is not null, Face value check passed");
                }
                LogFacade.logTrace(getClass(), "skinValue perform ipcheck" + skinValue.mPerformIpCheckInd);
                // Only an indicator of exactly Y turns on the IP check; any other value, including
                // null, accepts the player as ACP.
                if ("Y".equals(skinValue.mPerformIpCheckInd)) {
                    // Do IP check
                    authorizationResponse.setAuthorizationActionType(AuthorizationActionType.PEND);
                    // Do Geolocation Check
                    try {
                        LogFacade.logDebug(getClass(), "Calling doIpCheck with IP Address: " + userInfo.getIPAddress());
                        geoLocData = getIPInfo(userInfo.getIPAddress());
                    } catch (AuthorizationException ae) {
                        // A lookup failure is handed to the exception handler along with the
                        // response. geoLocData stays null, so neither branch below runs and the
                        // action type stays PEND unless the handler sets another.
                        AuthorizationExceptionHandler.handleException(authorizationResponse, ae);
                    }
                    // A provider that returns null without throwing also leaves the response at
                    // PEND.
                    if (geoLocData != null) {
                        if (isUserAuthorized(geoLocData, skinValue, userInfo)) {
                            authorizationResponse.setAuthorized(true);
                            authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
                        } else {
                            authorizationResponse.setAuthorized(false);
                            authorizationResponse.setAuthorizationActionType(AuthorizationActionType.REJ);
                        }
                    }
                } else {
                    LogFacade.logTrace(getClass(), "need not to do ipcheck");
                    authorizationResponse.setAuthorized(true);
                    authorizationResponse.setAuthorizationActionType(AuthorizationActionType.ACP);
                }
            }
        } else {
            LogFacade.logTrace(getClass(), "invalid skin");
            authorizationResponse.setAuthorized(false);
            authorizationResponse.setAuthorizationActionType(AuthorizationActionType.REJ);
        }
        try {
            // Every path that did not throw earlier reaches this point, so accepted, rejected and
            // pending players all get a record with the final action code.
            AuthorizationDAO authorizationDAO = new AuthorizationDAO();

            // generate authorizationId
            long authorizationId = authorizationDAO.generatePlayerVerificationId();

            // insert Authorization record
            Timestamp ts = RGSUtil.getTimestampWithNanos();
            // With geolocation data, the record stores that data as XML after an XML declaration,
            // the country in upper case, and Y or N for a non-zero or zero AOL value.
            if (geoLocData != null) {
                StringBuffer bf = new StringBuffer();
                bf.append("<?xml version=\"1.0\"?>\n"); //$NON-NLS-1$
                Bean2XML xmlWriter = new Bean2XML();
                bf.append(xmlWriter.writeBean(geoLocData));
                authorizationDAO.createVerificationData(authorizationId, getIPGeoLocProvider().getVendorId(),
                        skinCode, userInfo.getUniqueId(), userInfo.getIPAddress(), geoLocData.getCOUNTRY() != null ? geoLocData
                                .getCOUNTRY().toUpperCase() : null, bf.toString(), geoLocData.getAOL() == 0 ? "N" : "Y", //$NON-NLS-1$ //$NON-NLS-2$
                        userInfo.getCountryCode(), getIPGeoLocProvider().getVerifyTypeCode(), authorizationResponse
                                .getAuthorizationActionType().getActionType(), geoLocData.getSTATE(), userInfo
                                .getDeviceNumber(), userInfo.getUserAgent(), userInfo.getParentAuthorizationId(), ts, 0,
                        userInfo.getParentPartitionDate(), userInfo.getLatitude(), userInfo.getLongitude(),
                        geoLocData.getIP_ROUTING_TYPE(), geoLocData.getAnonymizerStatus());
            } else {
                // Without geolocation data, the country, XML, AOL flag, state, routing type and
                // anonymizer fields are stored as null.
                authorizationDAO.createVerificationData(authorizationId, getIPGeoLocProvider().getVendorId(),
                        skinCode, userInfo.getUniqueId(), userInfo.getIPAddress(), null, null, null, userInfo
                                .getCountryCode(), getIPGeoLocProvider().getVerifyTypeCode(), authorizationResponse
                                .getAuthorizationActionType().getActionType(), null, userInfo.getDeviceNumber(),
                        userInfo.getUserAgent(), userInfo.getParentAuthorizationId(), ts, 0, userInfo
                                .getParentPartitionDate(), userInfo.getLatitude(), userInfo.getLongitude(), null, null);
            }

            LogFacade.logTrace(getClass(), "The authorization id is" + authorizationId); //$NON-NLS-1$
            // return the id in the authorization response
            authorizationResponse.setAuthorizationId((int) authorizationId);
        } catch (DaoException e) {
            LogFacade.logTrace(getClass(), "Error: " + e.getMessage()); //$NON-NLS-1$
            throw new RGSManagerException(e);
        } catch (Bean2XMLException e) {
            LogFacade.logTrace(getClass(), "Error: " + e.getMessage()); //$NON-NLS-1$
            throw new RGSManagerException(e);
        }
        LogFacade.logTrace(getClass(),
                "Exiting: AuthorizationManagerBean:" + authorizationResponse.getAuthorizationActionType());

        return authorizationResponse;
    }

    /**
     * A geolocated country must first yield a currency for the skin, that country and the player's
     * currency. When a state is also present, the country-and-state lookup replaces that result.
     * Example: country us found but the state lookup returns null, so the player passes only
     * through a fallback below.
     */
    private boolean isUserAuthorized(IIPGeoLocData geoLocData, SkinValue skinValue, UserInfo userInfo)
    		throws RGSManagerException {
        boolean isUserAuth = false;
        CurrencyValue currencyValue = null;
        if (!StringUtils.isNullOrEmpty(geoLocData.getCOUNTRY())) {
            try {
            	// this call verifies the country only
            	currencyValue = DataManager.getInstance().getCurrency(skinValue.mSkinCd,geoLocData.getCOUNTRY().toUpperCase(), userInfo.getCurrencyCode());

            	if (currencyValue != null) {
            		if (!StringUtils.isNullOrEmpty(geoLocData.getSTATE())) {

                		LogFacade.logTrace(getClass(), "Country Valid:" + geoLocData.getCOUNTRY());
                		// Now check if the state is supported

                		currencyValue = DataManager.getInstance().getCurrency(skinValue.mSkinCd,geoLocData.getCOUNTRY().toUpperCase(),
                        			geoLocData.getSTATE(), userInfo.getCurrencyCode());
            		}
            	}
            } catch (GameException e) {
                LogFacade.logTrace(getClass(), "Error: " + e.getMessage()); //$NON-NLS-1$
                throw new RGSManagerException(e);
            }

        }
        // The fallbacks apply only when no currency was found. One is a non-zero AOL value with
        // the skin's AOL indicator Y; the other is a null or empty country with the unknown-IP
        // indicator Y. Example: empty country, AOL 0 and unknown indicator Y give true.
        if (currencyValue != null)
            isUserAuth = true;
        else if ((geoLocData.getAOL() != 0) && "Y".equals(skinValue.mAcpAolIpInd)) {
            isUserAuth = true;
        } else if (((geoLocData.getCOUNTRY() == null) || "".equals(geoLocData.getCOUNTRY()))
                && "Y".equals(skinValue.mAcpUnknownIpInd)) {
            isUserAuth = true;
        }
        return isUserAuth;
    }

    /**
     * Logs and rethrows provider failures unchanged; the result is whatever the provider returns,
     * null included.
     */
    private IIPGeoLocData getIPInfo(String ipAddress) throws AuthorizationException {
        IIPGeoLocData data;
        try {
            data = getIPGeoLocProvider().getGeoLocData(ipAddress);
        } catch (AuthorizationException ae) {
            LogFacade.logTrace(getClass(), "Error: " + ae.getMessage()); //$NON-NLS-1$
            throw ae;
        }
        return data;
    }

    /**
     * Returns the provider set at construction, or null when the factory failed and nothing has
     * been set since.
     */
    public IIPGeoLocProvider getIPGeoLocProvider() {
        return mIPGeoLocProvider;
    }

    public void setIPGeoLocProvider(IIPGeoLocProvider ipGeoLocProvider) {
        this.mIPGeoLocProvider = ipGeoLocProvider;
    }

}
