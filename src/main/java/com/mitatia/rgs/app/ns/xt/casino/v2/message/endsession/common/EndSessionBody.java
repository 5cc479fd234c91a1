/*
 * Carries the body of the end-session reply. Its status is mapped to an error code by
 * XTRestMessageProcessorV2, and its message text is copied into the platform response.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponseStatusEnum;

public class EndSessionBody extends Body {
    private String msg;
    private EndSessionResponseStatusEnum status;
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public EndSessionResponseStatusEnum getStatus() {
        return status;
    }
    public void setStatus(EndSessionResponseStatusEnum status) {
        this.status = status;
    }
    /**
     * The JiBX binding uses these accessors to set and read fields directly, skipping the public
     * setters.
     */
    public void JiBX_access_store_status_2_0(EndSessionResponseStatusEnum value) {
        status = value;
    }
    public void JiBX_access_store_msg_2_0(String value) {
        msg = value;
    }
    public EndSessionResponseStatusEnum JiBX_access_load_status_2_0() {
        return status;
    }
    public String JiBX_access_load_msg_2_0() {
        return msg;
    }
}
