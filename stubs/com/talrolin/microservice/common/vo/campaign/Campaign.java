/*
 * Stand-in for the GSR microservice value object Campaign (com.talrolin.microservice.common.vo.campaign),
 * which is not in the repo nor on Maven Central.
 */
package com.talrolin.microservice.common.vo.campaign;

import java.util.List;

/**
 * A freespin v2 campaign of a player and its offers.
 */
public class Campaign {

    private String campaignId;
    private List<Offer> offers;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String value) {
        campaignId = value;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<Offer> value) {
        offers = value;
    }
}
