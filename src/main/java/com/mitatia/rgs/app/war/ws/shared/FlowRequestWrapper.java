/*
 * Exposes a decoded flow request to handlers: the method name taken from the URI, plus the request
 * type, user and roles read from the request's extension headers. Every header accessor goes
 * through getExtensionHeaders, which rejects a request whose headers or request-type entry are
 * missing with a 400. getRequestInPayload resolves request-type to a class and lets the caller's
 * ObjectMapper deserialize the payload into it.
 */
package com.mitatia.rgs.app.war.ws.shared;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.talrolin.microservice.common.vo.FlowRequest;
import com.mitatia.framework.log.LogFacade;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.BadRequestException;

import org.apache.commons.lang3.StringUtils;

public class FlowRequestWrapper {

	/**
	 * Cache from class name to loaded class, shared by all instances and threads; a failed load
	 * throws out of computeIfAbsent, so nothing is stored and the same name is tried again next
	 * time.
	 */
	private static final Map<String, Class<?>> requestClassMap = new ConcurrentHashMap<>();

	private String method;
	private FlowRequest flowRequest;

	public FlowRequestWrapper(String method, FlowRequest flowRequest) {
		this.method = method;
		this.flowRequest = flowRequest;
	}

	public String getMethod() {
		return method;
	}

	public String getRequestTypeAsString() {
		return getExtensionHeaders().get("request-type");
	}

	public Class<?> getRequestType() {
		String className = getRequestTypeAsString();
		// The key is never null here because getExtensionHeaders has already required
		// request-type, and ConcurrentHashMap does not accept null keys.
		return requestClassMap.computeIfAbsent(className, key -> {
			try {
				return Thread.currentThread().getContextClassLoader().loadClass(key);
			} catch (ClassNotFoundException e) {
				throw new BadRequestException("Can't load class by name '" + key + "'");
			}
		});
	}

	public String getAuthorizedUser() {
		return getExtensionHeaders().get("authorized-user");
	}

	public String getAuthorizedRoles() {
		return getExtensionHeaders().get("authorized-role");
	}

	public List<String> getAuthorizedRolesAsList() {
		String roles = getAuthorizedRoles();
		if (StringUtils.isBlank(roles)) {
			return Collections.emptyList();
		}
		// Entries are not trimmed, so 'admin, ops' yields 'admin' and ' ops'.
		return Arrays.asList(roles.split(","));
	}

	public Object getRequestInPayload(ObjectMapper objectMapper) throws IOException {
		Class<?> clazz = getRequestType();
		return objectMapper.readValue(flowRequest.getPayload(), clazz);
	}

	Map<String, String> getExtensionHeaders() {
		Map<String, String> headers = flowRequest.getExtensionHeaders();
		if (headers == null || headers.get("request-type") == null) {
			String msg = "Mal-formed request, extension header is required!";
			LogFacade.logError(getClass(), msg, new Object[0]);
			throw new BadRequestException(msg);
		}
		return headers;
	}

}
