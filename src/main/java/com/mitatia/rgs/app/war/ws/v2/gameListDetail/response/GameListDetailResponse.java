package com.mitatia.rgs.app.war.ws.v2.gameListDetail.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the response. The status element is written after the channels, in propOrder
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "channels", "status" })
@XmlRootElement(name = "gameListDetailResponse")
public class GameListDetailResponse extends Response implements Serializable
{
	// Kept fixed so that adding fields does not by itself break Java deserialization of earlier
	// instances.
	private static final long serialVersionUID = 1L;
	// The required flag only shapes the generated schema; a null channels or status is omitted
	// when marshalling, not rejected.
	@XmlElement(required = true)
	protected GameListDetailResponse.Channels channels;

	@XmlElement(required = true)
	protected GameListResponseStatus status;

	/**
	 * Gets the value of the channels property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GameListDetailResponse.Channels }
	 *     
	 */
	public GameListDetailResponse.Channels getChannels() {
		return channels;
	}

	/**
	 * Sets the value of the channels property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GameListDetailResponse.Channels }
	 *     
	 */
	public void setChannels(GameListDetailResponse.Channels value) {
		this.channels = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GameListResponseStatus }
	 *     
	 */
	public GameListResponseStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GameListResponseStatus }
	 *     
	 */
	public void setStatus(GameListResponseStatus value) {
		this.status = value;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "channel" })
	public static class Channels implements Serializable {

		private static final long serialVersionUID = 1L;
		// Entries are written as repeated channel elements with no extra wrapper. A null or empty
		// list writes no channel at all.
		protected List<GameListDetailResponse.Channels.Channel> channel;
		
		/**
		 * Gets the value of the channel property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the channel property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getChannel().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link GameListDetailResponse.Channels.Channel }
		 * 
		 * 
		 */
		public List<GameListDetailResponse.Channels.Channel> getChannel() {
			// Created on first use, so callers never get null back.
			if (channel == null) {
				channel = new ArrayList<GameListDetailResponse.Channels.Channel>();
			}
			return this.channel;
		}


		/**
		 * <p>Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "casinoGames", "lotteryGames" })
		public static class Channel implements Serializable {
			private static final long serialVersionUID = 1L;
			// Both game lists are optional. A channel may carry casino games, lottery games, both
			// or neither, and a null one is omitted.
			protected GameListDetailResponse.Channels.Channel.CasinoGames casinoGames;
			protected GameListDetailResponse.Channels.Channel.LotteryGames lotteryGames;

			// The channel code is an attribute, so it stays out of propOrder.
			@XmlAttribute(name = "code", required = true)
			protected String code;

			/**
			 * Gets the value of the casinoGames property.
			 * 
			 * @return
			 *     possible object is
			 *     {@link GameListDetailResponse.Channels.Channel.CasinoGames }
			 *     
			 */
			public GameListDetailResponse.Channels.Channel.CasinoGames getCasinoGames() {
				return casinoGames;
			}

			/**
			 * Sets the value of the casinoGames property.
			 * 
			 * @param value
			 *     allowed object is
			 *     {@link GameListDetailResponse.Channels.Channel.CasinoGames }
			 *     
			 */
			public void setCasinoGames(GameListDetailResponse.Channels.Channel.CasinoGames value) {
				this.casinoGames = value;
			}

			/**
			 * Gets the value of the lotteryGames property.
			 * 
			 * @return
			 *     possible object is
			 *     {@link GameListDetailResponse.Channels.Channel.LotteryGames }
			 *     
			 */
			public GameListDetailResponse.Channels.Channel.LotteryGames getLotteryGames() {
				return lotteryGames;
			}

			/**
			 * Sets the value of the lotteryGames property.
			 * 
			 * @param value
			 *     allowed object is
			 *     {@link GameListDetailResponse.Channels.Channel.LotteryGames }
			 *     
			 */
			public void setLotteryGames(GameListDetailResponse.Channels.Channel.LotteryGames value) {
				this.lotteryGames = value;
			}

			/**
			 * Gets the value of the code property.
			 * 
			 * @return
			 *     possible object is
			 *     {@link String }
			 *     
			 */
			public String getCode() {
				return code;
			}

			/**
			 * Sets the value of the code property.
			 * 
			 * @param value
			 *     allowed object is
			 *     {@link String }
			 *     
			 */
			public void setCode(String value) {
				this.code = value;
			}


			/**
			 * <p>Java class for anonymous complex type.
			 * 
			 * <p>The following schema fragment specifies the expected content contained within this class.
			 * 
			 * <pre>
			 * &lt;complexType>
			 *   &lt;complexContent>
			 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			 *       &lt;sequence>
			 *         &lt;element ref="{}casinoGame" maxOccurs="unbounded" minOccurs="0"/>
			 *       &lt;/sequence>
			 *     &lt;/restriction>
			 *   &lt;/complexContent>
			 * &lt;/complexType>
			 * </pre>
			 * 
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "casinoGame" })
			public static class CasinoGames implements Serializable {
				private static final long serialVersionUID = 1L;
				// The schema above allows zero casino games, so an empty list is valid output.
				protected List<CasinoGame> casinoGame;

				/**
				 * Gets the value of the casinoGame property.
				 * 
				 * <p>This accessor method returns a reference to the live list,
				 * not a snapshot. Therefore any modification you make to the
				 * returned list will be present inside the JAXB object.
				 * This is why there is not a <CODE>set</CODE> method for the casinoGame property.
				 * 
				 * <p>For example, to add a new item, do as follows:
				 * <pre>
				 *    getCasinoGame().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>Objects of the following type(s) are allowed in the list
				 * {@link CasinoGame }
				 * 
				 * 
				 */
				public List<CasinoGame> getCasinoGame() {
					if (casinoGame == null) {
						casinoGame = new ArrayList<CasinoGame>();
					}
					return this.casinoGame;
				}


				/**
				 * <p>Java class for anonymous complex type.
				 * 
				 * <p>The following schema fragment specifies the expected content contained within this class.
				 * 
				 * <pre>
				 * &lt;complexType>
				 *   &lt;complexContent>
				 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
				 *       &lt;sequence>
				 *         &lt;element ref="{}gameName"/>
				 *         &lt;element ref="{}gameDescription"/>
				 *         &lt;element ref="{}gameVersion"/>
				 *         &lt;element ref="{}gameTypeVersion"/>
				 *         &lt;element ref="{}gameLogicVersion"/>
				 *         &lt;element ref="{}gameType"/>
				 *         &lt;element ref="{}url"/>
				 *         &lt;element ref="{}languageCodes"/>
				 *         &lt;element ref="{}softwareIds"/>
				 *       &lt;/sequence>
				 *     &lt;/restriction>
				 *   &lt;/complexContent>
				 * &lt;/complexType>
				 * </pre>
				 * 
				 * 
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "gameName", "gameDescription", "gameVersion", "gameTypeVersion", "gameLogicVersion", "gameType", "url", "languageCodes", "softwareIds" })
				public static class CasinoGame implements Serializable
				{
					// Keep the fields and propOrder in step: this order is the schema sequence
					// shown above, and a mapped field missing from propOrder makes JAXBContext
					// creation fail.
					private static final long serialVersionUID = 1L;

					@XmlElement(required = true)
					protected String gameName;

					@XmlElement(required = true)
					protected String gameDescription;

					@XmlElement(required = true)
					protected String gameVersion;

					// Primitive, so gameTypeVersion is always written, as 0 when never set. The
					// other required fields are objects and are omitted when null.
					protected int gameTypeVersion;

					@XmlElement(required = true)
					protected String gameLogicVersion;

					@XmlElement(required = true)
					protected String gameType;

					@XmlElement(required = true)
					protected String url;

					@XmlElement(required = true)
					protected LanguageCodes languageCodes;

					@XmlElement(required = true)
					protected SoftwareIds softwareIds;

					public String getGameName()
					{
						return gameName;
					}

					public void setGameName(String value)
					{
						this.gameName = value;
					}

					public String getGameDescription()
					{
						return gameDescription;
					}

					public void setGameDescription(String value)
					{
						this.gameDescription = value;
					}

					public String getGameVersion()
					{
						return gameVersion;
					}

					public void setGameVersion(String value)
					{
						this.gameVersion = value;
					}

					public int getGameTypeVersion()
					{
						return gameTypeVersion;
					}

					public void setGameTypeVersion(int value)
					{
						this.gameTypeVersion = value;
					}

					public String getGameLogicVersion()
					{
						return gameLogicVersion;
					}

					public void setGameLogicVersion(String value)
					{
						this.gameLogicVersion = value;
					}

					public String getGameType()
					{
						return gameType;
					}

					public void setGameType(String value)
					{
						this.gameType = value;
					}

					public String getUrl()
					{
						return url;
					}

					public void setUrl(String value)
					{
						this.url = value;
					}

					public LanguageCodes getLanguageCodes()
					{
						return languageCodes;
					}

					public void setLanguageCodes(LanguageCodes value)
					{
						this.languageCodes = value;
					}

					public SoftwareIds getSoftwareIds()
					{
						return softwareIds;
					}

					public void setSoftwareIds(SoftwareIds value)
					{
						this.softwareIds = value;
					}

					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "softwareId" })
					public static class SoftwareIds implements Serializable
					{
						private static final long serialVersionUID = 1L;

						// Marked required, yet an empty list still writes a softwareIds element
						// with no children.
						@XmlElement(required = true)
						protected List<SoftwareId> softwareId;

						public List<SoftwareId> getSoftwareId()
						{
							if (softwareId == null)
							{
								softwareId = new ArrayList<SoftwareId>();
							}
							return this.softwareId;
						}

						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "costToCover", "presentationTypes" })
						public static class SoftwareId implements Serializable
						{
							private static final long serialVersionUID = 1L;
							// Optional, and written before presentationTypes as propOrder says.
							// When present, its value attribute is always written because an int
							// can't be null.
							protected CostToCover costToCover;

							@XmlElement(required = true)
							protected CasinoGamePresentationTypes presentationTypes;

							// The id is an attribute of the softwareId element, not a child
							// element.
							@XmlAttribute(name = "id", required = true)
							protected String id;

							public CostToCover getCostToCover()
							{
								return costToCover;
							}

							public void setCostToCover(CostToCover value)
							{
								this.costToCover = value;
							}

							public CasinoGamePresentationTypes getPresentationTypes()
							{
								return presentationTypes;
							}

							public void setPresentationTypes(CasinoGamePresentationTypes value)
							{
								this.presentationTypes = value;
							}

							public String getId()
							{
								return id;
							}

							public void setId(String value)
							{
								this.id = value;
							}

							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "")
							public static class CostToCover implements Serializable
							{
								private static final long serialVersionUID = 1L;

								/**
								 * Primitive, so the attribute is written as 0 when never set.
								 */
								@XmlAttribute(name = "value", required = true)
								protected int value;

								public int getValue()
								{
									return value;
								}

								public void setValue(int value)
								{
									this.value = value;
								}

							}

						}

					}

				}

			}


			/**
			 * <p>Java class for anonymous complex type.
			 * 
			 * <p>The following schema fragment specifies the expected content contained within this class.
			 * 
			 * <pre>
			 * &lt;complexType>
			 *   &lt;complexContent>
			 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			 *       &lt;sequence>
			 *         &lt;element ref="{}lotteryGame" maxOccurs="unbounded" minOccurs="0"/>
			 *       &lt;/sequence>
			 *     &lt;/restriction>
			 *   &lt;/complexContent>
			 * &lt;/complexType>
			 * </pre>
			 * 
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "lotteryGame" })
			public static class LotteryGames implements Serializable {

				private static final long serialVersionUID = 1L;
				// The schema above allows zero lottery games, so an empty list is valid output.
				protected List<LotteryGame> lotteryGame;

				/**
				 * Gets the value of the lotteryGame property.
				 * 
				 * <p>This accessor method returns a reference to the live list,
				 * not a snapshot. Therefore any modification you make to the
				 * returned list will be present inside the JAXB object.
				 * This is why there is not a <CODE>set</CODE> method for the lotteryGame property.
				 * 
				 * <p>For example, to add a new item, do as follows:
				 * <pre>
				 *    getLotteryGame().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>Objects of the following type(s) are allowed in the list
				 * {@link LotteryGame }
				 * 
				 * 
				 */
				public List<LotteryGame> getLotteryGame() {
					if (lotteryGame == null) {
						lotteryGame = new ArrayList<LotteryGame>();
					}
					return this.lotteryGame;
				}


				/**
				 * <p>Java class for anonymous complex type.
				 * 
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "revealId", "revealVersionId", "softwareId", "gameName", "gameVersion", "gameTypeVersion", "gameLogicVersion", "gameDescription", "gameType", "organizationName", "progressiveJackpot", "gameGroups", "themes", "languageCodes", "prizeDetails", "presentationTypes" })
				public static class LotteryGame implements Serializable {
					// Element order differs from CasinoGame. Here softwareId is a plain string
					// element, and gameDescription follows gameLogicVersion.
					private static final long serialVersionUID = 1L;
					// Both reveal ids are primitives, so they are always written, as 0 when never
					// set.
					protected int revealId;
					protected int revealVersionId;

					@XmlElement(required = true)
					protected String softwareId;

					@XmlElement(required = true)
					protected String gameName;

					@XmlElement(required = true)
					protected String gameVersion;

					protected int gameTypeVersion;

					@XmlElement(required = true)
					protected String gameLogicVersion;

					@XmlElement(required = true)
					protected String gameDescription;

					@XmlElement(required = true)
					protected String gameType;

					@XmlElement(required = true)
					protected String organizationName;

					// Primitive boolean, always written, false by default.
					protected boolean progressiveJackpot;

					// Optional: a null gameGroups or themes writes nothing. Once set, the schema
					// requires at least one entry inside.
					protected GameGroups gameGroups;

					protected Themes themes;

					@XmlElement(required = true)
					protected LanguageCodes languageCodes;

					// A plain string element, so any markup characters in it are escaped as text
					// when written.
					@XmlElement(required = true)
					protected String prizeDetails;

					@XmlElement(required = true)
					protected LotteryGamePresentationTypes presentationTypes;

					/**
					 * Gets the value of the revealId property.
					 * 
					 */
					public int getRevealId() {
						return revealId;
					}

					/**
					 * Sets the value of the revealId property.
					 * 
					 */
					public void setRevealId(int value) {
						this.revealId = value;
					}

					/**
					 * Gets the value of the revealVersionId property.
					 * 
					 */
					public int getRevealVersionId() {
						return revealVersionId;
					}

					/**
					 * Sets the value of the revealVersionId property.
					 * 
					 */
					public void setRevealVersionId(int value) {
						this.revealVersionId = value;
					}

					/**
					 * Gets the value of the softwareId property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link String }
					 *     
					 */
					public String getSoftwareId() {
						return softwareId;
					}

					/**
					 * Sets the value of the softwareId property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link String }
					 *     
					 */
					public void setSoftwareId(String value) {
						this.softwareId = value;
					}

					/**
					 * Gets the value of the gameName property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link String }
					 *     
					 */
					public String getGameName() {
						return gameName;
					}

					/**
					 * Sets the value of the gameName property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link String }
					 *     
					 */
					public void setGameName(String value) {
						this.gameName = value;
					}

					/**
					 * Gets the value of the gameVersion property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link String }
					 *     
					 */
					public String getGameVersion() {
						return gameVersion;
					}

					/**
					 * Sets the value of the gameVersion property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link String }
					 *     
					 */
					public void setGameVersion(String value) {
						this.gameVersion = value;
					}

					/**
					 * Gets the value of the gameTypeVersion property.
					 * 
					 */
					public int getGameTypeVersion() {
						return gameTypeVersion;
					}

					/**
					 * Sets the value of the gameTypeVersion property.
					 * 
					 */
					public void setGameTypeVersion(int value) {
						this.gameTypeVersion = value;
					}

					/**
					 * Gets the value of the gameLogicVersion property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link String }
					 *     
					 */
					public String getGameLogicVersion() {
						return gameLogicVersion;
					}

					/**
					 * Sets the value of the gameLogicVersion property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link String }
					 *     
					 */
					public void setGameLogicVersion(String value) {
						this.gameLogicVersion = value;
					}

					/**
					 * Gets the value of the gameDescription property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link String }
					 *     
					 */
					public String getGameDescription() {
						return gameDescription;
					}

					/**
					 * Sets the value of the gameDescription property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link String }
					 *     
					 */
					public void setGameDescription(String value) {
						this.gameDescription = value;
					}

					/**
					 * Gets the value of the gameType property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link String }
					 *     
					 */
					public String getGameType() {
						return gameType;
					}

					/**
					 * Sets the value of the gameType property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link String }
					 *     
					 */
					public void setGameType(String value) {
						this.gameType = value;
					}

					/**
					 * Gets the value of the organizationName property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link String }
					 *     
					 */
					public String getOrganizationName() {
						return organizationName;
					}

					/**
					 * Sets the value of the organizationName property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link String }
					 *     
					 */
					public void setOrganizationName(String value) {
						this.organizationName = value;
					}

					/**
					 * Gets the value of the progressiveJackpot property.
					 * 
					 */
					public boolean isProgressiveJackpot() {
						return progressiveJackpot;
					}

					/**
					 * Sets the value of the progressiveJackpot property.
					 * 
					 */
					public void setProgressiveJackpot(boolean value) {
						this.progressiveJackpot = value;
					}

					/**
					 * Gets the value of the gameGroups property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link GameGroups }
					 *     
					 */
					public GameGroups getGameGroups() {
						return gameGroups;
					}

					/**
					 * Sets the value of the gameGroups property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link GameGroups }
					 *     
					 */
					public void setGameGroups(GameGroups value) {
						this.gameGroups = value;
					}

					/**
					 * Gets the value of the themes property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link Themes }
					 *     
					 */
					public Themes getThemes() {
						return themes;
					}

					/**
					 * Sets the value of the themes property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link Themes }
					 *     
					 */
					public void setThemes(Themes value) {
						this.themes = value;
					}

					/**
					 * Gets the value of the languageCodes property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link LanguageCodes }
					 *     
					 */
					public LanguageCodes getLanguageCodes() {
						return languageCodes;
					}

					/**
					 * Sets the value of the languageCodes property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link LanguageCodes }
					 *     
					 */
					public void setLanguageCodes(LanguageCodes value) {
						this.languageCodes = value;
					}

					/**
					 * Gets the value of the prizeDetails property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link String }
					 *     
					 */
					public String getPrizeDetails() {
						return prizeDetails;
					}

					/**
					 * Sets the value of the prizeDetails property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link String }
					 *     
					 */
					public void setPrizeDetails(String value) {
						this.prizeDetails = value;
					}

					/**
					 * Gets the value of the presentationTypes property.
					 * 
					 * @return
					 *     possible object is
					 *     {@link LotteryGamePresentationTypes }
					 *     
					 */
					public LotteryGamePresentationTypes getPresentationTypes() {
						return presentationTypes;
					}

					/**
					 * Sets the value of the presentationTypes property.
					 * 
					 * @param value
					 *     allowed object is
					 *     {@link LotteryGamePresentationTypes }
					 *     
					 */
					public void setPresentationTypes(LotteryGamePresentationTypes value) {
						this.presentationTypes = value;
					}


					/**
					 * <p>Java class for anonymous complex type.
					 * 
					 * <p>The following schema fragment specifies the expected content contained within this class.
					 * 
					 * <pre>
					 * &lt;complexType>
					 *   &lt;complexContent>
					 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
					 *       &lt;sequence>
					 *         &lt;element ref="{}gameGroup" maxOccurs="unbounded"/>
					 *       &lt;/sequence>
					 *     &lt;/restriction>
					 *   &lt;/complexContent>
					 * &lt;/complexType>
					 * </pre>
					 * 
					 * 
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "gameGroup" })
					public static class GameGroups implements Serializable {
						private static final long serialVersionUID = 1L;
						// The schema above requires at least one gameGroup. An empty list still
						// writes an empty gameGroups element, so set GameGroups only when there is
						// an entry.
						@XmlElement(required = true)
						protected List<GameGroup> gameGroup;

						/**
						 * Gets the value of the gameGroup property.
						 * 
						 * <p>This accessor method returns a reference to the live list,
						 * not a snapshot. Therefore any modification you make to the
						 * returned list will be present inside the JAXB object.
						 * This is why there is not a <CODE>set</CODE> method for the gameGroup property.
						 * 
						 * <p>For example, to add a new item, do as follows:
						 * <pre>
						 *    getGameGroup().add(newItem);
						 * </pre>
						 * 
						 * 
						 * <p>Objects of the following type(s) are allowed in the list
						 * {@link GameGroup }
						 * 
						 * 
						 */
						public List<GameGroup> getGameGroup() {
							if (gameGroup == null) {
								gameGroup = new ArrayList<GameGroup>();
							}
							return this.gameGroup;
						}


						/**
						 * <p>Java class for anonymous complex type.
						 * 
						 */
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "")
						public static class GameGroup implements Serializable {
							private static final long serialVersionUID = 1L;
							/**
							 * The group name travels as an attribute of an otherwise empty
							 * element.
							 */
							@XmlAttribute(name = "value", required = true)
							protected String value;

							/**
							 * Gets the value of the value property.
							 * 
							 * @return
							 *     possible object is
							 *     {@link String }
							 *     
							 */
							public String getValue() {
								return value;
							}

							/**
							 * Sets the value of the value property.
							 * 
							 * @param value
							 *     allowed object is
							 *     {@link String }
							 *     
							 */
							public void setValue(String value) {
								this.value = value;
							}

						}

					}


					/**
					 * <p>Java class for anonymous complex type.
					 * 
					 * <p>The following schema fragment specifies the expected content contained within this class.
					 * 
					 * <pre>
					 * &lt;complexType>
					 *   &lt;complexContent>
					 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
					 *       &lt;sequence>
					 *         &lt;element ref="{}theme" maxOccurs="unbounded"/>
					 *       &lt;/sequence>
					 *     &lt;/restriction>
					 *   &lt;/complexContent>
					 * &lt;/complexType>
					 * </pre>
					 * 
					 * 
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "theme" })
					public static class Themes implements Serializable {
						private static final long serialVersionUID = 1L;
						// The schema above requires at least one theme. An empty list still writes
						// an empty themes element.
						@XmlElement(required = true)
						protected List<Theme> theme;

						/**
						 * Gets the value of the theme property.
						 * 
						 * <p>This accessor method returns a reference to the live list,
						 * not a snapshot. Therefore any modification you make to the
						 * returned list will be present inside the JAXB object.
						 * This is why there is not a <CODE>set</CODE> method for the theme property.
						 * 
						 * <p>For example, to add a new item, do as follows:
						 * <pre>
						 *    getTheme().add(newItem);
						 * </pre>
						 * 
						 * 
						 * <p>Objects of the following type(s) are allowed in the list
						 * {@link Theme }
						 * 
						 * 
						 */
						public List<Theme> getTheme() {
							if (theme == null) {
								theme = new ArrayList<Theme>();
							}
							return this.theme;
						}

						/**
						 * <p>Java class for anonymous complex type.
						 * 
						 */
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "")
						public static class Theme implements Serializable {
							private static final long serialVersionUID = 1L;
							/**
							 * The theme name travels as an attribute of an otherwise empty
							 * element.
							 */
							@XmlAttribute(name = "value", required = true)
							protected String value;

							/**
							 * Gets the value of the value property.
							 * 
							 * @return
							 *     possible object is
							 *     {@link String }
							 *     
							 */
							public String getValue() {
								return value;
							}

							/**
							 * Sets the value of the value property.
							 * 
							 * @param value
							 *     allowed object is
							 *     {@link String }
							 *     
							 */
							public void setValue(String value) {
								this.value = value;
							}

						}

					}

				}

			}

		}

	}

}
