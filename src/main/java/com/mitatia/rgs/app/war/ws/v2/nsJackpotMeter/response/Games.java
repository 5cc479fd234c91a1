/*
 * Wraps an ordered list of Game entries that JAXB writes as repeated game elements. Code builds it
 * by adding to the list returned from getGame.
 */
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
 * Java class for games complex type.
 * 
 * <pre>
 * &lt;complexType name="games">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}game" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "games", propOrder = { "game" })
public class Games implements Serializable {

	private static final long serialVersionUID = 1L;
	// One game element per game family, in the order the games were added.
	@XmlElement(required = true)
	protected List<Game> game;

	/**
	 * Gets the value of the game property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot; callers add games to it.
	 * 
	 */
	public List<Game> getGame() {
		// Before the first call the field is null and no game element is written. After it,
		// getGame never returns null.
		if (game == null) {
			game = new ArrayList<Game>();
		}
		return this.game;
	}

}
