
/*
 * Maps the balance-response strings SUCCESS and FAILURE to the constants success and failure. The
 * XmlEnumValue text is what JAXB exchanges, and value returns that same text for manual
 * conversion.
 */
package com.mitatia.rgsxt.soap.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for GetPlayerBalanceResponseStatusEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="GetPlayerBalanceResponseStatusEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SUCCESS"/&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "GetPlayerBalanceResponseStatusEnum")
@XmlEnum
public enum GetPlayerBalanceResponseStatusEnum {

    @XmlEnumValue("SUCCESS")
    success("SUCCESS"),
    @XmlEnumValue("FAILURE")
    failure("FAILURE");
    private final String value;

    GetPlayerBalanceResponseStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Loops over both constants comparing the stored text with equals. "SUCCESS" yields success,
     * but any other case or spelling, or null, falls through to an IllegalArgumentException
     * holding the input.
     */
    public static GetPlayerBalanceResponseStatusEnum fromValue(String v) {
        for (GetPlayerBalanceResponseStatusEnum c: GetPlayerBalanceResponseStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
