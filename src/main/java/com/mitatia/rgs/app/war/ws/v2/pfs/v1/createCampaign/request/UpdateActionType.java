package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateActionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="UpdateActionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PAUSE"/>
 *     &lt;enumeration value="START"/>
 *     &lt;enumeration value="CANCEL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "UpdateActionType")
@XmlEnum
public enum UpdateActionType {

    /**
     * Constant names double as XML literals, so PAUSE, START and CANCEL are the exact strings
     * accepted and written.
     */
    PAUSE,
    START,
    CANCEL;

    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive. "pause" or an unknown action throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    public static UpdateActionType fromValue(String v) {
        return valueOf(v);
    }

}
