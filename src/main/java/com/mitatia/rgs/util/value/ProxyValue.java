package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;

public class ProxyValue implements IValueObject {
	public final int mProxyId;
    public final String mOperatorCode;
    public final String mProxyName;
    public final String mIpAddress;

    public Key<? extends IValueObject> getKey() {
        // The key is built from ProxyValue.class and the proxy id as a decimal string.
        return new Key<ProxyValue>(ProxyValue.class, Integer.toString(mProxyId));
    }

	public ProxyValue(int proxyId, String operatorCode, String proxyName, String ipAddress) {
		super();
		mProxyId = proxyId;
		mOperatorCode = operatorCode;
		mProxyName = proxyName;
		mIpAddress = ipAddress;
	}
    
    
	
}
