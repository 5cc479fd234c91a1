package com.mitatia.rgs.app.war.ws.v2.heartbeat.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder writes timestamp before status and must name every mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "timestamp", "status" })
@XmlRootElement(name = "heartbeatResponse")
public class HeartbeatResponse extends Response implements Serializable {

	private static final long serialVersionUID = 1L;
	// Written as xs:dateTime. A null timestamp leaves the element out of the XML.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar timestamp;
	@XmlElement(required = true)
	protected HeartbeatStatus status;

	/**
	 * Gets the value of the timestamp property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getTimestamp() {
		return timestamp;
	}

	/**
	 * Sets the value of the timestamp property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setTimestamp(XMLGregorianCalendar value) {
		// Keeps the caller's calendar object itself, so later changes to that object show up here.
		this.timestamp = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link HeartbeatStatus }
	 * 
	 */
	public HeartbeatStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link HeartbeatStatus }
	 * 
	 */
	public void setStatus(HeartbeatStatus value) {
		this.status = value;
	}

}
