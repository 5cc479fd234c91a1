package com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for game complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="game">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}softwares"/>
 *         &lt;element ref="{}jackpotGroup"/>
 *       &lt;/sequence>
 *       &lt;attribute name="gameFamilyCode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="jackpotType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="gameType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "game", propOrder = { "name", "displayName", "softwares",
		"jackpotGroup" })
public class Game implements Serializable {

	// Must stay unchanged for previously serialized games to deserialize.
	private static final long serialVersionUID = 1L;
	// The four elements are written in propOrder sequence. propOrder must name every element field
	// and no attribute field, or building the JAXB context fails. Required is schema-only: a null
	// element field is left out when marshalling.
	@XmlElement(required = true)
	protected String name;
	@XmlElement(required = true)
	protected String displayName;
	@XmlElement(required = true)
	protected Softwares softwares;
	@XmlElement(required = true)
	protected JackpotGroup jackpotGroup;
	// All three attributes are optional: null when missing on read, and not written when null.
	@XmlAttribute(name = "gameFamilyCode")
	protected String gameFamilyCode;
	@XmlAttribute(name = "jackpotType")
	protected String jackpotType;
	// These are plain strings; no set of allowed values is checked here.
	@XmlAttribute(name = "gameType")
	protected String gameType;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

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
	 * Gets the value of the displayName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the displayName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Gets the value of the softwares property.
	 * 
	 * @return possible object is {@link Softwares }
	 * 
	 */
	public Softwares getSoftwares() {
		// Returns the held instance, not a copy, so changes to it show up in this game's output.
		return softwares;
	}

	/**
	 * Sets the value of the softwares property.
	 * 
	 * @param value
	 *            allowed object is {@link Softwares }
	 * 
	 */
	public void setSoftwares(Softwares value) {
		this.softwares = value;
	}

	/**
	 * Gets the value of the jackpotGroup property.
	 * 
	 * @return possible object is {@link JackpotGroup }
	 * 
	 */
	public JackpotGroup getJackpotGroup() {
		return jackpotGroup;
	}

	/**
	 * Sets the value of the jackpotGroup property.
	 * 
	 * @param value
	 *            allowed object is {@link JackpotGroup }
	 * 
	 */
	public void setJackpotGroup(JackpotGroup value) {
		this.jackpotGroup = value;
	}

	/**
	 * Gets the value of the gameFamilyCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGameFamilyCode() {
		return gameFamilyCode;
	}

	/**
	 * Sets the value of the gameFamilyCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGameFamilyCode(String value) {
		this.gameFamilyCode = value;
	}

	/**
	 * Gets the value of the jackpotType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJackpotType() {
		return jackpotType;
	}

	/**
	 * Sets the value of the jackpotType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJackpotType(String value) {
		this.jackpotType = value;
	}

	/**
	 * Gets the value of the gameType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGameType() {
		return gameType;
	}

	/**
	 * Sets the value of the gameType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGameType(String value) {
		this.gameType = value;
	}

}
