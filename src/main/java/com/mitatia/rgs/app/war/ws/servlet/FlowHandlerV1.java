/*
 * Dispatches V1 web-service requests to operation classes found by scanning the classpath. At
 * construction it registers one Handler per class annotated with @WSOperation, keyed by its
 * operation name. Each request sets a principal from the authorized user, is decoded into a
 * V1Request and is routed by the wrapper's method name. Any exception becomes an error response.
 * On first use a Handler instantiates its class and resolves an "invoke" method, then converts
 * request pairs into WSOperationParams and the WSOperationResult rows back into response pairs.
 */
package com.mitatia.rgs.app.war.ws.servlet;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.war.ws.bean.Pair;
import com.mitatia.rgs.app.war.ws.bean.V1Request;
import com.mitatia.rgs.app.war.ws.bean.V1Response;
import com.mitatia.rgs.app.war.ws.shared.FlowRequestWrapper;
import com.mitatia.rgs.app.war.ws.shared.FlowResponseWrapper;
import com.mitatia.rgs.app.war.ws.shared.IFlowHandler;
import com.mitatia.rgs.app.war.ws.shared.WebServiceContextImpl;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.InternalServerErrorException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;

public class FlowHandlerV1 implements IFlowHandler {

	/**
	 * Binds one operation class to its resolved method and a single instance, which is created on
	 * first call and reused for later requests.
	 */
	public static class Handler {
		private static final String defaultMethodName = "invoke";
		
		private String className;
		private String methodName;
		private Object instance;

		private Class<?> clazz;
		private Method method;
		
		private Handler(Class<?> clazz) {
			this.clazz = clazz;
			this.className = clazz.getName();
			this.methodName = defaultMethodName;
		}
		
		public V1Response handle(V1Request request) {
			// A null method means init has not run yet; init takes its own lock and checks again.
			if (this.method == null) {
				try {
					this.init();
				} catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
					// A failure to load or instantiate the class reaches the caller as a bad
					// request.
					throw new BadRequestException("Error finding '" + methodName + "' with just 1 parameter in class '" + 
												  className + "'");
				}	
			}
			
			try {
				logDebug("request from NSS hosted-ws:", request);
				
				// The only argument is the map built by wrap; a result that is not a
				// WSOperationResult fails the cast below with ClassCastException.
				Object respObj = method.invoke(instance, wrap(request));
				
				LogFacade.logDebug(getClass(), "The original response is '%s'", respObj);
				logDebug("response from IWSOperation:", respObj); 
	
				return unwrap((WSOperationResult)respObj);
				
			} catch (IllegalAccessException | InvocationTargetException e) {
				String msg = "Error execute handler!";
				LogFacade.logError(getClass(), msg, e);
				throw new InternalServerErrorException(msg, e);
			}
		}
		
		private WSOperationParams wrap(V1Request request) {
			Map<String, String> map = new HashMap<>();
			// A null or empty parameter list gives an empty map. Null pairs are skipped, and a
			// repeated name keeps its last value, so pairs (a,1),(a,2) give {a=2}.
			if (request != null && request.getParameters() != null && !request.getParameters().isEmpty()) {
				request.getParameters().forEach(pair -> {
					if (pair != null) {
						map.put(pair.getName(), pair.getValue());
					}
				});
			}
			WSOperationParams params = new WSOperationParams(map);
			logDebug("request to call IWSOperation:", params);
			
			return params;
		}
		
		private V1Response unwrap(WSOperationResult result) {
			V1Response r = new V1Response();
			
			if (result != null) {
				// A status of any other type, or null, leaves the response status unset and only
				// logs a warning.
				if (result.getStatusObject() instanceof WSOperationStatusEnum) {
					r.setStatus((WSOperationStatusEnum)result.getStatusObject());
				} else {
					LogFacade.logWarning(getClass(), "The status type is not %s but %s", WSOperationStatusEnum.class.getName(), 
																						 result.getStatusObject() == null ? null : result.getStatusObject().getClass().getName());
				}
				
				// When there are no values, results stays unset rather than becoming an empty
				// list.
				if (result.getValues() != null && !result.getValues().isEmpty()) {
					List<V1Response.Rows> rowsList = new LinkedList<>();
					
					result.getValues().forEach(map -> {
						// Null or empty maps add no row, so three maps with one empty give two
						// rows; each entry becomes one Pair in the map's iteration order.
						if (map != null && !map.isEmpty()) {
							V1Response.Rows rows = new V1Response.Rows();
							rowsList.add(rows);
							
							map.forEach((key, value) -> rows.getPairs().add(new Pair(key, value)));
						}
					});

					r.setResults(rowsList);
				}
			}
			logDebug("parameter returns to NSS hosted-ws:", r); 
			
			return r;
		}
		
		/**
		 * The reflective dump walks every field of obj, so it is built only when debug logging is
		 * on.
		 */
		private void logDebug(String msg, Object obj) {
			if (LogFacade.isDebugEnabled(getClass())) {
				LogFacade.logDebug(getClass(), msg + ReflectionToStringBuilder.toString(obj));
				
			}
		}
		
