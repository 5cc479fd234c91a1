/*
 * Supplies the commons-pool factory for one service's proxy pool: whenever the pool needs a new
 * slot, makeObject builds a fresh proxy through WSProxyFactory from the fixed service info.
 */
package com.mitatia.rgs.app.ns.ws;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.WSProxyFactory;

import org.apache.commons.pool.BasePoolableObjectFactory;

public class WSProxyPoolableObjectFactory extends BasePoolableObjectFactory {
	private NSServiceInfo mServerData = null;
	private Exception mException = null;

	/**
	 * The service info given here is kept and reused for every proxy this factory makes.
	 */
	public WSProxyPoolableObjectFactory(NSServiceInfo serverData) {
		super();		
		mServerData = serverData;
		init();
	}

	private void init() {
		
	}

	@Override
	public Object makeObject() throws Exception {
		if (mException != null) throw mException;
		
		// Each pooled slot gets its own proxy, built from the same service info.
		return WSProxyFactory.getInstance().getProxy(mServerData);
	}
	
	public NSServiceInfo getNSServiceInfo() {
		return mServerData;
	}
}
