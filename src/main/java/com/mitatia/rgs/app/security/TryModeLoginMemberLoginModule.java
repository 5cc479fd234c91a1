/*
 * A JAAS login module that collects 23 player and game values through name callbacks, builds a
 * UserInfo from them, and, when an earlier module has stored a true "authorized" flag in the
 * shared state, asks the native system (NS) through WSManager to authenticate the player. The NS
 * error code is mapped to an AuthorizationResponseType. On success with matching currency and
 * country, account, limit, freespin and skin try-balance data are copied onto a "cashPlayMember"
 * identity. Any other outcome leaves a "notAMemeber" identity. The shared-state keys "authorized",
 * "authorizationId", "authorizedStatus" and "partitionDate" must be set before login runs.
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
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

import org.apache.commons.lang.StringUtils;

/**
 * This login module asks NS to authenticate the player described by the
 * values passed in the callbacks.
 *
 * A player authenticated by NS gets the "cashPlayMember" principal, any other
 * player gets the "notAMemeber" principal.
 */
public class TryModeLoginMemberLoginModule extends RGSLoginModule
{
  /**
   * Authenticate the user. {@inheritDoc}
   */
  public boolean login() throws LoginException
  {
    // Get our callbacks
    Callback[] callbacks = getCallbacks();

    // Every entry built in getCallbacks is a NameCallback, so these casts hold. Each index here
    // must stay in step with the position used there, or values land in the wrong fields.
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
    NameCallback presentationType = (NameCallback) callbacks[16];
    NameCallback isFreespin = (NameCallback) callbacks[17];
    NameCallback freespinBet = (NameCallback) callbacks[18];
    NameCallback freespinLines = (NameCallback) callbacks[19];
    NameCallback freespinTokenID = (NameCallback) callbacks[20];
    NameCallback language = (NameCallback) callbacks[21];
    NameCallback denomId = (NameCallback) callbacks[22];

    // sessionId goes through Long.valueOf and gameId through Integer.valueOf. A null or
    // non-numeric value throws NumberFormatException, which is not a LoginException and leaves
    // login without adding a principal.
    UserInfo userInfo = new UserInfo(
        NSPlayerUniqueIdCB.getName(),
        NSCodeCB.getName(),
        SkinCodeCB.getName(),
        IpAddressCB.getName(),
        CountryCodeCB.getName(),
        CurrencyCodeCB.getName(),
        SecureTokenCB.getName(),
        Long.valueOf(sessionId.getName()).longValue(),
        softwareId.getName(),
        terminalId.getName(),
        Integer.valueOf(gameId.getName()).intValue(),
        gameName.getName(),
        xtAffiliate.getName(),
        xtToken.getName(),
        ChannelEnum.fromString(channel.getName()),
        IntegrationModeEnum.getIntegrationModeFromDBCode(mode.getName()));
    
    // Add the presentation type
    userInfo.setPresentationType(presentationType.getName());

    // Set up the language for the game
    userInfo.setLanguage(language.getName());
    
    // Add the denominationId
    userInfo.setDenomId(Integer.valueOf(denomId.getName()));

    // Determine whether this is a freespin
    if ("true".equals(isFreespin.getName()))
    {
      // The freespin values are read only when the callback holds exactly "true", which is
      // case-sensitive. The bet must parse as a decimal, for example "0.25" becomes BigDecimal
      // 0.25. Lines must parse as an integer, otherwise NumberFormatException is thrown.
      userInfo.setFreespin(true);
      userInfo.setFreespinBetPerLine(new BigDecimal(freespinBet.getName()));
      userInfo.setFreespinLines(Integer.valueOf(freespinLines.getName()));
      userInfo.setFreespinTokenID(freespinTokenID.getName());      
    }

    // Both branches below assign this before it is used.
    RGSPlatformIdentity tryModeRGSPlatformIdentity = null;

    // Only invoke App/NS if the RGS local authorization to the TryMode feature
    // succeeded
    if ((Boolean) mSharedState.get("authorized"))
    {
      // Declared outside the try so the demotion step can tell whether NS answered. It stays null
      // when perform throws NSException.
      INSResponse nsResponse = null;

      // Call wsManager to auth
      LogFacade.logTrace(TryModeLoginMemberLoginModule.class, "Calling WSManager", new Object[] {});
      AuthPlayerRequestAdapter request = new AuthPlayerRequestAdapter(userInfo);
      LogFacade.logTrace(TryModeLoginMemberLoginModule.class, "The count of shared state is " + mSharedState.values().size(), new Object[] {});
      // The identity starts optimistically as "cashPlayMember" with the locally stored status. The
      // response type is overwritten by the mapping below in every path that reaches it.
      tryModeRGSPlatformIdentity = new RGSPlatformIdentity(
          "cashPlayMember",
          (Integer) mSharedState.get("authorizationId"),
          SkinCodeCB.getName(),
          (AuthorizationResponseType) mSharedState.get("authorizedStatus"));

      try
      {
        WSManager wsManager = WSManager.getInstance();

        // A failing call throws NSException, which skips the mapping and the data copy and is
        // handled by the catch at the end.
        nsResponse = wsManager.perform(ServiceMethods.authenticate, request);
        LogFacade.logTrace(TryModeLoginMemberLoginModule.class, "nsResponse Error code is " + nsResponse.getErrorCode(),
            new Object[] {});

        // This only logs. The response type is chosen separately by the chain below.
        if (nsResponse.getErrorCode() != (WSErrorEnum.SUCCESS))
        {
          LogFacade.logErrorExplicit(getClass(),
              "Native system returned error code %s for Authenticate",
              new Object[] { nsResponse.getErrorCode().getDescription() });
        }

        // SUCCESS maps to AUTH_SUCCESS, the three freespin codes map to their own types, and every
        // other code maps to AUTH_FAILURE. For example, XT_FREESPIN_NO_REMAINING gives
        // AUTH_FREESPIN_NO_REMAINING, and the data copy below is skipped.
        if (nsResponse.getErrorCode() == WSErrorEnum.SUCCESS)
        {
          tryModeRGSPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_SUCCESS);
        }
        else if (nsResponse.getErrorCode() == WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED)
        {
          tryModeRGSPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FREESPIN_TOKEN_EXPIRED);
        }
        else if (nsResponse.getErrorCode() == WSErrorEnum.XT_FREESPIN_INVALID_CFG)
        {
          tryModeRGSPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FREESPIN_INVALID_CFG);
        }
        else if (nsResponse.getErrorCode() == WSErrorEnum.XT_FREESPIN_NO_REMAINING)
        {
          tryModeRGSPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FREESPIN_NO_REMAINING);
        }

        else
        {
          tryModeRGSPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
        }

        if (nsResponse.getErrorCode() == WSErrorEnum.SUCCESS)
        {
          // The cast relies on the authenticate response implementing IAuthPlayerResponse.
          IAuthPlayerResponse authResponse = (IAuthPlayerResponse) nsResponse;

          // Currency must match exactly, and the country is checked only when NS returns one. For
          // example, a request with "GBP"/"GB" passes against NS "GBP"/null but fails against NS
          // "EUR"/null.
          if ((userInfo.getCurrencyCode().equals(authResponse.getCurrencyCode()))
              && (authResponse.getCountryCode() == null || userInfo.getCountryCode().equals(
                  authResponse.getCountryCode())))
          {
            tryModeRGSPlatformIdentity.setNSPlayerUniqueId(authResponse.getNSPlayerId());
            tryModeRGSPlatformIdentity.setBalance(authResponse.getBalance());
            tryModeRGSPlatformIdentity.setStakeLimit(authResponse.getStakeLimit());
            tryModeRGSPlatformIdentity.setLossLimit(authResponse.getLossLimit());
            tryModeRGSPlatformIdentity.setSessionLimit(authResponse.getSessionLimit());
            tryModeRGSPlatformIdentity.setLossLimitExpiration(authResponse.getLossLimitExpiration());
            tryModeRGSPlatformIdentity.setLossLimitWarningThresholds(authResponse.getLossLimitWarningThresholds());
            tryModeRGSPlatformIdentity.setStakeLimitWarningThresholds(authResponse.getStakeLimitWarningThresholds());
            tryModeRGSPlatformIdentity.setStakeReminderInterval(authResponse.getStakeReminderInterval());
            tryModeRGSPlatformIdentity.setLossReminderInterval(authResponse.getLossReminderInterval());
            tryModeRGSPlatformIdentity.setXtBalances(authResponse.getXtBalances());
            tryModeRGSPlatformIdentity.setXtToken(authResponse.getXtToken());
            tryModeRGSPlatformIdentity.setTransactionLimitCount(authResponse
                .getTransactionLimitCount());
            tryModeRGSPlatformIdentity.setCustomComm(authResponse.getCustomCommNode());

            // The secure token on the identity is replaced only when NS returns a non-empty one;
            // otherwise it is left as it was.
            if (StringUtils.isNotEmpty(authResponse.getSecureToken()))
            {
              tryModeRGSPlatformIdentity.setSecureToken(authResponse.getSecureToken());
            }

            // The freespin flag and count come from the NS response, not from the request values
            // set on userInfo.
            if (authResponse.isFreespin())
            {
              tryModeRGSPlatformIdentity.setFreespin(true);
              tryModeRGSPlatformIdentity.setFreespinCount(authResponse.getFreespinCount());
            }

            // The try balance stays 0 when the skin lookup returns null. Otherwise it takes the
            // skin's mLotteryTryBalance.
            double tryBalance = 0;
            try
            {
              SkinValue skinValue =
                  DataManager.getInstance().getSkin(SkinCodeCB.getName());
              if (skinValue != null)
              {
                tryBalance = skinValue.mLotteryTryBalance;
              }
            }
            catch (GameException e)
            {
              String errorMessage = e.getMessage();

              // log error.
              LogFacade.logErrorExplicit(this.getClass(), errorMessage, new Object[] {});

              // This LoginException is not caught by the surrounding NSException handler, so it
              // ends login without adding a principal or setting mModuleSucceeded.
              throw new LoginException(errorMessage);
            }

            tryModeRGSPlatformIdentity.setTryBalance(tryBalance);

          }
          else
          {
            // NS reported success, but a currency or country mismatch still downgrades the result
            // to AUTH_FAILURE. That leads to the "notAMemeber" rebuild below, and both request and
            // NS values are logged.
            tryModeRGSPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
            LogFacade.logErrorExplicit(getClass(), "Authentication failed: " +
                "Request-CountryCode: %s ns-CountryCode: %s  Request-CurrencyCode: %s  ns-CurrencyCode: %s",
                new Object[] {
                  userInfo.getCountryCode(),
                  authResponse.getCountryCode(),
                  userInfo.getCurrencyCode(),
                  authResponse.getCurrencyCode()});
          }
        }
      }
      catch (NSException e)
      {
        // Every NSException is logged as a timeout and mapped to AUTH_FAILURE. nsResponse is still
        // null at this point.
        LogFacade.logErrorExplicit(getClass(), "Native system timed out for Authenticate",
            new Object[] {});
        tryModeRGSPlatformIdentity.setAuthorizationResponseType(AuthorizationResponseType.AUTH_FAILURE);
      }

      // Change the RGSPlatformIdentity given the auth status
      if (!tryModeRGSPlatformIdentity.getAuthorizationStatus())
      {
        // An identity whose getAuthorizationStatus is false is rebuilt with the response type
        // chosen above, so freespin-specific codes survive. Account data copied onto the old
        // object is discarded with it.
        tryModeRGSPlatformIdentity = new RGSPlatformIdentity(
            "notAMemeber",
            (Integer) mSharedState.get("authorizationId"),
            SkinCodeCB.getName(),
            tryModeRGSPlatformIdentity.getAuthorizationResponseType());

        if (nsResponse != null)
        {
          // The protection limit is copied only when NS answered. This cast needs the concrete
          // NSAuthPlayerResponse, which is narrower than the interface used above.
          NSAuthPlayerResponse authResponse = (NSAuthPlayerResponse) nsResponse;

          PlayerProtectionLimitInfo ppl = authResponse.getPlayerProtectionLimit();
          tryModeRGSPlatformIdentity.setPlayerProtectionLimit(ppl);
        }
      }
    }
    else
    {
      // Local authorization failed, so NS is never called and the stored status is used unchanged.
      tryModeRGSPlatformIdentity = new RGSPlatformIdentity(
          "notAMemeber",
          (Integer) mSharedState.get("authorizationId"),
          SkinCodeCB.getName(),
          (AuthorizationResponseType) mSharedState.get("authorizedStatus"));
    }

    // The partition date from the shared state is applied in every path, member or not.
    tryModeRGSPlatformIdentity.setPartitionDate((Date) mSharedState.get("partitionDate"));

    // Add the principal identifying this authenticated user to
    // the subject
    mPrincipalsForSubject.add(tryModeRGSPlatformIdentity);

    // Flag for successful login
    mModuleSucceeded = true;

    // This is true whenever execution reaches it, including the "notAMemeber" outcome. The
    // authentication result travels in the principal name and response type, not in the return
    // value.
    return mModuleSucceeded;
  }

  /**
   * This override adds nothing to the parent commit.
   */
  @Override
  public boolean commit() throws LoginException
  {
    return super.commit();
  }

  /**
   * Get the callbacks used to authenticate this user, among them:
   * <ul>
   * <li>PlayerId : the nsPlayerId of the player</li>
   * <li>CountryCode : the CountryCode the player belongs to</li>
   * </ul>
   */
  private Callback[] getCallbacks() throws LoginException
  {
    // Create array to hold all callbacks
    Callback[] cb = new Callback[23];
    // Each string is the prompt the handler sees. The handler must fill every callback, and the
    // array order is what login indexes into.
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
    cb[16] = new NameCallback("presentationType");
    cb[17] = new NameCallback("isFreespin");
    cb[18] = new NameCallback("freespinBetPerLine");   
    cb[19] = new NameCallback("freespinLines");
    cb[20] = new NameCallback("freespinTokenID");
    cb[21] = new NameCallback("language");
    cb[22] = new NameCallback("denomId");

    try
    {
      // IOException and UnsupportedCallbackException both become the same LoginException, and the
      // original cause is not attached.
      mCallbackHandler.handle(cb);
    }
    catch (IOException e)
    {
      throw new LoginException("Failed to load callbacks");
    }
    catch (UnsupportedCallbackException e)
    {
      throw new LoginException("Failed to load callbacks");
    }
    return cb;
  }
}
