/*
 * Lifecycle states a campaign can report in a Detail block. Each constant's name is written
 * unchanged as the XML text.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CampaignStatusType")
@XmlEnum
public enum CampaignStatusType {

    PENDING,
    ACTIVE,
    COMPLETED,
    CANCELED,
    PAUSED;

    public String value() {
        return name();
    }

    public static CampaignStatusType fromValue(String v) {
        return valueOf(v);
    }

}
