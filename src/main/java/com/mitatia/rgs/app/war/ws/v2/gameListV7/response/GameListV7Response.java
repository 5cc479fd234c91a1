/*
 * Binds the gameListV7Response root element: a channels wrapper of channel entries, each with
 * optional casino and lottery game lists, followed by a status element. Casino games lead through
 * softwareIds to per-software CasinoGamePresentationTypes trees. Lottery games carry descriptive
 * fields, optional groups and themes, and their own presentation types. JAXB reads and writes the
 * fields directly, emits elements in each propOrder, and maps the code, id and value fields to
 * attributes. Lists are created lazily by their getters, so a response is built top down by
 * filling objects and adding them to the returned lists.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV7.response;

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
 * The channels element comes before status in the XML. Any new element field must also be added to
 * propOrder, or creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "channels", "status" })
@XmlRootElement(name = "gameListV7Response")
public class GameListV7Response extends Response implements Serializable {
	
	// Kept at 1 so Java serialization still reads instances after compatible field changes, with
	// newly added fields left at their defaults.
	private static final long serialVersionUID = 1L;
	
	@XmlElement(required = true)
	protected Channels channels;
	// Written as the enum constant name, for example SUCCESS; a null status is left out of the
	// output.
	@XmlElement(required = true)
	protected GameListResponseStatus status;

	
	public Channels getChannels(){
		return this.channels;
	}
	
	public void setChannels(Channels value){
		this.channels = value;
	}
	
	public GameListResponseStatus getStatus(){
		return this.status;
	}
	
	public void setStatus(GameListResponseStatus value){
		this.status = value;
	}
	
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "channel" })
	public static class Channels implements Serializable {
		
		private static final long serialVersionUID = 1L;
		
		// Has no required flag, so a channels element may be empty. Each entry is written as its
		// own channel element.
		protected List<Channel> channel;

		// Creates the list on the first call and then returns that same instance, so callers
		// append channels to it; it is never null.
		public List<Channel> getChannel(){
			if (this.channel == null) {
				this.channel = new ArrayList<>();
			}
			return this.channel;
		}

		// One channel, identified by its code attribute. Either or both game lists may be null,
		// and a null list's element is simply not written.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "casinoGames", "lotteryGames" })
		public static class Channel implements Serializable {
			
			private static final long serialVersionUID = 1L;
			
			protected CasinoGames casinoGames;
			protected LotteryGames lotteryGames;

			@XmlAttribute(name = "code", required = true)
			protected String code;

			public CasinoGames getCasinoGames(){
				return this.casinoGames;
			}
			
			public void setCasinoGames(CasinoGames value){
				this.casinoGames = value;
			}
			
			
			// Returns null until a LotteryGames object is set, so code walking a channel must
			// check for null first.
			public LotteryGames getLotteryGames(){
				return this.lotteryGames;
			}
			
			
			public void setLotteryGames(LotteryGames value){
				this.lotteryGames = value;
			}

			public String getCode(){
				return this.code;
			}
			
			public void setCode(String value){
				this.code = value;
			}

			@XmlAccessorType(XmlAccessType.FIELD)
			
			@XmlType(name = "", propOrder = { "casinoGame" })
			public static class CasinoGames implements Serializable {
				
				private static final long serialVersionUID = 1L;
				
				// Optional and repeated: each game becomes its own casinoGame element directly
				// under casinoGames.
				protected List<CasinoGame> casinoGame;

				public List<CasinoGame> getCasinoGame(){
					if (this.casinoGame == null) {
						this.casinoGame = new ArrayList<>();
					}
					return this.casinoGame;
				}

				// One casino game. All six children are marked required, and they are written in
				// propOrder order, with softwareIds last.
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = {
					"gameName", "gameDescription", "gameType", "url", "languageCodes", "softwareIds"
				})
				public static class CasinoGame implements Serializable {
					
					private static final long serialVersionUID = 1L;
					
					// Marked required only in the schema JAXB derives; a null value is left out
					// when marshalling rather than rejected.
					@XmlElement(required = true)
					protected String gameName;
					@XmlElement(required = true)
					protected String gameDescription;
					@XmlElement(required = true)
					protected String gameType;
					// Holds whatever URL string is set. It is written unchanged as element text,
					// with XML escaping applied by the marshaller.
					@XmlElement(required = true)
					protected String url;
					
					@XmlElement(required = true)
					protected LanguageCodes languageCodes;
					@XmlElement(required = true)
					protected SoftwareIds softwareIds;

					public String getGameName(){
						return this.gameName;
					}
					
					public void setGameName(String value){
						this.gameName = value;
					}

					public String getGameDescription(){
						return this.gameDescription;
					}
					
					public void setGameDescription(String value){
						this.gameDescription = value;
					}

					public String getGameType(){
						return this.gameType;
					}
					
					public void setGameType(String value){
						this.gameType = value;
					}

					public String getUrl(){
						return this.url;
					}
					
					public void setUrl(String value){
						this.url = value;
					}

					public LanguageCodes getLanguageCodes(){
						return this.languageCodes;
					}

					public void setLanguageCodes(LanguageCodes value){
						this.languageCodes = value;
					}

					public SoftwareIds getSoftwareIds(){
						return this.softwareIds;
					}
					
					public void setSoftwareIds(SoftwareIds value){
						this.softwareIds = value;
					}

					// Groups the software entries of one game; each softwareId entry carries its
					// own presentation types.
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "softwareId" })
					public static class SoftwareIds implements Serializable {
						
						private static final long serialVersionUID = 1L;
						
						@XmlElement(required = true)
						protected List<SoftwareId> softwareId;

						public List<SoftwareId> getSoftwareId(){
							if (this.softwareId == null) {
								this.softwareId = new ArrayList<>();
							}
							return this.softwareId;
						}

						// One software entry, keyed by its id attribute. costToCover is optional
						// and is written before presentationTypes.
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "costToCover", "presentationTypes" })
						public static class SoftwareId implements Serializable {
							
							private static final long serialVersionUID = 1L;
							
							protected CostToCover costToCover;
							// Reuses the named casinoGamePresentationTypes type, so the
							// presentation types, currencies and bet configurations below this
							// point are shaped by that class.
							@XmlElement(required = true)
							protected CasinoGamePresentationTypes presentationTypes;

							@XmlAttribute(name = "id", required = true)
							protected String id;

							public CostToCover getCostToCover(){
								return this.costToCover;
							}
							
							public void setCostToCover(CostToCover value){
								this.costToCover = value;
							}

							public CasinoGamePresentationTypes getPresentationTypes(){
								return this.presentationTypes;
							}
							
							public void setPresentationTypes(CasinoGamePresentationTypes value){
								this.presentationTypes = value;
							}

							public String getId(){
								return this.id;
							}
							
							public void setId(String value){
								this.id = value;
							}

							// Carries only a value attribute. As a primitive int it defaults to 0
							// and is written even if never set, so the attribute is always present
							// once a CostToCover object is attached.
							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "")
							public static class CostToCover implements Serializable {
								
								private static final long serialVersionUID = 1L;
								
								@XmlAttribute(name = "value", required = true)
								protected int value;

								public int getValue(){
									return this.value;
								}
								
								public void setValue(int value){
									this.value = value;
								}
							}
						}
					}
				}
			}

			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "lotteryGame" })
			public static class LotteryGames implements Serializable {
				
				private static final long serialVersionUID = 1L;
				
				// Optional and repeated like casinoGame; a channel may list lottery games without
				// any casino games.
				protected List<LotteryGame> lotteryGame;

				public List<LotteryGame> getLotteryGame(){
					if (this.lotteryGame == null) {
						this.lotteryGame = new ArrayList<>();
					}
					return this.lotteryGame;
				}

				// One lottery game whose fourteen children appear in propOrder order. gameGroups
				// and themes are optional; the primitive fields are always written, and the object
				// fields are written whenever they are set.
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = {
					"revealId", "revealVersionId", "softwareId", "gameName", "gameVersion", 
					"gameDescription", "gameType", "organizationName", "progressiveJackpot", "gameGroups", 
					"themes", "languageCodes", "prizeDetails", "presentationTypes"
				})
				public static class LotteryGame implements Serializable {
					
					private static final long serialVersionUID = 1L;
					
					// Primitive ints default to 0 and are always written, so a revealId or
					// revealVersionId missing on reading comes back as 0.
					protected int revealId;
					protected int revealVersionId;
					// Here softwareId is a plain string element, unlike the SoftwareIds wrapper
					// used by casino games.
					@XmlElement(required = true)
					protected String softwareId;
					@XmlElement(required = true)
					protected String gameName;
					@XmlElement(required = true)
					protected String gameVersion;
					@XmlElement(required = true)
					protected String gameDescription;
					@XmlElement(required = true)
					protected String gameType;
					@XmlElement(required = true)
					protected String organizationName;
					// Always written as true or false; a game that was never marked as having a
					// progressive jackpot reports false.
					protected boolean progressiveJackpot;
					// Optional wrappers: when null, no gameGroups or themes element appears. When
					// present, the lists inside them are marked required.
					protected GameGroups gameGroups;
					protected Themes themes;
					@XmlElement(required = true)
					protected LanguageCodes languageCodes;
					@XmlElement(required = true)
					protected String prizeDetails;
					// Uses LotteryGamePresentationTypes rather than the casino presentation type
					// tree.
					@XmlElement(required = true)
					protected LotteryGamePresentationTypes presentationTypes;

					public int getRevealId(){
						return this.revealId;
					}
					
					public void setRevealId(int value){
						this.revealId = value;
					}

					public int getRevealVersionId(){
						return this.revealVersionId;
					}
					
					public void setRevealVersionId(int value){
						this.revealVersionId = value;
					}

					public String getSoftwareId(){
						return this.softwareId;
					}
					
					public void setSoftwareId(String value){
						this.softwareId = value;
					}

					public String getGameName(){
						return this.gameName;
					}
					
					public void setGameName(String value){
						this.gameName = value;
					}

					public String getGameVersion(){
						return this.gameVersion;
					}
					
					public void setGameVersion(String value){
						this.gameVersion = value;
					}

					public String getGameDescription(){
						return this.gameDescription;
					}
					
					public void setGameDescription(String value){
						this.gameDescription = value;
					}

					public String getGameType(){
						return this.gameType;
					}
					
					public void setGameType(String value){
						this.gameType = value;
					}

					
					public String getOrganizationName(){
						return this.organizationName;
					}
					
					public void setOrganizationName(String value){
						this.organizationName = value;
					}

					public boolean isProgressiveJackpot(){
						return this.progressiveJackpot;
					}
					
					public void setProgressiveJackpot(boolean value){
						this.progressiveJackpot = value;
					}

					public GameGroups getGameGroups(){
						return this.gameGroups;
					}
					
					public void setGameGroups(GameGroups value){
						this.gameGroups = value;
					}

					public Themes getThemes(){
						return this.themes;
					}
					
					public void setThemes(Themes value){
						this.themes = value;
					}

					public LanguageCodes getLanguageCodes(){
						return this.languageCodes;
					}
					
					public void setLanguageCodes(LanguageCodes value){
						this.languageCodes = value;
					}

					public String getPrizeDetails(){
						return this.prizeDetails;
					}
					
					public void setPrizeDetails(String value){
						this.prizeDetails = value;
					}

					public LotteryGamePresentationTypes getPresentationTypes(){
						return this.presentationTypes;
					}
					
					public void setPresentationTypes(LotteryGamePresentationTypes value){
						this.presentationTypes = value;
					}

					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "gameGroup" })
					public static class GameGroups implements Serializable {
						
						private static final long serialVersionUID = 1L;
						
						@XmlElement(required = true)
						protected List<GameGroup> gameGroup;

						// Created lazily like the other list getters. Adding to the returned list
						// is the only way to fill it, since no setter exists.
						public List<GameGroup> getGameGroup(){
							if (this.gameGroup == null) {
								this.gameGroup = new ArrayList<>();
							}
							return this.gameGroup;
						}

						// Each group is an empty gameGroup element whose only data is its value
						// attribute.
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "")
						public static class GameGroup implements Serializable {
							
							private static final long serialVersionUID = 1L;
							
							@XmlAttribute(name = "value", required = true)
							protected String value;

							public String getValue(){
								return this.value;
							}
							
							public void setValue(String value){
								this.value = value;
							}
						}
					}

					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "theme" })
					public static class Themes implements Serializable {
						
						private static final long serialVersionUID = 1L;
						
						@XmlElement(required = true)
						protected List<Theme> theme;

						public List<Theme> getTheme(){
							if (this.theme == null) {
								this.theme = new ArrayList<>();
							}
							return this.theme;
						}

						// Same shape as GameGroup: each theme is a theme element carrying a single
						// value attribute.
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "")
						public static class Theme implements Serializable {
							
							private static final long serialVersionUID = 1L;
							
							@XmlAttribute(name = "value", required = true)
							protected String value;

							public String getValue(){
								return this.value;
							}
							
							public void setValue(String value){
								this.value = value;
							}
						}
					}
				}
			}
		}
	}
}
