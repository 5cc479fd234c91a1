
/*
 * Lists the result codes an AutoCompleteResponse can report, ranging from access and validation
 * failures through success to not-found and server errors. The XML text of each code is exactly
 * its constant name.
 */
package com.mitatia.webservices.autoComplete;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for autoCompleteStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="autoCompleteStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ACCESS_DENIED"/&gt;
 *     &lt;enumeration value="INVALID_OPERATOR"/&gt;
 *     &lt;enumeration value="OPERATION_DISABLED"/&gt;
 *     &lt;enumeration value="INVALID_SKIN"/&gt;
 *     &lt;enumeration value="SUCCESS"/&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *     &lt;enumeration value="GIP_TRANSACTION_NOT_FOUND"/&gt;
 *     &lt;enumeration value="UNKNOWN_PLAYER"/&gt;
 *     &lt;enumeration value="INTERNAL_SERVER_ERROR"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "autoCompleteStatus")
@XmlEnum
public enum AutoCompleteStatus {

    ACCESS_DENIED,
    INVALID_OPERATOR,
    OPERATION_DISABLED,
    INVALID_SKIN,
    SUCCESS,
    FAILURE,
    GIP_TRANSACTION_NOT_FOUND,
    UNKNOWN_PLAYER,
    INTERNAL_SERVER_ERROR;

    public String value() {
        return name();
    }

    /**
     * Goes through Enum.valueOf: SUCCESS returns the SUCCESS constant, while a code not listed
     * here, or one in lower case, throws IllegalArgumentException.
     */
    public static AutoCompleteStatus fromValue(String v) {
        return valueOf(v);
    }

}
