package com.mitatia.rgs.app.war.ws.v2.autoComplete.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for autoCompleteStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="autoCompleteStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS_DENIED"/>
 *     &lt;enumeration value="INVALID_OPERATOR"/>
 *     &lt;enumeration value="OPERATION_DISABLED"/>
 *     &lt;enumeration value="INVALID_SKIN"/>
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *     &lt;enumeration value="GIP_TRANSACTION_NOT_FOUND"/>
 *     &lt;enumeration value="UNKNOWN_PLAYER"/>
 *     &lt;enumeration value="INTERNAL_SERVER_ERROR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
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

	/**
	 * The XML text of each constant is its name, so renaming a constant changes the value on the
	 * wire.
	 */
	public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for unknown text and NullPointerException for null.
     */
    public static AutoCompleteStatus fromValue(String v) {
        return valueOf(v);
    }

}
