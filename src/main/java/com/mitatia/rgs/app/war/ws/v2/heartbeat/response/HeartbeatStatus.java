/*
 * Heartbeat result codes, mapped to XML text by the exact constant name.
 */
package com.mitatia.rgs.app.war.ws.v2.heartbeat.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "heartbeatStatus")
@XmlEnum
public enum HeartbeatStatus {

	ACCESS_DENIED, OPERATION_DISABLED, INVALID_SKIN, SUCCESS, FAILURE;

	public String value() {
		return name();
	}

	/**
	 * Text that is not an exact constant name throws IllegalArgumentException.
	 */
	public static HeartbeatStatus fromValue(String v) {
		return valueOf(v);
	}

}
