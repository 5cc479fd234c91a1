/*
 * Each flow step is configured with a class name, a method name, argument names and an optional
 * result key. On each run it resolves the argument names against the request maps, creates the
 * handler once with its no-argument constructor, picks the first public method whose name,
 * argument count and runtime argument types fit, calls it and stores the return value. The handler
 * is kept for the life of the step bean and shared by all requests that run the step.
 */
package com.talrolin.rgs.gle.request.processor.flow;

import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ClassUtils;

/**
 * A flow step that calls a handler (an object of the request.processor.handler or
 * flow.swich.handler packages, named by its class and made on the step's first use) with values of
 * the request. The arguments are named in order:
 * "header", "parameters", "attributes", "session" and "context" give those maps; "header:NAME",
 * "parameter:NAME" (first value), "attribute:NAME", "session:NAME" and "context:NAME" give one
 * entry; "null" gives null. A handler's return value is put into the context under the result
 * key, when one is set.
 */
public class HandlerProcessor extends AbstractProcessor {

    private String mHandlerClass;
    /**
     * Created on first use and then reused; volatile so that the reference written by one request
     * thread is seen by the others.
     */
    private volatile Object mHandler;
    private String mMethod = "perform";
    /**
     * Defaults to no arguments, so a step without configured arguments calls perform().
     */
    private List<String> mArguments = Collections.emptyList();
    private String mResultKey;

    public void setHandlerClass(String handlerClass) {
        mHandlerClass = handlerClass;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public void setArguments(List<String> arguments) {
        mArguments = arguments;
    }

    public void setResultKey(String resultKey) {
        mResultKey = resultKey;
    }

    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        // Arguments are resolved before the handler is created, so a bad argument name fails with
        // IllegalArgumentException even when the class cannot be loaded.
        Object[] args = new Object[mArguments.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = resolve(mArguments.get(i), header, parameters, attributes, session, context);
        }
        if (mHandler == null) {
            try {
                // Class.forName uses this class's loader, and newInstance needs a public
                // no-argument constructor.
                mHandler = Class.forName(mHandlerClass).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new CriticalGLERtException(e, ExceptionModuleEnum.GE, 1034, "No handler " + mHandlerClass + ".");
            }
        }
        // The method is looked up on every call because the choice depends on the runtime classes
        // of the arguments, which can differ between requests.
        Method method = findMethod(args);
        try {
            Object result = method.invoke(mHandler, args);
            // The result is stored even when it is null, and a void method stores null.
            if (mResultKey != null) {
                context.put(mResultKey, result);
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked causes are rethrown unchanged, so callers see the handler's own exception.
            // Checked causes are wrapped, and a numbered one keeps its module and number.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            if (cause instanceof NumberedException) {
                NumberedException ne = (NumberedException) cause;
                throw new GLERtException(ne, ne.getExceptionModule(), ne.getExceptionNumber());
            }
            throw new GLERtException(cause);
        } catch (IllegalAccessException e) {
            throw new CriticalGLERtException(e);
        }
    }

    /**
     * @return the public method of the handler with the step's name and arguments
     */
    private Method findMethod(Object[] args) {
        for (Method m : mHandler.getClass().getMethods()) {
            if (!m.getName().equals(mMethod) || m.getParameterTypes().length != args.length) {
                continue;
            }
            boolean fits = true;
            Class<?>[] types = m.getParameterTypes();
            for (int i = 0; i < types.length && fits; i++) {
                // A null argument fits any non-primitive parameter. Otherwise
                // ClassUtils.isAssignable with autoboxing lets, for example, an Integer argument
                // fit an int parameter. getMethods has no fixed order, so when two overloads both
                // fit, either one may be chosen.
                fits = args[i] == null ? !types[i].isPrimitive() : ClassUtils.isAssignable(args[i].getClass(), types[i], true);
            }
            if (fits) {
                return m;
            }
        }
        throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034, "No method "
                + mMethod + " of " + mHandler.getClass().getName() + " takes " + mArguments + ".");
    }

    private static Object resolve(String name, Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context) {
        // Only the first colon splits the name, so context:a:b reads the key a:b; a name without a
        // colon gives the whole map of its scope.
        int colon = name.indexOf(':');
        String scope = colon < 0 ? name : name.substring(0, colon);
        String key = colon < 0 ? null : name.substring(colon + 1);
        if ("null".equals(scope)) {
            return null;
        } else if ("header".equals(scope)) {
            return key == null ? header : header.get(key);
        } else if ("parameters".equals(scope)) {
            return parameters;
        } else if ("parameter".equals(scope)) {
            String[] values = parameters.get(key);
            return values == null || values.length == 0 ? null : values[0];
        } else if ("attributes".equals(scope) || "attribute".equals(scope)) {
            return key == null ? attributes : attributes.get(key);
        } else if ("session".equals(scope)) {
            return key == null ? session : session.get(key);
        } else if ("context".equals(scope)) {
            return key == null ? context : context.get(key);
        }
        // Any unknown scope, such as headers, fails the step.
        throw new IllegalArgumentException("Unknown handler argument " + name);
    }
}
