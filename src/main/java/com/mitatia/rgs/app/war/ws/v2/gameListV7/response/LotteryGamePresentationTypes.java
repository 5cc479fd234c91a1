package com.mitatia.rgs.app.war.ws.v2.gameListV7.response;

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

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}lotteryPresentationType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lotteryGamePresentationTypes", propOrder = { "lotteryPresentationType" })
public class LotteryGamePresentationTypes implements Serializable {

	// serialVersionUID stays 1L whatever the fields are, so Java deserialization of a stream
	// written by a different field layout does not fail; fields missing from the stream come back
	// as null or 0.
	private static final long serialVersionUID = 1L;
	// required = true only shapes the generated schema and schema validation; without a schema set
	// on the marshaller, an empty list is written with no lotteryPresentationType children even
	// though the schema asks for at least one.
	@XmlElement(required = true)
	protected List<LotteryPresentationType> lotteryPresentationType;

	/**
	 * Gets the value of the lotteryPresentationType property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the lotteryPresentationType property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLotteryPresentationType().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link LotteryPresentationType }
	 * 
	 * 
	 */
	public List<LotteryPresentationType> getLotteryPresentationType() {
		// Lazy creation means this getter never returns null, so callers can add to it directly;
		// with no setter, whole contents are replaced through clear() and addAll() on the returned
		// list.
		if (lotteryPresentationType == null) {
			lotteryPresentationType = new ArrayList<LotteryPresentationType>();
		}
		// The same list object is handed out each time, so changes made through it are what JAXB
		// marshals.
		return this.lotteryPresentationType;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{}techCodes"/>
	 *         &lt;element ref="{}effectiveDate"/>
	 *         &lt;element ref="{}wndHeight"/>
	 *         &lt;element ref="{}wndWidth"/>
	 *         &lt;element ref="{}gameStatus"/>
	 *         &lt;element ref="{}currencies"/>
	 *       &lt;/sequence>
	 *       &lt;attribute ref="{}code use="required""/>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "techCodes", "effectiveDate", "wndHeight", "wndWidth", "gameStatus", "currencies" })
	public static class LotteryPresentationType implements Serializable {

		// With FIELD access every non-static, non-transient field is bound, and propOrder must
		// name exactly the fields bound as elements. Renaming one of them without updating
		// propOrder makes JAXBContext creation fail. Like the other nested classes, this one binds
		// to an anonymous type (name = ""), so its element name comes from the enclosing field.
		private static final long serialVersionUID = 1L;
		@XmlElement(required = true)
		protected TechCodes techCodes;
		// dateTime makes the calendar marshal in xs:dateTime lexical form. The setter stores the
		// caller's calendar object itself, so later changes to that object show up here.
		@XmlElement(required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar effectiveDate;
		// Primitive int fields are always marshalled; an unset height or width is written as 0,
		// never left out, and a missing element reads back as 0.
		protected int wndHeight;
		protected int wndWidth;
		// gameStatus carries no XmlElement but is still bound under FIELD access as an optional
		// element; null leaves it out of the output.
		protected String gameStatus;
		// Unlike techCodes, nothing creates currencies lazily; it stays null until set, and null
		// is written as no element.
		@XmlElement(required = true)
		protected Currencies currencies;
		// code is an attribute, so it is not listed in propOrder; a null code is left out on
		// marshal despite required = true.
		@XmlAttribute(name = "code", required = true)
		protected String code;

		/**
		 * Gets the value of the techCodes property
		 * 
		 * @return possible object is {@link TechCodes }
		 * 
		 */
		public TechCodes getTechCodes() {
			return techCodes;
		}

		/**
		 * Sets the value of the techCodes property
		 * 
		 * @param value
		 *            allowed object is {@link TechCodes }
		 * 
		 */
		public void setTechCodes(TechCodes value) {
			this.techCodes = value;
		}

		/**
		 * Gets the value of the effectiveDate property
		 * 
		 * @return possible object is {@link XMLGregorianCalendar }
		 * 
		 */
		public XMLGregorianCalendar getEffectiveDate() {
			return effectiveDate;
		}

		/**
		 * Sets the value of the effectiveDate property
		 * 
		 * @param value
		 *            allowed object is {@link XMLGregorianCalendar }
		 * 
		 */
		public void setEffectiveDate(XMLGregorianCalendar value) {
			this.effectiveDate = value;
		}

		/**
		 * Gets the value of the wndHeight property
		 * 
		 */
		public int getWndHeight() {
			return wndHeight;
		}

		/**
		 * Sets the value of the wndHeight property
		 * 
		 */
		public void setWndHeight(int value) {
			this.wndHeight = value;
		}

		/**
		 * Gets the value of the wndWidth property
		 * 
		 */
		public int getWndWidth() {
			return wndWidth;
		}

		/**
		 * Sets the value of the wndWidth property
		 * 
		 */
		public void setWndWidth(int value) {
			this.wndWidth = value;
		}

		/**
		 * Gets the value of the gameStatus property
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getGameStatus() {
			return gameStatus;
		}

		/**
		 * Sets the value of the gameStatus property
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setGameStatus(String value) {
			this.gameStatus = value;
		}

		/**
		 * Gets the value of the currencies property
		 * 
		 * @return possible object is {@link Currencies }
		 * 
		 */
		public Currencies getCurrencies() {
			return currencies;
		}

		/**
		 * Sets the value of the currencies property
		 * 
		 * @param value
		 *            allowed object is {@link Currencies }
		 * 
		 */
		public void setCurrencies(Currencies value) {
			this.currencies = value;
		}

		/**
		 * Gets the value of the code property
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCode() {
			return code;
		}

		/**
		 * Sets the value of the code property
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCode(String value) {
			this.code = value;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content
		 * contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element ref="{}currency" maxOccurs="unbounded"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "currency" })
		public static class Currencies implements Serializable {

			// Same live, lazily created list rule as the outer class applies to currency.
			private static final long serialVersionUID = 1L;
			@XmlElement(required = true)
			protected List<Currency> currency;

			/**
			 * Gets the value of the currency property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a
			 * snapshot. Therefore any modification you make to the returned
			 * list will be present inside the JAXB object. This is why there is
			 * not a <CODE>set</CODE> method for the currency property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getCurrency().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list {@link Currency }
			 * 
			 * 
			 */
			public List<Currency> getCurrency() {
				// Never returns null; the first call on a fresh instance creates the empty list.
				if (currency == null) {
					currency = new ArrayList<Currency>();
				}
				return this.currency;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 * <p>
			 * The following schema fragment specifies the expected content
			 * contained within this class.
			 * 
			 * <pre>
			 * &lt;complexType>
			 *   &lt;complexContent>
			 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			 *       &lt;sequence>
			 *         &lt;element ref="{}defaultPrice"/>
			 *         &lt;element ref="{}defaultNumberOfSpots"/>
			 *         &lt;element ref="{}defaultLotteryGridNumber" minOccurs="0"/>
			 *         &lt;element ref="{}prices"/>
			 *       &lt;/sequence>
			 *       &lt;attribute ref="{}code use="required""/>
			 *     &lt;/restriction>
			 *   &lt;/complexContent>
			 * &lt;/complexType>
			 * </pre>
			 * 
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "defaultPrice", "defaultNumberOfSpots", "defaultLotteryGridNumber", "prices" })
			public static class Currency implements Serializable {

				private static final long serialVersionUID = 1L;
				// defaultPrice and defaultNumberOfSpots are primitives, so 0 is written when never
				// set.
				protected int defaultPrice;
				protected int defaultNumberOfSpots;
				// The schema marks defaultLotteryGridNumber minOccurs="0", but as a primitive int
				// it is always written; 0 cannot be told apart from absent, and a missing element
				// reads back as 0.
				protected int defaultLotteryGridNumber;
				// prices has no required flag here; a null Prices writes no element.
				protected Prices prices;
				// This code attribute belongs to the currency, separate from the presentation
				// type's code above.
				@XmlAttribute(name = "code", required = true)
				protected String code;

				/**
				 * Gets the value of the defaultPrice property
				 * 
				 */
				public int getDefaultPrice() {
					return defaultPrice;
				}

				/**
				 * Sets the value of the defaultPrice property
				 * 
				 */
				public void setDefaultPrice(int value) {
					this.defaultPrice = value;
				}

				/**
				 * Gets the value of the defaultNumberOfSpots property
				 * 
				 */
				public int getDefaultNumberOfSpots() {
					return defaultNumberOfSpots;
				}

				/**
				 * Sets the value of the defaultNumberOfSpots property
				 * 
				 */
				public void setDefaultNumberOfSpots(int value) {
					this.defaultNumberOfSpots = value;
				}

				/**
				 * Gets the value of the defaultLotteryGridNumber property
				 * 
				 */
				public int getDefaultLotteryGridNumber() {
					return defaultLotteryGridNumber;
				}

				/**
				 * Sets the value of the defaultLotteryGridNumber property
				 * 
				 */
				public void setDefaultLotteryGridNumber(int value) {
					this.defaultLotteryGridNumber = value;
				}

				/**
				 * Gets the value of the prices property
				 * 
				 * @return possible object is {@link Prices }
				 * 
				 */
				public Prices getPrices() {
					return prices;
				}

				/**
				 * Sets the value of the prices property
				 * 
				 * @param value
				 *            allowed object is {@link Prices }
				 * 
				 */
				public void setPrices(Prices value) {
					this.prices = value;
				}

				/**
				 * Gets the value of the code property
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getCode() {
					return code;
				}

				/**
				 * Sets the value of the code property
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setCode(String value) {
					this.code = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 * 
				 * <p>
				 * The following schema fragment specifies the expected content
				 * contained within this class.
				 * 
				 * <pre>
				 * &lt;complexType>
				 *   &lt;complexContent>
				 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
				 *       &lt;sequence>
				 *         &lt;element ref="{}price" maxOccurs="unbounded"/>
				 *       &lt;/sequence>
				 *     &lt;/restriction>
				 *   &lt;/complexContent>
				 * &lt;/complexType>
				 * </pre>
				 * 
				 * 
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "price" })
				public static class Prices implements Serializable {

					private static final long serialVersionUID = 1L;
					// The price list carries no required flag, unlike the other lists in this
					// file; an empty list writes no price elements.
					protected List<Price> price;

					/**
					 * Gets the value of the price property.
					 * 
					 * <p>
					 * This accessor method returns a reference to the live
					 * list, not a snapshot. Therefore any modification you make
					 * to the returned list will be present inside the JAXB
					 * object. This is why there is not a <CODE>set</CODE>
					 * method for the price property.
					 * 
					 * <p>
					 * For example, to add a new item, do as follows:
					 * 
					 * <pre>
					 * getPrice().add(newItem);
					 * </pre>
					 * 
					 * 
					 * <p>
					 * Objects of the following type(s) are allowed in the list {@link Price }
					 * 
					 * 
					 */
					public List<Price> getPrice() {
						// Never returns null; additions through the returned list are what gets
						// marshalled.
						if (price == null) {
							price = new ArrayList<Price>();
						}
						return this.price;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 * 
					 * <p>
					 * The following schema fragment specifies the expected
					 * content contained within this class.
					 * 
					 * <pre>
					 * &lt;complexType>
					 *   &lt;complexContent>
					 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
					 *       &lt;sequence>
					 *         &lt;element ref="{}spotsList"/>
					 *       &lt;/sequence>
					 *       &lt;attribute ref="{}value use="required""/>
					 *       &lt;attribute ref="{}grid"/>
					 *     &lt;/restriction>
					 *   &lt;/complexContent>
					 * &lt;/complexType>
					 * </pre>
					 * 
					 * 
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "spotsList" })
					public static class Price implements Serializable {

						private static final long serialVersionUID = 1L;
						// spotsList is not created lazily and stays null until set; null writes no
						// element.
						protected SpotsList spotsList;
						// value is a primitive int attribute, so it is always written, as 0 if
						// never set. grid is an Integer: null leaves the attribute out, and a
						// missing attribute reads back as null.
						@XmlAttribute(name = "value", required = true)
						protected int value;
						@XmlAttribute(name = "grid")
						protected Integer grid;

						/**
						 * Gets the value of the spotsList property
						 * 
						 * @return possible object is {@link SpotsList }
						 * 
						 */
						public SpotsList getSpotsList() {
							return spotsList;
						}

						/**
						 * Sets the value of the spotsList property
						 * 
						 * @param value
						 *            allowed object is {@link SpotsList }
						 * 
						 */
						public void setSpotsList(SpotsList value) {
							this.spotsList = value;
						}

						/**
						 * Gets the value of the value property
						 * 
						 */
						public int getValue() {
							return value;
						}

						/**
						 * Sets the value of the value property
						 * 
						 */
						public void setValue(int value) {
							this.value = value;
						}

						/**
						 * Gets the value of the grid property
						 * 
						 * @return possible object is {@link Integer }
						 * 
						 */
						public Integer getGrid() {
							return grid;
						}

						/**
						 * Sets the value of the grid property
						 * 
						 * @param value
						 *            allowed object is {@link Integer }
						 * 
						 */
						public void setGrid(Integer value) {
							this.grid = value;
						}

						/**
						 * <p>
						 * Java class for anonymous complex type.
						 * 
						 * <p>
						 * The following schema fragment specifies the expected
						 * content contained within this class.
						 * 
						 * <pre>
						 * &lt;complexType>
						 *   &lt;complexContent>
						 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
						 *       &lt;sequence>
						 *         &lt;element ref="{}spots" maxOccurs="unbounded"/>
						 *       &lt;/sequence>
						 *     &lt;/restriction>
						 *   &lt;/complexContent>
						 * &lt;/complexType>
						 * </pre>
						 * 
						 * 
						 */
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "spots" })
						public static class SpotsList implements Serializable {

							private static final long serialVersionUID = 1L;
							// Same live, lazily created list rule; an empty list writes no spots
							// elements.
							@XmlElement(required = true)
							protected List<Spots> spots;

							/**
							 * Gets the value of the spots property.
							 * 
							 * <p>
							 * This accessor method returns a reference to the
							 * live list, not a snapshot. Therefore any
							 * modification you make to the returned list will
							 * be present inside the JAXB object. This is why
							 * there is not a <CODE>set</CODE> method for the
							 * spots property.
							 * 
							 * <p>
							 * For example, to add a new item, do as follows:
							 * 
							 * <pre>
							 * getSpots().add(newItem);
							 * </pre>
							 * 
							 * 
							 * <p>
							 * Objects of the following type(s) are allowed in the list {@link Spots }
							 * 
							 * 
							 */
							public List<Spots> getSpots() {
								// Never returns null; the first call creates the empty list.
								if (spots == null) {
									spots = new ArrayList<Spots>();
								}
								return this.spots;
							}

							/**
							 * <p>
							 * Java class for anonymous complex type.
							 * 
							 * <p>
							 * The following schema fragment specifies the
							 * expected content contained within this class.
							 * 
							 * <pre>
							 * &lt;complexType>
							 *   &lt;complexContent>
							 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
							 *       &lt;attribute ref="{}value"/>
							 *       &lt;attribute ref="{}grid"/>
							 *     &lt;/restriction>
							 *   &lt;/complexContent>
							 * &lt;/complexType>
							 * </pre>
							 * 
							 * 
							 */
							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "")
							public static class Spots implements Serializable {

								private static final long serialVersionUID = 1L;
								/**
								 * Both attributes are Integer and optional, so null omits them.
								 * Spots has no element content, so an instance with both null
								 * marshals as an empty element.
								 */
								@XmlAttribute(name = "value")
								protected Integer value;
								@XmlAttribute(name = "grid")
								protected Integer grid;

								/**
								 * Gets the value of the value property
								 * 
								 * @return possible object is {@link Integer }
								 * 
								 */
								public Integer getValue() {
									return value;
								}

								/**
								 * Sets the value of the value property
								 * 
								 * @param value
								 *            allowed object is {@link Integer}
								 * 
								 */
								public void setValue(Integer value) {
									this.value = value;
								}

								/**
								 * Gets the value of the grid property
								 * 
								 * @return possible object is {@link Integer }
								 * 
								 */
								public Integer getGrid() {
									return grid;
								}

								/**
								 * Sets the value of the grid property
								 * 
								 * @param value
								 *            allowed object is {@link Integer }
								 * 
								 */
								public void setGrid(Integer value) {
									this.grid = value;
								}

							}

						}

					}

				}

			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content
		 * contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element ref="{}techCode" maxOccurs="unbounded"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "techCode" })
		public static class TechCodes implements Serializable {

			private static final long serialVersionUID = 1L;
			// Same live, lazily created list rule applies to techCode.
			@XmlElement(required = true)
			protected List<TechCode> techCode;

			/**
			 * Gets the value of the techCode property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a
			 * snapshot. Therefore any modification you make to the returned
			 * list will be present inside the JAXB object. This is why there is
			 * not a <CODE>set</CODE> method for the techCode property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getTechCode().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list {@link TechCode }
			 * 
			 * 
			 */
			public List<TechCode> getTechCode() {
				// Never returns null; the first call on a fresh instance creates the empty list.
				if (techCode == null) {
					techCode = new ArrayList<TechCode>();
				}
				return this.techCode;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 * <p>
			 * The following schema fragment specifies the expected content
			 * contained within this class.
			 * 
			 * <pre>
			 * &lt;complexType>
			 *   &lt;complexContent>
			 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			 *       &lt;attribute ref="{}value use="required""/>
			 *     &lt;/restriction>
			 *   &lt;/complexContent>
			 * &lt;/complexType>
			 * </pre>
			 * 
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "")
			public static class TechCode implements Serializable {

				private static final long serialVersionUID = 1L;
				/**
				 * value is a required string attribute; a null value is omitted on marshal rather
				 * than rejected.
				 */
				@XmlAttribute(name = "value", required = true)
				protected String value;

				/**
				 * Gets the value of the value property
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getValue() {
					return value;
				}

				/**
				 * Sets the value of the value property
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setValue(String value) {
					this.value = value;
				}

			}

		}

	}

}
