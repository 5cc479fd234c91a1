/*
 * Stand-in for the GSR microservice value object InitWSRequest (com.talrolin.microservice.common.vo), which is
 * not in the repo nor on Maven Central. Any JSON property without a member is kept (extra
 * properties), so the JSON round trips between the XT messages and these objects lose nothing.
 */
package com.talrolin.microservice.common.vo.ws.init;

/**
 * The GSR init (authenticate) request.
 */
public class InitWSRequest extends com.talrolin.microservice.common.vo.ws.WSRequest {
}
