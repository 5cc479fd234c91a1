/*
 * Models the gameListV6Response XML root as JAXB field-bound classes: a status plus a tree of
 * channels, each channel holding optional casino and lottery game lists. Casino games branch into
 * software entries, and each software entry reuses CasinoGamePresentationTypes for its
 * per-currency bet settings. Lottery games carry flat descriptive fields plus optional groups and
 * themes. Every list is reached only through a getter that creates it on first call and returns
 * the live list, so a response is built by setting scalar fields and adding to those lists. Codes
 * and ids are written as attributes.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV6.response;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"channels", "status"})
@XmlRootElement(name = "gameListV6Response")
public class GameListV6Response extends Response implements Serializable {
	private static final long serialVersionUID = 1L;

	// channels precedes status in propOrder, so status is the last child element. Both are
	// required only in the schema, so a null channels is simply omitted on marshal.
	@XmlElement(required = true)
	protected GameListV6Response.Channels channels;
	@XmlElement(required = true)
	protected GameListResponseStatus status;

	public Channels getChannels() {
		return channels;
	}

	public void setChannels(Channels value) {
		this.channels = value;
	}

	public GameListResponseStatus getStatus() {
		return status;
	}

	public void setStatus(GameListResponseStatus value) {
		this.status = value;
	}

	// Holds the channel list. channel has no required flag, and an empty list yields an empty
	// channels element.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"channel"})
	public static class Channels implements Serializable {
		private static final long serialVersionUID = 1L;
		protected List<GameListV6Response.Channels.Channel> channel;

		// Returns the field itself, creating it on the first call, so a channel added to the
		// returned list is marshalled with this container.
		public List<GameListV6Response.Channels.Channel> getChannel() {
			if (channel == null) {
				channel = new ArrayList<GameListV6Response.Channels.Channel>();
			}
			return this.channel;
		}

		// One channel identified by its code attribute. casinoGames and lotteryGames are both
		// optional, so a channel with neither set is written with no child elements.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"casinoGames", "lotteryGames"})
		public static class Channel implements Serializable {
			private static final long serialVersionUID = 1L;

			protected GameListV6Response.Channels.Channel.CasinoGames casinoGames;
			protected GameListV6Response.Channels.Channel.LotteryGames lotteryGames;
			@XmlAttribute(name = "code", required = true)
			protected String code;

			// Both getters return the stored reference, so a caller that receives null must create
			// and set a CasinoGames before adding games.
			public GameListV6Response.Channels.Channel.CasinoGames getCasinoGames() {
				return casinoGames;
			}

			public void setCasinoGames(GameListV6Response.Channels.Channel.CasinoGames value) {
				this.casinoGames = value;
			}

			public GameListV6Response.Channels.Channel.LotteryGames getLotteryGames() {
				return lotteryGames;
			}

			public void setLotteryGames(GameListV6Response.Channels.Channel.LotteryGames value) {
				this.lotteryGames = value;
			}

			public String getCode() {
				return code;
			}

			public void setCode(String value) {
				this.code = value;
			}

			// A lazy list wrapper for one channel's casino games, filled through getCasinoGame.
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = {"casinoGame"})
			public static class CasinoGames implements Serializable {
				private static final long serialVersionUID = 1L;
				protected List<GameListV6Response.Channels.Channel.CasinoGames.CasinoGame> casinoGame;

				public List<GameListV6Response.Channels.Channel.CasinoGames.CasinoGame> getCasinoGame() {
					if (casinoGame == null) {
						casinoGame = new ArrayList<GameListV6Response.Channels.Channel.CasinoGames.CasinoGame>();
					}
					return this.casinoGame;
				}

				// One casino game whose six child elements are all marked required; the Strings
				// are plain text, while languageCodes and softwareIds are nested structures.
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = {"gameName", "gameDescription", "gameType", "url", "languageCodes",
					"softwareIds"})
				public static class CasinoGame implements Serializable {
					private static final long serialVersionUID = 1L;

					@XmlElement(required = true)
					protected String gameName;
					@XmlElement(required = true)
					protected String gameDescription;
					@XmlElement(required = true)
					protected String gameType;
					@XmlElement(required = true)
					protected String url;
					// languageCodes uses the same LanguageCodes type as the lottery game and is
					// bound as a required child element.
					@XmlElement(required = true)
					protected LanguageCodes languageCodes;
					@XmlElement(required = true)
					protected GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds softwareIds;

					public String getGameName() {
						return gameName;
					}

					public void setGameName(String value) {
						this.gameName = value;
					}

					public String getGameDescription() {
						return gameDescription;
					}

					public void setGameDescription(String value) {
						this.gameDescription = value;
					}

					public String getGameType() {
						return gameType;
					}

					public void setGameType(String value) {
						this.gameType = value;
					}

					public String getUrl() {
						return url;
					}

					public void setUrl(String value) {
						this.url = value;
					}

					public LanguageCodes getLanguageCodes() {
						return languageCodes;
					}

					public void setLanguageCodes(LanguageCodes value) {
						this.languageCodes = value;
					}

					public GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds getSoftwareIds() {
						return softwareIds;
					}

					public void setSoftwareIds(GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds value) {
						this.softwareIds = value;
					}

					// Holds the software entries of one casino game. The list is created on first
					// access and is never replaced, since there is no setter.
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = {"softwareId"})
					public static class SoftwareIds implements Serializable {
						private static final long serialVersionUID = 1L;

						@XmlElement(required = true)
						protected List<GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId> softwareId;

						public List<GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId> getSoftwareId() {
							if (softwareId == null) {
								softwareId = new ArrayList<GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId>();
							}
							return this.softwareId;
						}

						// One software entry keyed by its id attribute, pairing an optional
						// costToCover with the shared casino presentation tree.
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = {"costToCover", "presentationTypes"})
						public static class SoftwareId implements Serializable {
							private static final long serialVersionUID = 1L;
							// Optional, so a null costToCover is left out; when present, its
							// number sits in a value attribute.
							protected GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover costToCover;
							@XmlElement(required = true)
							protected CasinoGamePresentationTypes presentationTypes;
							@XmlAttribute(name = "id", required = true)
							protected String id;

							public GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover getCostToCover() {
								return costToCover;
							}

							public void setCostToCover(GameListV6Response.Channels.Channel.CasinoGames.CasinoGame.SoftwareIds.SoftwareId.CostToCover value) {
								this.costToCover = value;
							}

							public CasinoGamePresentationTypes getPresentationTypes() {
								return presentationTypes;
							}

							public void setPresentationTypes(CasinoGamePresentationTypes value) {
								this.presentationTypes = value;
							}

							public String getId() {
								return id;
							}

							public void setId(String value) {
								this.id = value;
							}

							// Wraps a single int attribute. As a primitive it cannot be null, so
							// an instance created and never set marshals as value="0".
							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "")
							public static class CostToCover implements Serializable {
								private static final long serialVersionUID = 1L;
								@XmlAttribute(name = "value", required = true)
								protected int value;

								public int getValue() {
									return value;
								}

								public void setValue(int value) {
									this.value = value;
								}

							}
						}
					}
				}
			}

			// A lazy list wrapper for one channel's lottery games, filled through getLotteryGame.
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = {"lotteryGame"})
			public static class LotteryGames implements Serializable {
				private static final long serialVersionUID = 1L;
				protected List<GameListV6Response.Channels.Channel.LotteryGames.LotteryGame> lotteryGame;

				// Returns the live list, so a channel's lottery games are built by calling
				// getLotteryGame().add once per game; a prepared list cannot be assigned.
				public List<GameListV6Response.Channels.Channel.LotteryGames.LotteryGame> getLotteryGame() {
					if (lotteryGame == null) {
						lotteryGame = new ArrayList<GameListV6Response.Channels.Channel.LotteryGames.LotteryGame>();
					}
					return this.lotteryGame;
				}

				// One lottery game written with up to fourteen child elements in propOrder
				// sequence. revealId, revealVersionId and progressiveJackpot are primitives, and
				// gameGroups and themes are optional.
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = {"revealId", "revealVersionId", "softwareId", "gameName", "gameVersion",
					"gameDescription", "gameType", "organizationName", "progressiveJackpot", "gameGroups", "themes", "languageCodes",
					"prizeDetails", "presentationTypes"})
				public static class LotteryGame implements Serializable {
					private static final long serialVersionUID = 1L;

					// revealId and revealVersionId are ints, so they are always written, and a
					// missing element reads back as 0. For example, a game built with only
					// setRevealId(7) is written with revealId 7 and revealVersionId 0.
					protected int revealId;
					protected int revealVersionId;
					// This softwareId is a plain String element, unlike the casino SoftwareIds
					// structure with id attributes and presentation settings.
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
					// A primitive flag, so it is always output and defaults to false when never
					// set or when absent from input.
					protected boolean progressiveJackpot;
					// gameGroups and themes carry no required flag and are omitted from the output
					// while null.
					protected GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups gameGroups;
					protected GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes themes;
					@XmlElement(required = true)
					protected LanguageCodes languageCodes;
					@XmlElement(required = true)
					protected String prizeDetails;
					// Uses LotteryGamePresentationTypes rather than the casino presentation tree,
					// so lottery and casino presentation settings have separate types.
					@XmlElement(required = true)
					protected LotteryGamePresentationTypes presentationTypes;

					public int getRevealId() {
						return revealId;
					}

					public void setRevealId(int value) {
						this.revealId = value;
					}

					public int getRevealVersionId() {
						return revealVersionId;
					}

					public void setRevealVersionId(int value) {
						this.revealVersionId = value;
					}

					public String getSoftwareId() {
						return softwareId;
					}

					public void setSoftwareId(String value) {
						this.softwareId = value;
					}

					public String getGameName() {
						return gameName;
					}

					public void setGameName(String value) {
						this.gameName = value;
					}

					public String getGameVersion() {
						return gameVersion;
					}

					public void setGameVersion(String value) {
						this.gameVersion = value;
					}

					public String getGameDescription() {
						return gameDescription;
					}

					public void setGameDescription(String value) {
						this.gameDescription = value;
					}

					public String getGameType() {
						return gameType;
					}

					public void setGameType(String value) {
						this.gameType = value;
					}

					public String getOrganizationName() {
						return organizationName;
					}

					public void setOrganizationName(String value) {
						this.organizationName = value;
					}

					public boolean isProgressiveJackpot() {
						return progressiveJackpot;
					}

					public void setProgressiveJackpot(boolean value) {
						this.progressiveJackpot = value;
					}

					public GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups getGameGroups() {
						return gameGroups;
					}

					public void setGameGroups(GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups value) {
						this.gameGroups = value;
					}

					public GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes getThemes() {
						return themes;
					}

					public void setThemes(GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes value) {
						this.themes = value;
					}

					public LanguageCodes getLanguageCodes() {
						return languageCodes;
					}

					public void setLanguageCodes(LanguageCodes value) {
						this.languageCodes = value;
					}

					public String getPrizeDetails() {
						return prizeDetails;
					}

					public void setPrizeDetails(String value) {
						this.prizeDetails = value;
					}

					public LotteryGamePresentationTypes getPresentationTypes() {
						return presentationTypes;
					}

					public void setPresentationTypes(LotteryGamePresentationTypes value) {
						this.presentationTypes = value;
					}

					// Wraps group entries in a list created on the first getGameGroup call; each
					// entry holds its string in a required value attribute rather than in element
					// text.
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = {"gameGroup"})
					public static class GameGroups implements Serializable {
						private static final long serialVersionUID = 1L;

						@XmlElement(required = true)
						protected List<GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup> gameGroup;

						public List<GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup> getGameGroup() {
							if (gameGroup == null) {
								gameGroup = new ArrayList<GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.GameGroups.GameGroup>();
							}
							return this.gameGroup;
						}

						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "")
						public static class GameGroup implements Serializable {
							private static final long serialVersionUID = 1L;
							@XmlAttribute(name = "value", required = true)
							protected String value;

							public String getValue() {
								return value;
							}

							public void setValue(String value) {
								this.value = value;
							}

						}
					}

					// Same shape as GameGroups: a lazily created list of Theme entries, each
					// carrying one String value attribute.
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = {"theme"})
					public static class Themes implements Serializable {
						private static final long serialVersionUID = 1L;

						@XmlElement(required = true)
						protected List<GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme> theme;

						public List<GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme> getTheme() {
							if (theme == null) {
								theme = new ArrayList<GameListV6Response.Channels.Channel.LotteryGames.LotteryGame.Themes.Theme>();
							}
							return this.theme;
						}

						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "")
						public static class Theme implements Serializable {
							private static final long serialVersionUID = 1L;
							@XmlAttribute(name = "value", required = true)
							protected String value;

							public String getValue() {
								return value;
							}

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
