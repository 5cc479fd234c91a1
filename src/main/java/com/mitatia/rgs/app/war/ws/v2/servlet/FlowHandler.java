/*
 * Routes an incoming flow request to a web-service class chosen by the request's method string.
 * The constructor scans the v2 packages for ARgsWebService subclasses and registers each one
 * carrying @WsMethod in handlerMap, keyed by the annotation value. On each call, handle installs a
 * web-service context built from the authorized user and roles, decodes the payload with the
 * caller's ObjectMapper, invokes the matching Handler and wraps the result in a
 * FlowResponseWrapper. A failure is wrapped the same way instead of being thrown, and the context
 * is always unset in the finally block. Each Handler finds its target method lazily and creates a
 * fresh service instance for every call.
 */
package com.mitatia.rgs.app.war.ws.v2.servlet;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.war.ws.security.WSContextProxy;
import com.mitatia.rgs.app.war.ws.shared.FlowRequestWrapper;
import com.mitatia.rgs.app.war.ws.shared.FlowResponseWrapper;
import com.mitatia.rgs.app.war.ws.shared.IFlowHandler;
import com.mitatia.rgs.app.war.ws.shared.WebServiceContextImpl;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.InternalServerErrorException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;

public class FlowHandler implements IFlowHandler {
    
    private Map<String, Handler> handlerMap = new ConcurrentHashMap<String, Handler>();
    
    public FlowHandler() {
        // The scan runs during construction, so the map is complete before any request can be
        // handled.
        init();
    }
    
    @Override
    public FlowResponseWrapper handle(FlowRequestWrapper fReq, ObjectMapper objectMapper) {
        try {
            // The context is set before dispatch, and the finally block clears it whether dispatch
            // returns normally or throws.
            setWebServiceContext(fReq);
            return doHandle(fReq, objectMapper);
        } catch (Exception e) {
            String msg = "Caught exception while processing request.";
            LogFacade.logError(FlowHandler.class, msg, e);
            // Every exception, including the BadRequestException for an unknown method, becomes an
            // error response rather than propagating to the caller.
            return new FlowResponseWrapper(e);
        } finally {
            clearWebServiceContext();
        }
    }
    
    protected FlowResponseWrapper doHandle(FlowRequestWrapper fReqWrapper, ObjectMapper objectMapper) throws IllegalAccessException,
            InstantiationException, WSExceptionV2, IOException {
        // The payload is decoded before the handler lookup, so a payload that cannot be decoded
        // fails even when the method name is unknown.
        Object req = fReqWrapper.getRequestInPayload(objectMapper);
        LogFacade.logDebug(this.getClass(), "The original request is '%s'", req);

        // The key must equal an @WsMethod value exactly; for example, "terminateSession" selects
        // TerminateSessionWSImpl.
        Handler h = handlerMap.get(fReqWrapper.getMethod());
        if (h == null) {
            String msg = "Can't find handler by method " + fReqWrapper.getMethod();
            LogFacade.logWarning(this.getClass(), msg);
            throw new BadRequestException(msg);
        }
        
        Object resp = h.handle(req);
        LogFacade.logDebug(this.getClass(), "The original response is '%s'", resp);
        return new FlowResponseWrapper(resp);
    }

    protected void setWebServiceContext(FlowRequestWrapper fReq) {
        String userName = fReq.getAuthorizedUser();
        LogFacade.logDebug(this.getClass(), "The authorized-user is '%s'", userName);
        // With a null or empty user name no context is installed and dispatch continues without a
        // principal; the finally block still calls unset.
        if (StringUtils.isEmpty(userName)) {
            return;
        }

        List<String> roleList = fReq.getAuthorizedRolesAsList();
        LogFacade.logDebug(this.getClass(), "The authorized-role is '%s'", roleList);

        WebServiceContextImpl wsContext = new WebServiceContextImpl();
        WebServiceContextImpl.PrincipalImpl pImpl = new WebServiceContextImpl.PrincipalImpl(userName, roleList);
        wsContext.setUserPrincipal(pImpl);
        WSContextProxy.setWebServiceContext(wsContext);
    }

