package com.mitatia.rgs.app.ns;

import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class is self contained to the properties and values which are required
 * to invoke the web service on the customer.
 */
public class NSServiceInfo {
	public final int mOperConfigId;

	public final IntegrationModeEnum mIntegrationMode;
	public final ServiceMethods mFunction;
	public final String mWSEndPointUrl;
	public final String mWsImplType;
	// version of the web service
	public final String mVersionName;
	public final String mUserName;
	public final String mPassword;
	public final int mRetryFactor;
	public final int mReqTimeOut;
	public String mWSHostname;
	public int mWSPortNumber;
	
	public final String mOperatorCode;
	public final String mSkinCode;
	public final String mEndpointValidationIND;

	/**
	 * Sets the value of instance fields.
	 * 
	 * @param integrationMode
	 *            -Integration mode
	 * @param wsEndPointURL
	 *            -Ws end point url
	 * @param versionName
	 *            -Version name
	 * @param wsImplType
	 *            -Ws implementation type
	 * @param username
	 *            -User name
	 * @param password
	 *            -Password of the user
	 * @param timeOut
	 *            -Request time out
	 * @param retries
	 *            -Number of retries
	 */
	public NSServiceInfo(int operConfigId, IntegrationModeEnum integrationMode, ServiceMethods method, String wsEndPointURL,
			String versionName, String wsImplType, String username, String password, int timeOut, int retries,
			String nsCode, String skinCode, String endpointValidationIND) {
		
		this.mIntegrationMode = integrationMode;
		this.mWSEndPointUrl = wsEndPointURL;
		this.mFunction = method;
		this.mVersionName = versionName;
		this.mUserName = username;
		this.mPassword = password;
		this.mRetryFactor = retries;
		this.mReqTimeOut = timeOut;
		this.mWsImplType = wsImplType;
		this.mOperConfigId = operConfigId;
		this.mOperatorCode = nsCode;
		this.mSkinCode = skinCode;
		this.mEndpointValidationIND = endpointValidationIND;

		// Extract host and optional port from the endpoint URL; port defaults to 80, or 443 for https
		Pattern pattern = Pattern.compile("https?://([^/:]+)(:([0-9]+))?/.*");
		// A null URL throws NullPointerException here.
		Matcher matcher = pattern.matcher(wsEndPointURL);
		if (matcher.matches()) {
			this.mWSHostname = matcher.group(1);
			// A port too long for an int, such as 99999999999, throws NumberFormatException.
			this.mWSPortNumber = (matcher.group(3) != null) ? Integer.parseInt(matcher.group(3))
					: (wsEndPointURL.startsWith("https:") ? 443 : 80);
		}
	}

	@Override
	public boolean equals(Object o) {
		boolean returnValue = false;
		if (o instanceof NSServiceInfo) {
			NSServiceInfo value = (NSServiceInfo) o;

			// Ten fields are compared; operator code, skin code, validation flag, host and port
			// are ignored. A null in any compared object field of this instance throws
			// NullPointerException.
			returnValue = mIntegrationMode.equals(value.mIntegrationMode) && mOperConfigId == value.mOperConfigId
					&& mFunction.equals(value.mFunction) && mWSEndPointUrl.equals(value.mWSEndPointUrl)
					&& mVersionName.equals(value.mVersionName) && mWsImplType.equals(value.mWsImplType)
					&& mUserName.equals(value.mUserName) && mPassword.equals(value.mPassword)
					&& mReqTimeOut == value.mReqTimeOut && mRetryFactor == value.mRetryFactor;
		}

		return returnValue;

	}

	// Uses the same fields as equals.
	@Override
	public int hashCode() {
		// Hashes are added without multiplying, so instances with swapped field values collide.
		// Overflow simply wraps.
		int code = 31;
		code += mIntegrationMode.hashCode();
		code += mOperConfigId;
		code += mFunction.hashCode();
		code += mWSEndPointUrl.hashCode();
		code += mVersionName.hashCode();
		code += mWsImplType.hashCode();
		code += mUserName.hashCode();
		code += mPassword.hashCode();
		code += mReqTimeOut;
		code += mRetryFactor;
		return code;
	}

	/**
	 * Gets the WS port number
	 * 
	 * @return the port number
	 */
	public int getWSPortNumber() {
		return mWSPortNumber;
	}

	/**
	 * Gets the web service host name
	 * 
	 * @return WS host name
	 */
	public String getWSHostName() {
		return mWSHostname;
	}
}
