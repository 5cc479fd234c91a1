/*
 * Holds one trusted proxy server as plain bean properties: each setter stores its argument as
 * given, with no checks or conversions, and each getter returns it unchanged.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * A trusted proxy server of an operator or of the whole system; newProxy is true for one not saved yet.
 */
public class TrustedProxyServerTO extends TransferObject
{
    /**
     * Kept as a string; nothing here checks that it is set or unique.
     */
    private String serverId;
    private String serverName;
    /**
     * Stored as given; no address format check is made here, so any validation must happen before
     * the setter is called.
     */
    private String serverIpAddress;
    /**
     * Defaults to false, so a freshly constructed object reads as already saved until
     * setNewProxy(true) is called.
     */
    private boolean newProxy;

    public String getServerId()
    {
        return serverId;
    }

    public void setServerId(String serverId)
    {
        this.serverId = serverId;
    }

    public String getServerName()
    {
        return serverName;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }

    public String getServerIpAddress()
    {
        return serverIpAddress;
    }

    public void setServerIpAddress(String serverIpAddress)
    {
        this.serverIpAddress = serverIpAddress;
    }

    public boolean isNewProxy()
    {
        return newProxy;
    }

    public void setNewProxy(boolean newProxy)
    {
        this.newProxy = newProxy;
    }
}
