
/*
 * Lists the outcomes a void reply can report and maps each one between its upper-case XML text and
 * a lower-case Java constant.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for VoidResponseStatusEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="VoidResponseStatusEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *     &lt;enumeration value="SETTLED"/&gt;
 *     &lt;enumeration value="REJECTED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "VoidResponseStatusEnum")
@XmlEnum
public enum VoidResponseStatusEnum {

    @XmlEnumValue("FAILURE")
    failure("FAILURE"),
    @XmlEnumValue("SETTLED")
    settled("SETTLED"),
    @XmlEnumValue("REJECTED")
    rejected("REJECTED");
    private final String value;

    VoidResponseStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the wire text. For example, "REJECTED" gives rejected. Any
     * unknown string, or null, ends the loop and throws IllegalArgumentException(v).
     */
    public static VoidResponseStatusEnum fromValue(String v) {
        for (VoidResponseStatusEnum c: VoidResponseStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
