
/*
 * Lists the answers an EndpointStatusResponse can carry: UP or DOWN, or one of the refusal codes
 * before them. Each constant's XML text is its name.
 */
package com.mitatia.webservices.endpointStatus;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for endpointStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="endpointStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ACCESS_DENIED"/&gt;
 *     &lt;enumeration value="OPERATION_DISABLED"/&gt;
 *     &lt;enumeration value="INVALID_OPERATOR_CONFIG_ID"/&gt;
 *     &lt;enumeration value="UP"/&gt;
 *     &lt;enumeration value="DOWN"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "endpointStatus")
@XmlEnum
public enum EndpointStatus {

    ACCESS_DENIED,
    OPERATION_DISABLED,
    INVALID_OPERATOR_CONFIG_ID,
    UP,
    DOWN;

    public String value() {
        return name();
    }

    /**
     * Performs an exact name lookup via Enum.valueOf: UP returns the constant, while up throws
     * IllegalArgumentException.
     */
    public static EndpointStatus fromValue(String v) {
        return valueOf(v);
    }

}
