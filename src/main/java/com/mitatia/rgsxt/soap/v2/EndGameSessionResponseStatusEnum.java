
/*
 * Maps the two schema strings SUCCESS and FAILURE to the Java constants success and failure. JAXB
 * reads and writes the uppercase text given in XmlEnumValue, while Java code uses the lowercase
 * names; value and fromValue convert between the two forms by hand.
 */
package com.mitatia.rgsxt.soap.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for EndGameSessionResponseStatusEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="EndGameSessionResponseStatusEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SUCCESS"/&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "EndGameSessionResponseStatusEnum")
@XmlEnum
public enum EndGameSessionResponseStatusEnum {

    @XmlEnumValue("SUCCESS")
    success("SUCCESS"),
    @XmlEnumValue("FAILURE")
    failure("FAILURE");
    private final String value;

    EndGameSessionResponseStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the two constants and compares the stored text exactly and case-sensitively.
     * fromValue("FAILURE") returns failure, but "failure" or null matches nothing and ends in an
     * IllegalArgumentException carrying the input.
     */
    public static EndGameSessionResponseStatusEnum fromValue(String v) {
        for (EndGameSessionResponseStatusEnum c: EndGameSessionResponseStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
