/*
 * Holds lottery presentation settings as JAXB-bound objects: a list of presentation types, each
 * keyed by a code attribute and carrying tech codes, an effective date, a window size, a game
 * status and per-currency defaults. Access is by field, so JAXB reads and writes the fields
 * directly on marshal and unmarshal, and the getters and setters serve only Java callers. The
 * three list-holding classes have no setter; their getters create the list on first use and return
 * the live list, so callers fill them by adding to what the getter returns. Element order in the
 * XML follows each propOrder.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListSummary.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "lotteryGamePresentationTypes", propOrder = {
"lotteryPresentationType"
} )
public class LotteryGamePresentationTypes
implements Serializable
{

	private static final long serialVersionUID = 1L;
	// Each entry becomes one lotteryPresentationType element; an empty or never-touched list
	// writes none, and the required flag does not make JAXB add one.
	@XmlElement( required = true )
	protected List<LotteryGamePresentationTypes.LotteryPresentationType> lotteryPresentationType;

	// The field is null until this first call or until unmarshalling fills it. The null check
	// makes a fresh ArrayList, later calls return that same instance, and adding to it changes
	// what gets marshalled.
	public List<LotteryGamePresentationTypes.LotteryPresentationType> getLotteryPresentationType()
	{
		if ( lotteryPresentationType == null )
			lotteryPresentationType = new ArrayList<LotteryGamePresentationTypes.LotteryPresentationType>();
		return this.lotteryPresentationType;
	}

	// The empty name makes this an anonymous type nested in the lotteryPresentationType element.
	// propOrder fixes the six child elements in the listed order, while code is written as an
	// attribute and sits outside that order.
	@XmlAccessorType( XmlAccessType.FIELD )
	@XmlType( name = "", propOrder = {
	"techCodes",
	"effectiveDate",
	"wndHeight",
	"wndWidth",
	"gameStatus",
	"currencies"
	} )
	public static class LotteryPresentationType
	implements Serializable
	{

		private static final long serialVersionUID = 1L;
		@XmlElement( required = true )
		protected LotteryGamePresentationTypes.LotteryPresentationType.TechCodes techCodes;
		// Written in xs:dateTime form; the setter keeps the calendar reference as given, so later
		// changes to that mutable calendar show up here.
		@XmlElement( required = true )
		@XmlSchemaType( name = "dateTime" )
		protected XMLGregorianCalendar effectiveDate;
		// Primitive ints: if the element is absent on unmarshal they stay 0, so a missing window
		// size reads the same as a size of 0, and both are always written on marshal.
		protected int wndHeight;
		protected int wndWidth;
		// A nullable String with no required flag, so when left null it is left out of the output.
		protected String gameStatus;
		@XmlElement( required = true )
		protected LotteryGamePresentationTypes.LotteryPresentationType.Currencies currencies;
		// The identifying code goes out as an attribute of the lotteryPresentationType element,
		// not as a child element.
		@XmlAttribute( name = "code", required = true )
		protected String code;

		public LotteryGamePresentationTypes.LotteryPresentationType.TechCodes getTechCodes()
		{
			return techCodes;
		}

		public void setTechCodes( LotteryGamePresentationTypes.LotteryPresentationType.TechCodes value )
		{
			this.techCodes = value;
		}

		public XMLGregorianCalendar getEffectiveDate()
		{
			return effectiveDate;
		}

		public void setEffectiveDate( XMLGregorianCalendar value )
		{
			this.effectiveDate = value;
		}

		public int getWndHeight()
		{
			return wndHeight;
		}

		public void setWndHeight( int value )
		{
			this.wndHeight = value;
		}

		public int getWndWidth()
		{
			return wndWidth;
		}

		public void setWndWidth( int value )
		{
			this.wndWidth = value;
		}

		public String getGameStatus()
		{
			return gameStatus;
		}

		public void setGameStatus( String value )
		{
			this.gameStatus = value;
		}

		public LotteryGamePresentationTypes.LotteryPresentationType.Currencies getCurrencies()
		{
			return currencies;
		}

		public void setCurrencies( LotteryGamePresentationTypes.LotteryPresentationType.Currencies value )
		{
			this.currencies = value;
		}

		public String getCode()
		{
			return code;
		}

		public void setCode( String value )
		{
			this.code = value;
		}

		@XmlAccessorType( XmlAccessType.FIELD )
		@XmlType( name = "", propOrder = {
		"currency"
		} )
		public static class Currencies
		implements Serializable
		{

			private static final long serialVersionUID = 1L;
			@XmlElement( required = true )
			protected List<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency> currency;

			// Uses the same lazy pattern: on a fresh Currencies two calls return one list, so
			// adding two Currency entries through it gives two currency elements in insertion
			// order.
			public List<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency> getCurrency()
			{
				if ( currency == null )
					currency = new ArrayList<LotteryGamePresentationTypes.LotteryPresentationType.Currencies.Currency>();
				return this.currency;
			}

			@XmlAccessorType( XmlAccessType.FIELD )
			@XmlType( name = "", propOrder = {
			"defaultPrice",
			"defaultNumberOfSpots",
			"defaultLotteryGridNumber"
			} )
			public static class Currency
			implements Serializable
			{

				private static final long serialVersionUID = 1L;
				// All three defaults are primitive ints, so an absent one reads as 0 on unmarshal,
				// and each is always written on marshal.
				protected int defaultPrice;
				protected int defaultNumberOfSpots;
				protected int defaultLotteryGridNumber;
				// This code attribute belongs to the currency entry and is separate from the code
				// attribute on the enclosing presentation type.
				@XmlAttribute( name = "code", required = true )
				protected String code;

				public int getDefaultPrice()
				{
					return defaultPrice;
				}

				public void setDefaultPrice( int value )
				{
					this.defaultPrice = value;
				}

				public int getDefaultNumberOfSpots()
				{
					return defaultNumberOfSpots;
				}

				public void setDefaultNumberOfSpots( int value )
				{
					this.defaultNumberOfSpots = value;
				}

				public int getDefaultLotteryGridNumber()
				{
					return defaultLotteryGridNumber;
				}

				public void setDefaultLotteryGridNumber( int value )
				{
					this.defaultLotteryGridNumber = value;
				}

				public String getCode()
				{
					return code;
				}

				public void setCode( String value )
				{
					this.code = value;
				}
			}
		}

		@XmlAccessorType( XmlAccessType.FIELD )
		@XmlType( name = "", propOrder = {
		"techCode"
		} )
		public static class TechCodes
		implements Serializable
		{

			private static final long serialVersionUID = 1L;
			@XmlElement( required = true )
			protected List<LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode> techCode;

			// Created lazily like the other list getters; each TechCode in the list becomes one
			// techCode element.
			public List<LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode> getTechCode()
			{
				if ( techCode == null )
					techCode = new ArrayList<LotteryGamePresentationTypes.LotteryPresentationType.TechCodes.TechCode>();
				return this.techCode;
			}

			// There is no propOrder because the only property is the value attribute, so each
			// techCode element carries just that attribute.
			@XmlAccessorType( XmlAccessType.FIELD )
			@XmlType( name = "" )
			public static class TechCode
			implements Serializable
			{

				private static final long serialVersionUID = 1L;
				@XmlAttribute( name = "value", required = true )
				protected String value;

				public String getValue()
				{
					return value;
				}

				public void setValue( String value )
				{
					this.value = value;
				}
			}
		}
	}
}
