/*
 * Stand-in for the microservice HTTP connector library (com.talrolin.microservice.common.util.httpclient),
 * which is not in the repo nor on Maven Central. HttpConnector sends the requests with Apache HttpClient 4.5.
 */
package com.talrolin.microservice.common.util.httpclient;

/**
 * Settings of an HttpConnector: target, pool size, timeouts, retries and keep-alive.
 */
public class HttpConnectorConfiguration {

	private String targetUrl;
	private int maxConnection = 20;
	private int socketTimeout;
	private int retryCount;
	private int bufferSize = 1024;
	private boolean socketKeepAlive;
	private long connectionKeepAlive;
	private boolean security;
	private String category;

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public int getMaxConnection() {
		return maxConnection;
	}

	public void setMaxConnection(int maxConnection) {
		this.maxConnection = maxConnection;
	}

	/**
	 * Milliseconds; used for connecting and reading.
	 */
	public int getSocketTimeout() {
		return socketTimeout;
	}

	public void setSocketTimeout(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}

	/**
	 * How often a request that failed to be sent is sent again.
	 */
	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public int getBufferSize() {
		return bufferSize;
	}

	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}

	public boolean isSocketKeepAlive() {
		return socketKeepAlive;
	}

	public void setSocketKeepAlive(boolean socketKeepAlive) {
		this.socketKeepAlive = socketKeepAlive;
	}

	/**
	 * Milliseconds an idle pooled connection is kept.
	 */
	public long getConnectionKeepAlive() {
		return connectionKeepAlive;
	}

	public void setConnectionKeepAlive(long connectionKeepAlive) {
		this.connectionKeepAlive = connectionKeepAlive;
	}

	/**
	 * Whether the target is reached over TLS; an https target URL is used as it is.
	 */
	public boolean isSecurity() {
		return security;
	}

	public void setSecurity(boolean security) {
		this.security = security;
	}

	/**
	 * A name for the connector in logs.
	 */
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
