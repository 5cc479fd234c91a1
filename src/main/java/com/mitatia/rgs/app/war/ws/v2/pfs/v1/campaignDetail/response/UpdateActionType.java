/*
 * Update actions for a campaign, written in XML as the constant names. fromValue throws on any
 * other text.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UpdateActionType")
@XmlEnum
public enum UpdateActionType {

    PAUSE,
    START,
    CANCEL;

    public String value() {
        return name();
    }

    public static UpdateActionType fromValue(String v) {
        return valueOf(v);
    }

}
