/*
 * JAAS login module that collects 24 named player and session values through the callback handler,
 * builds a UserInfo from them and, only when the shared state marks the login as "authorized",
 * sends an authenticate request through WSManager. The native response code sets the
 * RGSPlatformIdentity's authorization response type. On success with matching currency and
 * country, it also copies the balance, limits, tokens and freespin data into that identity. An
 * identity that ends up unauthorized is replaced by a "notAMemeber" identity that keeps the
 * response type. login always adds exactly one identity to the principals and returns true, and
 * commit only delegates to RGSLoginModule.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.IAuthPlayerResponse;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

import org.apache.commons.lang.StringUtils;

public class CashPlayMemberLoginModule extends RGSLoginModule {
       
    /**
     * Calls getCallbacks first, because every value read below comes from the filled callbacks. It
     * returns true even when authentication fails, so callers must read the outcome from the
     * identity's authorization response type, not from the return value.
     */
    public boolean login() throws LoginException {
        // step 1: Get the login details from the callback handler
        Callback[] callbacks = getCallbacks();
        // Indices are fixed and must match the prompt order in getCallbacks: index 0 is "nsCode",
        // 1 is "skinCode", and so on up to 23, "denomId".
        NameCallback NSCodeCB = (NameCallback)callbacks[0];
        NameCallback SkinCodeCB = 
            (NameCallback)callbacks[1];
        NameCallback IpAddressCB = 
            (NameCallback)callbacks[2];
        NameCallback NSPlayerUniqueIdCB = 
            (NameCallback)callbacks[3];
        NameCallback CountryCodeCB = 
            (NameCallback)callbacks[4];
        NameCallback CurrencyCodeCB =
            (NameCallback)callbacks[5];
        NameCallback SecureTokenCB =
            (NameCallback)callbacks[6];
        NameCallback sessionId = (NameCallback)callbacks[7];
        NameCallback softwareId = 
            (NameCallback)callbacks[8];
        NameCallback terminalId = (NameCallback)callbacks[9];
        // The gameId value is parsed with Integer.valueOf in the UserInfo constructor call, and
        // sessionId with Long.valueOf. A null or non-numeric value throws NumberFormatException
        // rather than LoginException.
        NameCallback gameId = (NameCallback)callbacks[10];
        NameCallback xtAffiliate = (NameCallback)callbacks[11];
        NameCallback gameName = (NameCallback)callbacks[12];
        NameCallback xtToken = (NameCallback)callbacks[13];
        NameCallback channel = (NameCallback)callbacks[14];
        NameCallback mode = (NameCallback)callbacks[15];
        NameCallback presentationType = 
                (NameCallback)callbacks[16];
        NameCallback isFreespin =  
                (NameCallback)callbacks[17];
        NameCallback freespinBet = 
                (NameCallback)callbacks[18];
        NameCallback freespinLines = 
                (NameCallback)callbacks[19];
        NameCallback freespinTokenID = 
                (NameCallback)callbacks[20];
        NameCallback technology = (NameCallback)callbacks[21];
        NameCallback language = (NameCallback)callbacks[22];
        NameCallback denomId = (NameCallback)callbacks[23];

        // Create UserInfo
        UserInfo userInfo = new UserInfo(NSPlayerUniqueIdCB.getName(), NSCodeCB.getName(), 
                SkinCodeCB.getName(), IpAddressCB.getName(), CountryCodeCB.getName(), 
                CurrencyCodeCB.getName(), SecureTokenCB.getName(), 
                (Long.valueOf(sessionId.getName()).longValue()), softwareId.getName(), 
                terminalId.getName(), (Integer.valueOf(gameId.getName()).intValue()), 
                gameName.getName(), xtAffiliate.getName(), xtToken.getName(),
                ChannelEnum.fromString(channel.getName()), 
                IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()))
        		;

        // NameCallback.getName returns null for any value the handler did not set, so these three
        // setters may receive null.
        userInfo.setPresentationType(presentationType.getName());
        userInfo.setTechnology(technology.getName());
        userInfo.setLanguage(language.getName());
        // The denomId value must be a decimal integer string, for example "5". Otherwise
        // Integer.valueOf throws NumberFormatException.
        userInfo.setDenomId(Integer.valueOf(denomId.getName()));

        // Only the exact, case-sensitive string "true" turns freespin on. Values such as "TRUE",
        // "yes" or null leave the three freespin fields below unset.
        if("true".equals(isFreespin.getName())) { 
            userInfo.setFreespin(true);
            // The bet per line is parsed as an exact decimal, so "0.10" stays 0.10 with no
            // floating-point rounding. A non-numeric value throws NumberFormatException.
            userInfo.setFreespinBetPerLine(new BigDecimal(freespinBet.getName()));
            userInfo.setFreespinLines(Integer.valueOf(freespinLines.getName()));
            userInfo.setFreespinTokenID(freespinTokenID.getName());
        }

        // Stays null only until one of the two branches below assigns it.
        RGSPlatformIdentity rgsPlatformIdentity = null;

        // if authorized is true
        if(((Boolean)mSharedState.get("authorized")).booleanValue()) {
            // Remains null when perform throws NSException. The failure branch further down uses
            // that to skip copying the protection limit.
            INSResponse nsResponse = null;
            
            LogFacade.logTrace(CashPlayMemberLoginModule.class, "Calling WSManager",
                    new Object[0]);
            // 2. Authenticate the player with the native system
            AuthPlayerRequestAdapter request = new AuthPlayerRequestAdapter(userInfo);

            LogFacade.logTrace(CashPlayMemberLoginModule.class, 
                    "The count of shared state is "+mSharedState.values().size(), new Object[0]); 
            // if client is a member
            // Authorization succeed
            rgsPlatformIdentity = 
                    new RGSPlatformIdentity("cashPlayMember",
                                (int)mSharedState.get("authorizationId"), SkinCodeCB.getName(),
                                (AuthorizationResponseType)mSharedState.get("authorizedStatus"));
            // The identity built above still carries the shared-state status. Every path through
            // this try block replaces that status with one derived from the native response.
            try {
                // The WSManager singleton dispatches the request to the service registered for
                // ServiceMethods.authenticate.
                WSManager wsManager = WSManager.getInstance();
                // Authentication call to WSManager
                nsResponse = wsManager.perform(ServiceMethods.authenticate,request);

                LogFacade.logTrace(CashPlayMemberLoginModule.class,
                        "nsResponse Error code is "+nsResponse.getErrorCode(),
                        new Object[0]);
    
    
                // Logs every non-success code with its description, including the freespin codes
                // that get their own response types below.
                if(nsResponse.getErrorCode() != WSErrorEnum.SUCCESS){
                    LogFacade.logErrorExplicit(this.getClass(), "Native system returned error code %s for Authenticate", 
                        new Object[] {nsResponse.getErrorCode().getDescription()});
                }
    
                // Maps the native error code to the identity's response type. SUCCESS and the
                // three freespin codes each get a dedicated type, and every other code becomes
                // AUTH_FAILURE.
                if(nsResponse.getErrorCode() == WSErrorEnum.SUCCESS) {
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
                // if native system success
                if(nsResponse.getErrorCode() == WSErrorEnum.SUCCESS) {
                    // if userInfo currency or countryCode is different from ns response
                    IAuthPlayerResponse authResponse = (IAuthPlayerResponse)nsResponse;
                    
                    // The currency codes must be equal under equals, so a request with "EUR" and a
                    // response with "eur" counts as different.
                    boolean diffCurrency = !userInfo.getCurrencyCode().equals(authResponse.getCurrencyCode());
                    // The country is checked only when the native system returns one, so a null
                    // country in the response never causes a mismatch.
                    boolean diffCountry = (authResponse.getCountryCode() != null) && !userInfo.getCountryCode().equals(authResponse.getCountryCode());
                    
                    // A mismatch downgrades an AUTH_SUCCESS to AUTH_FAILURE and skips copying the
                    // balance and limits. Later, the identity may be swapped for a non-member
                    // identity.
                    if (diffCurrency || diffCountry) {
                        rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
                        LogFacade.logErrorExplicit(this.getClass(), 
                                "Authentication failed: Request-CountryCode: %s ns-CountryCode: %s  Request-CurrencyCode: %s  ns-CurrencyCode: %s",
                                new Object[]{userInfo.getCountryCode(),authResponse.getCountryCode(),userInfo.getCurrencyCode(),authResponse.getCurrencyCode()});
                    } else {
                        
                        // setting all the details from authPlayer in JAAS Identity.
                        rgsPlatformIdentity.setNSPlayerUniqueId(authResponse.getNSPlayerId());
                        // All of these values come straight from the native response with no
                        // validation. The identity then holds the player's balance, limits,
                        // reminder intervals, balances, token and transaction count for the
                        // session.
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
                        
                        // if secure token is available
                        if(StringUtils.isNotEmpty(authResponse.getSecureToken())) {
                            // The secure token is overwritten only when the response carries a
                            // non-empty one; StringUtils.isNotEmpty is false for both null and "".
                            // Otherwise the identity's token is left untouched.
                            rgsPlatformIdentity.setSecureToken(authResponse.getSecureToken());
                        }
            
                        // if it is client is a free spin player
                        if(authResponse.isFreespin()) {
                            // The freespin flag is only ever set to true here and never cleared.
                            // The count is copied only for freespin players.
                            rgsPlatformIdentity.setFreespin(true);
                        
                            rgsPlatformIdentity.setFreespinCount(authResponse.getFreespinCount());
                      
                        }
                    }
                }
            } catch(NSException e) {
                // Every NSException gets this same log message and ends in AUTH_FAILURE, whatever
                // its actual cause.
                LogFacade.logErrorExplicit(this.getClass(), "Native system timed out for Authenticate", 
                        new Object[0]);
                rgsPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
            }
	            
            // Any identity that reports no authorization, whether after a non-success code, a
            // currency or country mismatch or an exception, is rebuilt below.
            if(rgsPlatformIdentity.getAuthorizationStatus() == false) {
                // The new "notAMemeber" identity keeps only the response type. Balance, limits and
                // tokens set on the previous identity are dropped.
                rgsPlatformIdentity = 
                    new RGSPlatformIdentity("notAMemeber", 
                                (int)mSharedState.get("authorizationId"),
                                SkinCodeCB.getName(), 
                                rgsPlatformIdentity.getAuthorizationResponseType());
                // Skipped when perform threw, because nsResponse is then still null.
                if(nsResponse != null){
                    // This cast needs the concrete NSAuthPlayerResponse, not just
                    // IAuthPlayerResponse. Any other response implementation would throw
                    // ClassCastException.
                    NSAuthPlayerResponse authResponse = (NSAuthPlayerResponse)nsResponse;
        
                    // get Player protection limit information from Authen service.
                    PlayerProtectionLimitInfo ppl = authResponse.getPlayerProtectionLimit();
                    // sets player protection limit from the native system response
                    rgsPlatformIdentity.setPlayerProtectionLimit(ppl);
                }
            }
        } else { // not authorized 
            // Without authorization, no native call is made: the identity takes its response type
            // directly from the "authorizedStatus" entry in the shared state.
            rgsPlatformIdentity = new RGSPlatformIdentity("notAMemeber",
                    (int)mSharedState.get("authorizationId"), SkinCodeCB.getName(),
                    (AuthorizationResponseType)mSharedState.get("authorizedStatus"));
        } 
        if(rgsPlatformIdentity != null) {
            // The partition date is copied from the shared state on every path. It is null if the
            // "partitionDate" key is absent.
            rgsPlatformIdentity.setPartitionDate((Date)mSharedState.get("partitionDate"));
        }

        
        // Exactly one identity is added per login call: member, non-member or unauthorized.
        mPrincipalsForSubject.add(rgsPlatformIdentity);
        mModuleSucceeded = true;
        return mModuleSucceeded;
    }        


    /**
     * Adds no work of its own; principal handling stays with RGSLoginModule.
     */
    @Override
    public boolean commit() throws LoginException {

        return super.commit(); // delegates to the base class
    }

    /**
     * Creates the callbacks that login reads by index and has the inherited callback handler fill
     * in their names. To add a value, change the array size, add a prompt here and add the
     * matching index read in login.
     */
    private Callback[] getCallbacks() throws LoginException  {
        
        
        // Size 24 covers indices 0 to 23, which are exactly the indices login casts and reads.
        Callback[] cb = new Callback[24];
        cb[0] = new NameCallback("nsCode");
        cb[1] = 
            new NameCallback("skinCode");
        cb[2] = 
            new NameCallback("ipAddress");
        cb[3] = 
            new NameCallback("playerId");
        cb[4] = 
            new NameCallback("countryCode");
        cb[5] = 
            new NameCallback("currencyCode");
        cb[6] = 
            new NameCallback("secureToken");
        cb[7] = 
            new NameCallback("sessionId");
        cb[8] = 
            new NameCallback("softwareId");
        cb[9] = 
            new NameCallback("terminalId");
        cb[10] = 
            new NameCallback("gameId");
        cb[11] = 
                new NameCallback("affiliate");
        cb[12] = 
                new NameCallback("gameName");
        cb[13] = 
                new NameCallback("xtToken");
        cb[14] = 
                new NameCallback("channel");
        cb[15] = 
                new NameCallback("integrationMode");
        cb[16] = 
                new NameCallback("presentationType");
        cb[17] = 
                new NameCallback("isFreespin");
        cb[18] = 
                new NameCallback("freespinBetPerLine");
        cb[19] = 
                new NameCallback("freespinLines");
        cb[20] = 
                new NameCallback("freespinTokenID");
        cb[21] = 
                new NameCallback("technology");
        cb[22] = 
                new NameCallback("language");
        cb[23] =
                new NameCallback("denomId");
        
        // fill in the callbacks
        try {
            // The handler sets each callback's name according to its prompt, for example
            // "denomId". Any callback it leaves unset keeps a null name.
            mCallbackHandler.handle(cb);
        } catch (IOException ioe) {
            // Both handler failures become a LoginException with the same message, so login never
            // proceeds with unfilled callbacks.
            throw new LoginException("Failed to load callbacks");
        } catch (UnsupportedCallbackException uce) {
            throw new LoginException("Failed to load callbacks");
        }
        return cb;

    }
}
