
/*
 * Binds a two-value XML string type to Java constants: each constant carries its upper-case wire
 * string, JAXB reads and writes that string through the @XmlEnumValue annotations, and fromValue
 * maps a wire string back to a constant for code that converts by hand. ReconBodyResponse uses it
 * for its action element.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for OperatorActionEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="OperatorActionEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="CANCEL"/&gt;
 *     &lt;enumeration value="COMPLETE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "OperatorActionEnum")
@XmlEnum
public enum OperatorActionEnum {

    /**
     * Constant names are lower case while the wire strings are upper case, so name() gives cancel
     * but value() gives CANCEL, and valueOf("CANCEL") would throw.
     */
    @XmlEnumValue("CANCEL")
    cancel("CANCEL"),
    @XmlEnumValue("COMPLETE")
    complete("COMPLETE");
    private final String value;

    OperatorActionEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive equals, so "cancel", an
     * unknown string or null finds nothing and throws IllegalArgumentException with the input as
     * its message.
     */
    public static OperatorActionEnum fromValue(String v) {
        for (OperatorActionEnum c: OperatorActionEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
