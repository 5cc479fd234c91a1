/*
 * Two status values named for an init response: success or failure.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.init;

public enum InitResponseStatusEnum {
   SUCCESS,
   FAILURE;
}
