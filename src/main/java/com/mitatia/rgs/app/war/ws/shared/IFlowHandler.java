/*
 * Contract the servlet calls once per request to turn a flow request into a response.
 */
package com.mitatia.rgs.app.war.ws.shared;

import com.fasterxml.jackson.databind.ObjectMapper;

public interface IFlowHandler {

	public FlowResponseWrapper handle(FlowRequestWrapper request, ObjectMapper objectMapper);
	
}
