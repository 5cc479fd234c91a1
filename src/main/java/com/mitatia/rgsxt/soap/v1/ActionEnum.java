
/*
 * Maps the schema's REFUND, STAKE and WIN strings to lowercase Java constants for JAXB, keeping
 * the XML spelling in value so values convert both ways.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for ActionEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="ActionEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="REFUND"/&gt;
 *     &lt;enumeration value="STAKE"/&gt;
 *     &lt;enumeration value="WIN"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ActionEnum")
@XmlEnum
public enum ActionEnum {

    @XmlEnumValue("REFUND")
    refund("REFUND"),
    @XmlEnumValue("STAKE")
    stake("STAKE"),
    @XmlEnumValue("WIN")
    win("WIN");
    private final String value;

    /**
     * Each constant stores the same string that its XmlEnumValue gives, so value() returns the XML
     * text.
     */
    ActionEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive match. fromValue("WIN") returns win, while
     * "win" or null throws IllegalArgumentException carrying the given text.
     */
    public static ActionEnum fromValue(String v) {
        for (ActionEnum c: ActionEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
