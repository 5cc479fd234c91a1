package com.mitatia.rgs.app.war.ws.v2.activeOperConfigList.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for activeOperConfigListStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="activeOperConfigListStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS_DENIED"/>
 *     &lt;enumeration value="OPERATION_DISABLED"/>
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "activeOperConfigListStatus")
@XmlEnum
public enum ActiveOperConfigListStatus {

    ACCESS_DENIED, OPERATION_DISABLED, SUCCESS, FAILURE;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive. valueOf throws IllegalArgumentException for an unknown
     * string and NullPointerException for null.
     */
    public static ActiveOperConfigListStatus fromValue(String v) {
        return valueOf(v);
    }

}
