/*
 * Adds two plain string fields to the fields inherited from the v7 Body; neither is checked, and
 * each reads as null until set.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common;

import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body;

/**
 * Body of a cancel (void) message: the game with the actions to cancel, and the reason and admin id
 * on the request.
 */
public class CancelBody extends Body {

    private String reason;
    private String adminId;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAdminId() {
        return adminId;
    }

    /**
     * Stores any value as given, including null.
     */
    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
