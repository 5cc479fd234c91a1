/*
 * Channel codes listed under Channels. The XML text is the constant name, and fromValue throws on
 * any other text.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ChannelTypeEnum")
@XmlEnum
public enum ChannelTypeEnum {

    MOB,
    INT,
    TAB;

    public String value() {
        return name();
    }

    public static ChannelTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
