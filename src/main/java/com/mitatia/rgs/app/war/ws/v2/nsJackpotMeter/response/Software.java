package com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for software complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="software">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="softwareId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="currencyCode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "software")
public class Software implements Serializable {

	/**
	 * Kept fixed so earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The type has only attributes, so there is no propOrder. Both are optional: null when missing
	 * on read, and omitted on write when null.
	 */
	@XmlAttribute(name = "softwareId")
	protected String softwareId;
	/**
	 * The value is stored as given; no format or length is checked here.
	 */
	@XmlAttribute(name = "currencyCode")
	protected String currencyCode;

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
	 */
	public void setSoftwareId(String value) {
		this.softwareId = value;
	}

	/**
	 * Gets the value of the currencyCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * Sets the value of the currencyCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCurrencyCode(String value) {
		this.currencyCode = value;
	}

}
