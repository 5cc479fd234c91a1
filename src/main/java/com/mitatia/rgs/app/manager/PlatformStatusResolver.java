package com.mitatia.rgs.app.manager;

import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.util.manager.IRGSResponseStatusResolver;
import com.mitatia.rgs.util.manager.RGSResponseStatus;

/**
 * Maps a WSErrorEnum or RGSResponseStatus onto an RGSResponseStatus. Every branch assigns an enum
 * constant, so the result is never null.
 */
public class PlatformStatusResolver implements IRGSResponseStatusResolver { 

	@Override
	public RGSResponseStatus resolveStatus(Object status) {
		RGSResponseStatus rgsStatus = null;
		
		// A null status means no error was recorded.
		if(status==null) {
			rgsStatus = RGSResponseStatus.SUCCESS;
		} else if(status instanceof RGSResponseStatus) {
			// An RGSResponseStatus is returned unchanged.
			rgsStatus = (RGSResponseStatus) status;
		} else if(status instanceof WSErrorEnum) {
			WSErrorEnum wsEnum = (WSErrorEnum)status;
			switch(wsEnum) {
				case SUCCESS : 
					rgsStatus = RGSResponseStatus.SUCCESS;
					break;
				case BALANCE_INTERNAL_ERROR : 
					rgsStatus = RGSResponseStatus.BALANCE_INTERNAL_ERROR;
					break;
				case BALANCE_INVALID_SECURE_TOKEN :
					rgsStatus = RGSResponseStatus.BALANCE_INVALID_SECURE_TOKEN;
					break;
				case BALANCE_SESSION_EXPIRED :
					rgsStatus = RGSResponseStatus.BALANCE_SESSION_EXPIRED;
					break;
				case BALANCE_NS_SPECIFIC_ERROR :
					rgsStatus = RGSResponseStatus.BALANCE_NS_SPECIFIC_ERROR;
					break;
				case AUTH_INTERNAL_ERROR : 
					rgsStatus = RGSResponseStatus.AUTH_INTERNAL_ERROR;
					break;
				case AUTH_INVALID_SECURE_TOKEN :
					rgsStatus = RGSResponseStatus.AUTH_INVALID_SECURE_TOKEN;
					break;
				case AUTH_SESSION_EXPIRED :
					rgsStatus = RGSResponseStatus.AUTH_SESSION_EXPIRED;
					break;
				case AUTH_NS_SPECIFIC_ERROR :
					rgsStatus = RGSResponseStatus.AUTH_NS_SPECIFIC_ERROR;
					break;
				case FUND_INTERNAL_ERROR : 
					rgsStatus = RGSResponseStatus.FUND_INTERNAL_ERROR;
					break;
				case FUND_INVALID_SECURE_TOKEN :
					rgsStatus = RGSResponseStatus.FUND_INVALID_SECURE_TOKEN;
					break;
				case FUND_SESSION_EXPIRED :
					rgsStatus = RGSResponseStatus.FUND_SESSION_EXPIRED;
					break;
				case FUND_DUPLICATE_FUND_TXN_ID : 
					rgsStatus = RGSResponseStatus.FUND_DUPLICATE_FUND_TXN_ID;
					break;
				case FUND_INSUFFICIENT_FUND :
					rgsStatus = RGSResponseStatus.FUND_INSUFFICIENT_FUND;
					break;
				
				case FUND_INVALID_AMOUNT : 
					rgsStatus = RGSResponseStatus.FUND_INVALID_AMOUNT;
					break;
				case FUND_INVALID_UNIQUEID : 
					rgsStatus = RGSResponseStatus.FUND_INVALID_UNIQUEID;
					break;
				case FUND_INVALID_TRASFERTYPE : 
					rgsStatus = RGSResponseStatus.FUND_INVALID_TRASFERTYPE;
					break;
				case FUND_NS_SPECIFIC_ERROR : 
					rgsStatus = RGSResponseStatus.FUND_NS_SPECIFIC_ERROR;
					break;
				case XT_FAILURE :
					rgsStatus = RGSResponseStatus.XT_FAILURE;
					break;
				case XT_REJECTED : 
					rgsStatus = RGSResponseStatus.XT_REJECTED;
					break;
				// The constant names differ between the two enums from here on.
				case XT_NOT_FOUND : 
					rgsStatus = RGSResponseStatus.XT_TRANSACTION_NOTFOUND;
					break;
				// A settled transaction counts as success, not as an error status.
				case XT_SETTLED : 
					rgsStatus = RGSResponseStatus.SUCCESS;
					break;
				case XT_SESSION_EXPIRED : 
					rgsStatus = RGSResponseStatus.XT_SESSION_EXPIRED;
					break;
				case XT_INSUFFICIENT_FUNDS : 
					rgsStatus = RGSResponseStatus.XT_IN_SUFFICIENT_FUNDS;
					break;
				// Any WSErrorEnum constant without a case here, including one added later,
				// resolves to SUCCESS, so a new error constant needs its own case to be reported
				// as an error.
				default:
					rgsStatus = RGSResponseStatus.SUCCESS;
			}
		} else {
			// An object of any other type also resolves to SUCCESS; unrecognised input never
			// throws.
			rgsStatus = RGSResponseStatus.SUCCESS;
		}
		
		return rgsStatus;
		
		
	}

}
