/*
 * Wraps one IP address string as a bean property; the setter stores it unchanged, with no format
 * check, and the getter returns it as stored.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * An IP address on a skin's white list.
 */
public class TrustedWhiteListIPInfo extends TransferObject
{
    private String ipAddress;

    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }
}
