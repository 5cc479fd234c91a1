package com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for jackpots complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="jackpots">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}jackpot" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jackpots", propOrder = { "jackpot" })
public class Jackpots implements Serializable {

	private static final long serialVersionUID = 1L;
	// There is no setter, so JAXB adds unmarshalled jackpot entries straight to this list through
	// field access.
	@XmlElement(required = true)
	protected List<Jackpot> jackpot;

	/**
	 * Gets the value of the jackpot property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the jackpot property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getJackpot().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Jackpot }
	 * 
	 * 
	 */
	public List<Jackpot> getJackpot() {
		// Created on first access, so the getter never returns null. An empty list marshals as no
		// jackpot elements, though the schema expects at least one.
		if (jackpot == null) {
			jackpot = new ArrayList<Jackpot>();
		}
		return this.jackpot;
	}

}
