/*
 * Maps the XML body that lists a casino game's presentation types onto plain Java objects for
 * JAXB, which reads and writes each field directly. Data nests one level per class: each
 * presentation type holds tech codes and currencies, each currency holds configurations of bet
 * limits, and each configuration may hold bet increments. Every list is created on first access
 * and returned live, so callers build output by adding to the getter's result. The propOrder lists
 * fix the order in which child elements are written.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListDetail.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "casinoGamePresentationTypes", propOrder = { "casinoPresentationType" })
public class CasinoGamePresentationTypes implements Serializable
{
	private static final long serialVersionUID = 1L;

	// Stays null until it is first read through the getter or filled by JAXB while unmarshalling,
	// and there is no setter for it.
	@XmlElement(required = true)
	protected List<CasinoPresentationType> casinoPresentationType;

	// Creates the list on the first call and returns that same instance afterwards, so
	// getCasinoPresentationType().add(x) is how entries are added. Any change to the returned list
	// is a change to this object.
	public List<CasinoPresentationType> getCasinoPresentationType()
	{
		if (casinoPresentationType == null)
		{
			casinoPresentationType = new ArrayList<CasinoPresentationType>();
		}
		return this.casinoPresentationType;
	}

	// Static nested, so it can be built and serialized without an enclosing
	// CasinoGamePresentationTypes instance. The code field becomes an attribute on this element,
	// while the other fields become child elements.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "techCodes", "effectiveDate", "wndHeight", "wndWidth", "gameStatus", "currencies" })
	public static class CasinoPresentationType implements Serializable
	{
		private static final long serialVersionUID = 1L;

		@XmlElement(required = true)
		protected TechCodes techCodes;

		// Held as XMLGregorianCalendar so that JAXB writes it in xs:dateTime lexical form.
		@XmlElement(required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar effectiveDate;

		// Primitive ints cannot be null, so an unset window size is written as 0 rather than left
		// out.
		protected int wndHeight;
		protected int wndWidth;
		// Not marked required and null by default, so a null status produces no gameStatus
		// element.
		protected String gameStatus;

		@XmlElement(required = true)
		protected Currencies currencies;

		@XmlAttribute(name = "code", required = true)
		protected String code;

		public TechCodes getTechCodes()
		{
			return techCodes;
		}

		public void setTechCodes(TechCodes value)
		{
			this.techCodes = value;
		}

		public XMLGregorianCalendar getEffectiveDate()
		{
			return effectiveDate;
		}

		public void setEffectiveDate(XMLGregorianCalendar value)
		{
			this.effectiveDate = value;
		}

		public int getWndHeight()
		{
			return wndHeight;
		}

		public void setWndHeight(int value)
		{
			this.wndHeight = value;
		}

		public int getWndWidth()
		{
			return wndWidth;
		}

		public void setWndWidth(int value)
		{
			this.wndWidth = value;
		}

		public String getGameStatus()
		{
			return gameStatus;
		}

		public void setGameStatus(String value)
		{
			this.gameStatus = value;
		}

		public Currencies getCurrencies()
		{
			return currencies;
		}

		public void setCurrencies(Currencies value)
		{
			this.currencies = value;
		}

		public String getCode()
		{
			return code;
		}

		public void setCode(String value)
		{
			this.code = value;
		}

		// Wraps the repeated currency elements, and getCurrency follows the same lazy, live-list
		// rule as getCasinoPresentationType.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "currency" })
		public static class Currencies implements Serializable
		{
			private static final long serialVersionUID = 1L;

			@XmlElement(required = true)
			protected List<Currency> currency;

			public List<Currency> getCurrency()
			{
				if (currency == null)
				{
					currency = new ArrayList<Currency>();
				}
				return this.currency;
			}

			// Holds the configurations for one currency, identified by its code attribute.
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "configurations" })
			public static class Currency implements Serializable
			{
				private static final long serialVersionUID = 1L;

				@XmlElement(required = true)
				protected Configurations configurations;

				@XmlAttribute(name = "code", required = true)
				protected String code;

				public Configurations getConfigurations()
				{
					return configurations;
				}

				public void setConfigurations(Configurations value)
				{
					this.configurations = value;
				}

				public String getCode()
				{
					return code;
				}

				public void setCode(String value)
				{
					this.code = value;
				}

				// Wraps the configuration list, which stays empty until getConfiguration is first
				// called or JAXB fills it.
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "configuration" })
				public static class Configurations implements Serializable
				{
					private static final long serialVersionUID = 1L;

					@XmlElement(required = true)
					protected List<Configuration> configuration;

					public List<Configuration> getConfiguration()
					{
						if (configuration == null)
						{
							configuration = new ArrayList<Configuration>();
						}
						return this.configuration;
					}

					// Holds one set of limits as BigDecimal, which keeps decimal amounts such as
					// 0.10 exact without binary rounding. All five amounts are required by the
					// schema, while betIncrements is not, and a null betIncrements produces no
					// element.
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "denomAmount", "minBet", "maxBet", "minSideBet", "maxSideBet", "betIncrements" })
					public static class Configuration implements Serializable
					{
						private static final long serialVersionUID = 1L;

						@XmlElement(required = true)
						protected BigDecimal denomAmount;

						@XmlElement(required = true)
						protected BigDecimal minBet;

						@XmlElement(required = true)
						protected BigDecimal maxBet;

						@XmlElement(required = true)
						protected BigDecimal minSideBet;

						@XmlElement(required = true)
						protected BigDecimal maxSideBet;

						protected BetIncrements betIncrements;

						public BigDecimal getDenomAmount()
						{
							return denomAmount;
						}

						public void setDenomAmount(BigDecimal value)
						{
							this.denomAmount = value;
						}

						public BigDecimal getMinBet()
						{
							return minBet;
						}

						public void setMinBet(BigDecimal value)
						{
							this.minBet = value;
						}

						public BigDecimal getMaxBet()
						{
							return maxBet;
						}

						public void setMaxBet(BigDecimal value)
						{
							this.maxBet = value;
						}

						public BigDecimal getMinSideBet()
						{
							return minSideBet;
						}

						public void setMinSideBet(BigDecimal value)
						{
							this.minSideBet = value;
						}

						public BigDecimal getMaxSideBet()
						{
							return maxSideBet;
						}

						public void setMaxSideBet(BigDecimal value)
						{
							this.maxSideBet = value;
						}

						public BetIncrements getBetIncrements()
						{
							return betIncrements;
						}

						public void setBetIncrements(BetIncrements value)
						{
							this.betIncrements = value;
						}

						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "betIncrement" })
						public static class BetIncrements implements Serializable
						{
							private static final long serialVersionUID = 1L;
							// Unlike the other lists here, this one carries no
							// @XmlElement(required = true), so the schema lets it be absent.
							protected List<BetIncrement> betIncrement;

							public List<BetIncrement> getBetIncrement()
							{
								if (betIncrement == null)
								{
									betIncrement = new ArrayList<BetIncrement>();
								}
								return this.betIncrement;
							}

							// A single increment, written as an empty element whose value
							// attribute carries the amount.
							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "")
							public static class BetIncrement implements Serializable
							{
								private static final long serialVersionUID = 1L;

								@XmlAttribute(name = "value", required = true)
								protected BigDecimal value;

								public BigDecimal getValue()
								{
									return value;
								}

								public void setValue(BigDecimal value)
								{
									this.value = value;
								}

							}

						}

					}

				}

			}

		}

		// Groups the tech codes of a presentation type, and getTechCode lazily creates and returns
		// the live list.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "techCode" })
		public static class TechCodes implements Serializable
		{
			private static final long serialVersionUID = 1L;

			@XmlElement(required = true)
			protected List<TechCode> techCode;

			public List<TechCode> getTechCode()
			{
				if (techCode == null)
				{
					techCode = new ArrayList<TechCode>();
				}
				return this.techCode;
			}

			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "")
			public static class TechCode implements Serializable
			{
				private static final long serialVersionUID = 1L;

				@XmlAttribute(name = "value", required = true)
				protected String value;

				/**
				 * A primitive boolean, so it defaults to false and is always written, as
				 * freespin="false" when it was never set.
				 */
				@XmlAttribute(name = "freespin", required = true)
				protected boolean freespin;

				public String getValue()
				{
					return value;
				}

				public void setValue(String value)
				{
					this.value = value;
				}

				public boolean isFreespin()
				{
					return freespin;
				}

				public void setFreespin(boolean value)
				{
					this.freespin = value;
				}

			}

		}

	}

}
