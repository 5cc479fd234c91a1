/*
 * Stand-in for the geo service client library's response
 * (com.talrolin.interactivegame.geoservice.api.vo.response), which is not in the repo nor on Maven
 * Central.
 */
package com.talrolin.interactivegame.geoservice.api.vo.response;

import java.util.Map;

/**
 * A geo service answer: its status and a body with the provider's content and additional
 * name/value information.
 */
public class GeoServiceResponse<T, S extends GeoServiceResponseStatus.StatusCode> {

	/**
	 * The body of an answer.
	 */
	public static class Body<T> {
		private final T content;
		private final Map<String, String> additionalInfo;

		public Body(T content, Map<String, String> additionalInfo) {
			this.content = content;
			this.additionalInfo = additionalInfo;
		}

		public T getContent() {
			return content;
		}

		/**
		 * Never null.
		 */
		public Map<String, String> getAdditionalInfo() {
			return additionalInfo;
		}
	}

	private final GeoServiceResponseStatus<S> status;
	private final Body<T> body;

	public GeoServiceResponse(GeoServiceResponseStatus<S> status, Body<T> body) {
		this.status = status;
		this.body = body;
	}

	public GeoServiceResponseStatus<S> getStatus() {
		return status;
	}

	public Body<T> getBody() {
		return body;
	}
}
