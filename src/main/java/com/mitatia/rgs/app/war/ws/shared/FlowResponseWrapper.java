/*
 * Carries a handler's result, either a value or a Throwable, and turns it into a FlowResponse. The
 * HTTP status is fixed at construction: a WebApplicationException's own status, 500 for any other
 * Throwable, 200 otherwise. toFlowResponse writes a response-type extension header naming the
 * payload class, with Exception standing in for errors. It sets the payload to either the JSON
 * text from the given ObjectMapper or a flattened error message, and marks errors with status
 * SYSTEM_RGS_ERROR.
 */
package com.mitatia.rgs.app.war.ws.shared;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.talrolin.microservice.common.vo.FlowResponse;

import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.WebApplicationException;

public class FlowResponseWrapper {

	private Object payload;
	private int httpStatus;
	private Map<String, String> httpHeaders;

	public FlowResponseWrapper(Object payload) {
		this.payload = payload;
		if (this.payload instanceof WebApplicationException) {
			WebApplicationException wae = (WebApplicationException) this.payload;
			httpStatus = wae.getResponse().getStatus();
		} else if (this.payload instanceof Throwable) {
			httpStatus = 500;
		} else {
			httpStatus = 200;
		}
	}

	public FlowResponse toFlowResponse(ObjectMapper objectMapper) throws JsonProcessingException {
		FlowResponse fResp = new FlowResponse();
		Map<String, String> extHeaders = new HashMap<>();
		extHeaders.put("response-type", getPayloadType().getName());
		if (isError()) {
			fResp.setPayload(extractErrorMessage((Throwable) payload));
			fResp.setStatus(FlowResponse.Status.SYSTEM_RGS_ERROR);
		} else {
			fResp.setPayload(objectMapper.writeValueAsString(payload));
		}
		fResp.setExtensionHeaders(extHeaders);
		return fResp;
	}

	/**
	 * Joins the messages of the exception and its whole cause chain; Exception 'c' caused by 'b'
	 * caused by 'a' gives 'c, caused by: b, caused by: a', and a null message appears as 'null'.
	 */
	protected String extractErrorMessage(Throwable e) {
		StringBuilder builder = new StringBuilder(String.valueOf(e.getMessage()));

		for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
			builder.append(", caused by: ").append(cause.getMessage());
		}

		return builder.toString();
	}

	public boolean isError() {
		return payload instanceof Throwable;
	}

	public Object getPayload() {
		return payload;
	}

	public Class<?> getPayloadType() {
		if (!isError()) {
			return payload.getClass();
		} else {
			return Exception.class;
		}
	}

	public int getHttpStatus() {
		return httpStatus;
	}

	public Map<String, String> getHttpHeaders() {
		return httpHeaders;
	}

	public void setHttpHeaders(Map<String, String> httpHeaders) {
		this.httpHeaders = httpHeaders;
	}

	public static void main(String[] args) {
		System.out.println(new FlowResponseWrapper("a").extractErrorMessage(new Exception("c", new Exception("b", new Exception("a")))));
	}
}
