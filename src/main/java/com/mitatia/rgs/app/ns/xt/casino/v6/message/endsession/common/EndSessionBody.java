package com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponseStatusEnum;

/**
 * The root data node of the response object for endSession.
 *
 */

public class EndSessionBody extends Body {

    /**
     * A readable message explaining the status of the request.
     */
    private String msg;

    /**
     * The status of the request.
     */
    private EndSessionResponseStatusEnum status;

    /**
     * <p>setMsg.</p>
     *
     * @param msg a {@link java.lang.String} object.
     */
    public void setMsg(final String msg) {

        // Both fields start null, so a body whose status was never set returns null from
        // getStatus.
        this.msg = msg;
    }

    /**
     * <p>setStatus.</p>
     *
     * @param status a {@link com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.
     *               EndSessionResponseStatusEnum} object.
     */
    public void setStatus(final EndSessionResponseStatusEnum status) {

        this.status = status;
    }

    /**
     * <p>Getter for the field <code>msg</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getMsg() {

        return msg;
    }

    /**
     * <p>Getter for the field <code>status</code>.</p>
     *
     * @return a {@link com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.
     * EndSessionResponseStatusEnum} object.
     */
    public EndSessionResponseStatusEnum getStatus() {

        return status;
    }

    /**
     * These store and load accessors exist for the binding. They bypass the setters, so any checks
     * added to setMsg or setStatus will not run on unmarshalled data.
     */
    public void JiBX_access_store_status_2_0(final EndSessionResponseStatusEnum status) {

        this.status = status;
    }

    public void JiBX_access_store_msg_2_0(final String msg) {

        this.msg = msg;
    }

    public EndSessionResponseStatusEnum JiBX_access_load_status_2_0() {

        return status;
    }

    public String JiBX_access_load_msg_2_0() {

        return msg;
    }
}
