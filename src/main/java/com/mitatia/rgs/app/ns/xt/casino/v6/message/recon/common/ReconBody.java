/*
 * Holds the four values of a recon message body on top of Body: a response status, an id, an
 * operator action and a text message. Each field can be written and read through the ordinary
 * setters and getters or through the JiBX_access_ store and load methods. Both paths touch the
 * same fields, so a value stored by one is returned by the other.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum;

public class ReconBody extends Body
{
	private ReconResponseStatusEnum status;
	private String id;
	private XTOperatorActionEnum action;
	private String msg;

	public XTOperatorActionEnum getAction()
	{
		return action;
	}

	public void setAction(XTOperatorActionEnum action)
	{
		this.action = action;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public ReconResponseStatusEnum getStatus()
	{
		return status;
	}

	public void setStatus(ReconResponseStatusEnum status)
	{
		this.status = status;
	}

	public String getMsg()
	{
		return msg;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}


    /**
     * None of the store methods checks its argument, so passing null clears the field, just as the
     * matching setter does.
     */
    public void JiBX_access_store_status_2_0(ReconResponseStatusEnum value)
    {
        status = value;
    }


    public void JiBX_access_store_msg_2_0(String value)
    {
        msg = value;
    }


    public void JiBX_access_store_id_2_0(String value)
    {
        id = value;
    }


    public void JiBX_access_store_action_2_0(XTOperatorActionEnum value)
    {
        action = value;
    }


    public ReconResponseStatusEnum JiBX_access_load_status_2_0()
    {
        return status;
    }


    public String JiBX_access_load_msg_2_0()
    {
        return msg;
    }


    public String JiBX_access_load_id_2_0()
    {
        return id;
    }


    public XTOperatorActionEnum JiBX_access_load_action_2_0()
    {
        return action;
    }

}
