/*
 * JAXB-bound body of the V4 game list reply: a gameListV4Response root holding a channels element
 * and then a status element, in that order. Data nests as channels, each with a code attribute and
 * a list of games; each game carries name, description, type, url, language codes and software
 * ids, and each software id may hold a cost-to-cover value plus a GamePresentationTypes tree from
 * the sibling file. List-valued levels have no setters, so callers add entries through the lazily
 * created list a getter returns, while single-valued children are set on their parent before
 * marshalling.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV4.response;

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
@XmlType(name = "", propOrder = {
    "channels",
    "status"
})
@XmlRootElement(name = "gameListV4Response")
public class GameListV4Response extends Response implements Serializable {
	private static final long serialVersionUID = 1L;
	// required=true marks channels and status as mandatory in the generated schema; nothing in
	// this class checks that they are set.
	@XmlElement(required = true)
	protected Channels channels;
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

	// Wrapper element with no content of its own, so the XML reads channels followed by repeated
	// channel children.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
	    "channel"
	})
	public static class Channels implements Serializable {
		private static final long serialVersionUID = 1L;
		// With no XmlElement annotation, each list entry marshals as a repeated element named
		// after the field, here channel.
		protected List<Channel> channel;

		// Creates the list on first call and returns the live list itself, so repeated calls give
		// the same instance and entries added to it are what gets marshalled; an empty list yields
		// an empty channels element.
		public List<Channel> getChannel() {
	        if (channel == null) {
	        	channel = new ArrayList<Channel>();
	        }
	        return this.channel;
	    }

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
		    "game"
		})
		public static class Channel implements Serializable {
			private static final long serialVersionUID = 1L;
			// Entries marshal as repeated game elements under the channel element.
			protected List<Game> game;
			// Written as the code attribute of the channel element rather than as a child element.
			@XmlAttribute(name = "code", required = true)
			protected String code;

			// Same lazy, live-list contract as Channels.getChannel: add games here, as there is no
			// setter.
			public List<Game> getGame() {
		        if (game == null) {
		        	game = new ArrayList<Game>();
		        }
		        return this.game;
		    }

		    public String getCode() {
		        return code;
		    }

		    public void setCode(String value) {
		        this.code = value;
		    }

		    // Children marshal in propOrder sequence (name, description, type, url, languageCodes,
		    // softwareIds), so reordering propOrder changes the element order in the output.
		    @XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = {
			    "gameName",
			    "gameDescription",
			    "gameType",
			    "url",
			    "languageCodes",
			    "softwareIds"
			})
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
				@XmlElement(required = true)
				protected LanguageCodes languageCodes;
				@XmlElement(required = true)
				protected SoftwareIds softwareIds;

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

		    	public SoftwareIds getSoftwareIds() {
		    		return softwareIds;
		    	}
		    	public void setSoftwareIds(SoftwareIds value) {
		    		this.softwareIds = value;
		    	}

		    	@XmlAccessorType(XmlAccessType.FIELD)
			    @XmlType(name = "", propOrder = {
			        "languageCode"
			    })
		    	public static class LanguageCodes implements Serializable {
		    		private static final long serialVersionUID = 1L;
		    		@XmlElement(required = true)
		    		protected List<LanguageCode> languageCode;

		    		// Lazily created live list; callers populate language codes by adding to it.
		    		public List<LanguageCode> getLanguageCode() {
		    	        if (languageCode == null) {
		    	        	languageCode = new ArrayList<LanguageCode>();
		    	        }
		    	        return this.languageCode;
		    	    }

		    		@XmlAccessorType(XmlAccessType.FIELD)
		    		@XmlType(name = "")
		    		public static class LanguageCode implements Serializable {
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

		    	@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = {
				    "softwareId"
				})
		    	public static class SoftwareIds implements Serializable {
		    		private static final long serialVersionUID = 1L;
		    		@XmlElement(required = true)
		    		protected List<SoftwareId> softwareId;

        			// Lazily created live list, returned by reference.
        			public List<SoftwareId> getSoftwareId() {
        				if (softwareId == null) {
        					softwareId = new ArrayList<SoftwareId>();
        				}
        		        return this.softwareId;
        			}

        			// Element order is costToCover and then presentationTypes, with id written as
        			// an attribute of softwareId.
        			@XmlAccessorType(XmlAccessType.FIELD)
		    		@XmlType(name = "", propOrder = {
		    		    "costToCover",
		    		    "presentationTypes"
		    		})
		    		public static class SoftwareId implements Serializable {
        				private static final long serialVersionUID = 1L;
        				// Not marked required, so it may stay null, and then no costToCover
        				// element is written.
        				protected CostToCover costToCover;
        				@XmlElement(required = true)
        				protected GamePresentationTypes presentationTypes;
        				@XmlAttribute(name = "id", required = true)
        				protected String id;                    

        				public CostToCover getCostToCover() {
        					return costToCover;
        				}
        				public void setCostToCover(CostToCover value) {
        					this.costToCover = value;
        				}

        				public GamePresentationTypes getPresentationTypes() {
        					return presentationTypes;
        				}
        				public void setPresentationTypes(GamePresentationTypes value) {
        					this.presentationTypes = value;
        				}

        				public String getId() {
        					return id;
        				}
        				public void setId(String value) {
        					this.id = value;
        				}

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
	}
}
