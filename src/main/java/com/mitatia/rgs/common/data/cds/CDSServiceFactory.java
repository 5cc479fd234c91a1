package com.mitatia.rgs.common.data.cds;

import com.mitatia.rgs.common.data.cds.mock.MockCDSServer;
import com.mitatia.rgs.common.data.cds.proxy.RemoteCDSServiceProxy;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;

public class CDSServiceFactory {

	
	/**
	 * Returns a remote proxy when a CDS host is configured, otherwise the local mock server.
	 */
	public static ICDSServiceProxy getCDSServiceProxy (IRNGServiceInfo rngServiceInfo) {
		ICDSServiceProxy cdsServiceProxy = null;
		// A null or empty host both count as unconfigured; either way every caller shares the one
		// mock singleton and its loaded pools.
		if (rngServiceInfo.getCDSHost() != null && !"".equals(rngServiceInfo.getCDSHost())) {
			cdsServiceProxy = new RemoteCDSServiceProxy(rngServiceInfo);
			
		} else {
			cdsServiceProxy = MockCDSServer.gInstance;
			
		}
		
		return cdsServiceProxy;
	}
	
	
}
