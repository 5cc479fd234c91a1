/*
 * Resolves a request's mFunction to a service class name from a fixed table, loads that class by
 * reflection and builds it through its no-argument constructor. getService wraps the instance in
 * HeartBeatableService, adding RepeatableService outside XT mode, and caches the wrapper per class
 * in one shared factory. getUnwrappedService builds a bare instance on every call.
 */
package com.mitatia.rgs.app.ns;

import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.ws.service.HeartbeatService;
import com.mitatia.rgs.app.ns.xt.service.XTHeartBeatService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class WSServiceFactory {
	private static WSServiceFactory mInstance = new WSServiceFactory();
	/**
	 * Synchronized map, so concurrent get and put calls from different requests don't corrupt it.
	 */
	private Map<Class<? extends IWSService>, IWSService> mServiceMap = 
		Collections.synchronizedMap(new HashMap<Class<? extends IWSService>, IWSService>());
	/**
	 * Filled only in the constructor. Functions may share a class: getAvailableBalance and fundOut
	 * both map to XTPassthroughService.
	 */
	private final Map<ServiceMethods, String> serviceClassMap = new HashMap<ServiceMethods, String>();

	public static WSServiceFactory getInstance() {
		return mInstance;
	}

	private WSServiceFactory() {
		serviceClassMap.put(ServiceMethods.authenticate, "com.mitatia.rgs.app.ns.ws.service.AuthenticatePlayerService");
		serviceClassMap.put(ServiceMethods.getheartbeat, "com.mitatia.rgs.app.ns.ws.service.HeartbeatService");
		serviceClassMap.put(ServiceMethods.notifyGameInProgress, "com.mitatia.rgs.app.ns.ws.service.NotifyGameInProgressService");
		
		// XT Integration
		serviceClassMap.put(ServiceMethods.xtInit, "com.mitatia.rgs.app.ns.xt.service.XTInitService");
		serviceClassMap.put(ServiceMethods.xtHeartBeat, "com.mitatia.rgs.app.ns.xt.service.XTHeartBeatService");
		serviceClassMap.put(ServiceMethods.xtPlay, "com.mitatia.rgs.app.ns.xt.service.XTPlayService");
		serviceClassMap.put(ServiceMethods.xtRecon, "com.mitatia.rgs.app.ns.xt.service.XTReconService");
		serviceClassMap.put(ServiceMethods.xtCancel, "com.mitatia.rgs.app.ns.xt.service.XTCancelService");
		serviceClassMap.put(ServiceMethods.endGameSession, "com.mitatia.rgs.app.ns.xt.service.XTEndSessionService");
		serviceClassMap.put(ServiceMethods.xtGetPlayerBalance, "com.mitatia.rgs.app.ns.xt.service.XTGetPlayerBalanceService");
		serviceClassMap.put(ServiceMethods.xtNotify, "com.mitatia.rgs.app.ns.xt.service.XTNotifyService");
		serviceClassMap.put(ServiceMethods.getAvailableBalance, "com.mitatia.rgs.app.ns.xt.service.XTPassthroughService");
		serviceClassMap.put(ServiceMethods.fundOut, "com.mitatia.rgs.app.ns.xt.service.XTPassthroughService");
	}

	public IWSService getService(NSServiceInfo serviceData) throws NSException {
		IWSService ws = null;
		Class wsClass = getServiceClass(serviceData);

		// Keyed by class alone, so every later request for that class gets the first-built
		// wrapper, whatever its mIntegrationMode. getAvailableBalance and fundOut therefore share
		// one wrapper.
		ws = mServiceMap.get(wsClass);

		if (ws == null) {
			// An abstract class passes this check and fails later in newInstance with
			// InstantiationException, which is rethrown as NSException.
			if (wsClass.isInterface())
				throw new NSException("Class: " + wsClass.getName() + " must be a concrete class.");
			
			if (!IWSService.class.isAssignableFrom(wsClass)) 
				throw new NSException ("Class: " + wsClass.getName() 
						 + " must implement " + IWSService.class.getName());

			// Heartbeat services get only HeartBeatableService, with the flag set. Other services
			// get RepeatableService inside HeartBeatableService unless the mode is XT, where
			// HeartBeatableService alone is used.
			try {
					IWSService rootService = (IWSService) wsClass.newInstance();
				
					// Wrap the base services up
					if(wsClass.equals(HeartbeatService.class) || wsClass.equals(XTHeartBeatService.class))
						ws = new HeartBeatableService(rootService,true);
					else if(!serviceData.mIntegrationMode.isXT())  
						ws = new HeartBeatableService(new RepeatableService(rootService));
					else
						ws = new HeartBeatableService(rootService);
					
					// cached under the unwrapped service class
					mServiceMap.put(rootService.getClass(), ws);

			} catch (InstantiationException ie) {
					throw new NSException(ie);				
			} catch (IllegalAccessException iae) {
					throw new NSException(iae);
			}
		}

		return ws;
	}
	
	/**
	 * No cache and no wrappers: each call returns a new instance, after the same class checks as
	 * getService.
	 */
	public IWSService getUnwrappedService(NSServiceInfo serviceData) throws NSException {
			IWSService ws = null;
			Class wsClass = getServiceClass(serviceData);
			if (wsClass.isInterface())
					throw new NSException("Class: " + wsClass.getName()
									+ " must be a concrete class.");

			if (!IWSService.class.isAssignableFrom(wsClass)) 
					throw new NSException ("Class: " + wsClass.getName() 
									+ " must implement "
									+ IWSService.class.getName());

			try {
					ws = (IWSService) wsClass.newInstance();
			} catch (InstantiationException ie) {
					throw new NSException(ie);            
			} catch (IllegalAccessException iae) {
					throw new NSException(iae);
			}

		return ws;
	}
	
	/**
	 * A function whose class name can't be loaded with Class.forName becomes an NSException naming
	 * that function.
	 */
	public Class getServiceClass(NSServiceInfo serviceData) throws NSException {
		
			Class wsClass = null;
			
			try{                    
					wsClass = Class.forName(serviceClassMap.get(serviceData.mFunction));
			}
			catch (ClassNotFoundException snfe) {
					throw new NSException("ServiceClass for (" + serviceData.mFunction
									+ ") is missing");
			}
			
			return wsClass;
	}
}
