/*
 * Stand-in for the GSR microservice value object InitWSResponse (com.talrolin.microservice.common.vo), which is
 * not in the repo nor on Maven Central. Any JSON property without a member is kept (extra
 * properties), so the JSON round trips between the XT messages and these objects lose nothing.
 */
package com.talrolin.microservice.common.vo.ws.init;

/**
 * The GSR init (authenticate) response.
 */
public class InitWSResponse extends com.talrolin.microservice.common.vo.ws.WSResponse {

    private boolean needSelectPlayMode;
    private com.talrolin.microservice.common.vo.campaign.Campaign playerCampin;

    /**
     * Whether the player must choose between the freespin campaign and wagering.
     */
    public boolean isNeedSelectPlayMode() {
        return needSelectPlayMode;
    }

    public void setNeedSelectPlayMode(boolean value) {
        needSelectPlayMode = value;
    }

    /**
     * The player's freespin v2 campaign.
     */
    public com.talrolin.microservice.common.vo.campaign.Campaign getPlayerCampin() {
        return playerCampin;
    }

    public void setPlayerCampin(com.talrolin.microservice.common.vo.campaign.Campaign value) {
        playerCampin = value;
    }
}
