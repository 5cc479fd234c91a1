/*
 * Authenticates a cash-play player as a JAAS login module. login asks the callback handler for 27
 * named values, builds a UserInfo from them and passes it to decideNsCheck. decideNsCheck reads
 * the result of an earlier authorization step from mSharedState ("authorized",
 * "authorizationResponse", "authorizedStatus", "authorizationId", "partitionDate"). From that and
 * the player's status it picks a cashPlayMember or notAMemeber identity, and for some combinations
 * it calls nsCheck. nsCheck calls the native system's authenticate service and writes the result,
 * balances and limits onto that identity. The chosen identity is added to mPrincipalsForSubject,
 * so those shared-state keys must be filled before login runs.
 */
package com.mitatia.rgs.app.security.mxt;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.IAuthPlayerResponse;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.app.security.CashPlayMemberLoginModule;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.util.manager.seed.PlayModeChoice;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;
import com.mitatia.rgs.util.value.GamePresentationValue;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

/**
 * Login module that authenticates a cash play member against the native system.
 */
@SuppressWarnings("unchecked")
public class MxtCashPlayMemberLoginModule extends RGSLoginModule {
    /**
     * {@inheritDoc}
     *
     */
    public boolean login() throws LoginException {
        // Each index must match the prompt at the same index in getCallbacks. Reordering either
        // list silently swaps fields.
        Callback[] callbacks = getCallbacks();
        // NameCallback.getName returns null when the handler set no name. sessionId, gameId and
        // denomId are parsed with Long.valueOf or Integer.valueOf, and the freespin bet and lines
        // are parsed when the flag is set. A null or non-numeric value in any of these throws an
        // unchecked exception out of login rather than a LoginException.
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
        NameCallback status = (NameCallback) callbacks[17];
        NameCallback presentationType = (NameCallback) callbacks[18];

        // Indexes 19 to 26 are always requested and read, even when isFreespin is not "true". Only
        // the freespin values among them are ignored in that case.
        NameCallback isFreespin = (NameCallback) callbacks[19];
        NameCallback freespinBet = (NameCallback) callbacks[20];
        NameCallback freespinLines = (NameCallback) callbacks[21];
        NameCallback freespinTokenID = (NameCallback) callbacks[22];
        NameCallback technologyType = (NameCallback) callbacks[23];
        NameCallback language = (NameCallback) callbacks[24];
        NameCallback denomId = (NameCallback) callbacks[25];
        NameCallback playModeChoice = (NameCallback) callbacks[26];

        //create UserInfo
        UserInfo userInfo = new UserInfo(NSPlayerUniqueIdCB.getName(), NSCodeCB.getName(),
                SkinCodeCB.getName(), IpAddressCB.getName(), CountryCodeCB.getName(),
                CurrencyCodeCB.getName(), SecureTokenCB.getName(),
                Long.valueOf(sessionId.getName()).longValue(), softwareId.getName(),
                terminalId.getName(), Integer.valueOf(gameId.getName()).intValue(),
                gameName.getName(), xtAffiliate.getName(), xtToken.getName(),
                ChannelEnum.fromString(channel.getName()),
                IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()));

        userInfo.setMessageRef(messageRef.getName());
        // The status string is resolved by name into an RGSResponseStatus. That value, not the
        // callback text, is what decideNsCheck compares in every branch.
        userInfo.setStatus(RGSResponseStatus.valueOf(status.getName()));
        userInfo.setPresentationType(presentationType.getName());
        userInfo.setTechnology(technologyType.getName());
        userInfo.setLanguage(language.getName());
        userInfo.setDenomId(Integer.valueOf(denomId.getName()));

        // The freespin fields are read only when the flag is exactly "true", case-sensitive. In
        // that case bet and lines must parse as numbers.
        if ("true".equals(isFreespin.getName())){
            userInfo.setFreespin(true);
            // BigDecimal is built directly from the string, so the exact decimal scale is kept.
            // For example, "0.10" stays 0.10 instead of passing through a double.
            userInfo.setFreespinBetPerLine(new BigDecimal(freespinBet.getName()));
            userInfo.setFreespinLines(Integer.valueOf(freespinLines.getName()));
            userInfo.setFreespinTokenID(freespinTokenID.getName());
        }

