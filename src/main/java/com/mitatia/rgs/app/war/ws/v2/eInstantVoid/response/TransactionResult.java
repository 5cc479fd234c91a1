package com.mitatia.rgs.app.war.ws.v2.eInstantVoid.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransactionResult.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="TransactionResult">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INVALIDATE"/>
 *     &lt;enumeration value="ACTIVE_SESSION"/>
 *     &lt;enumeration value="NS_GATEWAY_ERROR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TransactionResult")
@XmlEnum
public enum TransactionResult {

    /**
     * Names are the XML text of a skipped transaction. NS_GATEWAY_ERROR exists here but not in
     * SkipReasonEnum, so values do not map one to one between the two.
     */
    INVALIDATE,
    ACTIVE_SESSION,
    NS_GATEWAY_ERROR;

    public String value() {
        return name();
    }

    public static TransactionResult fromValue(String v) {
        return valueOf(v);
    }

}
