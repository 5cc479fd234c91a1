package com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for status.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="status">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *     &lt;enumeration value="INVALID_SKIN"/>
 *     &lt;enumeration value="OPERATION_DISABLED"/>
 *     &lt;enumeration value="ACCESS_DENIED"/>
 *     &lt;enumeration value="JACKPOT_SERVER_UNAVAILABLE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "status")
@XmlEnum
public enum Status {

	/**
	 * There is no XmlEnumValue, so each constant's name is its XML value; renaming one changes the
	 * wire format.
	 */
	SUCCESS, FAILURE, INVALID_SKIN, OPERATION_DISABLED, ACCESS_DENIED, JACKPOT_SERVER_UNAVAILABLE;

	public String value() {
		return name();
	}

	/**
	 * valueOf is exact and case-sensitive: "success" throws IllegalArgumentException, and null
	 * throws NullPointerException.
	 */
	public static Status fromValue(String v) {
		return valueOf(v);
	}

}
