/*
 * Holds a group's name, optional description and Jackpots container as child elements, in that
 * fixed order, plus id and external as attributes. Code fills it through setters. getJackpots is
 * the only getter, so a caller can reach the container it set earlier. Jackpots is a separate type
 * that this class only references.
 */
package com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for jackpotGroup complex type: the jackpot group of a game, with
 * the jackpots metered for it.
 * 
 * <pre>
 * &lt;complexType name="jackpotGroup">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{}jackpots"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="external" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jackpotGroup", propOrder = { "name", "description", "jackpots" })
public class JackpotGroup implements Serializable {

	private static final long serialVersionUID = 1L;
	@XmlElement(required = true)
	protected String name;
	// Optional: a null description is left out.
	protected String description;
	// Null until setJackpots is called, and getJackpots returns null until then, so set it before
	// using it.
	@XmlElement(required = true)
	protected Jackpots jackpots;
	// The group instance id.
	@XmlAttribute(name = "id")
	protected String id;
	// A primitive boolean defaults to false, so the external attribute is always written, as false
	// when never set.
	@XmlAttribute(name = "external")
	protected boolean external;

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		// An empty string is not treated like null: it still writes an empty description element.
		this.description = value;
	}

	/**
	 * Gets the value of the jackpots property.
	 * 
	 * @return possible object is {@link Jackpots }
	 * 
	 */
	public Jackpots getJackpots() {
		// Returns the same object that was set, not a copy, so changes made through it show in
		// this group's output.
		return jackpots;
	}

	/**
	 * Sets the value of the jackpots property.
	 * 
	 * @param value
	 *            allowed object is {@link Jackpots }
	 * 
	 */
	public void setJackpots(Jackpots value) {
		this.jackpots = value;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Sets the value of the external property.
	 * 
	 */
	public void setExternal(boolean value) {
		this.external = value;
	}

}
