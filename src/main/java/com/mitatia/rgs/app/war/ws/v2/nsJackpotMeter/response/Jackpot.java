/*
 * Holds one jackpot's id, type, currency code and meter value, all written as attributes of a
 * single element. There are no getters: code fills it through the setters, and JAXB reads the
 * fields directly.
 */
package com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for jackpot complex type: one metered jackpot of a group, in one
 * currency.
 * 
 * <pre>
 * &lt;complexType name="jackpot">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="currencyCode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jackpot")
public class Jackpot implements Serializable {

	private static final long serialVersionUID = 1L;
	// Attributes only, so there is no propOrder. Null ones are left out.
	@XmlAttribute(name = "id")
	protected String id;
	/**
	 * As with id and currencyCode, leaving type unset produces no attribute, so a partly filled
	 * jackpot still marshals.
	 */
	@XmlAttribute(name = "type")
	protected String type;
	@XmlAttribute(name = "currencyCode")
	protected String currencyCode;
	// The current meter value, always written.
	@XmlAttribute(name = "value")
	protected double value;

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		// The string is not checked or trimmed; whatever is passed becomes the id attribute. The
		// other string setters behave the same way.
		this.id = value;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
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

	/**
	 * Sets the value of the value property.
	 * 
	 */
	public void setValue(double value) {
		// Stored as given. NaN or an infinity is written in the xsd:double forms NaN, INF or -INF.
		this.value = value;
	}

}
