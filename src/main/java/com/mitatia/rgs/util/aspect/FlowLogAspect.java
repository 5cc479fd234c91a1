/*
 * Wraps each execution of the one-argument public doProcess on IRGSProcess whose argument is an
 * RGSContext. It trace-logs the class of the running object, then lets the call proceed with the
 * same context and returns its result unchanged.
 */
package com.mitatia.rgs.util.aspect;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.log.dummy.flow.ProcessLogCategory;
import com.mitatia.rgs.util.manager.RGSContext;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class FlowLogAspect {
	
	@Pointcut("execution (public * com.mitatia.rgs.util.manager.IRGSProcess.doProcess(..)) && args(context)")
	public void processCalls(RGSContext context)
	{}

	@Around("processCalls(context)")
	public Object processLogFlow(ProceedingJoinPoint thisJoinPoint, RGSContext context) throws Throwable 
	{
		Object thisObj = thisJoinPoint.getThis();
		// getThis gives null when there is no executing object, and the log then shows null.
		Class<?> clz = (thisObj!=null) ? thisObj.getClass() : null;
		LogFacade.logTrace(ProcessLogCategory.class, "process: %s",clz);
		
		return thisJoinPoint.proceed( new Object[]{context} );
	}
	
	
}