    protected void clearWebServiceContext() {
        WSContextProxy.unsetWebServiceContext();
    }

    
    /**
     * init all ARgsWebService class and find the @WsMethod.
     */
    public void init() {
        ClassPathScanningCandidateComponentProvider provider = new ClassPathScanningCandidateComponentProvider(false);
        provider.addIncludeFilter(new AssignableTypeFilter(ARgsWebService.class));
        // useDefaultFilters is false, so only the ARgsWebService type filter selects classes, and
        // Spring's default candidate rules still keep only concrete, independent classes under
        // this base path and its subpackages.
        Set<BeanDefinition> beans = provider.findCandidateComponents("com/mitatia/rgs/app/war/ws/v2");

        for (BeanDefinition b : beans) {
            Class<?> clazz = null; 
            try {
                // A class that cannot be loaded is logged and skipped, so it simply has no
                // handler.
                clazz = Thread.currentThread().getContextClassLoader().loadClass(b.getBeanClassName());
            } catch (ClassNotFoundException e) {
                LogFacade.logError(FlowHandler.class, "Class " + b.getBeanClassName() + " not found!");
                continue;
            }
            
            // A subclass without @WsMethod is skipped and cannot be reached through this handler.
            WsMethod anno = clazz.getAnnotation(WsMethod.class);
            if (anno == null) {
                LogFacade.logError(FlowHandler.class, "Class " + b.getBeanClassName() + " doesn't have @WsMethod annotated.");
                continue;
            }
            
            handlerMap.put(anno.value(), new Handler(clazz));
        }
        
        LogFacade.logDebug(this.getClass(), "Found handlers: %s", handlerMap);
    }
    
    public static class Handler {
        private static final String defaultMethodName = "execute";
        
        private String className;
        private String methodName;
        private Class<?> clazz;
        /**
         * Stays null until the first handle call resolves it.
         */
        private Method method;
        
        private Handler(Class<?> clazz) {
            this.clazz = clazz;
            this.className = clazz.getName();
            this.methodName = defaultMethodName;
        }
        
        public <T> T handle(Object parameter) {
            // Only the first call pays for the method lookup; later calls reuse the cached Method.
            if (method == null) {
                try {
                    init();
                } catch (ClassNotFoundException e) {
                    throw new BadRequestException("Error finding '" + methodName + "' with just 1 parameter in class '" + className + "'");
                }
            }
            
            try {
                // A new instance is created on every call through the no-argument constructor, so
                // requests share no instance state.
                Object obj = clazz.newInstance();
                // An exception thrown inside the service arrives wrapped in
                // InvocationTargetException and is reported as a 500 error.
                return (T) method.invoke(obj, parameter);
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
                LogFacade.logError(this.getClass(), "Error execute handler!", e);
                throw new InternalServerErrorException("Error execute handler!");
            }
        }
        
        /**
         * Synchronized, with the re-check at the top, so concurrent first calls resolve the method
         * only once.
         */
        private synchronized void init() throws ClassNotFoundException {
            if (clazz != null && method != null) {
                return;
            }
            
            if (clazz == null) {
                clazz = Thread.currentThread().getContextClassLoader().loadClass(this.className);
            }
            
            // getMethods includes inherited public methods, and the first match wins; for example,
            // TerminateSessionWSImpl.execute(Request) returning Response qualifies.
            for (Method m : clazz.getMethods()) {
                if (methodName.equals(m.getName()) &&
                        m.getParameterCount() == 1 &&
                        Modifier.isPublic(m.getModifiers()) &&
                        m.getReturnType() != Void.TYPE) {
                    method = m;
                    break;
                }
            }
        }
    }
}
