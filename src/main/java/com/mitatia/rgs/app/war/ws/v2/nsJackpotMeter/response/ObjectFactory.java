package com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.mitatia.rgs.app.war.ws.v2.nsJackpotMeter.response
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link JackpotMeterResponse }
	 * 
	 */
	public JackpotMeterResponse createJackpotMeterResponse() {
		// A JAXB context built from this package name learns the bound classes from these methods;
		// removing one drops that type unless another class's fields reach it. Each returns an
		// empty instance, and list fields fill in lazily on first get.
		return new JackpotMeterResponse();
	}

	/**
	 * Create an instance of {@link Game }
	 * 
	 */
	public Game createGame() {
		return new Game();
	}

	/**
	 * Create an instance of {@link Software }
	 * 
	 */
	public Software createSoftware() {
		return new Software();
	}

	/**
	 * Create an instance of {@link Softwares }
	 * 
	 */
	public Softwares createSoftwares() {
		return new Softwares();
	}

	/**
	 * Create an instance of {@link Jackpot }
	 * 
	 */
	public Jackpot createJackpot() {
		return new Jackpot();
	}

	/**
	 * Create an instance of {@link JackpotGroup }
	 * 
	 */
	public JackpotGroup createJackpotGroup() {
		return new JackpotGroup();
	}

	/**
	 * Create an instance of {@link Games }
	 * 
	 */
	public Games createGames() {
		// Status needs no method here because the status field of JackpotMeterResponse reaches it.
		return new Games();
	}

	/**
	 * Create an instance of {@link Jackpots }
	 * 
	 */
	public Jackpots createJackpots() {
		return new Jackpots();
	}

}
