/*
 * Maps an operation name to a service method, a request object and a response object for two
 * operations, getAvailableBalance and fundOut. All three methods share one test: the name is
 * compared case-insensitively with the enum constant's name, so "FUNDOUT" and "fundout" both
 * match. getRequest and getResponse build a new instance on every call.
 */
package com.mitatia.rgs.app.ns.xt.message.custom;

import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.exception.NSException;

import org.apache.commons.lang.StringUtils;

public class PGReqRespGenerator implements CustomReqRespGenerator {

	@Override
	public ServiceMethods getServiceMethod(String operationName) throws NSException {
		// A null or empty name throws NSException before any comparison, so equalsIgnoreCase is
		// never called on null.
		if (StringUtils.isEmpty(operationName)) {
			throw new NSException("Not a valid operation");
		} else {
			if (operationName.equalsIgnoreCase(ServiceMethods.getAvailableBalance.name())) {
				return ServiceMethods.getAvailableBalance;
			} else if(operationName.equalsIgnoreCase(ServiceMethods.fundOut.name())){
				return ServiceMethods.fundOut;
			}else {
				// Any other name throws here, including one that differs only by spaces, since the
				// name is not trimmed.
				throw new NSException("Not a valid operation");
			}
		}
	}

	@Override
	public AbstractCustomNSRequest getRequest(String operationName) throws NSException {

		if (StringUtils.isEmpty(operationName)) {
			throw new NSException("Not a valid operation");
		} else {
			if (operationName.equalsIgnoreCase(ServiceMethods.getAvailableBalance.name())) {
				return new PGAvailableBalanceRequest();
			} else if (operationName.equalsIgnoreCase(ServiceMethods.fundOut.name())) {
				return new PGFundOutRequest();
			} else {
				throw new NSException("Not a valid operation");
			}
		}
	}

	@Override
	public AbstractCustomNSResponse getResponse(String operationName) throws NSException {
		if (StringUtils.isEmpty(operationName)) {
			throw new NSException("Not a valid operation");
		} else {
			if (operationName.equalsIgnoreCase(ServiceMethods.getAvailableBalance.name())) {
				return new PGAvailableBalanceResponse();
			} else if (operationName.equalsIgnoreCase(ServiceMethods.fundOut.name())) {
				return new PGFundOutResponse();
			} else {
				throw new NSException("Not a valid operation");
			}
		}
	}

}
