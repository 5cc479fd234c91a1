
/*
 * Lists the statuses a partial payout can report, used both for each transaction result and for
 * the response's overall AuthStatus. JAXB writes each constant by its exact name in a string-typed
 * element.
 */
package com.mitatia.webservices.partialPayout;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for partialPayoutStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="partialPayoutStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ACCESS_DENIED"/&gt;
 *     &lt;enumeration value="OPERATION_DISABLED"/&gt;
 *     &lt;enumeration value="INVALID_SKIN"/&gt;
 *     &lt;enumeration value="SUCCESS"/&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *     &lt;enumeration value="XT_TRANSACTION_NOT_FOUND"/&gt;
 *     &lt;enumeration value="INVALID_ADMINID"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "partialPayoutStatus")
@XmlEnum
public enum PartialPayoutStatus {

    ACCESS_DENIED,
    OPERATION_DISABLED,
    INVALID_SKIN,
    SUCCESS,
    FAILURE,
    XT_TRANSACTION_NOT_FOUND,
    INVALID_ADMINID;

    /**
     * The XML text is the constant's name, e.g. XT_TRANSACTION_NOT_FOUND is written unchanged.
     */
    public String value() {
        return name();
    }

    /**
     * Case-sensitive valueOf lookup: "SUCCESS" gives SUCCESS, while "Success" or unlisted text
     * throws IllegalArgumentException.
     */
    public static PartialPayoutStatus fromValue(String v) {
        return valueOf(v);
    }

}
