/*
 * Serves as a JAAS-style login step for free-play sessions that checks whether a player may play
 * from their location. It asks the callback handler for 28 values, builds a UserInfo from them and
 * looks up the player's skin. If that skin allows free play in every jurisdiction, it records a
 * bypass flag and stops. Otherwise it asks MobileJurisdictionValidator to authorize the player and
 * turns the reply into shared-state entries: authorizedStatus, authorized, authorizationResponse,
 * partitionDate and, for refused players, authorizationId. Failures inside the check are rethrown
 * as LoginException.
 */
package com.mitatia.rgs.app.security.mxt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.authorization.MobileJurisdictionValidator;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.app.security.DateCallback;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.util.Optional;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

public class MxtFreePlayVerificationLoginModule extends RGSLoginModule {

    /**
     * Returns true on the skin bypass path without setting mModuleSucceeded. On the validator path
     * it returns mModuleSucceeded, which is set true only after every shared-state entry is
     * written. The parsing into UserInfo runs before the try block, so a NumberFormatException or
     * IllegalArgumentException from it escapes as-is rather than as a LoginException.
     */
    @Override
    public boolean login() throws LoginException {

        // defining all expected callbacks and retrieving values
        Callback[] callbacks = getCallbacks();
        // Each index here must match the slot in getCallbacks that holds the same prompt. Indexes
        // 0 to 26 are NameCallbacks and 27 is a DateCallback, so reordering either list gives
        // wrong values or a ClassCastException.
        NameCallback NSCodeCB = (NameCallback)callbacks[0];
        NameCallback SkinCodeCB = (NameCallback)callbacks[1];
        NameCallback IpAddressCB = (NameCallback) callbacks[2];
        NameCallback NSPlayerUniqueIdCB = (NameCallback) callbacks[3];
        NameCallback CountryCodeCB = (NameCallback) callbacks[4];
        NameCallback CurrencyCodeCB = (NameCallback) callbacks[5];
        NameCallback SecureTokenCB = (NameCallback) callbacks[6];
        NameCallback sessionId = (NameCallback) callbacks[7];
        NameCallback softwareId = (NameCallback) callbacks[8];
        NameCallback terminalId = (NameCallback) callbacks[9];
        NameCallback gameId = (NameCallback) callbacks[10];
        NameCallback xtAffiliate = (NameCallback) callbacks[11];
        NameCallback gameName = (NameCallback) callbacks[12];
        NameCallback xtToken = (NameCallback) callbacks[13];
        NameCallback channel = (NameCallback) callbacks[14];
        NameCallback mode = (NameCallback) callbacks[15];
        NameCallback messageRef = (NameCallback) callbacks[16];
        NameCallback deviceNumber = (NameCallback) callbacks[17];
        NameCallback userAgent = (NameCallback) callbacks[18];
        NameCallback parentAuthId= (NameCallback) callbacks[19];
        NameCallback status = (NameCallback) callbacks[20];
        NameCallback gpscountry = (NameCallback) callbacks[21];
        NameCallback gpsstate = (NameCallback) callbacks[22];
        NameCallback gpsstatecode = (NameCallback) callbacks[23];
        NameCallback gpscodetype = (NameCallback) callbacks[24];
        NameCallback latitude = (NameCallback) callbacks[25];
        NameCallback longitude = (NameCallback) callbacks[26];
        DateCallback parentPartitionDate = (DateCallback) callbacks[27];

        // A null or empty sessionId becomes -1, and "123" becomes 123L. gameId has no such guard:
        // a null or non-numeric value makes Integer.valueOf throw. The channel and mode strings
        // are mapped to their enums here, before any authorization runs.
        UserInfo userInfo = new UserInfo(NSPlayerUniqueIdCB.getName(), NSCodeCB.getName(), SkinCodeCB.getName(), IpAddressCB.getName(),
                CountryCodeCB.getName(), CurrencyCodeCB.getName(), SecureTokenCB.getName(), 
                (StringUtils.isNullOrEmpty(sessionId.getName()) ? -1 :Long.valueOf(sessionId.getName())),
                softwareId.getName(), terminalId.getName(), Integer.valueOf(gameId.getName()), gameName.getName(),
                xtAffiliate.getName(), xtToken.getName(), ChannelEnum.fromString(channel.getName()), IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()));
        userInfo.setMessageRef(messageRef.getName());
        userInfo.setDeviceNumber(deviceNumber.getName());
        userInfo.setUserAgent(userAgent.getName());
        // parentAuthId has no empty check, so it must hold a decimal integer, for example "42"
        // gives 42. Null or empty input throws NumberFormatException.
        userInfo.setParentAuthorizationId(Integer.valueOf(parentAuthId.getName()));
        // Optional.ofNullable(x).orElse(null) gives back x unchanged, so a missing date is stored
        // as null.
        userInfo.setParentPartitionDate(Optional.ofNullable(parentPartitionDate.getDate()).orElse(null));
        // The status text must exactly match a RGSResponseStatus constant name. An unknown name
        // throws IllegalArgumentException and null throws NullPointerException.
        userInfo.setStatus((RGSResponseStatus.valueOf(status.getName())));
        userInfo.setGPSCountry(gpscountry.getName());
        userInfo.setGPSState(gpsstate.getName());
        userInfo.setGPSStateCode(gpsstatecode.getName());
        userInfo.setGPScodetype(gpscodetype.getName());
        userInfo.setLatitude(latitude.getName());
        userInfo.setLongitude(longitude.getName());

