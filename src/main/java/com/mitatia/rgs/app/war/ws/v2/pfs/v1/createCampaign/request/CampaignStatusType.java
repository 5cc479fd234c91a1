package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CampaignStatusType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CampaignStatusType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PENDING"/>
 *     &lt;enumeration value="ACTIVE"/>
 *     &lt;enumeration value="COMPLETED"/>
 *     &lt;enumeration value="CANCELED"/>
 *     &lt;enumeration value="PAUSED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CampaignStatusType")
@XmlEnum
public enum CampaignStatusType {

    PENDING, ACTIVE, COMPLETED, CANCELED, PAUSED;

    public String value() {
        return name();
    }

    /**
     * valueOf accepts only an exact, case-sensitive constant name. Any other string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static CampaignStatusType fromValue(String v) {
        return valueOf(v);
    }

}
