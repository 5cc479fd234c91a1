/*
 * Adds a status typed by CancelResponseStatusEnum and two strings to the fields inherited from
 * Body. Each is a plain mutable field with no checks or defaults, so it reads as null until its
 * setter runs.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common;

import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponseStatusEnum;

/**
 * Body of a cancel (void) response: the game with the cancelled actions, and the operator's
 * status, id and message.
 */
public class CancelBody extends Body {
    /**
     * Stays null if the response is built without setStatus.
     */
    private CancelResponseStatusEnum status;
    private String id;
    private String msg;

    public CancelResponseStatusEnum getStatus() {
        return status;
    }

    public void setStatus(CancelResponseStatusEnum status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores any value as given, including null or an empty string.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
