package com.mitatia.rgs.app.ns.ws.heartbeat;

import com.mitatia.rgs.app.ns.INSResponse;

/**
 * Interface for heartbeat information.
 */
public interface IHeartbeatResponse extends INSResponse
{
    /**
     * Returns the network services internal time.
     */
    public String getNSTime();
}
