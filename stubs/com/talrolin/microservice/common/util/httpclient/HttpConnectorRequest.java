/*
 * Stand-in for the microservice HTTP connector library (com.talrolin.microservice.common.util.httpclient),
 * which is not in the repo nor on Maven Central. HttpConnector sends the requests with Apache HttpClient 4.5.
 */
package com.talrolin.microservice.common.util.httpclient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: URL, method, body, headers and cookies.
 */
public class HttpConnectorRequest {

	private final String url;
	private final String method;
	private final byte[] body;
	private final boolean binary;
	private final Map<String, String> headers = new LinkedHashMap<String, String>();
	private final Map<String, String> cookies = new LinkedHashMap<String, String>();

	/**
	 * @param binary whether the body is binary data rather than text
	 */
	public HttpConnectorRequest(String url, String method, byte[] body, boolean binary) {
		this.url = url;
		this.method = method;
		this.body = body;
		this.binary = binary;
	}

	public String getUrl() {
		return url;
	}

	public String getMethod() {
		return method;
	}

	public byte[] getBody() {
		return body;
	}

	public boolean isBinary() {
		return binary;
	}

	/**
	 * The live header map.
	 */
	public Map<String, String> getHeaders() {
		return headers;
	}

	/**
	 * The live cookie map; sent as one Cookie header.
	 */
	public Map<String, String> getCookies() {
		return cookies;
	}
}
