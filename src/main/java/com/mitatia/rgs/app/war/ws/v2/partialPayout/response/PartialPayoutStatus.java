/*
 * Status codes for a partial payout, used both for the overall status and per transaction. Each
 * constant's name is its XML text.
 */
package com.mitatia.rgs.app.war.ws.v2.partialPayout.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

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

    public String value() {
        return name();
    }

    public static PartialPayoutStatus fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null.
        return valueOf(v);
    }

}
