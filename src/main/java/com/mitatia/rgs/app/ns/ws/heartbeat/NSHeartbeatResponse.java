package com.mitatia.rgs.app.ns.ws.heartbeat;

import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;

import java.util.Calendar;

public class NSHeartbeatResponse extends AXTResponse implements IHeartbeatResponse
{
	/**
	 * The network services time reported by the heartbeat.
	 */
    private Calendar mNsTime = null;
    
    /**
     * Creates a new NSHeartbeatResponse object.
     * Make sure to call setNsTime when using this constructor.
     */
    public NSHeartbeatResponse()
    {
    	
    }
    
    /**
     * @param response The heartbeat response in the form of a Calendar.
     */
    public NSHeartbeatResponse(Calendar response)
    {
        // A null calendar means no heartbeat was received. It sets NO_HEARTBEAT and leaves mNsTime
        // null.
        if (response == null)
        {
        	mErrorCode = WSErrorEnum.NO_HEARTBEAT;
        }
        else
        {
        	mNsTime = response;
        	mErrorCode = WSErrorEnum.SUCCESS;
        }
    }
    
    @Override
    public String getNSTime()
    {
        // Requires a time to be set. After a null constructor argument, or the no-argument
        // constructor without setNsTime, this throws NullPointerException.
        return mNsTime.toString();
    }

	/**
	 * @param nsTime the nsTime to set
	 */
	public void setNsTime(Calendar nsTime)
	{
		this.mNsTime = nsTime;
	}
}