        try {

            AuthorizationResponse authResponse;

            // Check if skin is set with FPYAllJuris instead of calling JV
            SkinValue skinValue = DataManager.getInstance().getSkin(userInfo.getSkinCode());
            // Putting the literal first means a null flag counts as false rather than throwing.
            // Both "Y" and "y" trigger the bypass. On this path none of the authorization entries
            // are written, so readers see only freePlayBypass. A null skinValue would throw
            // NullPointerException here, which the generic catch wraps.
            if ("Y".equalsIgnoreCase(skinValue.mAllowFPYAllJuris)){
                updateSharedState("freePlayBypass",new Boolean(true));
                return true;
            } else {
                // Writing false explicitly means the key is always present once the skin lookup
                // succeeds, whichever branch runs.
                updateSharedState("freePlayBypass",new Boolean(false));
            }

            LogFacade.logTrace(MxtFreePlayVerificationLoginModule.class, "Calling JurisdictionValidator", new Object[]{});
            // Every other shared-state entry below is built from this single response.
            authResponse = MobileJurisdictionValidator.getInstance().authorizeFreePlayer(userInfo);
            LogFacade.logTrace(MxtFreePlayVerificationLoginModule.class, "Is Player authorized " + authResponse.isAuthorized(), new Object[]{});

            // Each action type maps to one AuthorizationResponseType. CREJ and REJ both become
            // AUTH_ILLEGAL_JURISDICTION, and any type not listed falls to AUTH_FAILURE. A null
            // action type makes the enum switch throw NullPointerException, which ends up as a
            // LoginException.
            switch (authResponse.getAuthorizationActionType()) {
                case TIMEOUT:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_TIMEOUT);
                    break;
                case PEND:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_PENDING);
                    break;
                case PEND_FV:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_PENDING_FV);
                    break;
                case PEND_GPS:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_PENDING_GPS);
                    break;
                case PEND_GPS_DN:
                    updateSharedState("authorizedStatus",AuthorizationResponseType.AUTH_PENDING_GPS_DN);
                    break;
                case CREJ:
                case REJ:
                    updateSharedState("authorizedStatus",AuthorizationResponseType.AUTH_ILLEGAL_JURISDICTION);
                    break;
                case ACP:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_SUCCESS);
                    break;
                case UNQUALIFIED_NUMBER:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_UNQUALIFIED_NUMBER);
                    break;
                case PREJ:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_PROXY);
                    break;
                case GEOSERVICE_FAILURE:
                    updateSharedState("authorizedStatus",AuthorizationResponseType.AUTH_FAILURE_GEOSERVICE_FAILURE);
                    break;
                default:
                    updateSharedState("authorizedStatus",AuthorizationResponseType.AUTH_FAILURE);
                    break;
            }

            // The boolean comes from isAuthorized() on its own, not from the mapped status, so the
            // two entries are stored separately.
            updateSharedState("authorized", new Boolean(authResponse.isAuthorized()));
            updateSharedState("authorizationResponse", authResponse);
            updateSharedState("partitionDate", authResponse.getPartitionDate());
            if (!authResponse.isAuthorized()) {
                // An authorization id is stored only when the player was refused. An authorized
                // player has no authorizationId entry from this module.
                updateSharedState("authorizationId", new Integer(authResponse.getAuthorizationId()));
            }
            // Set only after all shared-state writes above have completed, so a false value means
            // the check did not finish.
            mModuleSucceeded = true;

        } catch (RGSManagerException rme) {
            // Only the NumberedException message is carried into the LoginException; the original
            // exception is logged here but not attached as a cause.
            LogFacade.logError(getClass(), "caught exception:", new Object[] { rme });
            throw new LoginException(new NumberedException(rme).getMessage());
        } catch (Exception e) {
            LogFacade.logError(getClass(), "caught exception:", new Object[] { e });
            throw new LoginException(new NumberedException(e).getMessage());
        }
        return mModuleSucceeded;
    }

    /**
     * Methods gets all callbacks for the login module
     * 
     * @return Callback[]
     * @throws LoginException
     */
    private Callback[] getCallbacks() throws LoginException {

        // The size, 28, and each slot's position are the contract with login. Adding a value means
        // growing this array and adding the matching cast there.
        Callback[] cb = new Callback[28];

        cb[0] = new NameCallback("nsCode");
        cb[1] = new NameCallback("skinCode");
        cb[2] = new NameCallback("ipAddress");
        cb[3] = new NameCallback("playerId");
        cb[4] = new NameCallback("countryCode");
        cb[5] = new NameCallback("currencyCode");
        cb[6] = new NameCallback("secureToken");
        cb[7] = new NameCallback("sessionId");
        cb[8] = new NameCallback("softwareId");
        cb[9] = new NameCallback("terminalId");
        cb[10] = new NameCallback("gameId");
        cb[11] = new NameCallback("affiliate");
        cb[12] = new NameCallback("gameName");
        cb[13] = new NameCallback("xtToken");
        cb[14] = new NameCallback("channel");
        cb[15] = new NameCallback("integrationMode");
        cb[16] = new NameCallback("messageRef");
        cb[17] = new NameCallback("deviceNumber");
        cb[18] = new NameCallback("userAgent");
        cb[19] = new NameCallback("parentAuthId");
        cb[20] = new NameCallback("status");
        cb[21] = new NameCallback("GPSCountry");
        cb[22] = new NameCallback("GPSState");
        cb[23] = new NameCallback("GPSStateCode");
        cb[24] = new NameCallback("GPSCodeType");
        cb[25] = new NameCallback("latitude");
        cb[26] = new NameCallback("longitude");
        cb[27] = new DateCallback("parentPartitionDate");

        try {
            // The handler fills each callback in place, so the same array is returned with its
            // values set.
            mCallbackHandler.handle(cb);
        } catch (IOException e) {
            // Both handler failures give the same message, and neither passes on the original
            // exception.
            throw new LoginException("Failed to load callbacks");
        } catch (UnsupportedCallbackException e) {
            throw new LoginException("Failed to load callbacks");
        }
        return cb;
    }
}
