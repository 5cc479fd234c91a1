/*
 * Status values for a recon response; unlike the play statuses, this set includes NOT_FOUND.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.recon;

public enum ReconResponseStatusEnum {
    FAILURE,
    SETTLED,
    NOT_FOUND,
    INSUFFICIENT_FUNDS,
    FREESPIN_NO_REMAINING,
    FREESPIN_TOKEN_EXPIRED,
    FREESPIN_INVALID_CFG,
    ERROR_WITH_CAP_PENDING;
}
