/*
 * Logs a trace line before each intercepted request-processor `process` execution and each
 * `IRGSProcess.doProcess` execution, naming the runtime class of the object running it. The call
 * then continues with the same arguments. Each pointcut binds the target method's parameters by
 * name so the advice can pass them back unchanged. The advice keeps no state and does not catch
 * anything or change the result.
 */
package com.mitatia.rgs.app.aspect;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.log.dummy.flow.ProcessLogCategory;
import com.mitatia.framework.log.dummy.flow.ProcessorLogCategory;
import com.mitatia.rgs.util.manager.RGSContext;

import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class FlowLogAspect {
	// ------------------------------------
	// CORE PROCESSORS
	// ------------------------------------
	@Pointcut(
		value="execution (public * com.talrolin.rgs.gle.request.processor.IRequestProcessor.process(..)) "
			  + "&& args(header, parameters, attributes, session, content, lock, context)",
		argNames="header, parameters, attributes, session, content, lock, context"
	)
	public void processorCalls(Map<String, String> header, Map<String, String[]> parameters,
			Map<String, Object> attributes, Map<String, Object> session, String content, Object lock, Map<String, Object> context){};

	@Around("processorCalls(header, parameters, attributes, session, content, lock, context)")
	public Object processorLogFlow(ProceedingJoinPoint thisJoinPoint, Map<String, String> header,
		Map<String, String[]> parameters, Map<String, Object> attributes, Map<String, Object> session, String content, Object lock, Map<String, Object> context)
		throws Throwable{

		// getThis() gives null for a static method, so the class is null there and the trace logs
		// it as null rather than failing.
		Object thisObj = thisJoinPoint.getThis();
		Class<?> clz = thisObj != null ? thisObj.getClass() : null;

		LogFacade.logTrace(ProcessorLogCategory.class, "processor: %s", clz);

		// The array must list the bound arguments in the same order and count as the args()
		// clause, because proceed hands them to the target in that order.
		return thisJoinPoint.proceed(new Object[] {header, parameters, attributes, session, content, lock, context});
	}

	// ------------------------------------
	// CORE PROCESS
	// ------------------------------------
	@Pointcut(
		value="execution (public * com.mitatia.rgs.util.manager.IRGSProcess.doProcess(..)) && args(context)",
		argNames="context"
	)
	public void processCalls(RGSContext context){}

	@Around("processCalls(context)")
	public Object processLogFlow(ProceedingJoinPoint thisJoinPoint, RGSContext context) throws Throwable{
		Object thisObj = thisJoinPoint.getThis();
		Class<?> clz = thisObj != null ? thisObj.getClass() : null;

		LogFacade.logTrace(ProcessLogCategory.class, "process: %s", clz);

		// Passes the same context object on, so changes the target makes to it are what the caller
		// sees.
		return thisJoinPoint.proceed(new Object[] {context});
	}
}
