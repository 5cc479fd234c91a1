/*
 * Web-service reply bound by JAXB with field access, written in the order status, error code,
 * error message, then zero or more WSResponseParams groups. The status and error fields are plain
 * strings, and the nested enum pairs each outcome with a text form. Result rows arrive through
 * setValues, which wraps each map as one WSResponseParams group.
 */
package com.mitatia.rgs.app.war.ws;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSResponse", propOrder = { "wsOperationStatus", "errorCode", "errorMessage", "wsResponseParams" }, namespace = "java:com.mitatia.rgs.app.war.ws")
public class WSResponse {
	@XmlElement(name = "WSOperationStatus", required = true, nillable = true, type = String.class)
	private String wsOperationStatus;

	@XmlElement(name = "ErrorCode", required = true, nillable = true, type = String.class)
	private String errorCode;

	@XmlElement(name = "ErrorMessage", required = true, nillable = true, type = String.class)
	private String errorMessage;

	@XmlElement(name = "WSResponseParams", nillable = true, type = WSResponseParams.class)
	private List<WSResponseParams> wsResponseParams;

	// Maps each outcome to its text: SUCCESS gives "Success" and FAIL gives "Fail".
	public static enum OperationStatus {
		SUCCESS("Success"), FAIL("Fail");

		private String mStatus;

		OperationStatus(String pStatus) {
			this.mStatus = pStatus;
		}

		public String getStatus() {
			return mStatus;
		}
	}

	public String getWSOperationStatus() {
		return wsOperationStatus;
	}

	public void setWSOperationStatus(String wsOperationStatus) {
		this.wsOperationStatus = wsOperationStatus;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	// Creates the list on first use, so it returns an empty list rather than null before setValues
	// runs.
	public List<WSResponseParams> getWSResponseParams() {
		if (wsResponseParams == null) {
			wsResponseParams = new ArrayList<>();
		}
		return wsResponseParams;
	}

	public void setWSResponseParams(List<WSResponseParams> wsResponseParams) {
	}

	// Replaces any earlier groups; a null argument leaves an empty list, and two maps give two
	// groups in list order.
	public void setValues(List<Map<String, String>> values) {
		wsResponseParams = new ArrayList<>();
		if (values != null) {
		    for (Map<String,String> map : values) {
		        wsResponseParams.add(new WSResponseParams(map));
		    }
		}
	}
}
