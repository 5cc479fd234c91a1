package com.mitatia.rgs.app.war.ws.v2.eInstantVoid.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EinstantVoidStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="EinstantVoidStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SUCCESS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "EinstantVoidStatus")
@XmlEnum
public enum EinstantVoidStatus {

    /**
     * SUCCESS is the only status the schema allows. fromValue throws IllegalArgumentException for
     * any other text and NullPointerException for null.
     */
    SUCCESS;

    public String value() {
        return name();
    }

    public static EinstantVoidStatus fromValue(String v) {
        return valueOf(v);
    }

}
