package com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for jackpotMeterRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="jackpotMeterRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.talrolin.com/rgs/app/restful/xml}request">
 *       &lt;sequence>
 *         &lt;element name="skinCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="channel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="softwareId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jackpotMeterRequest", propOrder = { "skinCode", "channel",
		"softwareId" })
public class JackpotMeterRequest extends Request implements Serializable {

	// Java serialization checks this on read, so changing it makes requests serialized under the
	// current value unreadable. The type has no XmlRootElement, so marshalling it on its own needs
	// a JAXBElement wrapper.
	private static final long serialVersionUID = 1L;
	// With field access JAXB sets these fields directly and skips the setters. Required holds only
	// in the schema: the class accepts null, and skinCode stays null when the element is absent.
	@XmlElement(required = true)
	protected String skinCode;
	// Optional elements; each stays null when its element is missing from the request.
	protected String channel;
	protected String softwareId;

	/**
	 * Gets the value of the skinCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSkinCode() {
		return skinCode;
	}

	/**
	 * Sets the value of the skinCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSkinCode(String value) {
		this.skinCode = value;
	}

	/**
	 * Gets the value of the channel property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChannel() {
		return channel;
	}

	/**
	 * Sets the value of the channel property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setChannel(String value) {
		this.channel = value;
	}

	/**
	 * Gets the value of the softwareId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSoftwareId() {
		return softwareId;
	}

	/**
	 * Sets the value of the softwareId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSoftwareId(String value) {
		this.softwareId = value;
	}

}
