/*
 * Fetches the player's balances from the native system and copies the reply onto the UserInfo held
 * as the context's seed data. The reply's error code is turned into a status through the inherited
 * status resolver. When the native method is not supported, the process returns quietly, and any
 * other native failure marks the user with XT_FAILURE and rethrows.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSMethodNotSupported;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceResponse;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import org.apache.commons.lang.StringUtils;

/**
 * Looks up the player's balance from the
 * native system and stores it in the
 * user info.
 */
public class XtNSPlayerBalanceProcess extends ARGSProcess
{
    /**
     * The seed data must be a UserInfo, or the cast throws before any request is made.
     */
    public void doProcess(RGSContext rgsContext) throws RGSManagerException
    {
        UserInfo userInfo = (UserInfo)rgsContext.getSeedData();
        
        try
        {
            //
            // make player balance request and unmarshall response
            //
        	XTGetPlayerBalanceRequest playerBalanceRequest = new XTGetPlayerBalanceRequest(userInfo);

            // The cast assumes the gateway returns an XTGetPlayerBalanceResponse for this service
            // method.
            XTGetPlayerBalanceResponse playerBalanceResponse = (XTGetPlayerBalanceResponse)WSManager.getInstance().perform(ServiceMethods.xtGetPlayerBalance, playerBalanceRequest);
            // The status comes from the reply's error code, yet the token, balances and freespin
            // fields below are copied whatever that status is.
            userInfo.setStatus(getStatusResolver().resolveStatus(playerBalanceResponse.getErrorCode()));
            userInfo.setXtToken(playerBalanceResponse.getXtToken());
            userInfo.setXtBalances(playerBalanceResponse.getXtBalances());
            // A null or empty secure token in the reply keeps the user's current token instead of
            // overwriting it.
            if(StringUtils.isNotEmpty(playerBalanceResponse.getSecureToken()))
            {
                userInfo.setSecureToken(playerBalanceResponse.getSecureToken());
            }
            userInfo.setFreespinCount(playerBalanceResponse.getFreespinCount());
            userInfo.setFreespinTotalWin(playerBalanceResponse.getFreespinTotalWin());
        } 
        catch(NSMethodNotSupported nsMethodNotSupported)
        {
            // An unsupported method is logged only at debug level and returns normally, so the
            // user's status and balances stay as they were.
            LogFacade.logDebug(this.getClass(), "Method URI and other info not defined");
            return;
        }
        catch(NSException ex)
        {
            // Other native failures mark the user with XT_FAILURE before the exception is wrapped
            // and rethrown.
            userInfo.setStatus(RGSResponseStatus.XT_FAILURE);
            LogFacade.logErrorExplicit(this.getClass(), "Error Encountered while updating NS Balance");
            throw new RGSManagerException(ex);
        }
    }
}
