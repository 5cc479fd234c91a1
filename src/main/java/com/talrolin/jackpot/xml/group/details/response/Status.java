/*
 * Maps the status element's text to constants by exact name. fromValue uses valueOf, so unknown
 * text throws IllegalArgumentException and null throws NullPointerException.
 */
package com.talrolin.jackpot.xml.group.details.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The status of a jackpot server response (element status).
 */
@XmlType(name = "status")
@XmlEnum
public enum Status {

    SUCCESS,
    FAILURE,
    ACCESS_DENIED,
    OPERATION_DISABLED,
    NOT_FOUND;

    /**
     * @return the XML value
     */
    public String value() {
        return name();
    }

    /**
     * @return the constant of an XML value
     */
    public static Status fromValue(String v) {
        return valueOf(v);
    }

}
