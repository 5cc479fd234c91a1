package com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for jackpotMeterResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="jackpotMeterResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.talrolin.com/rgs/app/restful/xml}response">
 *       &lt;sequence>
 *         &lt;element name="status" type="{http://ws.war.app.rgs.mitatia.com/}status"/>
 *         &lt;element ref="{}games"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jackpotMeterResponse", propOrder = { "status", "games" })
public class JackpotMeterResponse extends Response implements Serializable {

	// Kept fixed so earlier serialized responses still deserialize. With no XmlRootElement,
	// marshalling this alone needs a JAXBElement wrapper.
	private static final long serialVersionUID = 1L;
	// Written first, then games, following propOrder. Status is written as the constant's name,
	// for example SUCCESS. Required only in the schema: a null field is simply omitted.
	@XmlElement(required = true)
	protected Status status;
	// The schema requires games even when status is not SUCCESS. How an empty Games is written
	// depends on its own class.
	@XmlElement(required = true)
	protected Games games;

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link Status }
	 * 
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link Status }
	 * 
	 */
	public void setStatus(Status value) {
		this.status = value;
	}

	/**
	 * Gets the value of the games property.
	 * 
	 * @return possible object is {@link Games }
	 * 
	 */
	public Games getGames() {
		return games;
	}

	/**
	 * Sets the value of the games property.
	 * 
	 * @param value
	 *            allowed object is {@link Games }
	 * 
	 */
	public void setGames(Games value) {
		this.games = value;
	}

}