		// Lazily instantiates the operation class and resolves its public single-argument operation method.
		private synchronized void init() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
			// The constructor already sets clazz, so the class is loaded by name only when clazz
			// is null.
			if (this.clazz == null || this.method == null) {
				if (this.clazz == null) {
					this.clazz = Thread.currentThread().getContextClassLoader().loadClass(this.className); 
				}
				
				// Each run of this block creates a new instance through the no-argument
				// constructor.
				this.instance = this.clazz.newInstance();		
				
				// getMethods includes inherited public methods; the first name match with one
				// parameter and a non-void return wins, so among overloads the choice follows
				// reflection order.
				Method[] methods = this.clazz.getMethods();
				for (Method m : methods) {
					if (this.methodName.equals(m.getName())) {
						if (m.getParameterCount() == 1 && 
							Modifier.isPublic(m.getModifiers()) && 
							m.getReturnType() != void.class) {
							this.method = m;
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Maps operation names to handlers. init fills it during construction and each request reads
	 * it; a duplicate operation name keeps the class scanned last.
	 */
	private Map<String, Handler> handlerMap = new ConcurrentHashMap<>();
	   
	public FlowHandlerV1() {
		this.init();
	}
	
    public FlowResponseWrapper handle(FlowRequestWrapper fReq, ObjectMapper objectMapper) {
    	try {
    		// clearWebServiceContext runs in the finally block on both success and failure.
    		this.setWebServiceContext(fReq); 
    		return this.doHandle(fReq, objectMapper);
    	} catch (Exception e) {
    		String msg = "Caught exception while processing request.";
        	LogFacade.logError(this.getClass(), msg, e);
        	return new FlowResponseWrapper(e);
    	} finally {
    		this.clearWebServiceContext();
    	}
    }
    
    protected FlowResponseWrapper doHandle(FlowRequestWrapper fReqWrapper, ObjectMapper objectMapper) throws IllegalAccessException, InstantiationException, IOException {
    	Object req = fReqWrapper.getRequestInPayload(objectMapper);
		// A null payload also fails this check.
		if (!(req instanceof V1Request)) {
			throw new IllegalArgumentException("The request type of V1 web service must be " + V1Request.class.getName() + ", but actually is " + fReqWrapper.getRequestTypeAsString());
		}
		
		LogFacade.logDebug(this.getClass(), "The original request is '%s'", req);
		
		// The wrapper's method is matched against the operationName values collected by init.
		Handler h = this.handlerMap.get(fReqWrapper.getMethod());
		if (h == null) {
			String msg = "Can't find handler by method " + fReqWrapper.getMethod();
			LogFacade.logWarning(this.getClass(), msg);
			
			throw new BadRequestException(msg);
		}
		
		V1Response resp = h.handle((V1Request)req);

		return new FlowResponseWrapper(resp);
		
    }

    
    protected void setWebServiceContext(FlowRequestWrapper fReq) {
    	String userName = fReq.getAuthorizedUser();
		LogFacade.logDebug(this.getClass(), "The authorized-user is '%s'", userName);
		
		// Without an authorized user, no principal is built.
		if (StringUtils.isEmpty(userName)) {
			return;
		}
		
		List<String> roleList = fReq.getAuthorizedRolesAsList();
		LogFacade.logDebug(this.getClass(), "The authorized-role is '%s'", roleList);
		
		WebServiceContextImpl wsContext = new WebServiceContextImpl();
		
		WebServiceContextImpl.PrincipalImpl pImpl = new WebServiceContextImpl.PrincipalImpl(userName, roleList);
		
		wsContext.setUserPrincipal(pImpl);
    }
    
    protected void clearWebServiceContext() {
    }
    
    public void init() {
    	ClassPathScanningCandidateComponentProvider provider = new ClassPathScanningCandidateComponentProvider(false);
        // Passing false turns off Spring's default stereotype filters, so only this
        // assignable-type filter selects classes.
        provider.addIncludeFilter(new AssignableTypeFilter(AWSOperation.class)); 

        // The scan also covers subpackages of this base path.
        Set<BeanDefinition> beans = provider.findCandidateComponents("com/mitatia/rgs/app/ws/operation");
        
        for (BeanDefinition b : beans) {
        	Class<?> clazz = null;
        	try {
        		// A class that fails to load or lacks the annotation is logged and skipped, and
        		// the scan continues.
        		clazz = Thread.currentThread().getContextClassLoader().loadClass(b.getBeanClassName());
			} catch (ClassNotFoundException e) {
				LogFacade.logError(getClass(), "Class " + b.getBeanClassName() + " not found!");
				continue;
			}

			WSOperation anno = clazz.getAnnotation(WSOperation.class);
			if (anno == null) {
				LogFacade.logError(getClass(), "Class " + b.getBeanClassName() + " doesn't have @WSOperation annotated.");
				continue;
			}
			
			this.handlerMap.put(anno.operationName(), new Handler(clazz));
        }
        
        LogFacade.logDebug(getClass(), "Found handlers: %s", this.handlerMap);
    }
	
}
