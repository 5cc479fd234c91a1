package com.mitatia.rgs.app.war.ws.v2.gameListV3.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the only named complex type in the response package, which lets SoftwareId refer to it.
 * Renaming it changes the schema type name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gamePresentationTypes", propOrder = { "presentationType" })
public class GamePresentationTypes implements Serializable {

	private static final long serialVersionUID = 1L;
	// The getter creates the list on first use and hands back the live list; there is no setter.
	@XmlElement(required = true)
	protected List<GamePresentationTypes.PresentationType> presentationType;

	/**
	 * Represents presentation types of a game
	 * 
	 * 
	 */
	public List<GamePresentationTypes.PresentationType> getPresentationType() {
		// Adding to the returned list is the only way to fill it outside unmarshalling.
		if (presentationType == null) {
			presentationType = new ArrayList<GamePresentationTypes.PresentationType>();
		}
		return this.presentationType;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "wndHeight", "wndWidth", "currencies" })
	public static class PresentationType implements Serializable {
		private static final long serialVersionUID = 1L;
		// Both sizes are primitive ints, so each is always written and defaults to 0 when unset or
		// absent. They carry no explicit required flag.
		protected int wndHeight;
		protected int wndWidth;
		// Required only in the generated schema; a null value is left out when marshalling.
		@XmlElement(required = true)
		protected GamePresentationTypes.PresentationType.Currencies currencies;
		// Marshalled as the code attribute of the presentationType element.
		@XmlAttribute(name = "code", required = true)
		protected String code;

		/**
		 * Represents height of game window
		 * 
		 */
		public int getWndHeight() {
			return wndHeight;
		}

		/**
		 * Represents height of game window
		 * 
		 */
		public void setWndHeight(int value) {
			this.wndHeight = value;
		}

		/**
		 * Represents width of game window
		 * 
		 */
		public int getWndWidth() {
			return wndWidth;
		}

		/**
		 * Represents width of game window
		 * 
		 */
		public void setWndWidth(int value) {
			this.wndWidth = value;
		}

		/**
		 * List of type currency
		 * 
		 */
		public GamePresentationTypes.PresentationType.Currencies getCurrencies() {
			return currencies;
		}

		/**
		 * List of type currency
		 * 
		 */
		public void setCurrencies(GamePresentationTypes.PresentationType.Currencies value) {
			this.currencies = value;
		}

		/**
		 * Represents system defined code of presentation type
		 * 
		 */
		public String getCode() {
			return code;
		}

		/**
		 * Represents system defined code of presentation type
		 * 
		 */
		public void setCode(String value) {
			this.code = value;
		}

		// Wrapper that holds the currency list under a single currencies element.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "currency" })
		public static class Currencies implements Serializable {

			private static final long serialVersionUID = 1L;
			@XmlElement(required = true)
			protected List<GamePresentationTypes.PresentationType.Currencies.Currency> currency;

			/**
			 * List of type currency
			 * 
			 */
			public List<GamePresentationTypes.PresentationType.Currencies.Currency> getCurrency() {
				// The list is created on first access and returned live; callers add currencies to
				// it directly.
				if (currency == null) {
					currency = new ArrayList<GamePresentationTypes.PresentationType.Currencies.Currency>();
				}
				return this.currency;
			}

			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "configurations" })
			public static class Currency implements Serializable {

				private static final long serialVersionUID = 1L;

				@XmlElement(required = true)
				protected GamePresentationTypes.PresentationType.Currencies.Currency.Configurations configurations;
				// The currency code goes out as an attribute, and its configurations as a child
				// element.
				@XmlAttribute(name = "code", required = true)
				protected String code;

				/**
				 * List of type configuration
				 * 
				 */
				public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations getConfigurations() {
					return configurations;
				}

				/**
				 * List of type configuration
				 * 
				 */
				public void setConfigurations(GamePresentationTypes.PresentationType.Currencies.Currency.Configurations value) {
					this.configurations = value;
				}

				/**
				 * Represents system defined code for currency type
				 * 
				 */
				public String getCode() {
					return code;
				}

				/**
				 * Represents system defined code for currency type
				 * 
				 */
				public void setCode(String value) {
					this.code = value;
				}

				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "configuration" })
				public static class Configurations implements Serializable {
					private static final long serialVersionUID = 1L;
					@XmlElement(required = true)
					protected List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration> configuration;

					/**
					 * List of type configuration containing denominations
					 * with corresponding limits
					 * 
					 */
					public List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration> getConfiguration() {
						// Returns the live list of denomination configurations, created empty if
						// needed.
						if (configuration == null) {
							configuration = new ArrayList<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration>();
						}
						return this.configuration;
					}

					// The six values appear in this order. betIncrements is the only optional one
					// and is left out when null.
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "denomAmount", "minBet", "maxBet", "minSideBet", "maxSideBet",
				"betIncrements" })
					public static class Configuration implements Serializable {
						private static final long serialVersionUID = 1L;
						// BigDecimal keeps amounts exact and keeps their scale. For example, 0.10
						// stays 0.10, while a double would hold an approximation of 0.1.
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
						// There is no required flag, so null is allowed and no betIncrements
						// element is written.
						protected GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements betIncrements;

						/**
						 * Denom amount of the supported type
						 * 
						 */
						public BigDecimal getDenomAmount() {
							return denomAmount;
						}

						/**
						 * Denom amount of the supported type
						 * 
						 */
						public void setDenomAmount(BigDecimal value) {
							this.denomAmount = value;
						}

						/**
						 * Represents minimum bet of the denom
						 * 
						 */
						public BigDecimal getMinBet() {
							return minBet;
						}

						/**
						 * Represents minimum bet of the denom
						 * 
						 */
						public void setMinBet(BigDecimal value) {
							this.minBet = value;
						}

						/**
						 * Represents maximum bet of the denom
						 * 
						 */
						public BigDecimal getMaxBet() {
							return maxBet;
						}

						/**
						 * Represents maximum bet of the denom
						 * 
						 */
						public void setMaxBet(BigDecimal value) {
							this.maxBet = value;
						}

						/**
						 * Represents minimum side bet of the denom
						 * 
						 */
						public BigDecimal getMinSideBet() {
							return minSideBet;
						}

						/**
						 * Represents minimum side bet of the denom
						 * 
						 */
						public void setMinSideBet(BigDecimal value) {
							this.minSideBet = value;
						}

						/**
						 * Represents maximum side bet of the denom
						 * 
						 */
						public BigDecimal getMaxSideBet() {
							return maxSideBet;
						}

						/**
						 * Represents maximum side bet of the denom
						 * 
						 */
						public void setMaxSideBet(BigDecimal value) {
							this.maxSideBet = value;
						}

						/**
						 * Represents bet increments of game
						 * 
						 */
						public GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements getBetIncrements() {
							return betIncrements;
						}

						/**
						 * Represents bet increments of game
						 * 
						 */
						public void setBetIncrements(GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements value) {
							this.betIncrements = value;
						}

						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "betIncrement" })
						public static class BetIncrements implements Serializable {
				
							private static final long serialVersionUID = 1L;
							
							// Without an annotation the element name comes from the field name,
							// betIncrement.
							protected List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement> betIncrement;

							/**
							 * Represents bet increments of game
							 * 
							 */
							public List<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement> getBetIncrement() {
								// Creates the list on first use and returns it live.
								if (betIncrement == null) {
									betIncrement = new ArrayList<GamePresentationTypes.PresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement>();
								}
								return this.betIncrement;
							}

							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "")
							public static class BetIncrement implements Serializable {
								private static final long serialVersionUID = 1L;
								/**
								 * The amount is written as a value attribute, using BigDecimal for
								 * exact decimals.
								 */
								@XmlAttribute(name = "value", required = true)
								protected BigDecimal value;

								/**
								 * Represents value of bet increment
								 * 
								 */
								public BigDecimal getValue() {
									return value;
								}

								/**
								 * Represents value of bet increment
								 * 
								 */
								public void setValue(BigDecimal value) {
									this.value = value;
								}
							}
						}
					}
				}
			}
		}
	}
}
