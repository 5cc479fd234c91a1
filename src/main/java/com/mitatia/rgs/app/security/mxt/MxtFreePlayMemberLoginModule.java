/*
 * Authenticates a player for MXT free play as a JAAS-style login module. login first asks the
 * callback handler for 18 named values through getCallbacks and turns them into a UserInfo. It
 * then reads the outcome of earlier authorization work from mSharedState under keys such as
 * "authorized", "authorizedStatus", "authorizationResponse" and "freePlayBypass". From these it
 * picks one RGSPlatformIdentity and adds it to mPrincipalsForSubject, so those shared-state
 * entries must already be present when login runs.
 */
package com.mitatia.rgs.app.security.mxt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.AuthorizationResponseType;
import com.mitatia.rgs.util.security.RGSLoginModule;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;

import java.io.IOException;
import java.util.Date;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

/**
 * The login module used to authenticate a User during MXT free play.
 *
 */
public class MxtFreePlayMemberLoginModule extends RGSLoginModule
{
  @Override
  public boolean login() throws LoginException
  {
    // Each index below must match the slot order in getCallbacks, because the values are read by
    // position and not by prompt name.
    Callback[] callbacks             = getCallbacks();
    NameCallback NSCodeCB            = ((NameCallback)callbacks[0]);
    NameCallback SkinCodeCB          = ((NameCallback)callbacks[1]);
    NameCallback IpAddressCB         = ((NameCallback)callbacks[2]);
    NameCallback NSPlayerUniqueIdCB  = ((NameCallback)callbacks[3]);
    NameCallback CountryCodeCB       = ((NameCallback)callbacks[4]);
    NameCallback CurrencyCodeCB      = ((NameCallback)callbacks[5]);
    NameCallback SecureTokenCB       = ((NameCallback)callbacks[6]);
    NameCallback sessionId           = ((NameCallback)callbacks[7]);
    NameCallback softwareId          = ((NameCallback)callbacks[8]);
    NameCallback terminalId          = ((NameCallback)callbacks[9]);
    NameCallback gameId              = ((NameCallback)callbacks[10]);
    NameCallback xtAffiliate         = ((NameCallback)callbacks[11]);
    NameCallback gameName            = ((NameCallback)callbacks[12]);
    NameCallback xtToken             = ((NameCallback)callbacks[13]);
    NameCallback channel             = ((NameCallback)callbacks[14]);
    NameCallback mode                = ((NameCallback)callbacks[15]);
    NameCallback messageRef          = ((NameCallback)callbacks[16]);
    NameCallback status              = ((NameCallback)callbacks[17]);
    
    // sessionId is parsed as a long and gameId as an int, so "12345" becomes 12345L. Text that is
    // not numeric throws NumberFormatException, not LoginException.
    UserInfo userInfo = new UserInfo(NSPlayerUniqueIdCB.getName(),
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
    
    userInfo.setMessageRef(messageRef.getName());
    // Enum valueOf needs the exact constant name, so "SUCCESS" works but "success" throws
    // IllegalArgumentException. decideIdentityMember later reads this status back.
    userInfo.setStatus(RGSResponseStatus.valueOf(status.getName()));    
    
    RGSPlatformIdentity rgsPlatformIdentity = null;

    // Get back the authorization response
    AuthorizationResponse authResponse = (AuthorizationResponse) mSharedState.get("authorizationResponse");
    
    // Logs the raw bypass flag before it is unboxed below. The flag must be a Boolean, because the
    // if statement unboxes it directly.
    LogFacade.logTrace(MxtFreePlayMemberLoginModule.class,
        "The kFreeplayBypass is:\t  "+mSharedState.get("freePlayBypass"),
        new Object[]{});
    
    // Add the principal
    if((Boolean)mSharedState.get("freePlayBypass"))
    {
      // With the bypass set, the identity carries only its name and AUTH_SUCCESS. No authorization
      // id, skin code or parent data is set.
      rgsPlatformIdentity = new RGSPlatformIdentity("freePlayMember", AuthorizationResponseType.AUTH_SUCCESS);
    }
    else
    {
      // decideIdentityMember already copies these parent values from the same authResponse, so the
      // next two calls write them again with the same values.
      rgsPlatformIdentity = decideIdentityMember(userInfo, SkinCodeCB.getName());
      rgsPlatformIdentity.setParentAuthorizationId(authResponse.getParentAuthorizationId());
      rgsPlatformIdentity.setParentPartitionDate(authResponse.getParentPartitionDate());
    }
    
    mPrincipalsForSubject.add(rgsPlatformIdentity);
    
    // Reaching this point always means success. Each failure path leaves login by an exception
    // instead.
    mModuleSucceeded = true;
    return mModuleSucceeded;  
  }
  
  
  /**
   * Picks the identity from three inputs: the "authorized" flag, the "authorizedStatus" type and
   * the user status carried in the callbacks. Each matching route selects freePlayMember. If no
   * route matches, the identity stays notAMember. The checks run in order and the first match
   * wins.
   */
  private RGSPlatformIdentity decideIdentityMember(UserInfo userInfo, String skinCode)
  {
    boolean authResult = (Boolean) mSharedState.get("authorized");
    AuthorizationResponse authResponse=(AuthorizationResponse)mSharedState.get("authorizationResponse");
    // These flags record whether IP and mobile geolocation results came back. Only the second
    // route reads them.
    boolean hasQuovaResult=authResponse.getIpGeoLocData() !=null;
    boolean hasTyntecResult=authResponse.getMobileGeoLocData() !=null;
    
    AuthorizationResponseType authStatus = (AuthorizationResponseType)mSharedState.get("authorizedStatus");
    RGSResponseStatus userStatus = userInfo.getStatus();
    
    // Both candidates share the authorization id, skin code and response type, and differ only in
    // their name. "authorizationId" must be an Integer in shared state.
    RGSPlatformIdentity freePlayMember = new RGSPlatformIdentity("freePlayMember",
        ((Integer)mSharedState.get("authorizationId")).intValue(),
        skinCode,
        (AuthorizationResponseType)mSharedState.get("authorizedStatus"));
    
    RGSPlatformIdentity notAMember = new RGSPlatformIdentity("notAMemeber",
        ((Integer)mSharedState.get("authorizationId")).intValue(),
        skinCode,
        (AuthorizationResponseType)mSharedState.get("authorizedStatus"));
    
    // Defaults to not a member unless one of the routes below matches
    RGSPlatformIdentity rgsPlatformIdentity = notAMember;
    
    LogFacade.logTrace(MxtFreePlayMemberLoginModule.class,
        "decideIdentityMember: userStatus-"+userStatus+",authStatus-"+authStatus+",authResult-"+authResult,
        new Object[]{});
    
    // Route 1
    if(!authResult && RGSResponseStatus.SUCCESS.equals(userStatus) && AuthorizationResponseType.AUTH_PENDING.equals(authStatus))
    {
      // Route 1 covers a user whose status is SUCCESS while authorization is still pending. It
      // reads the message ref from the mobile geolocation data without a null check, so that data
      // must be present.
      LogFacade.logTrace(MxtFreePlayMemberLoginModule.class, "case1", new Object[]{});
      
      freePlayMember.setMessageRef(authResponse.getMobileGeoLocData().getMessageRef());
      rgsPlatformIdentity = freePlayMember;
    }
    
    // Route 2: pending without any geolocation result
    else if(!authResult && RGSResponseStatus.AUTH_PENDING.equals(userStatus) && AuthorizationResponseType.AUTH_PENDING.equals(authStatus) && hasQuovaResult==false &&hasTyntecResult==false)
    {
      // Route 2 covers a pending user and pending authorization with neither geolocation result
      // present.
      LogFacade.logTrace(MxtFreePlayMemberLoginModule.class, "case2", new Object[]{});
      rgsPlatformIdentity = freePlayMember;
    } 
    
    // Route 3
    else if (authResult && RGSResponseStatus.AUTH_PENDING.equals(userStatus) && AuthorizationResponseType.AUTH_SUCCESS.equals(authStatus))
    {
      // Route 3 covers a user still pending whose authorization has already succeeded.
      LogFacade.logTrace(MxtFreePlayMemberLoginModule.class, "case3", new Object[]{});
      rgsPlatformIdentity = freePlayMember;
    }
    // Route 4
    else if(authResult && RGSResponseStatus.SUCCESS.equals(userStatus) && AuthorizationResponseType.AUTH_SUCCESS.equals(authStatus))
    {
      LogFacade.logTrace(MxtFreePlayMemberLoginModule.class, "case5,6", new Object[]{});
      // Route 4 covers the case where both have succeeded. Unlike routes 1 and 5, a missing mobile
      // geolocation result here just leaves the message ref null.
      freePlayMember.setMessageRef(authResponse.getMobileGeoLocData()==null?null:authResponse.getMobileGeoLocData().getMessageRef());
      rgsPlatformIdentity = freePlayMember;
    }
    
    else if(!authResult && (RGSResponseStatus.AUTH_PENDING_FV.equals(userStatus)||RGSResponseStatus.AUTH_PENDING_GPS_DN.equals(userStatus)) && AuthorizationResponseType.AUTH_PENDING.equals(authStatus))
    {
      // Route 5 covers the AUTH_PENDING_FV or AUTH_PENDING_GPS_DN user statuses under pending
      // authorization. Like route 1, it needs mobile geolocation data for the message ref.
      LogFacade.logTrace(MxtFreePlayMemberLoginModule.class, "case9,12", new Object[]{});
      freePlayMember.setMessageRef(authResponse.getMobileGeoLocData().getMessageRef());
      rgsPlatformIdentity = freePlayMember;
    }
    
    else if (authResult && (RGSResponseStatus.AUTH_PENDING_GPS.equals(userStatus) || RGSResponseStatus.AUTH_PENDING_GPS_DN.equals(userStatus)) && AuthorizationResponseType.AUTH_SUCCESS.equals(authStatus)) 
    {
      // Route 6 covers the GPS-pending user statuses once authorization has succeeded.
      LogFacade.logTrace(MxtFreePlayMemberLoginModule.class, "case10,11", new Object[]{});
      rgsPlatformIdentity = freePlayMember;
    }
    
    // Any identity that is not authorized and whose type is not AUTH_PENDING is rebuilt as
    // notAMemeber. This holds even if a route chose freePlayMember. The rebuilt object keeps the
    // id and type, but any message ref set above is not carried over.
    if(!rgsPlatformIdentity.getAuthorizationStatus() && !rgsPlatformIdentity.getAuthorizationResponseType().equals(AuthorizationResponseType.AUTH_PENDING)) 
    {
      LogFacade.logTrace(MxtFreePlayMemberLoginModule.class,"other",new Object[]{});
      rgsPlatformIdentity = new RGSPlatformIdentity("notAMemeber",
          rgsPlatformIdentity.getAuthorizationId(),
          skinCode,
          rgsPlatformIdentity.getAuthorizationResponseType());
    }
    // These values are set after the rebuild above, so whichever identity is returned gets the
    // parent ids and the partition date taken from the "partitionDate" entry in shared state.
    rgsPlatformIdentity.setParentAuthorizationId(authResponse.getParentAuthorizationId());
    rgsPlatformIdentity.setParentPartitionDate(authResponse.getParentPartitionDate());
    rgsPlatformIdentity.setPartitionDate((Date)mSharedState.get("partitionDate"));
    LogFacade.logTrace(MxtFreePlayMemberLoginModule.class,"authResponse.getParentAuthorizationId()-"+authResponse.getParentAuthorizationId(),new Object[]{});
    return rgsPlatformIdentity;
  }
  
  
  
  /** Returns the login callbacks filled in by the callback handler. */
  private Callback[] getCallbacks() throws LoginException
  {
    // There are 18 slots, and their order is the contract with login. Adding or moving a value
    // means changing both methods.
    Callback[] cb = new Callback[18];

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
    
    try {
      // The handler fills in each callback's name. An IOException and an
      // UnsupportedCallbackException both become the same LoginException message.
      mCallbackHandler.handle(cb);
    }
    catch (IOException e) {
      throw new LoginException("Failed to load callbacks");
    }
    catch (UnsupportedCallbackException e) {
      throw new LoginException("Failed to load callbacks");
    }
    
    return cb;
  }
}
