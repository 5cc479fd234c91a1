/*
 * Immutable settings for one web service channel: host, port and URI, user and password, endpoint,
 * SSL indicator, version, implementation type, retry count and request timeout, all fixed by the
 * constructor. The key pairs the class with the channel id in decimal text.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class WsChannelValue implements IValueObject {
	
	public final int mWsChannelId;
	public final String mMethodName;
	public final int mRetry;
	public final String mHostName;
	public final int mPortNo;
	public final String mURI;
	public final String mUser;
	public final String mPassword;
	public final String mEndPointName;
	public final String mSslProtocolInd;
	public final String mVersionName;
	public final String mWSImplType;
	public final int mRequestTimeOut;

	public Key<WsChannelValue> getKey() {
		return new Key<WsChannelValue>(WsChannelValue.class,Integer.toString(this.mWsChannelId));
	}

	/**
	 * Parameter names differ from the fields they fill: webServiceId sets mWsChannelId, maxRetry
	 * sets mRetry and portNbr sets mPortNo; every argument is stored as passed, with no range or
	 * null checks.
	 */
	public WsChannelValue(int webServiceId, String methodName, int maxRetry, String hostName, 
			int portNbr, String uriStr, String user, String password, String endPointName, 
			String sslProtocolInd, String versionName, String implType, int requestTimeOut) {
		mWsChannelId = webServiceId;
		mMethodName = methodName;
		mRetry = maxRetry;
		mHostName = hostName;
		mPortNo = portNbr;
		mURI = uriStr;
		mUser = user;
		mPassword = password;
		mEndPointName = endPointName;
		mSslProtocolInd = sslProtocolInd;
		mVersionName = versionName;
		mWSImplType = implType;
		mRequestTimeOut = requestTimeOut;
	}
	
	/**
	 * @return method name
	 */
	public String getMethodName() {
		return this.mMethodName;
	}
}
