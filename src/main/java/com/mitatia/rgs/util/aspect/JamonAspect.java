/*
 * Times public static methods of RGSManager whose single argument is an RGSContext, and all public
 * static methods of CacheUtil, recording each call in a JaMon monitor named by the method
 * signature. Each around advice starts a monitor, proceeds with the call, and stops the monitor in
 * a finally block, so calls that throw are timed as well. One instance is created in the static
 * initializer, and aspectOf hands it out.
 */
package com.mitatia.rgs.util.aspect;

import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.rgs.util.manager.RGSContext;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class JamonAspect {
	
	@Pointcut("execution (public static * com.mitatia.rgs.util.manager.RGSManager.*(..)) && args(context)")
	public void rgsManagerCalls(RGSContext context)
	{}

	@Around("rgsManagerCalls(context)")
	public Object rgsManagerJamonMonitor(ProceedingJoinPoint thisJoinPoint, RGSContext context) throws Throwable 
	{
		// Timings are grouped under the method signature text, so overloads get separate monitors.
		Monitor mon = com.jamonapi.MonitorFactory.start(thisJoinPoint.getStaticPart().getSignature().toString());
		try {
			// proceed takes the bound arguments in pointcut order, so the context is passed back
			// as the only element.
			return thisJoinPoint.proceed( new Object[]{context} );
		} finally {
			mon.stop();
		}
	}
	
	@Pointcut("execution (public static * com.mitatia.rgs.util.CacheUtil.*(..))")
	public void cacheUtilStaticCall()
	{}

	@Around("cacheUtilStaticCall()")
	public Object cacheUtilStaticCallJamonMonitor(ProceedingJoinPoint thisJoinPoint) throws Throwable 
	{
		Monitor mon = com.jamonapi.MonitorFactory.start(thisJoinPoint.getStaticPart().getSignature().toString());
		try {
			// Nothing is bound by this pointcut, so the argument array is empty.
			return thisJoinPoint.proceed( new Object[]{} );
		} finally {
			mon.stop();
		}
	}
	
	/**
	 * Returns the single aspect instance. Throws NoAspectBoundException with the original cause if
	 * creating it failed during class loading.
	 */
	public static JamonAspect ajc$perSingletonInstance;	public static JamonAspect aspectOf() {
												   		// The instance is null only when ajc$postClinit
												   		// threw during static initialization.
												   		if(ajc$perSingletonInstance == null) {
														throw new NoAspectBoundException("com.mitatia.rgs.util.aspect.JamonAspect",ajc$initFailureCause);
													}
												   		return ajc$perSingletonInstance;
													}	public static boolean hasAspect() {
												   		// Returns false after a failed initialization,
												   		// letting callers check before aspectOf would throw.
												   		if(ajc$perSingletonInstance != null) {
												    	return true;
												   	}
												   		return false;
												   }	static {						 			 
												   		try {					 			 
												   			ajc$postClinit();				 			 
												   		} catch (Throwable ajc$initFailureCause_) { 
												   			// The failure is stored instead of rethrown, so
												   			// loading the class still succeeds and aspectOf
												   			// reports the cause later.
												   			ajc$initFailureCause = ajc$initFailureCause_; 
												   		}					 			 
												 	}					 			 
												 	private static java.lang.Throwable ajc$initFailureCause;	private static void ajc$postClinit() {	 		 			 
													   		ajc$perSingletonInstance = new JamonAspect();	 			 
													 	}
}
