/*
 * Stand-in for the microservice HTTP connector library (com.talrolin.microservice.common.util.httpclient),
 * which is not in the repo nor on Maven Central. HttpConnector sends the requests with Apache HttpClient 4.5.
 */
package com.talrolin.microservice.common.util.httpclient;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.SocketConfig;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * Sends HttpConnectorRequests through a pooled HTTP client built from the configuration.
 */
public class HttpConnector {

	private final HttpConnectorConfiguration cfg;
	private final CloseableHttpClient client;

	public HttpConnector(HttpConnectorConfiguration cfg) {
		this.cfg = cfg;
		RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(cfg.getSocketTimeout())
				.setSocketTimeout(cfg.getSocketTimeout()).build();
		this.client = HttpClients.custom().setMaxConnTotal(cfg.getMaxConnection())
				.setMaxConnPerRoute(cfg.getMaxConnection()).setDefaultRequestConfig(requestConfig)
				.setDefaultSocketConfig(SocketConfig.custom().setSoKeepAlive(cfg.isSocketKeepAlive()).build())
				.setConnectionTimeToLive(cfg.getConnectionKeepAlive() > 0 ? cfg.getConnectionKeepAlive() : -1, TimeUnit.MILLISECONDS)
				.setRetryHandler(new DefaultHttpRequestRetryHandler(cfg.getRetryCount(), true)).build();
	}

	/**
	 * Sends the request and returns the answer, whatever its HTTP status.
	 *
	 * @throws HttpConnectorException when the request cannot be sent or the answer read
	 */
	public HttpConnectorResponse exec(HttpConnectorRequest req) throws HttpConnectorException {
		RequestBuilder builder = RequestBuilder.create(req.getMethod()).setUri(req.getUrl());
		for (Map.Entry<String, String> header : req.getHeaders().entrySet()) {
			builder.addHeader(header.getKey(), header.getValue());
		}
		if (!req.getCookies().isEmpty()) {
			StringBuilder cookie = new StringBuilder();
			for (Map.Entry<String, String> c : req.getCookies().entrySet()) {
				if (cookie.length() > 0) {
					cookie.append("; ");
				}
				cookie.append(c.getKey()).append('=').append(c.getValue());
			}
			builder.addHeader("Cookie", cookie.toString());
		}
		if (req.getBody() != null) {
			builder.setEntity(new ByteArrayEntity(req.getBody()));
		}
		HttpUriRequest request = builder.build();
		try (CloseableHttpResponse response = client.execute(request)) {
			HttpEntity entity = response.getEntity();
			byte[] content = (entity == null) ? new byte[0] : EntityUtils.toByteArray(entity);
			return new HttpConnectorResponse(response.getStatusLine().getStatusCode(), content);
		} catch (IOException e) {
			throw new HttpConnectorException(cfg.getCategory() + " request to " + req.getUrl() + " failed: " + e.getMessage(), e);
		}
	}
}
