/*
 * Serializable holder for one RGSResponseStatus, which stays SUCCESS until a caller sets another
 * value.
 */
package com.mitatia.rgs.util.manager;

import java.io.Serializable;

public class RGSSeedData implements Serializable
{
    static final long serialVersionUID = 1000L;

    private RGSResponseStatus mStatus = RGSResponseStatus.SUCCESS;

    public void setStatus(RGSResponseStatus status)
    {
        mStatus = status;
    }

    public RGSResponseStatus getStatus()
    {
        return mStatus;
    }
}
