package com.mitatia.rgs.app.war.ws.v2.jackpotwinplatformpayout.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Status is the only element, and any added field must also be added to propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status" })
@XmlRootElement(name = "jackpotWinPlatformPayoutResponse")
public class JackpotWinPlatformPayoutResponse extends Response implements Serializable {

	private static final long serialVersionUID = 1L;
	// Required only in the generated schema. The setter accepts null.
	@XmlElement(required = true)
	protected JackpotWinPlatformPayoutResponseStatus status;

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link JackpotWinPlatformPayoutResponseStatus }
	 * 
	 */
	public JackpotWinPlatformPayoutResponseStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link JackpotWinPlatformPayoutResponseStatus }
	 * 
	 */
	public void setStatus(JackpotWinPlatformPayoutResponseStatus value) {
		this.status = value;
	}

}
