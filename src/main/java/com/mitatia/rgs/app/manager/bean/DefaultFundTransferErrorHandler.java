/*
 * Handles exceptions from fund transfer processing. It maps selected error codes of a DaoException
 * cause onto the seed's status. Only when the status is still SUCCESS or FIN_TXN_NOT_CREATED does
 * it log the amount and currency and pass on to the default handler. getFundInfo builds the
 * FundTransferInfo used for that log from either kind of seed.
 */
package com.mitatia.rgs.app.manager.bean;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.manager.DefaultProcessErrorHandler;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.RGSSeedData;
import com.mitatia.rgs.util.manager.seed.FundTransferInfo;
import com.mitatia.rgs.util.manager.seed.UserInfo;

public class DefaultFundTransferErrorHandler extends DefaultProcessErrorHandler {

	@Override
	public void handleException(Throwable t, RGSContext context) throws RGSManagerException {
		RGSSeedData seed = context.getSeedData();

		// Only the direct cause is inspected; a DaoException thrown itself, or nested deeper, is
		// not mapped.
		if (t.getCause() instanceof DaoException) {
			int errorCode = getErrorCode( (DaoException) t.getCause());
			switch (errorCode) {
			case -20132:
				seed.setStatus(RGSResponseStatus.SYSTEM_DISABLED);
				break;
			case -20135:
				seed.setStatus(RGSResponseStatus.SYSTEM_DISABLED);
				break;
			// The only mapped code that also stops further processing.
			case -20063:
				seed.setStatus(RGSResponseStatus.NO_ACTIVE_SESSION);
				context.setStopProcessing(true);
				LogFacade.logTrace(this.getClass(), "No active session found");
				break;
			// Unmapped codes leave the status unchanged, so the check below decides what happens.
			default:
				break;
			}
		}

		// A mapped code changes the status away from these two values, so the default handling is
		// skipped. Example: -20063 sets NO_ACTIVE_SESSION, and the exception is neither logged
		// here nor passed to super.
		if (seed.getStatus() == RGSResponseStatus.SUCCESS || seed.getStatus() == RGSResponseStatus.FIN_TXN_NOT_CREATED) {

			FundTransferInfo fund = getFundInfo(context);
			String exceptionMessage = "Exception in CashoutProcess: ," + "Amount:" + fund.getAmount() + ",CurrencyCode:"
					+ fund.getCurrencyCode();
			LogFacade.logErrorExplicit(this.getClass(), exceptionMessage, t);
			super.handleException(t, context);
		}

	}
	
    /**
     * Returns a FundTransferInfo seed as is, or builds a new one from a UserInfo seed's identity,
     * session, currency, token, software, channel and integration fields.
     */
    public static FundTransferInfo getFundInfo(RGSContext context) throws RGSManagerException {
        FundTransferInfo fund;
        RGSSeedData seed = context.getSeedData();
        if (seed instanceof UserInfo) {
            UserInfo user = (UserInfo) seed;
            fund = new FundTransferInfo(user.getUniqueId(),
                    user.getPlayerId(), user.getSessionId(), user.getNSCode(), user.getSkinCode(), user.getCurrencyCode(), user.getSecureToken(), user.getSoftwareId(), user.getChannel(), user.getIntegrationMode());
        } else if (seed instanceof FundTransferInfo) {
            fund = (FundTransferInfo) seed;
        } else {
            // Any other seed type, including null, is rejected.
            throw new RGSManagerException("Seed object must be instance of"

            + FundTransferInfo.class.getName() + " or " + UserInfo.class.getName());
        }
        return fund;
    }

}
