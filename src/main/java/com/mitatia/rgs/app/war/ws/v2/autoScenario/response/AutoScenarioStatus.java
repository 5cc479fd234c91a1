package com.mitatia.rgs.app.war.ws.v2.autoScenario.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AutoScenarioStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="AutoScenarioStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS_DENIED"/>
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *     &lt;enumeration value="INTERNAL_SERVER_ERROR"/>
 *     &lt;enumeration value="EXCEEDS_MAX_SIZE_ALLOWED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AutoScenarioStatus")
@XmlEnum
public enum AutoScenarioStatus {

    /**
     * Each constant name is the exact XML text, so renaming one changes what clients receive and
     * what fromValue accepts.
     */
    ACCESS_DENIED, SUCCESS, FAILURE, INTERNAL_SERVER_ERROR, EXCEEDS_MAX_SIZE_ALLOWED;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for unknown text and NullPointerException for null, as
     * Enum.valueOf does.
     */
    public static AutoScenarioStatus fromValue(String v) {
        return valueOf(v);
    }

}
