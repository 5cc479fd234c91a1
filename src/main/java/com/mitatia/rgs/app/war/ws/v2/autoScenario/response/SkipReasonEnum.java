package com.mitatia.rgs.app.war.ws.v2.autoScenario.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SkipReasonEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SkipReasonEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INVALIDATE"/>
 *     &lt;enumeration value="ACTIVE_SESSION"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SkipReasonEnum")
@XmlEnum
public enum SkipReasonEnum {

    /**
     * Constant names are the XML text, and fromValue rejects anything else with
     * IllegalArgumentException, so adding a reason also changes what clients must accept.
     */
    INVALIDATE, ACTIVE_SESSION;

    public String value() {
        return name();
    }

    public static SkipReasonEnum fromValue(String v) {
        return valueOf(v);
    }

}
