/*
 * Models, as JAXB classes bound through their fields, the casino presentation settings that each
 * software entry of a game list response carries. The tree runs from presentation entries to
 * currencies, and each currency holds bet configurations with BigDecimal limits and optional
 * allowed bet increments. Every list is reachable only through a getter that creates it on first
 * call and returns the live field, so callers build the tree by adding to those lists. Elements
 * are written in each type's propOrder, and code and value are carried as attributes.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV6.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "casinoGamePresentationTypes", propOrder = {"casinoPresentationType"})
public class CasinoGamePresentationTypes implements Serializable {
	private static final long serialVersionUID = 1L;

	// Stays null until the getter runs or unmarshalling fills it; with no setter, the list can be
	// changed but never replaced.
	@XmlElement(required = true)
	protected List<CasinoGamePresentationTypes.CasinoPresentationType> casinoPresentationType;

	// The returned list is the field itself, so entries added to it are marshalled with this
	// object. If the field is still null, the call replaces it with an empty list first.
	public List<CasinoGamePresentationTypes.CasinoPresentationType> getCasinoPresentationType() {
		if (casinoPresentationType == null) {
			casinoPresentationType = new ArrayList<CasinoGamePresentationTypes.CasinoPresentationType>();
		}
		return this.casinoPresentationType;
	}

	// An anonymous type, so it appears only inline under casinoPresentationType; code is an
	// attribute and the other fields are child elements.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"freespin", "wndHeight", "wndWidth", "gameStatus", "currencies"})
	public static class CasinoPresentationType implements Serializable {
		private static final long serialVersionUID = 1L;

		// freespin, wndHeight and wndWidth are primitives with no null, so they are always
		// marshalled, and a missing element reads back as false or 0. For example, an entry built
		// without setWndHeight is written with wndHeight 0.
		protected boolean freespin;
		protected int wndHeight;
		protected int wndWidth;
		// gameStatus carries no required flag and, as a String, is left out of the output while
		// null.
		protected String gameStatus;
		@XmlElement(required = true)
		protected CasinoGamePresentationTypes.CasinoPresentationType.Currencies currencies;
		@XmlAttribute(name = "code", required = true)
		protected String code;

		public boolean isFreespin() {
			return freespin;
		}

		public void setFreespin(boolean value) {
			this.freespin = value;
		}

		public int getWndHeight() {
			return wndHeight;
		}

		public void setWndHeight(int value) {
			this.wndHeight = value;
		}

		public int getWndWidth() {
			return wndWidth;
		}

		public void setWndWidth(int value) {
			this.wndWidth = value;
		}

		public String getGameStatus() {
			return gameStatus;
		}

		public void setGameStatus(String value) {
			this.gameStatus = value;
		}

		public CasinoGamePresentationTypes.CasinoPresentationType.Currencies getCurrencies() {
			return currencies;
		}

		public void setCurrencies(CasinoGamePresentationTypes.CasinoPresentationType.Currencies value) {
			this.currencies = value;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String value) {
			this.code = value;
		}

		// Holds the per-currency settings of one presentation entry; its currency list is created
		// lazily and changed in place, like the outer list.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"currency"})
		public static class Currencies implements Serializable {
			private static final long serialVersionUID = 1L;
			@XmlElement(required = true)
			protected List<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency> currency;

			public List<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency> getCurrency() {
				if (currency == null) {
					currency = new ArrayList<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency>();
				}
				return this.currency;
			}

			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = {"configurations"})
			public static class Currency implements Serializable {
				private static final long serialVersionUID = 1L;

				@XmlElement(required = true)
				protected CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations configurations;
				@XmlAttribute(name = "code", required = true)
				protected String code;

				public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations getConfigurations() {
					return configurations;
				}

				public void setConfigurations(CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations value) {
					this.configurations = value;
				}

				public String getCode() {
					return code;
				}

				public void setCode(String value) {
					this.code = value;
				}

				// Wraps one currency's bet configurations; when set but holding an empty list, it
				// marshals as an empty configurations element.
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = {"configuration"})
				public static class Configurations implements Serializable {
					private static final long serialVersionUID = 1L;

					@XmlElement(required = true)
					protected List<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration> configuration;

					public List<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration> getConfiguration() {
						if (configuration == null) {
							configuration = new ArrayList<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration>();
						}
						return this.configuration;
					}

					// One bet configuration: the five BigDecimal amounts are marked required in
					// the schema, while betIncrements is optional and is omitted when null.
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = {
						"denomAmount", "minBet", "maxBet", "minSideBet", "maxSideBet", "betIncrements"})
					public static class Configuration implements Serializable {
						private static final long serialVersionUID = 1L;

						// BigDecimal keeps the scale it was given, so 1.50 and 1.5 are unequal
						// under equals, though compareTo treats them as the same amount.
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
						protected CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements betIncrements;

						public BigDecimal getDenomAmount() {
							return denomAmount;
						}

						public void setDenomAmount(BigDecimal value) {
							this.denomAmount = value;
						}

						public BigDecimal getMinBet() {
							return minBet;
						}

						public void setMinBet(BigDecimal value) {
							this.minBet = value;
						}

						public BigDecimal getMaxBet() {
							return maxBet;
						}

						public void setMaxBet(BigDecimal value) {
							this.maxBet = value;
						}

						public BigDecimal getMinSideBet() {
							return minSideBet;
						}

						public void setMinSideBet(BigDecimal value) {
							this.minSideBet = value;
						}

						public BigDecimal getMaxSideBet() {
							return maxSideBet;
						}

						public void setMaxSideBet(BigDecimal value) {
							this.maxSideBet = value;
						}

						public CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements getBetIncrements() {
							return betIncrements;
						}

						public void setBetIncrements(CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements value) {
							this.betIncrements = value;
						}

						// An optional list of allowed bet steps. Unlike the other lists here,
						// betIncrement carries no required flag, and it too is built lazily.
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = {"betIncrement"})
						public static class BetIncrements implements Serializable {
							private static final long serialVersionUID = 1L;
							protected List<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement> betIncrement;

							public List<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement> getBetIncrement() {
								if (betIncrement == null) {
									betIncrement = new ArrayList<CasinoGamePresentationTypes.CasinoPresentationType.Currencies.Currency.Configurations.Configuration.BetIncrements.BetIncrement>();
								}
								return this.betIncrement;
							}

							// One allowed step, held in a required value attribute rather than in
							// element text; a step of 0.25 appears as value="0.25".
							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "")
							public static class BetIncrement implements Serializable {
								private static final long serialVersionUID = 1L;
								@XmlAttribute(name = "value", required = true)
								protected BigDecimal value;

								public BigDecimal getValue() {
									return value;
								}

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
