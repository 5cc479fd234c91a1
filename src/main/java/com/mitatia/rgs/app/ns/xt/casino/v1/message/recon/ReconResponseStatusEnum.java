/*
 * Lists the status values a reconciliation reply body can hold.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.recon;

public enum ReconResponseStatusEnum {
    FAILURE, SETTLED, NOT_FOUND, INSUFFICIENT_FUNDS
}
