/*
 * Lists the endpoint status values, which JAXB writes to XML as their constant names.
 */
package com.mitatia.rgs.app.war.ws.v2.endpointStatus.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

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
     * Looks up by exact constant name; an unknown name throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static EndpointStatus fromValue(String v) {
        return valueOf(v);
    }

}
