/*
 * Stand-in for the microservice HTTP connector library (com.talrolin.microservice.common.util.httpclient),
 * which is not in the repo nor on Maven Central. HttpConnector sends the requests with Apache HttpClient 4.5.
 */
package com.talrolin.microservice.common.util.httpclient;

/**
 * A request that could not be sent or answered.
 */
public class HttpConnectorException extends Exception {

	private static final long serialVersionUID = 1L;

	public HttpConnectorException(String message, Throwable cause) {
		super(message, cause);
	}
}
