/*
 * Carries the values a heartbeat call sends. Skin code, channel and integration mode are set by
 * the caller through setters, while the current time is computed on each read and the secure token
 * is a fixed value.
 */
package com.mitatia.rgs.app.ns.ws.heartbeat;

import com.mitatia.rgs.app.ns.xt.message.XTBaseMessage;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

public class HeartbeatRequest extends XTBaseMessage implements IHeartbeatRequest
{
    /**
     * Skin code, channel and mode stay null until their setters run, and each getter returns
     * whatever was last set.
     */
    private String mSkinCode;
    private ChannelEnum channel;
    private IntegrationModeEnum integrationMode;

    @Override
    public ChannelEnum getChannel()
    {
        return channel;
    }

    public void setChannel(ChannelEnum channel)
    {
        this.channel = channel;
    }

    @Override
    public IntegrationModeEnum getIntegrationMode()
    {
        return integrationMode;
    }

    public void setIntegrationMode(IntegrationModeEnum integrationMode)
    {
        this.integrationMode = integrationMode;
    }

    @Override
    public String getCurrentTime()
    {
        // Computed on every call rather than stored, so two reads can differ. The result is the
        // milliseconds since the epoch as a decimal string.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Not used for this web service; a fixed dummy token is returned.
     */
    @Override
    public String getSecureToken()
    {
        return "12345";
    }

    @Override
    public String getSkinCode()
    {
        return mSkinCode;
    }

    public void setSkinCode(String skinCode)
    {
        mSkinCode = skinCode;
    }

}
