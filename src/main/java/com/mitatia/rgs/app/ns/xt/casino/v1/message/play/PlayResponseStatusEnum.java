/*
 * Lists the possible status values for a play, including settlement and failure cases.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.play;

public enum PlayResponseStatusEnum {
    REJECTED, SETTLED, FAILURE, INSUFFICIENT_FUNDS, SESSION_EXPIRED
}
