package com.mitatia.rgs.app.war.ws.v2.activeSessionListV2.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for activeSessionListStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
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

	/**
	 * Each constant's name is its XML value, so renaming one changes the wire format. This type is
	 * separate from the V3 enum of the same name, and no conversion between the two exists here.
	 */
	ACCESS_DENIED, OPERATION_DISABLED, INVALID_SKIN, INVALID_OPERATOR, UNKNOWN_PLAYER, SUCCESS, FAILURE;

	public String value() {
		return name();
	}

	/**
	 * Matching is exact. valueOf throws IllegalArgumentException for an unknown name and
	 * NullPointerException for null.
	 */
	public static ActiveSessionListStatus fromValue(String v) {
		return valueOf(v);
	}

}
