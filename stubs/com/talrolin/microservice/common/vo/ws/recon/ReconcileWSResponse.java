/*
 * Stand-in for the GSR microservice value object ReconcileWSResponse (com.talrolin.microservice.common.vo), which is
 * not in the repo nor on Maven Central. Any JSON property without a member is kept (extra
 * properties), so the JSON round trips between the XT messages and these objects lose nothing.
 */
package com.talrolin.microservice.common.vo.ws.recon;

/**
 * The GSR reconcile response.
 */
public class ReconcileWSResponse extends com.talrolin.microservice.common.vo.ws.WSResponse {
}
