/*
 * JAXB-bound XML enumeration of the three channel codes for responses, serialized by constant
 * name.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ChannelTypeEnum")
@XmlEnum
public enum ChannelTypeEnum {

    MOB,
    INT,
    TAB;

    public String value() {
        return this.name();
    }

    /**
     * An unknown or lowercase code throws IllegalArgumentException.
     */
    public static ChannelTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
