/*
 * Ends a player's game session on the native system. It copies session details from the
 * fund-transfer object stored in the context under "fund" onto the context's seed user. It then
 * builds an end-session request from that user and sends it through the web-service manager. If
 * the gateway does not support the method, the call is only logged at debug level and the method
 * returns normally. Any other native-system exception is logged and rethrown as
 * RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSMethodNotSupported;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.FundTransferInfo;
import com.mitatia.rgs.util.manager.seed.UserInfo;

public class XTTerminateSessionNSCommunicator extends XTAbstractProcess
{
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException
	{
		// The context must hold a FundTransferInfo under "fund"; a null value fails with
		// NullPointerException at the first copy below.
		FundTransferInfo fundTxInfo = (FundTransferInfo) context.getObject("fund");
		UserInfo user = (UserInfo)context.getSeedData();
		
		//Setting the details from fund to user info.
		user.setSecureToken(fundTxInfo.getSecureToken());
		user.setNScode(fundTxInfo.getNSCode());
		user.setSkinCode(fundTxInfo.getSkinCode());
		user.setUniqueId(fundTxInfo.getUniqueId());
		user.setSessionId(fundTxInfo.getSessionId());
		user.setCurrencyCode(fundTxInfo.getCurrencyCode());
		user.setSoftwareId(fundTxInfo.getSoftwareId());
		
		XTEndPlaySessionRequest request = new XTEndPlaySessionRequest(user);
		// Currency code "FPY" selects game play mode 0 and every other code selects 1.
		request.setGamePlayMode(user.getCurrencyCode().equals("FPY") ? 0 : 1);
		// The termination status is not copied from the fund object, so it is whatever the seed
		// user already carried when this step ran.
		request.setTerminateSessionStatus (user.getTerminationStatus());
		
		try
		{
			WSManager.getInstance().perform(ServiceMethods.endGameSession, request);
		}
		catch(NSMethodNotSupported e)
		{
			// The exception is swallowed, so doProcess completes without error even though no
			// end-session call was made.
			LogFacade.logDebug(this.getClass(), "Method URI and other info not defined", new Object[] {});
		}
		catch(NSException e)
		{
			LogFacade.logErrorExplicit(getClass(),"Exception occured while communicating with native system: No response from gateway", new Object[] {});
			throw new RGSManagerException(e);
		}
		
	}
}
