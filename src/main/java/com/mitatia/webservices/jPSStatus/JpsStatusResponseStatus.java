
/*
 * Enumerates the two outcomes a JPS status response reports, written to XML as the constant names
 * SUCCESS and INVALID_PARAMETER. fromValue delegates to Enum.valueOf, so any other text throws
 * IllegalArgumentException rather than returning null.
 */
package com.mitatia.webservices.jPSStatus;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for jpsStatusResponseStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="jpsStatusResponseStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SUCCESS"/&gt;
 *     &lt;enumeration value="INVALID_PARAMETER"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "jpsStatusResponseStatus")
@XmlEnum
public enum JpsStatusResponseStatus {

    SUCCESS,
    INVALID_PARAMETER;

    public String value() {
        return name();
    }

    public static JpsStatusResponseStatus fromValue(String v) {
        return valueOf(v);
    }

}
