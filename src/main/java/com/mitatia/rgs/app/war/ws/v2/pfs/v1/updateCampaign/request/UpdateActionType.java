/*
 * JAXB XML enumeration of the update actions, serialized by constant name.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.request;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UpdateActionType")
@XmlEnum
public enum UpdateActionType {

    PAUSE,
    START,
    CANCEL;

    public String value() {
        return this.name();
    }

    /**
     * An unknown or lowercase name throws IllegalArgumentException.
     */
    public static UpdateActionType fromValue(String v) {
        return valueOf(v);
    }

}
