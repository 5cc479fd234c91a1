/*
 * End-session outcomes, each mapped to a platform error code by XTRestMessageProcessorV2.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession;

public enum EndSessionResponseStatusEnum {
    SUCCESS,
    FAILURE
}
