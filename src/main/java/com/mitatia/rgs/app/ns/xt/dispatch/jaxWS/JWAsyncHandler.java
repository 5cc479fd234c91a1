/*
 * Adapts a JAX-WS AsyncHandler to the IAsyncHandler interface, so that one object can serve as
 * either type, and forwards each callback to the wrapped handler.
 */
package com.mitatia.rgs.app.ns.xt.dispatch.jaxWS;

import com.mitatia.rgs.app.ns.xt.dispatch.IAsyncHandler;

import java.util.concurrent.Future;

import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

public class JWAsyncHandler<T> implements IAsyncHandler<T>,AsyncHandler<T> {
	private AsyncHandler<T> mAyncHandler;
	
	 
    public JWAsyncHandler(AsyncHandler<T> ayncHandler) {
		super();
		mAyncHandler = ayncHandler;
	}


	/**
	 * Casts the Future to a JAX-WS Response, so the Future passed in must be one, or a
	 * ClassCastException is thrown.
	 */
	public void handleResponse(Future<T> handleResponse) {
		mAyncHandler.handleResponse((Response<T>) handleResponse);
	}


	public void handleResponse(Response<T> handleResponse) {
		mAyncHandler.handleResponse(handleResponse);
	}

}
