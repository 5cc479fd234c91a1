/*
 * Extends Body with five independent, unchecked fields that this one class carries in both
 * directions. Any of them may be null, depending on which side built or read the message, so
 * callers must not assume a group is filled.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponseStatusEnum;

/**
 * Body of a cancel (void) message: the game with the actions to cancel, and the reason and admin id
 * on the request; the operator's status, id and message on the response.
 */
public class CancelBody extends Body {

    /**
     * Stored exactly as given; no length, emptiness or null check is made.
     */
    private String reason;
    private String adminId;
    /**
     * Typed as CancelResponseStatusEnum, so it holds only that enum's constants or null.
     */
    private CancelResponseStatusEnum status;
    private String id;
    private String msg;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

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

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
