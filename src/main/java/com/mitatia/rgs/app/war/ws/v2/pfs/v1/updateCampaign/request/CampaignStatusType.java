/*
 * JAXB-bound XML enumeration of campaign states, written to XML as the constant names.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.request;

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
        return this.name();
    }

    /**
     * The lookup is case-sensitive: "active" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static CampaignStatusType fromValue(String v) {
        return valueOf(v);
    }

}
