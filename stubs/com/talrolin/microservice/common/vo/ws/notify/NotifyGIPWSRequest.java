/*
 * Stand-in for the GSR microservice value object NotifyGIPWSRequest (com.talrolin.microservice.common.vo), which is
 * not in the repo nor on Maven Central. Any JSON property without a member is kept (extra
 * properties), so the JSON round trips between the XT messages and these objects lose nothing.
 */
package com.talrolin.microservice.common.vo.ws.notify;

/**
 * The GSR game-in-progress notify request.
 */
public class NotifyGIPWSRequest extends com.talrolin.microservice.common.vo.ws.WSRequest {
}
