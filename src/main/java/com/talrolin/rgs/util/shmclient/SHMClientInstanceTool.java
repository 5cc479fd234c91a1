/*
 * Looks up the monitor client and the monitor beans by name through ServiceLookup. When a lookup
 * fails, it returns null instead of throwing, so callers such as SHMTask treat null as not
 * configured.
 */
package com.talrolin.rgs.util.shmclient;

import com.talrolin.monitor.api.SHMClient;
import com.mitatia.framework.util.spring.ServiceLookup;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * @desc SHMClientInstanceTool.
 */
public class SHMClientInstanceTool {
	
	/** Look up the Connectivity Monitor Client instance **/
	public static SHMClient getSHMClientInstance() {
		try {
			return (SHMClient) ServiceLookup.getBean(SHMConstant.SHM_CLIENT);
		} catch (Exception e) {
			return null;
		}
	}
	
	/** Get the Connectivity Monitor MBean */
	public static Object getSHMBean(String beanName) {
		try {
			// A null name becomes an empty string, and other names are stripped before the lookup.
			beanName = Objects.isNull(beanName) ? "" : StringUtils.strip(beanName);
			return ServiceLookup.getBean(beanName);
		} catch (Exception e) {			
			return null;
		}
	}
}
