/*
 * Lists the three status values named for a cancel response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel;

public enum CancelResponseStatusEnum {
   SETTLED,
   FAILURE,
   REJECTED;
}
