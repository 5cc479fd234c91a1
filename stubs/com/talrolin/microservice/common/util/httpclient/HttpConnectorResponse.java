/*
 * Stand-in for the microservice HTTP connector library (com.talrolin.microservice.common.util.httpclient),
 * which is not in the repo nor on Maven Central. HttpConnector sends the requests with Apache HttpClient 4.5.
 */
package com.talrolin.microservice.common.util.httpclient;

/**
 * The answer to a request: HTTP status and body.
 */
public class HttpConnectorResponse {

	private final int statusCode;
	private final byte[] responseContent;

	public HttpConnectorResponse(int statusCode, byte[] responseContent) {
		this.statusCode = statusCode;
		this.responseContent = responseContent;
	}

	public int getStatusCode() {
		return statusCode;
	}

	/**
	 * The body; empty when the answer had none.
	 */
	public byte[] getResponseContent() {
		return responseContent;
	}
}
