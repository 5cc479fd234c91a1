/*
 * Runs one login step that gathers 28 player and session values through the callback handler and
 * builds a UserInfo from them. It then has MobileJurisdictionValidator authorize the cash player
 * and records the outcome in the shared state under keys such as "authorizedStatus", "authorized",
 * "authorizationResponse" and "partitionDate". login drives the whole flow, and getCallbacks fills
 * a fixed-order array that login reads back by index. Exceptions raised during the authorization
 * step leave as a LoginException carrying a NumberedException message.
 */
package com.mitatia.rgs.app.security.mxt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.authorization.MobileJurisdictionValidator;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.app.security.DateCallback;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;

import java.io.IOException;
import java.util.Optional;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

/**
 * Verifies the player against the mobile jurisdiction rules and stores the authorization outcome
 * in the shared state.
 *
 * If the authorization fails due to an error, it throws a LoginException and prevents login.
 */
public class MxtVerificationLoginModule extends RGSLoginModule {

    @Override
    public boolean login() throws LoginException {

        // getCallbacks runs first and may throw a LoginException, so a handler failure stops the
        // login before any shared state is written.
        Callback[] callbacks = getCallbacks();

        // Each index must match the slot that getCallbacks assigned to that prompt, and slot 27 is
        // the only DateCallback. Reordering one method without the other would put the wrong
        // values into fields or throw a ClassCastException.
        NameCallback NSCodeCB = (NameCallback) callbacks[0];
        NameCallback SkinCodeCB = (NameCallback) callbacks[1];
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
        NameCallback parentAuthId = (NameCallback) callbacks[19];
        NameCallback status = (NameCallback) callbacks[20];
        NameCallback gpscountry = (NameCallback) callbacks[21];
        NameCallback gpsstate = (NameCallback) callbacks[22];
        NameCallback gpsstatecode = (NameCallback) callbacks[23];
        NameCallback gpscodetype = (NameCallback) callbacks[24];
        NameCallback latitude = (NameCallback) callbacks[25];
        NameCallback longitude = (NameCallback) callbacks[26];
        DateCallback parentPartitionDate = (DateCallback) callbacks[27];

        // A null or empty session id becomes the string "-1": "" gives -1L and "42" gives 42L. The
        // game id is parsed directly, so a null or non-numeric value throws a
        // NumberFormatException here, which is outside the try block below.
        UserInfo userInfo = new UserInfo(
                NSPlayerUniqueIdCB.getName(),
                NSCodeCB.getName(),
                SkinCodeCB.getName(),
                IpAddressCB.getName(),
                CountryCodeCB.getName(),
                CurrencyCodeCB.getName(),
                SecureTokenCB.getName(),
                Long.valueOf(StringUtils.isNullOrEmpty(sessionId.getName()) ? "-1" : sessionId.getName()),
                softwareId.getName(),
                terminalId.getName(),
                Integer.valueOf(gameId.getName()),
                gameName.getName(),
                xtAffiliate.getName(),
                xtToken.getName(),
                ChannelEnum.fromString(channel.getName()),
                IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()));

        userInfo.setMessageRef(messageRef.getName());
        userInfo.setDeviceNumber(deviceNumber.getName());
        userInfo.setUserAgent(userAgent.getName());
        // The parent authorization id is parsed with Integer.valueOf, so the handler must supply
        // numeric text such as "15".
        userInfo.setParentAuthorizationId(Integer.valueOf(parentAuthId.getName()));
        // The date is stored as returned by getDate, and a null date stays null.
        userInfo.setParentPartitionDate(Optional.ofNullable(parentPartitionDate.getDate()).orElse(null));

        // The status text must exactly match an RGSResponseStatus constant name, because valueOf
        // is case-sensitive and throws IllegalArgumentException for any other text.
        userInfo.setStatus(RGSResponseStatus.valueOf(status.getName()));

        userInfo.setGPSCountry(gpscountry.getName());
        userInfo.setGPSState(gpsstate.getName());
        userInfo.setGPSStateCode(gpsstatecode.getName());
        userInfo.setGPScodetype(gpscodetype.getName());
        userInfo.setLatitude(latitude.getName());
        userInfo.setLongitude(longitude.getName());

