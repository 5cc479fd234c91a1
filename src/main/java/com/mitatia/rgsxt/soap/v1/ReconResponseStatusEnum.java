
/*
 * Lists the status words a reconciliation reply can carry and maps each one between its XML text
 * and a Java constant. JAXB reads the @XmlEnumValue text on each constant, while callers convert
 * by hand through value() and fromValue().
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for ReconResponseStatusEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="ReconResponseStatusEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="NOT_FOUND"/&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *     &lt;enumeration value="SETTLED"/&gt;
 *     &lt;enumeration value="INSUFFICIENT_FUNDS"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ReconResponseStatusEnum")
@XmlEnum
public enum ReconResponseStatusEnum {

    @XmlEnumValue("NOT_FOUND")
    not_FOUND("NOT_FOUND"),
    @XmlEnumValue("FAILURE")
    failure("FAILURE"),
    @XmlEnumValue("SETTLED")
    settled("SETTLED"),
    @XmlEnumValue("INSUFFICIENT_FUNDS")
    insufficient_FUNDS("INSUFFICIENT_FUNDS");
    private final String value;

    ReconResponseStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches v exactly and case-sensitively against each constant's text. For example, "SETTLED"
     * gives settled, while "settled", "Settled" or null never match, and the method throws an
     * IllegalArgumentException carrying v.
     */
    public static ReconResponseStatusEnum fromValue(String v) {
        for (ReconResponseStatusEnum c: ReconResponseStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
