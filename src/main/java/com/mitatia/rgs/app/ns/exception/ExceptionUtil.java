/*
 * Classifies an error message as meaning the remote system was reachable or not, using plain
 * substring checks.
 */
package com.mitatia.rgs.app.ns.exception;

import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.net.UnknownHostException;

public class ExceptionUtil {
	private static final String SERVER_INTERNAL_500 = "500";
	private static final String SERVER_OVERLOADED_502 = "502";
	private static final String GATEWAY_TIMEOUT_503 = "503";
	private static final String CONNECTION_EXCEPTION = "ConnectException";  //java.net.ConnectException;
	private static final String SERVICE_DOWN_EXCEPTION = "ServiceException";

	/**
	 * Checks the message of the exception wrapped by the InvocationTargetException; a null message
	 * counts as connected.
	 */
	public static boolean isNativeSystemThere(InvocationTargetException ite) {
		return isNativeSystemThere(ite.getTargetException().getMessage());
	}

	/**
	 * @param errMsg
	 * @return true if connected, i.e. no connection failure or server error found in the error message.
	 */
	public static boolean isNativeSystemThere(String errMsg) {
		// Defaults to connected. For example, a message containing java.net.UnknownHostException
		// or 502 flips the result to false, while a null message leaves it true.
		boolean retConnected = true;

		if (errMsg != null) {
			if (errMsg.contains(UnknownHostException.class.getName()) ||
				errMsg.contains(SocketException.class.getName()) ||
				
				errMsg.contains(SERVER_INTERNAL_500) ||
				errMsg.contains(SERVER_OVERLOADED_502) ||
				errMsg.contains(GATEWAY_TIMEOUT_503) ||

				errMsg.contains(CONNECTION_EXCEPTION) ||
				errMsg.contains(SERVICE_DOWN_EXCEPTION) ) {
				retConnected = false;
			}
		}
		
		return retConnected;
	}
}
