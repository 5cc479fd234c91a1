
/*
 * Lists the two commands a JPS status request may carry, each written to XML as its exact constant
 * name. fromValue relies on Enum.valueOf, so any other string, including a lowercase status,
 * throws IllegalArgumentException.
 */
package com.mitatia.webservices.jPSStatus;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for Command.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="Command"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="STATUS"/&gt;
 *     &lt;enumeration value="SET_JPS_AVAILABLE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Command")
@XmlEnum
public enum Command {

    STATUS,
    SET_JPS_AVAILABLE;

    public String value() {
        return name();
    }

    public static Command fromValue(String v) {
        return valueOf(v);
    }

}
