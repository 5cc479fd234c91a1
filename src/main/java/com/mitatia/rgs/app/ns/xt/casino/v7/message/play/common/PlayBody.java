/*
 * Adds three reply fields to what Body already carries, with no checks or defaults; each stays
 * null until its setter runs.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common;

import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponseStatusEnum;

/**
 * Body of a play response: the game with the actions as the operator booked them, and the
 * operator's status, transaction id and message.
 */
public class PlayBody extends Body {

    /**
     * Typed as PlayResponseStatusEnum, so only that enum's constants or null can be stored, never
     * a free-form status string.
     */
    private PlayResponseStatusEnum status;
    private String id;
    private String msg;

    public PlayResponseStatusEnum getStatus() {
        return status;
    }

    public void setStatus(PlayResponseStatusEnum status) {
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
