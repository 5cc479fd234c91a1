/*
 * JAXB-bound tree describing how a game can be presented: a list of presentation types, each keyed
 * by a code attribute with freespin and window size values and per-currency bet configurations.
 * Each currency, keyed by its code, holds configurations giving a denomination, main and side bet
 * limits as BigDecimal values, and an optional list of allowed bet increments. The tree is
 * attached to the software id entries of the game list response. Lists are created lazily by their
 * getters and edited in place, while scalar children are set through setters.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV4.response;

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
@XmlType(name = "gamePresentationTypes", propOrder = {
    "presentationType"
})
public class GamePresentationTypes implements Serializable {
	private static final long serialVersionUID = 1L;
	// Repeated presentationType elements directly under the gamePresentationTypes element.
	@XmlElement(required = true)
	protected List<PresentationType> presentationType;

	// Lazily creates and returns the live list; adding through it is the only way to populate it,
	// as there is no setter.
	public List<PresentationType> getPresentationType() {
        if (presentationType == null) {
        	presentationType = new ArrayList<PresentationType>();
        }
        return this.presentationType;
    }

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
	    "freespin",
	    "wndHeight",
	    "wndWidth",
	    "currencies"
	})
	public static class PresentationType implements Serializable  {

		private static final long serialVersionUID = 1L;
		// Primitive fields are always written, so an unset freespin appears as false and unset
		// window dimensions as 0.
		protected boolean freespin;
		protected int wndHeight;
		protected int wndWidth;
		@XmlElement(required = true)
		protected Currencies currencies;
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

		public Currencies getCurrencies() {
			return currencies;
		}
		public void setCurrencies(Currencies value) {
			this.currencies = value;
		}

		public String getCode() {
			return code;
		}
		public void setCode(String value) {
			this.code = value;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
		    "currency"
		})
		public static class Currencies implements Serializable {
			private static final long serialVersionUID = 1L;
			@XmlElement(required = true)
			protected List<Currency> currency;

			// Lazily created live list, returned by reference, so repeated calls share one
			// instance.
			public List<Currency> getCurrency() {
		        if (currency == null) {
		        	currency = new ArrayList<Currency>();
		        }
		        return this.currency;
		    }

			@XmlAccessorType(XmlAccessType.FIELD)
		    @XmlType(name = "", propOrder = {
		        "configurations"
		    })
			public static class Currency implements Serializable {
				private static final long serialVersionUID = 1L;
				@XmlElement(required = true)
				protected Configurations configurations;
				@XmlAttribute(name = "code", required = true)
	            protected String code;

				public Configurations getConfigurations() {
					return configurations;
				}
				public void setConfigurations(Configurations value) {
					this.configurations = value;
				}

				public String getCode() {
					return code;
				}
				public void setCode(String value) {
					this.code = value;
				}

	            @XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = {
				    "configuration"
				})
				public static class Configurations implements Serializable {
					private static final long serialVersionUID = 1L;
					@XmlElement(required = true)
					protected List<Configuration> configuration;

					// Lazily created live list; an empty list still writes an empty configurations
					// element.
					public List<Configuration> getConfiguration() {
				        if (configuration == null) {
				        	configuration = new ArrayList<Configuration>();
				        }
				        return this.configuration;
				    }

					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = {
					    "denomAmount",
					    "minBet",
					    "maxBet",
					    "minSideBet",
					    "maxSideBet",
					    "betIncrements"
					})
					public static class Configuration implements Serializable {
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
						// Not marked required; when left null, no betIncrements element is
						// written.
						protected BetIncrements betIncrements;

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

						public BetIncrements getBetIncrements() {
							return betIncrements;
						}
						public void setBetIncrements(BetIncrements value) {
							this.betIncrements = value;
						}

						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = {
						    "betIncrement"
						})
						public static class BetIncrements implements Serializable {
							private static final long serialVersionUID = 1L;
							// Entries marshal as repeated betIncrement elements; this list has no
							// XmlElement annotation, so unlike the other lists it is not flagged
							// required in the schema.
							protected List<BetIncrement> betIncrement;

							// Lazily created live list; callers add increments to it directly.
							public List<BetIncrement> getBetIncrement() {
								if (betIncrement == null) {
									betIncrement = new ArrayList<BetIncrement>();
								}
							    return this.betIncrement;
							}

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
