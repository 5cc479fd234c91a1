package com.mitatia.rgs.app.war.ws.v2.opVoid.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for opVoidStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="opVoidStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS_DENIED"/>
 *     &lt;enumeration value="OPERATION_DISABLED"/>
 *     &lt;enumeration value="INVALID_SKIN"/>
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *     &lt;enumeration value="XT_TRANSACTION_NOT_FOUND"/>
 *     &lt;enumeration value="INVALID_ADMINID"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "opVoidStatus")
@XmlEnum
public enum OpVoidStatus {

	/**
	 * This enum is separate from the jackpot meter Status and adds XT_TRANSACTION_NOT_FOUND and
	 * INVALID_ADMINID. Constant names are the XML values, so renaming one changes what clients
	 * receive.
	 */
	ACCESS_DENIED, OPERATION_DISABLED, INVALID_SKIN, SUCCESS, FAILURE, XT_TRANSACTION_NOT_FOUND, INVALID_ADMINID;

	public String value() {
		return name();
	}

	/**
	 * Exact, case-sensitive match; unknown text throws IllegalArgumentException and null throws
	 * NullPointerException.
	 */
	public static OpVoidStatus fromValue(String v) {
		return valueOf(v);
	}

}
