package com.mitatia.rgs.app.war.ws.v2.gameListV3.response;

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
 * FIELD access binds the fields, not the getters. Every bound field must appear in propOrder,
 * which also fixes the element order; otherwise JAXB fails when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "channels", "status" })
@XmlRootElement(name = "gameListV3Response")
public class GameListV3Response extends Response implements
		Serializable {
	// Keep this fixed unless the serialized form changes incompatibly.
	private static final long serialVersionUID = 1L;
	// The required flag only affects schema generation; a response built without channels marshals
	// with the element left out.
	@XmlElement(required = true)
	protected GameListV3Response.Channels channels;
	@XmlElement(required = true)
	protected GameListResponseStatus status;

	/**
	 * List of channels with their games
	 * 
	 */
	public GameListV3Response.Channels getChannels() {
		return channels;
	}

	/**
	 * List of channels with their games
	 * 
	 */
	public void setChannels(GameListV3Response.Channels value) {
		this.channels = value;
	}

	/**
	 * Status of gameListV3Request response
	 * 
	 */
	public GameListResponseStatus getStatus() {
		return status;
	}

	/**
	 * Status of gameListV3Request response
	 * 
	 */
	public void setStatus(GameListResponseStatus value) {
		this.status = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "channel" })
	public static class Channels implements Serializable {
		private static final long serialVersionUID = 1L;
		// With no annotation the field name is the element name, so renaming the field renames
		// every channel element.
		protected List<GameListV3Response.Channels.Channel> channel;

		/**
		 * List of type channel containing associated games
		 * 
		 * 
		 */
		public List<GameListV3Response.Channels.Channel> getChannel() {
			// There is no setter: JAXB and callers fill the list through this getter. It creates
			// the list on first use and returns the live list, not a copy.
			if (channel == null) {
				channel = new ArrayList<GameListV3Response.Channels.Channel>();
			}
			return this.channel;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "game" })
		public static class Channel implements Serializable {
			private static final long serialVersionUID = 1L;
			// An empty or null list produces no game elements, not an empty wrapper.
			protected List<GameListV3Response.Channels.Channel.Game> game;
			// Written as an attribute of the channel element, not as a child element.
			@XmlAttribute(name = "code", required = true)
			protected String code;

			/**
			 * List of type game(s) for this channel
			 * 
			 * 
			 */
			public List<GameListV3Response.Channels.Channel.Game> getGame() {
				// Same lazy creation as the channel list; callers add games to the list returned
				// here.
				if (game == null) {
					game = new ArrayList<GameListV3Response.Channels.Channel.Game>();
				}
				return this.game;
			}

			/**
			 * Represents code of channel
			 * 
			 */
			public String getCode() {
				return code;
			}

			/**
			 * Represents code of channel
			 * 
			 */
			public void setCode(String value) {
				this.code = value;
			}

			// The fields are written in this propOrder sequence, so a new field must be added here
			// as well.
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "gameName", "gameDescription", "gameType", "url", "freespin",
					"languageCodes", "softwareIds" })
			public static class Game implements Serializable {

				private static final long serialVersionUID = 1L;

				@XmlElement(required = true)
				protected String gameName;
				@XmlElement(required = true)
				protected String gameDescription;
				@XmlElement(required = true)
				protected String gameType;
				@XmlElement(required = true)
				protected String url;
				// A primitive is always written, as false when never set. An absent element on
				// unmarshal also leaves it false.
				protected boolean freespin;
				// Both wrappers stay null until set. With no wrapper, the element is left out
				// rather than written empty.
				@XmlElement(required = true)
				protected GameListV3Response.Channels.Channel.Game.LanguageCodes languageCodes;
				@XmlElement(required = true)
				protected GameListV3Response.Channels.Channel.Game.SoftwareIds softwareIds;

				/**
				 * Represents name associated with the game
				 * 
				 */
				public String getGameName() {
					return gameName;
				}

				/**
				 * Represents name associated with the game
				 * 
				 */
				public void setGameName(String value) {
					this.gameName = value;
				}

				/**
				 * Represents description associated with the game
				 * 
				 */
				public String getGameDescription() {
					return gameDescription;
				}

				/**
				 * Represents description associated with the game
				 * 
				 */
				public void setGameDescription(String value) {
					this.gameDescription = value;
				}

				/**
				 * Represents gameType associated with the game
				 * 
				 */
				public String getGameType() {
					return gameType;
				}

				/**
				 * Represents gameType associated with the game
				 * 
				 */
				public void setGameType(String value) {
					this.gameType = value;
				}

				/**
				 * Represents URL of the game
				 * 
				 */
				public String getUrl() {
					return url;
				}

				/**
				 * Represents URL of the game
				 * 
				 */
				public void setUrl(String value) {
					this.url = value;
				}

				/**
				 * Represents whether the game offers free spins
				 * 
				 */
				public boolean isFreespin() {
					return freespin;
				}

				/**
				 * Represents whether the game offers free spins
				 * 
				 */
				public void setFreespin(boolean value) {
					this.freespin = value;
				}

				/**
				 * List of type languageCode containing language code(s)
				 * supported by this game
				 * 
				 */
				public GameListV3Response.Channels.Channel.Game.LanguageCodes getLanguageCodes() {
					return languageCodes;
				}

				/**
				 * List of type languageCode containing language code(s)
				 * supported by this game
				 * 
				 */
				public void setLanguageCodes(GameListV3Response.Channels.Channel.Game.LanguageCodes value) {
					this.languageCodes = value;
				}

				/**
				 * List of type softwareId
				 * 
				 */
				public GameListV3Response.Channels.Channel.Game.SoftwareIds getSoftwareIds() {
					return softwareIds;
				}

				/**
				 * List of type softwareId
				 * 
				 */
				public void setSoftwareIds(GameListV3Response.Channels.Channel.Game.SoftwareIds value) {
					this.softwareIds = value;
				}

				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "languageCode" })
				public static class LanguageCodes implements Serializable {
					private static final long serialVersionUID = 1L;
					// The list is flagged required, but an empty list still marshals as an empty
					// languageCodes element.
					@XmlElement(required = true)
					protected List<GameListV3Response.Channels.Channel.Game.LanguageCodes.LanguageCode> languageCode;

					/**
					 * Gets the value of the languageCode property.
					 * 
					 */
					public List<GameListV3Response.Channels.Channel.Game.LanguageCodes.LanguageCode> getLanguageCode() {
						// Returns the live list, created on first access.
						if (languageCode == null) {
							languageCode = new ArrayList<GameListV3Response.Channels.Channel.Game.LanguageCodes.LanguageCode>();
						}
						return this.languageCode;
					}

					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "")
					public static class LanguageCode implements Serializable {
						private static final long serialVersionUID = 1L;
						/**
						 * The code is written as a value attribute on an empty element.
						 */
						@XmlAttribute(name = "value", required = true)
						protected String value;

						/**
						 * Represents language code supported by this game
						 * 
						 */
						public String getValue() {
							return value;
						}

						/**
						 * Represents language code supported by this game
						 * 
						 */
						public void setValue(String value) {
							this.value = value;
						}
					}
				}

				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "softwareId" })
				public static class SoftwareIds implements Serializable {
					private static final long serialVersionUID = 1L;
					// This list and its getter follow the same live-list rule as languageCode.
					@XmlElement(required = true)
					protected List<GameListV3Response.Channels.Channel.Game.SoftwareIds.SoftwareId> softwareId;

					/**
					 * Gets the value of the softwareId property.
					 * 
					 */
					public List<GameListV3Response.Channels.Channel.Game.SoftwareIds.SoftwareId> getSoftwareId() {
						if (softwareId == null) {
							softwareId = new ArrayList<GameListV3Response.Channels.Channel.Game.SoftwareIds.SoftwareId>();
						}
						return this.softwareId;
					}

					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "presentationTypes" })
					public static class SoftwareId implements Serializable {
						private static final long serialVersionUID = 1L;
						// Uses the named gamePresentationTypes type, so its schema definition is
						// shared rather than nested here.
						@XmlElement(required = true)
						protected GamePresentationTypes presentationTypes;
						// Written as an id attribute on the softwareId element.
						@XmlAttribute(name = "id", required = true)
						protected String id;

						/**
						 * List of type presentationType
						 * 
						 */
						public GamePresentationTypes getPresentationTypes() {
							return presentationTypes;
						}

						/**
						 * List of type presentationType
						 * 
						 */
						public void setPresentationTypes(GamePresentationTypes value) {
							this.presentationTypes = value;
						}

						/**
						 * Represents system identifier of softwareId
						 * 
						 */
						public String getId() {
							return id;
						}

						/**
						 * Represents system identifier of softwareId
						 * 
						 */
						public void setId(String value) {
							this.id = value;
						}
					}
				}
			}
		}
	}
}
