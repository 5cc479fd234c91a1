/*
 * Wraps a single ResponseStatusEnum value, which stays null until setStatus is called.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.message.common.ResponseStatusEnum;

public class ResponseStatus {

    private ResponseStatusEnum status;

    public ResponseStatusEnum getStatus() {
        return status;
    }

    public void setStatus(ResponseStatusEnum status) {
        this.status = status;
    }
}
