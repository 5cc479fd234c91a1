/*
 * Extends the V1 action bean with an optional source type. The type is reachable both through
 * Lombok-generated accessors and through the load and store accessors that the JiBX binding calls.
 */
package com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RGSAction extends com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction
{
    /**
     * Null when the action carries no source type; the V11 processor sets it only for jackpot
     * updates and reads it back to flag them.
     */
    private SourceType sourceType;
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.JiBX_baseRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.JiBX_cancelRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.JiBX_endGameSessionRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v12.message.init.JiBX_initRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playRequestFactory|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconRequestFactory|";

    public SourceType JiBX_access_load_sourceType_2_0()
    {
        return sourceType;
    }

    public void JiBX_access_store_sourceType_2_0(SourceType sourceType)
    {
        this.sourceType = sourceType;
    }
}