        userInfo.setPlayModeChoice(PlayModeChoice.fromString(playModeChoice.getName()));
        // login always returns true once it gets here. Whether the player is a member is carried
        // by the identity's name and response type, not by the return value.
        RGSPlatformIdentity rgsPlatformIdentity = decideNsCheck(userInfo, SkinCodeCB.getName());
        //adds the RGSPlatformIdentity with the principal set
        mPrincipalsForSubject.add(rgsPlatformIdentity);
        // The flag is set only after the identity has been added, so an exception anywhere above
        // leaves mModuleSucceeded unchanged.
        mModuleSucceeded = true;
        return mModuleSucceeded;
    }

    /**
     * Both candidate identities are built up front with the same authorization id, skin code and
     * response type from shared state. Each branch below picks one of them, may set its
     * messageRef, and may call nsCheck, which mutates that same object. After the branches, an
     * identity with a false authorization status and a response type other than AUTH_PENDING is
     * replaced by a fresh notAMemeber identity. Parent and partition values are then copied onto
     * whichever object is returned.
     */
    private RGSPlatformIdentity decideNsCheck(UserInfo userInfo, String skinCode) {
        boolean authResult = (boolean) mSharedState.get("authorized");
        // The authorization response must be present, because the next two lines dereference it
        // without a null check.
        AuthorizationResponse authResponse = (AuthorizationResponse) mSharedState.get("authorizationResponse");
        // These two flags are used only in the second branch. A pending player with a pending
        // authorization becomes a member without a native call only when neither IP nor mobile
        // geolocation data is present.
        boolean hasQuovaResult = authResponse.getIpGeoLocData() != null;
        boolean hasTyntecResult = authResponse.getMobileGeoLocData() != null;
        AuthorizationResponseType authStatus = (AuthorizationResponseType) mSharedState.get("authorizedStatus");
        // This status was set in login from the status callback and selects the branch below
        // together with authResult and authStatus.
        RGSResponseStatus userStatus = userInfo.getStatus();
        // authorized, authorizationId and authorizedStatus must already be in mSharedState. The
        // first two are unboxed, so a missing value cannot fall back to a default.
        RGSPlatformIdentity cashPlayMember = new RGSPlatformIdentity("cashPlayMember",
                (int) mSharedState.get("authorizationId"), skinCode,
                (AuthorizationResponseType) mSharedState.get("authorizedStatus"));
        // The same principal name literal is used again for the demoted identity below, so both
        // non-member paths produce an identical name.
        RGSPlatformIdentity notAMember = new RGSPlatformIdentity("notAMemeber",
                (int) mSharedState.get("authorizationId"), skinCode,
                (AuthorizationResponseType) mSharedState.get("authorizedStatus"));
        // Any combination not matched below leaves the player as notAMemeber.
        RGSPlatformIdentity rgsPlatformIdentity = notAMember;

        // Only these branches call the native system: pending geolocation with user status
        // SUCCESS, FV or GPS_DN, or authorized with user status SUCCESS, GPS or GPS_DN. The other
        // member branches keep the status from shared state without a native call.
        if (!authResult && RGSResponseStatus.SUCCESS.equals(userStatus) &&
                AuthorizationResponseType.AUTH_PENDING.equals(authStatus)) {
            // Unlike the two authorized branches, this branch reads the messageRef without a null
            // check. It therefore expects mobile geolocation data to be present here.
            cashPlayMember.setMessageRef(authResponse.getMobileGeoLocData().getMessageRef());
            rgsPlatformIdentity = cashPlayMember;
            // nsCheck mutates the object that rgsPlatformIdentity refers to, so its response type,
            // balances and limits end up on the identity returned from this method.
            nsCheck(userInfo, rgsPlatformIdentity, skinCode);
        } else if (!authResult && RGSResponseStatus.AUTH_PENDING.equals(userStatus)
                && AuthorizationResponseType.AUTH_PENDING.equals(authStatus)
                    && !hasQuovaResult && !hasTyntecResult) {
            // This branch makes no native call, so the response type stays AUTH_PENDING. As a
            // result, the demotion check further down can never replace this identity.
            rgsPlatformIdentity = cashPlayMember;
        } else if (authResult && RGSResponseStatus.AUTH_PENDING.equals(userStatus)
                && AuthorizationResponseType.AUTH_SUCCESS.equals(authStatus)) {
            // This branch is authorized but the player status is still pending. It keeps
            // AUTH_SUCCESS from shared state without a native call, so no balance or protection
            // limits are set here.
            rgsPlatformIdentity = cashPlayMember;
        } else if (authResult && RGSResponseStatus.SUCCESS.equals(userStatus)
                && AuthorizationResponseType.AUTH_SUCCESS.equals(authStatus)) {
            // The guard exists because an authorized request may carry no mobile geolocation data.
            // In that case messageRef is set to null instead.
            cashPlayMember.setMessageRef(authResponse.getMobileGeoLocData() == null ? null
                    : authResponse.getMobileGeoLocData().getMessageRef());
            rgsPlatformIdentity = cashPlayMember;
            nsCheck(userInfo, rgsPlatformIdentity, skinCode);
        } else if (!authResult && (RGSResponseStatus.AUTH_PENDING_FV.equals(userStatus)
                || RGSResponseStatus.AUTH_PENDING_GPS_DN.equals(userStatus))
                    && AuthorizationResponseType.AUTH_PENDING.equals(authStatus)) {
            // Example: authorized false, player status AUTH_PENDING_GPS_DN and authStatus
            // AUTH_PENDING lead here. The same player status with authorized true and AUTH_SUCCESS
            // goes to the last branch instead.
            cashPlayMember.setMessageRef(authResponse.getMobileGeoLocData().getMessageRef());
            rgsPlatformIdentity = cashPlayMember;
            nsCheck(userInfo, rgsPlatformIdentity, skinCode);
        } else if (authResult && (RGSResponseStatus.AUTH_PENDING_GPS.equals(userStatus)
                || RGSResponseStatus.AUTH_PENDING_GPS_DN.equals(userStatus))
                    && AuthorizationResponseType.AUTH_SUCCESS.equals(authStatus)) {
            // Example: authorized true, player status AUTH_PENDING_GPS and AUTH_SUCCESS lead here.
            // AUTH_PENDING_FV with authorized true matches no branch at all and stays notAMemeber.
            cashPlayMember.setMessageRef(authResponse.getMobileGeoLocData() == null ? null
                    : authResponse.getMobileGeoLocData().getMessageRef());
            rgsPlatformIdentity = cashPlayMember;
            nsCheck(userInfo, rgsPlatformIdentity, skinCode);
        }

        // unauthorized and not pending: demote to non-member, keeping the protection limits
        if (!rgsPlatformIdentity.getAuthorizationStatus() &&
                !rgsPlatformIdentity.getAuthorizationResponseType().equals(AuthorizationResponseType.AUTH_PENDING)) {
            // Only the protection limit is carried over explicitly. Balance, tokens and the other
            // values nsCheck set on the old object are not copied onto the new identity.
            PlayerProtectionLimitInfo ppl = rgsPlatformIdentity.getPlayerProtectionLimit();
            rgsPlatformIdentity = new RGSPlatformIdentity("notAMemeber",
                    rgsPlatformIdentity.getAuthorizationId(), skinCode,
                    rgsPlatformIdentity.getAuthorizationResponseType());
            rgsPlatformIdentity.setPlayerProtectionLimit(ppl);
        }

        // Parent and partition values are set after any demotion so that the identity actually
        // returned carries them, whichever object it ended up being.
        rgsPlatformIdentity.setParentAuthorizationId(authResponse.getParentAuthorizationId());
        rgsPlatformIdentity.setParentPartitionDate(authResponse.getParentPartitionDate());
        // Unlike authorized and authorizationId, a missing partitionDate just yields null, because
        // casting null to Date does not fail.
        rgsPlatformIdentity.setPartitionDate((Date) mSharedState.get("partitionDate"));

        return rgsPlatformIdentity;
    }

    /**
     * nsCheck reports its outcome only by changing the identity's response type and fields; it
     * returns nothing. Each of the three exceptions it catches is logged and turns the type into
     * AUTH_FAILURE, overwriting any type set earlier in the method.
     */
    private void nsCheck(UserInfo userInfo, RGSPlatformIdentity rgsPlatformIdentity, String skinCode) {
        INSResponse nsResponse = null;
        // The request is built from userInfo before any lookup. Active campaign tokens may still
        // be added to it before it is sent.
        AuthPlayerRequestAdapter request = new AuthPlayerRequestAdapter(userInfo);
        try {
            // Presentations are looked up by skin, channel, game id and presentation type.
            // Technology is not part of the lookup and is filtered in the loop below.
            Collection<GamePresentationValue> gamePresentationList = DataManager.gInstance.getGamePresentation(
                    userInfo.getSkinCode(), userInfo.getChannel().toString(), userInfo.getGameId(),
                    userInfo.getPresentationType().toString());
            GamePresentationValue gamePresentation = null;
            // If several presentations share the technology code, the last match wins.
            for (GamePresentationValue value : gamePresentationList) {
                // The technology code must match exactly as given in the technology callback.
                if (value.mTechCode.equals(userInfo.getTechnology())) {
                    gamePresentation = value;
                }
            }
            if (gamePresentation == null) {
                LogFacade.logErrorExplicit(getClass(), "No game presentation found for technology %s",
                        new Object[]{userInfo.getTechnology()});
                // With no matching presentation, the native system is never called and no
                // protection limit is set on the identity.
                rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
                return;
            }
            // Active campaign tokens are looked up only for presentations with freespin enabled
            // ("Y"). Entries without a freespinToken are skipped.
            if ("Y".equals(gamePresentation.mEnableFreespin)) {
                UserInfoDAO dao = new UserInfoDAO();
                // Sessions are looked up for this player's unique id, skin, channel and
                // presentation type.
                List<Map<String, Object>> blockCampaigns = dao.getActivePFSV2Sessions(userInfo.getUniqueId(),
                        userInfo.getSkinCode(), userInfo.getChannel().toString(), userInfo.getPresentationType());
                List<String> activeCampaigns = new ArrayList<String>();
                if (blockCampaigns != null && !blockCampaigns.isEmpty()) {
                    for (Map<String, Object> camp : blockCampaigns) {
                        // Example: rows with tokens "A", none, and "B" give the list ["A", "B"].
                        // Each value is cast to String, and a ClassCastException here is not one
                        // of the exceptions caught below.
                        Object v = camp.get("freespinToken");
                        if (v == null) {
                            continue;
                        }
                        activeCampaigns.add((String)v);
                    }
                }
                // The request is left untouched when no tokens were found, rather than being given
                // an empty list.
                if (!activeCampaigns.isEmpty()) {
                    request.setActivePFSSessionCampaigns(activeCampaigns);
                }
            }
            WSManager wsManager = WSManager.getInstance();
            // An NSException thrown here is caught below and logged as a timeout, giving
            // AUTH_FAILURE.
            nsResponse = wsManager.perform(ServiceMethods.authenticate, request);
            LogFacade.logTrace(CashPlayMemberLoginModule.class, "nsResponse Error code is "
                    + nsResponse.getErrorCode());

            // This only logs the failure. The response type is decided by the mapping that
            // follows.
            if (nsResponse.getErrorCode() != WSErrorEnum.SUCCESS) {
                LogFacade.logErrorExplicit(getClass(), "Native system returned error code %s for Authenticate"
                        , new Object[]{nsResponse.getErrorCode().getDescription()});
            }
            // Each freespin error code maps to its own response type so callers can tell these
            // apart from a generic AUTH_FAILURE.
            if (nsResponse.getErrorCode() == WSErrorEnum.SUCCESS) {
                // AUTH_SUCCESS is provisional at this point. The currency and country check below
                // can still downgrade it to AUTH_FAILURE.
                rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_SUCCESS);
            } else if (nsResponse.getErrorCode() == WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED) {
                rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FREESPIN_TOKEN_EXPIRED);
            } else if (nsResponse.getErrorCode() == WSErrorEnum.XT_FREESPIN_INVALID_CFG) {
                rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FREESPIN_INVALID_CFG);
            } else if (nsResponse.getErrorCode() == WSErrorEnum.XT_FREESPIN_NO_REMAINING) {
                rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FREESPIN_NO_REMAINING);
            } else {
                rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
            }

            //cast to IAuthPlayerResponse
            if (nsResponse.getErrorCode() == WSErrorEnum.SUCCESS) {
                // Only the interface is needed for the common fields. The concrete type is cast to
                // further down, only for freespin offers and total win.
                IAuthPlayerResponse authResponse = (IAuthPlayerResponse) nsResponse;
                // Currency must always match exactly. Country only counts when the native system
                // returns one. For example, request GBP/GB against response GBP with a null
                // country passes, while GBP/GB against GBP/IE fails.
                if (!(userInfo.getCurrencyCode().equals(authResponse.getCurrencyCode())
                        && (authResponse.getCountryCode() == null ||
                        userInfo.getCountryCode().equals(authResponse.getCountryCode()))
                        )) {
                    rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
                    LogFacade.logErrorExplicit(getClass(), "Authentication failed: Request-CountryCode: "
                            + "%s ns-CountryCode: %s  Request-CurrencyCode: %s  ns-CurrencyCode: %s",
                            new Object[]{userInfo.getCountryCode(), authResponse.getCountryCode(),
                                    userInfo.getCurrencyCode(), authResponse.getCurrencyCode()});
                } else {
                    // The native player id, balance, limits and tokens are copied only when both
                    // the error code and the currency and country check pass. A mismatch leaves
                    // them unset.
                    rgsPlatformIdentity.setNSPlayerUniqueId(authResponse.getNSPlayerId());
                    rgsPlatformIdentity.setBalance(authResponse.getBalance());
                    rgsPlatformIdentity.setStakeLimit(authResponse.getStakeLimit());
                    rgsPlatformIdentity.setLossLimit(authResponse.getLossLimit());
                    rgsPlatformIdentity.setSessionLimit(authResponse.getSessionLimit());
                    rgsPlatformIdentity.setLossLimitExpiration(authResponse.getLossLimitExpiration());
                    rgsPlatformIdentity.setLossLimitWarningThresholds(authResponse.getLossLimitWarningThresholds());
                    rgsPlatformIdentity.setStakeLimitWarningThresholds(authResponse.getStakeLimitWarningThresholds());
                    rgsPlatformIdentity.setStakeReminderInterval(authResponse.getStakeReminderInterval());
                    rgsPlatformIdentity.setLossReminderInterval(authResponse.getLossReminderInterval());
                    rgsPlatformIdentity.setXtBalances(authResponse.getXtBalances());
                    rgsPlatformIdentity.setXtToken(authResponse.getXtToken());
                    rgsPlatformIdentity.setTransactionLimitCount(authResponse.getTransactionLimitCount());
                    rgsPlatformIdentity.setCustomComm(authResponse.getCustomCommNode());

                    // An empty secure token from the native system keeps whatever token the
                    // identity already held.
                    if (StringUtils.isNotEmpty(authResponse.getSecureToken())) {
                        rgsPlatformIdentity.setSecureToken(authResponse.getSecureToken());
                    }

                    // The freespin state comes from the native response, independent of the
                    // isFreespin callback read in login.
                    if (authResponse.isFreespin()){
                        rgsPlatformIdentity.setFreespin(true);
                        rgsPlatformIdentity.setFreespinCount(authResponse.getFreespinCount());
                        // Offers and total win are only on the concrete NSAuthPlayerResponse, so
                        // this relies on authenticate returning that type.
                        NSAuthPlayerResponse authResp = (NSAuthPlayerResponse) nsResponse;
                        rgsPlatformIdentity.setFreespinOffers(authResp.getFreespinOffers());
                        rgsPlatformIdentity.setFreespinTotalWin(authResp.getFreespinTotalWin());
                    }
                }
            }

            // This runs for every error code, not just SUCCESS, so protection limits returned
            // alongside a rejection still reach the identity. It assumes every response from
            // authenticate is an NSAuthPlayerResponse.
            if (nsResponse != null) {
                // On a currency or country mismatch the response type is AUTH_FAILURE, yet the
                // protection limit is still set here. This is why decideNsCheck carries it over
                // when it demotes.
                NSAuthPlayerResponse authResponse = (NSAuthPlayerResponse) nsResponse;
                rgsPlatformIdentity.setPlayerProtectionLimit(authResponse.getPlayerProtectionLimit());
            }
        } catch (NSException e) {
            LogFacade.logErrorExplicit(getClass(), "Native system timed out for Authenticate");
            rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
        } catch (DaoException e) {
            // Only the exception message is logged, and the response type becomes AUTH_FAILURE.
            LogFacade.logErrorExplicit(getClass(), e.getMessage());
            rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
        } catch (GameException e) {
            // The exception message is appended directly after the fixed text, with no separator.
            LogFacade.logErrorExplicit(getClass(), "getGamePresentation error" + e.getMessage());
            rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
        }


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean commit() throws LoginException {

        // No module-specific work is done at commit; the identity was already added to
        // mPrincipalsForSubject in login.
        return super.commit();
    }

    /**
     * Both handler failures become the same LoginException, so login fails before any UserInfo is
     * built.
     */
    private Callback[] getCallbacks() throws LoginException {
        // The array size 27 must equal the number of indexes 0 to 26 that login reads. A smaller
        // array would make login throw ArrayIndexOutOfBoundsException.
        Callback[] cb = new Callback[27];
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
        cb[17] = new NameCallback("status");
        cb[18] = new NameCallback("presentationType");

        cb[19] = new NameCallback("isFreespin");
        cb[20] = new NameCallback("freespinBetPerLine");
        cb[21] = new NameCallback("freespinLines");
        cb[22] = new NameCallback("freespinTokenID");
        cb[23] = new NameCallback("technology");
        cb[24] = new NameCallback("language");
        cb[25] = new NameCallback("denomId");
        cb[26] = new NameCallback("playModeChoice");

        try {
            // The handler is expected to fill each NameCallback's name, which login then reads
            // with getName. Prompts the handler leaves unfilled come back as null names.
            mCallbackHandler.handle(cb);
        } catch (IOException e) {
            throw (new LoginException(
                    "Failed to load callbacks"));
        } catch (UnsupportedCallbackException e) {
            throw (new LoginException(
                    "Failed to load callbacks"));
        }
        return cb;
    }

}
