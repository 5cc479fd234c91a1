/*
 * Logs in an anonymous lottery try-mode player: login asks the callback handler for 24 named
 * values, builds a UserInfo from them and turns it into an RGSPlatformIdentity principal. The
 * principal's try balance and CASH balance come from the skin's lottery try balance, and its main
 * balance is set to zero. The authorization id, status, response and partition date are read from
 * mSharedState, so they must be there before login runs.
 */
package com.mitatia.rgs.app.security;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

public class SkbLotteryTryModeAnonymousMemberLoginModule extends RGSLoginModule
{

    /**
     * Reads the callbacks by fixed position, so each index here must match the slot where
     * getCallbacks puts that prompt; for example index 10 is "gameId". Reordering one list without
     * the other would silently swap fields. A skin that is not found still lets login succeed,
     * with a zero balance.
     */
    @Override
    public boolean login() throws LoginException
    {
        Callback [] callbacks = getCallbacks();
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
        NameCallback isFreespin = (NameCallback) callbacks[19];
        NameCallback freespinBet = (NameCallback) callbacks[20];
        NameCallback freespinLines = (NameCallback) callbacks[21];
        NameCallback freespinTokenID = (NameCallback) callbacks[22];
        NameCallback technologyType = (NameCallback) callbacks[23];

        // sessionId and gameId are parsed from text; a null or non-numeric value throws
        // NumberFormatException, which is not turned into a LoginException.
        UserInfo userInfo = new UserInfo(
                NSPlayerUniqueIdCB.getName(),
                NSCodeCB.getName(),
                SkinCodeCB.getName(),
                IpAddressCB.getName(),
                CountryCodeCB.getName(),
                CurrencyCodeCB.getName(),
                SecureTokenCB.getName(),
                Long.valueOf( sessionId.getName() ).longValue(),
                softwareId.getName(),
                terminalId.getName(),
                Integer.valueOf( gameId.getName() ).intValue(),
                gameName.getName(),
                xtAffiliate.getName(),
                xtToken.getName(),
                ChannelEnum.fromString( channel.getName() ),
                IntegrationModeEnum.getIntegrationModeFromDBCode( mode.getName() )
        );
        userInfo.setMessageRef(messageRef.getName());
        userInfo.setStatus(RGSResponseStatus.valueOf(status.getName()));
        userInfo.setPresentationType(presentationType.getName());
        userInfo.setTechnology(technologyType.getName());

        // This is used only near the end of login, to copy the parent authorization id and
        // partition date; if the shared state lacks it, that step throws NullPointerException.
        AuthorizationResponse authResponse = (AuthorizationResponse)mSharedState.get("authorizationResponse");

        // Freespin fields are read only when the handler returned exactly "true"; any other value,
        // null included, leaves the freespin settings unset.
        if ("true".equals(isFreespin.getName())) {
            userInfo.setFreespin(true);
            userInfo.setFreespinBetPerLine(new BigDecimal(freespinBet.getName()));
            userInfo.setFreespinLines(Integer.valueOf(freespinLines.getName()));
            userInfo.setFreespinTokenID(freespinTokenID.getName());
        }

        // The authorization id is unboxed from the shared state, so the entry must be a non-null
        // Integer.
        RGSPlatformIdentity rgsPlatformIdentity = new RGSPlatformIdentity(
                "cashPlayMember",
                ((Integer)mSharedState.get("authorizationId")).intValue(),
                SkinCodeCB.getName(),
                (AuthorizationResponseType)mSharedState.get("authorizedStatus")
        );
        LogFacade.logTrace( SkbLotteryTryModeAnonymousMemberLoginModule.class, "The count of shared state is " + mSharedState.values().size());
        rgsPlatformIdentity.setNSPlayerUniqueId( userInfo.getUniqueId() );
        rgsPlatformIdentity.setXtToken( userInfo.getXtToken() );
        rgsPlatformIdentity.setPartitionDate( (Date)mSharedState.get("partitionDate") );

        // Stays 0.0 when no skin matches the skin code, so the player gets an empty try balance.
        double balance = 0.0;

        try {
            SkinValue skinValue = DataManager.getInstance().getSkin(SkinCodeCB.getName());

            if (skinValue != null)
            {
                balance = skinValue.mLotteryTryBalance;
            }
        }
        catch (GameException e)
        {
            // The lookup failure is logged and thrown again with the same message, so the caller
            // gets a LoginException.
            String errorMessage = e.getMessage();
            LogFacade.logErrorExplicit( getClass(), errorMessage );
            throw new LoginException( errorMessage );
        }

        // The main balance is always zero; the skin's amount shows up only as the try balance and
        // the CASH entry.
        rgsPlatformIdentity.setBalance(0.00);
        Map<String, BigDecimal> xtBalances = new HashMap<>();
        // The double goes through its decimal text, so 12.5 becomes "12.5" and then BigDecimal
        // 12.5, without the long binary expansion that new BigDecimal(0.1) would give; BONUS is
        // always zero.
        xtBalances.put("CASH", new BigDecimal(balance + ""));
        xtBalances.put("BONUS", new BigDecimal("0"));
        rgsPlatformIdentity.setXtBalances(xtBalances);
        rgsPlatformIdentity.setTryBalance(balance);
        rgsPlatformIdentity.setParentAuthorizationId(authResponse.getParentAuthorizationId());
        rgsPlatformIdentity.setParentPartitionDate(authResponse.getParentPartitionDate());
        // The principal is only added to the module's list here and the success flag is set;
        // commit below leaves everything after that to RGSLoginModule.
        mPrincipalsForSubject.add( rgsPlatformIdentity );
        mModuleSucceeded = true;

        return mModuleSucceeded;
    }

