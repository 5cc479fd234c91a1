/*
 * Holds the status, id and operator action carried in a recon message body, on top of whatever
 * Body supplies. Each field has two access paths: the public getter and setter pair, and a
 * JiBX_access_ load and store pair. Both paths read and write the same private field, so a value
 * stored by one is returned by the other.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum;

public class ReconBody extends Body {

	private ReconResponseStatusEnum status;
	private String id;
	private XTOperatorActionEnum action;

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

    /**
     * Store methods assign the field directly, just like the matching setters; all three fields
     * stay null until something stores them.
     */
    public void JiBX_access_store_status_2_0(ReconResponseStatusEnum status) {
        this.status = status;
    }

    public void JiBX_access_store_id_2_0(String id) {
        this.id = id;
    }

    public void JiBX_access_store_action_2_0(XTOperatorActionEnum action) {
        this.action = action;
    }
    
    public ReconResponseStatusEnum JiBX_access_load_status_2_0() {
        return status;
    }
    
    public String JiBX_access_load_id_2_0() {
        return id;
    }
    
    public XTOperatorActionEnum JiBX_access_load_action_2_0() {
        return action;
    }
	
}
