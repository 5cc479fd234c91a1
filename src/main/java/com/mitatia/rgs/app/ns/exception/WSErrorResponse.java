/*
 * Pairs an error code with its causing exception as a native system response.
 */
package com.mitatia.rgs.app.ns.exception;

import com.mitatia.rgs.app.ns.INSExceptionResponse;

public class WSErrorResponse implements INSExceptionResponse {

	private IWSErrorEnum mErrorCode = null;
	private Exception mException = null;

	public WSErrorResponse(IWSErrorEnum pErrorCode, Exception pException){
		mErrorCode = pErrorCode;
		mException = pException;
	}

	public IWSErrorEnum getErrorCode() {
		return mErrorCode;
	}

	public Exception getException() {
		// Never returns null; with no stored exception, each call builds a new placeholder
		// Exception.
		return (mException == null ? new Exception("NO-Exception-Registered") : mException);
	}

}
