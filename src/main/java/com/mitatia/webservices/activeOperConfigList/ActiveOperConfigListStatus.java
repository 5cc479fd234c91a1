
/*
 * Lists the result codes that the ActiveOperConfigListResponse status can carry. Each constant's
 * name is also its XML text, so value and fromValue convert by name alone.
 */
package com.mitatia.webservices.activeOperConfigList;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for activeOperConfigListStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="activeOperConfigListStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ACCESS_DENIED"/&gt;
 *     &lt;enumeration value="OPERATION_DISABLED"/&gt;
 *     &lt;enumeration value="SUCCESS"/&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "activeOperConfigListStatus")
@XmlEnum
public enum ActiveOperConfigListStatus {

    ACCESS_DENIED,
    OPERATION_DISABLED,
    SUCCESS,
    FAILURE;

    public String value() {
        return name();
    }

    /**
     * Uses Enum.valueOf, so the text must match a constant exactly, case included. Unknown text
     * throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static ActiveOperConfigListStatus fromValue(String v) {
        return valueOf(v);
    }

}
