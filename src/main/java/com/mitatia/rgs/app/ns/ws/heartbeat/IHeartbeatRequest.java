package com.mitatia.rgs.app.ns.ws.heartbeat;

import com.mitatia.rgs.app.ns.INSSecureRequest;

/**
 * Secure request that carries the sender's current time as a string.
 */
public abstract interface IHeartbeatRequest extends INSSecureRequest
{
    /**
     * @return The current time in milliseconds.
     */
    public abstract String getCurrentTime();
}