    @Override
    public boolean commit() throws LoginException
    {
        return super.commit();
    }

    /**
     * Builds one NameCallback per prompt, in the order login reads them by index, then has
     * mCallbackHandler fill all of them in a single call.
     */
    private Callback [] getCallbacks() throws LoginException
    {
        Callback [] cb = new Callback[24];

        cb[0] = new NameCallback( "nsCode" );
        cb[1] = new NameCallback( "skinCode" );
        cb[2] = new NameCallback( "ipAddress" );
        cb[3] = new NameCallback( "playerId" );
        cb[4] = new NameCallback( "countryCode" );
        cb[5] = new NameCallback( "currencyCode" );
        cb[6] = new NameCallback( "secureToken" );
        cb[7] = new NameCallback( "sessionId" );
        cb[8] = new NameCallback( "softwareId" );
        cb[9] = new NameCallback( "terminalId" );
        cb[10] = new NameCallback( "gameId" );
        cb[11] = new NameCallback( "affiliate" );
        cb[12] = new NameCallback( "gameName" );
        cb[13] = new NameCallback( "xtToken" );
        cb[14] = new NameCallback( "channel" );
        cb[15] = new NameCallback( "integrationMode" );
        cb[16] = new NameCallback( "messageRef" );
        cb[17] = new NameCallback( "status" );
        cb[18] = new NameCallback( "presentationType" );
        cb[19] = new NameCallback( "isFreespin" );
        cb[20] = new NameCallback( "freespinBetPerLine" );
        cb[21] = new NameCallback( "freespinLines" );
        cb[22] = new NameCallback( "freespinTokenID" );
        cb[23] = new NameCallback( "technology" );

        // Both handler failures become the same LoginException with a fixed message, so the
        // original exception and its details are dropped.
        try
        {
            mCallbackHandler.handle( cb );
        }
        catch( IOException ex )
        {
            throw new LoginException( "Failed to load callbacks" );
        }
        catch( UnsupportedCallbackException ex )
        {
            throw new LoginException( "Failed to load callbacks" );
        }
        return cb;
    }

}