        try {

            LogFacade.logTrace(MxtVerificationLoginModule.class, "Calling JurisdictionValidator", new Object[0]);
            // The validator singleton makes the decision, and an RGSManagerException thrown from
            // it reaches the first catch below.
            AuthorizationResponse authResponse = MobileJurisdictionValidator.getInstance().authorizeCashPlayer(userInfo);

            LogFacade.logTrace(MxtVerificationLoginModule.class, "Is Player authorized "+authResponse.isAuthorized(), new Object[0]);

            // Converts the validator's action type into the AuthorizationResponseType stored under
            // "authorizedStatus". Each case writes one value and breaks.
            switch(authResponse.getAuthorizationActionType()) {

                case TIMEOUT:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_TIMEOUT);
                    break;

                case PEND:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_PENDING);
                    break;

                case PEND_FV:
                    updateSharedState("authorizedStatus",AuthorizationResponseType.AUTH_PENDING_FV);
                    break;

                case PEND_GPS:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_PENDING_GPS);
                    break;

                case PEND_GPS_DN:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_PENDING_GPS_DN);
                    break;

                // CREJ has no body of its own and falls through to REJ, so both record
                // AUTH_ILLEGAL_JURISDICTION.
                case CREJ:

                case REJ:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_JURISDICTION);
                    break;

                case ACP:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_SUCCESS);
                    break;

                case UNQUALIFIED_NUMBER:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_UNQUALIFIED_NUMBER);
                    break;

                // PREJ is the only action type mapped to AUTH_ILLEGAL_PROXY.
                case PREJ:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_ILLEGAL_PROXY);
                    break;

                case GEOSERVICE_FAILURE:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_FAILURE_GEOSERVICE_FAILURE);
                    break;

                // Any AuthorizationActionType not handled above is treated as a failure.
                default:
                    updateSharedState("authorizedStatus", AuthorizationResponseType.AUTH_FAILURE);
                    break;
            }

            // The "authorized" flag comes from isAuthorized and is written whichever status the
            // switch chose, so the two keys are set independently of each other.
            updateSharedState("authorized", new Boolean(authResponse.isAuthorized()));
            updateSharedState("authorizationResponse", authResponse);
            // The partition date is taken from the response, not from the parentPartitionDate that
            // was sent in.
            updateSharedState("partitionDate", authResponse.getPartitionDate());

            // The authorization id is stored only for unauthorized responses. An authorized
            // response leaves any earlier "authorizationId" entry untouched.
            if (!authResponse.isAuthorized()) {
                // if not authorized, set the authId
                updateSharedState("authorizationId", new Integer(authResponse.getAuthorizationId()));
            }

            // The flag is set only after every shared-state write above has finished.
            mModuleSucceeded = true;

        } catch (RGSManagerException rm){

            // Translate RGSManagerExceptions into LoginExceptions.
            throw new LoginException(new NumberedException(rm).getMessage());

        } catch (Exception e) {

            // All other exceptions render the same LoginException.
            throw new LoginException(new NumberedException(e).getMessage());
        }

        // This line is reached only when the try block completes, and that path sets the flag to
        // true. Every failure throws instead of returning false.
        return mModuleSucceeded;
    }

    private Callback[] getCallbacks() throws LoginException {
        // The array size of 28 covers slots 0 to 27, and login casts those slots by the same
        // indexes.
        Callback[] cb = new Callback[28];
        // Each prompt string names the value the handler is expected to put into that slot.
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
        // This is the only slot that uses DateCallback. login reads it through getDate rather than
        // getName.
        cb[27] = new DateCallback("parentPartitionDate");
        try {
            // The handler fills the callbacks in place, so the same array is returned with its
            // values set.
            mCallbackHandler.handle(cb);
        } catch (IOException e) {
            // An IOException and an UnsupportedCallbackException produce the same message, and the
            // original exception is not attached as the cause.
            throw new LoginException("Failed to load callbacks");
        } catch (UnsupportedCallbackException e) {
            throw new LoginException("Failed to load callbacks");
        }
        return cb;
    }
}
