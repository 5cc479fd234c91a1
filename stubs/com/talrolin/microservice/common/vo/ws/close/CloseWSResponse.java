/*
 * Stand-in for the GSR microservice value object CloseWSResponse (com.talrolin.microservice.common.vo), which is
 * not in the repo nor on Maven Central. Any JSON property without a member is kept (extra
 * properties), so the JSON round trips between the XT messages and these objects lose nothing.
 */
package com.talrolin.microservice.common.vo.ws.close;

/**
 * The GSR close (end session) response.
 */
public class CloseWSResponse extends com.talrolin.microservice.common.vo.ws.WSResponse {
}
