/*
 * Stand-in for the GSR microservice value object GetPlayerBalanceWSResponse (com.talrolin.microservice.common.vo), which is
 * not in the repo nor on Maven Central. Any JSON property without a member is kept (extra
 * properties), so the JSON round trips between the XT messages and these objects lose nothing.
 */
package com.talrolin.microservice.common.vo.ws.init;

/**
 * The GSR player balance response.
 */
public class GetPlayerBalanceWSResponse extends com.talrolin.microservice.common.vo.ws.WSResponse {
}
