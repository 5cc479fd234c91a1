/*
 * Extends the shared Body with the outcome of a reconciliation: an operator action, an id, a
 * status and a message. The public getters and setters and the JiBX_access load and store methods
 * read and write the same four fields. A value set through one path is therefore seen through the
 * other when the response is marshalled or unmarshalled.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common;

import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum;

public class ReconBody extends Body {

    private XTOperatorActionEnum action;
    private String id;
    /**
     * The field uses the recon status enum, so play-only statuses such as REJECTED or
     * SESSION_EXPIRED cannot be stored here.
     */
    private ReconResponseStatusEnum status;
    private String msg;

    public XTOperatorActionEnum getAction() {
        return action;
    }

    public void setAction(XTOperatorActionEnum action) {
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ReconResponseStatusEnum getStatus() {
        return status;
    }

    public void setStatus(ReconResponseStatusEnum status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }



    public void JiBX_access_store_status_2_0(ReconResponseStatusEnum value) {
        this.status = value;
    }

    public void JiBX_access_store_msg_2_0(String value) {
        this.msg = value;
    }

    public void JiBX_access_store_id_2_0(String value) {
        this.id = value;
    }

    public void JiBX_access_store_action_2_0(XTOperatorActionEnum value) {
        this.action = value;
    }

    public ReconResponseStatusEnum JiBX_access_load_status_2_0() {
        return this.status;
    }

    public String JiBX_access_load_msg_2_0() {
        return this.msg;
    }

    public String JiBX_access_load_id_2_0() {
        return this.id;
    }

    public XTOperatorActionEnum JiBX_access_load_action_2_0() {
        return this.action;
    }
}
