/*
 * Describes, as a named XML type, the ways a casino game can be presented, nesting wrapper objects
 * down to per-currency bet limits. Each presentation type holds tech codes, a window size, a
 * status and currencies; each currency holds configurations; each configuration holds bet bounds
 * and optional bet increments. JAXB fills and writes the fields directly, emits elements in
 * propOrder order, and maps the code, value and freespin fields to attributes. Each list is
 * reached only through a getter that creates it on first use, so callers build the tree by adding
 * to the returned lists.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV7.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The named type lets other classes, such as SoftwareId in the response, refer to this structure
 * instead of repeating an inline type. Every field mapped as an element must be listed in
 * propOrder, or creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "casinoGamePresentationTypes", propOrder = { "casinoPresentationType" })
public class CasinoGamePresentationTypes implements Serializable {
	
	// Fixed at 1 so Java serialization still reads instances after compatible field changes, with
	// any newly added fields left at their defaults.
	private static final long serialVersionUID = 1L;
	
	// Each entry is written as its own casinoPresentationType element with no further wrapper,
	// since this class is itself the wrapper.
	@XmlElement(required = true)
	protected List<CasinoPresentationType> casinoPresentationType;
	
	// Returns the live list, creating it empty on the first call, so it is never null and whatever
	// callers add to it is what gets marshalled. A list left empty produces no child elements.
	public List<CasinoPresentationType> getCasinoPresentationType(){
		if (this.casinoPresentationType == null) {
			this.casinoPresentationType = new ArrayList<>();
		}
		return this.casinoPresentationType;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "techCodes", "wndHeight", "wndWidth", "gameStatus", "currencies" })
	public static class CasinoPresentationType implements Serializable {
		
		private static final long serialVersionUID = 1L;
		
		@XmlElement(required = true)
		protected TechCodes techCodes;
		// Primitive ints default to 0, so these are always written, and an element absent on
		// reading cannot be told apart from an explicit 0.
		protected int wndHeight;
		protected int wndWidth;
		protected String gameStatus;
		@XmlElement(required = true)
		protected Currencies currencies;
		// Written as a code attribute on the casinoPresentationType element, which is why it is
		// left out of propOrder.
		@XmlAttribute(name = "code", required = true)
		protected String code;

		public TechCodes getTechCodes(){
			return this.techCodes;
		}
		
		public void setTechCodes(TechCodes value){
			this.techCodes = value;
		}

		public int getWndHeight(){
			return this.wndHeight;
		}
		
		public void setWndHeight(int value){
			this.wndHeight = value;
		}

		public int getWndWidth(){
			return this.wndWidth;
		}
		
		public void setWndWidth(int value){
			this.wndWidth = value;
		}
		
		public String getGameStatus(){
			return this.gameStatus;
		}
		
		public void setGameStatus(String value){
			this.gameStatus = value;
		}

		public Currencies getCurrencies(){
			return this.currencies;
		}
		
		public void setCurrencies(Currencies value){
			this.currencies = value;
		}
		
		public String getCode(){
			return this.code;
		}
		
		public void setCode(String value){
			this.code = value;
		}

		// Wraps the repeated currency elements so that one presentation type can list several
		// currencies under a single currencies element.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "currency" })
		public static class Currencies implements Serializable {
			
			private static final long serialVersionUID = 1L;
			
			@XmlElement(required = true)
			protected List<Currency> currency;

			public List<Currency> getCurrency(){
				if (this.currency == null) {
					this.currency = new ArrayList<>();
				}
				return this.currency;
			}

			// One currency, keyed by its code attribute, whose configurations child holds the bet
			// setups allowed in that currency.
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "configurations" })
			public static class Currency implements Serializable {
				
				private static final long serialVersionUID = 1L;
				
				@XmlElement(required = true)
				protected Configurations configurations;
				@XmlAttribute(name = "code", required = true)
				protected String code;

				public Configurations getConfigurations(){
					return this.configurations;
				}
				
				public void setConfigurations(Configurations value){
					this.configurations = value;
				}

				public String getCode(){
					return this.code;
				}
				
				public void setCode(String value){
					this.code = value;
				}

				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "configuration" })
				public static class Configurations implements Serializable {
					
					private static final long serialVersionUID = 1L;
					
					@XmlElement(required = true)
					protected List<Configuration> configuration;

					public List<Configuration> getConfiguration(){
						if (this.configuration == null) {
							this.configuration = new ArrayList<>();
						}
						return this.configuration;
					}

					// One bet setup. The five amounts are BigDecimal, so a value such as 0.10
					// keeps its exact decimal digits and scale instead of a binary floating-point
					// approximation.
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = {
						"denomAmount", "minBet", "maxBet", "minSideBet", "maxSideBet", "betIncrements"
					})
					public static class Configuration implements Serializable {
						
						private static final long serialVersionUID = 1L;
						
						@XmlElement(required = true)
						protected java.math.BigDecimal denomAmount;
						@XmlElement(required = true)
						protected java.math.BigDecimal minBet;
						@XmlElement(required = true)
						protected java.math.BigDecimal maxBet;
						@XmlElement(required = true)
						protected java.math.BigDecimal minSideBet;
						@XmlElement(required = true)
						protected java.math.BigDecimal maxSideBet;
						
						// The only child of a configuration without a required flag; when it is
						// null, the betIncrements element is left out entirely.
						protected BetIncrements betIncrements;

						public java.math.BigDecimal getDenomAmount(){
							return this.denomAmount;
						}
						
						public void setDenomAmount(java.math.BigDecimal value){
							this.denomAmount = value;
						}

						public java.math.BigDecimal getMinBet(){
							return this.minBet;
						}
						
						public void setMinBet(java.math.BigDecimal value){
							this.minBet = value;
						}

						public java.math.BigDecimal getMaxBet(){
							return this.maxBet;
						}
						
						public void setMaxBet(java.math.BigDecimal value){
							this.maxBet = value;
						}

						public java.math.BigDecimal getMinSideBet(){
							return this.minSideBet;
						}
						
						public void setMinSideBet(java.math.BigDecimal value){
							this.minSideBet = value;
						}

						public java.math.BigDecimal getMaxSideBet(){
							return this.maxSideBet;
						}
						
						public void setMaxSideBet(java.math.BigDecimal value){
							this.maxSideBet = value;
						}

						public BetIncrements getBetIncrements(){
							return this.betIncrements;
						}
						
						public void setBetIncrements(BetIncrements value){
							this.betIncrements = value;
						}

						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "betIncrement" })
						public static class BetIncrements implements Serializable {
							
							private static final long serialVersionUID = 1L;
							
							// Unlike the other lists, this one carries no required flag, so a
							// betIncrements element may hold no betIncrement children.
							protected List<BetIncrement> betIncrement;

							public List<BetIncrement> getBetIncrement(){
								if (this.betIncrement == null) {
									this.betIncrement = new ArrayList<>();
								}
								return this.betIncrement;
							}

							// Has no child elements, only a value attribute, so each increment is
							// written as an empty betIncrement element such as one with
							// value="0.50".
							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "")
							public static class BetIncrement implements Serializable {
								
								private static final long serialVersionUID = 1L;
								
								@XmlAttribute(name = "value", required = true)
								protected java.math.BigDecimal value;
								

								public java.math.BigDecimal getValue(){
									return this.value;
								}
								
								public void setValue(java.math.BigDecimal value){
									this.value = value;
								}
							}
						}
					}
				}
			}
		}

		// Wraps the repeated techCode elements of one presentation type.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "techCode" })
		public static class TechCodes implements Serializable {
			
			private static final long serialVersionUID = 1L;
			
			@XmlElement(required = true)
			protected List<TechCode> techCode;

			public List<TechCode> getTechCode(){
				if (this.techCode == null) {
					this.techCode = new ArrayList<>();
				}
				return this.techCode;
			}

			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "")
			public static class TechCode implements Serializable {
				
				private static final long serialVersionUID = 1L;
				
				@XmlAttribute(name = "value", required = true)
				protected String value;
				/**
				 * Being a primitive boolean, freespin is always written as true or false, even if
				 * it was never set; when unset it is false.
				 */
				@XmlAttribute(name = "freespin", required = true)
				protected boolean freespin;
				

				public String getValue(){
					return this.value;
				}
				
				public void setValue(String value){
					this.value = value;
				}

				public boolean isFreespin(){
					return this.freespin;
				}
				
				public void setFreespin(boolean value){
					this.freespin = value;
				}
			}
		}
	}
}
