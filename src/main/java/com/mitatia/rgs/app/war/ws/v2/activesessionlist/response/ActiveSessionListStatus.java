package com.mitatia.rgs.app.war.ws.v2.activesessionlist.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for activeSessionListStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="activeSessionListStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS_DENIED"/>
 *     &lt;enumeration value="OPERATION_DISABLED"/>
 *     &lt;enumeration value="INVALID_SKIN"/>
 *     &lt;enumeration value="INVALID_OPERATOR"/>
 *     &lt;enumeration value="UNKNOWN_PLAYER"/>
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "activeSessionListStatus")
@XmlEnum
public enum ActiveSessionListStatus {

	ACCESS_DENIED, 
	OPERATION_DISABLED, 
	INVALID_SKIN, 
	INVALID_OPERATOR, 
	UNKNOWN_PLAYER, 
	SUCCESS, 
	FAILURE;

	/**
	 * The XML text of each constant is its name, so renaming a constant changes the value on the
	 * wire.
	 */
	public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for text that matches no constant and NullPointerException
     * for null.
     */
    public static ActiveSessionListStatus fromValue(String v) {
        return valueOf(v);
    }

}
