/*
 * Resolves a ServiceId to a shared IService instance, creating it once and caching it in a
 * concurrent map. On a cache miss, the id's package, method, version and channel are looked up in
 * PlatformServiceConfig to get a class name. That class is instantiated by reflection through the
 * given class loader and checked to implement IService. Reflection failures surface as
 * WSCriticalRtException.
 */
package com.mitatia.rgs.app.ns.restful;

import com.talrolin.rgs.app.ws.exception.WSBusinessRtException;
import com.talrolin.rgs.app.ws.exception.WSCriticalRtException;
import com.talrolin.rgs.util.ReflectionUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.ns.PlatformServiceConfig;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ServiceFactory {
	
	public static final ServiceFactory INSTANCE = new ServiceFactory();
	
	private ConcurrentMap<ServiceId, IService> map;
	
	private ServiceFactory() {
		map = new ConcurrentHashMap<ServiceId, IService>();
	}
	
	public IService getService(ServiceId id) {
		return getService(id, ReflectionUtil.getClassLoader());
	}
	
	public IService getService(ServiceId id, ClassLoader cl) {
		try {
			// A cache hit returns the stored instance whatever class loader is passed, and the
			// lookup depends on ServiceId equality of its canonical string.
			IService rtn = map.get(id);
			if (rtn != null) return rtn;
			
			String className = PlatformServiceConfig.INSTANCE.getClassName(
					id.getPackage(), id.getMethod(), id.getVersion(), id.getChannel());
			// A missing class name is business error 1200, whereas a loaded class that is not an
			// IService is critical error 1201.
			if (className == null) {
				throw new WSBusinessRtException(ExceptionModuleEnum.WS, 1200, 
						"No serviceClass defined or found for given ServiceID " + id.toString() + " (include version&pacakge&method&channel).");
			}
			
			Object obj = ReflectionUtil.newInstance(className, cl);
			if (!(obj instanceof IService)) {
				throw new WSCriticalRtException(ExceptionModuleEnum.WS, 1201, 
						"For given ServiceID " + id.toString() + " (include version&pacakge&method&channel), defined serviceClass " + obj.getClass().getSimpleName() + " doesn't implement Iservice interface.");
			}	
			
			rtn = (IService) obj;
			map.put(id, rtn);
			return rtn;
		} catch(ClassNotFoundException e) {
			throw new WSCriticalRtException(e);
		} catch(InstantiationException e) {
			throw new WSCriticalRtException(e);
		} catch(IllegalAccessException e) {
			throw new WSCriticalRtException(e);			
		}
	}
}
