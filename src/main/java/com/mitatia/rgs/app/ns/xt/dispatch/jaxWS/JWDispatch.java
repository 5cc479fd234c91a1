/*
 * Wraps a JAX-WS Dispatch behind IDispatch and forwards synchronous, asynchronous and one-way
 * invocations to it unchanged. It also lets a caller place Accept and Content-Type HTTP headers on
 * the Dispatch request context, which the invocations made after that use.
 */
package com.mitatia.rgs.app.ns.xt.dispatch.jaxWS;

import com.mitatia.rgs.app.ns.xt.dispatch.IAsyncHandler;
import com.mitatia.rgs.app.ns.xt.dispatch.IDispatch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import javax.xml.ws.Dispatch;
import javax.xml.ws.handler.MessageContext;

public class JWDispatch<T> implements IDispatch<T> {
	private Dispatch<T> mDispatch;
	
	public JWDispatch(Dispatch<T> dispatch) {
		super();
		mDispatch = dispatch;
	}

	public T invoke(T msg) {
		return mDispatch.invoke(msg);
	}

	public Future<?> invokeAsync(T msg, IAsyncHandler<T> handler) {
		// The handler must be a JWAsyncHandler, because only that class also implements the
		// AsyncHandler type the Dispatch takes; any other IAsyncHandler throws ClassCastException.
		return mDispatch.invokeAsync(msg, (JWAsyncHandler<T>) handler);
	}

	public Future<T> invokeAsync(T msg) {
		return mDispatch.invokeAsync(msg);
	}

	public void invokeOneWay(T msg) {
		mDispatch.invokeOneWay(msg);
	}

	public void setAcceptAndContentType(List<String> acceptTypes, List<String> contentTypes){
        // Sets the Accept and Content-Type HTTP request headers when values are given
        Map<String, List<String>> httpRequestHeaders = new HashMap<String, List<String>>();
        
        if (acceptTypes != null && acceptTypes.size() > 0) {
          httpRequestHeaders.put("Accept", acceptTypes);
        }
        
        if (contentTypes != null && contentTypes.size() > 0) {
          httpRequestHeaders.put("Content-Type", contentTypes);
        }

        // The map is stored only when at least one list was non-empty, so two null or empty lists
        // leave any earlier headers in place; otherwise the new map replaces the previous one
        // whole.
        if (httpRequestHeaders.size() > 0) {
          mDispatch.getRequestContext().put(MessageContext.HTTP_REQUEST_HEADERS, httpRequestHeaders);
        }
  }

	
}
