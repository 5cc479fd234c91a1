/*
 * Maps the gameListSummaryResponse root element to JAXB classes: a status value and a channels
 * wrapper whose channels, each keyed by a code attribute, may hold casino and lottery game lists.
 * A casino game lists software ids, each with an optional cost-to-cover value and a
 * CasinoGamePresentationTypes tree. A lottery game has one software id string, optional groups and
 * themes, and LotteryGamePresentationTypes. Field names and each propOrder fix element names and
 * order. Lists are created by their getters on first use and returned live with no setter, so a
 * response is built top-down by setting wrappers and adding to lists.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListSummary.response;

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
 * Root element. Because of propOrder, channels is written before status whatever order the setters
 * are called in. propOrder must name every bound field: JAXB refuses to build its context if a
 * field is added without being listed, or is listed without existing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "channels",
    "status"
})
@XmlRootElement(name = "gameListSummaryResponse")
public class GameListSummaryResponse
    extends Response
    implements Serializable
{

    // Fixed serialization version, so Java serialization does not fall back to a computed default
    // that shifts with the class's structure.
    private static final long serialVersionUID = 1L;
    // Required in the schema sense only: setChannels accepts null, and a null field is left out
    // when marshalled.
    @XmlElement(required = true)
    protected Channels channels;
    // Marshalled as the constant's name, for example SUCCESS, because the enum binds names
    // directly.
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

    // Wrapper for the channel list. Unlike most lists in this tree, the channel element is not
    // marked required, so an empty wrapper is an allowed shape.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "channel"
    })
    public static class Channels
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        protected List<Channel> channel;

        // Creates an empty list on the first call, so callers never see null and add channels
        // straight to the returned list. It is the same object the field holds, so later changes
        // appear when marshalled.
        public List<Channel> getChannel() {
            if (channel == null) {
                channel = new ArrayList<Channel>();
            }
            return this.channel;
        }

        // One channel, named by its code attribute. casinoGames and lotteryGames are both
        // optional, so a channel may carry either list, both or neither, and readers must
        // null-check each.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "casinoGames",
            "lotteryGames"
        })
        public static class Channel
            implements Serializable
        {

            private static final long serialVersionUID = 1L;
            protected CasinoGames casinoGames;
            protected LotteryGames lotteryGames;
            // Written as an attribute on the channel element itself, not as a child. It is
            // required only in the generated schema, and the setter takes null.
            @XmlAttribute(name = "code", required = true)
            protected String code;

            
            public CasinoGames getCasinoGames() {
                return casinoGames;
            }

            
            public void setCasinoGames(CasinoGames value) {
                this.casinoGames = value;
            }

            
            public LotteryGames getLotteryGames() {
                return lotteryGames;
            }

            
            public void setLotteryGames(LotteryGames value) {
                this.lotteryGames = value;
            }

            
            public String getCode() {
                return code;
            }

            
            public void setCode(String value) {
                this.code = value;
            }

            // Wrapper whose only content is the repeated casinoGame elements; the list is not
            // marked required, so the wrapper may be empty.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "casinoGame"
            })
            public static class CasinoGames
                implements Serializable
            {

                private static final long serialVersionUID = 1L;
                protected List<CasinoGame> casinoGame;

                // Uses the same lazy, live-list pattern as the other getters: the first call
                // stores a new ArrayList in the field, and every call returns that one list.
                public List<CasinoGame> getCasinoGame() {
                    if (casinoGame == null) {
                        casinoGame = new ArrayList<CasinoGame>();
                    }
                    return this.casinoGame;
                }

                // Casino entry whose elements are written in this propOrder sequence. Here
                // gameDescription comes right after gameName, whereas LotteryGame places it after
                // gameLogicVersion, so the two shapes do not share an element order.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "gameName",
                    "gameDescription",
                    "gameVersion",
                    "gameTypeVersion",
                    "gameLogicVersion",
                    "gameType",
                    "url",
                    "languageCodes",
                    "softwareIds"
                })
                public static class CasinoGame
                    implements Serializable
                {

                    private static final long serialVersionUID = 1L;
                    @XmlElement(required = true)
                    protected String gameName;
                    @XmlElement(required = true)
                    protected String gameDescription;
                    @XmlElement(required = true)
                    protected String gameVersion;
                    // Primitive int with no required flag. It is always written, and when absent
                    // on input it stays at 0, so zero and missing look the same.
                    protected int gameTypeVersion;
                    @XmlElement(required = true)
                    protected String gameLogicVersion;
                    @XmlElement(required = true)
                    protected String gameType;
                    // Held as a plain string; nothing here parses or checks it as a URL.
                    @XmlElement(required = true)
                    protected String url;
                    // Uses the same LanguageCodes type as LotteryGame, so a change to that type
                    // affects both game kinds.
                    @XmlElement(required = true)
                    protected LanguageCodes languageCodes;
                    // Wrapper for the software id entries. Each entry carries its own presentation
                    // types, so per-software data sits under it rather than on the game.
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

                    
                    public String getGameVersion() {
                        return gameVersion;
                    }

                    
                    public void setGameVersion(String value) {
                        this.gameVersion = value;
                    }

                    
                    public int getGameTypeVersion() {
                        return gameTypeVersion;
                    }

                    
                    public void setGameTypeVersion(int value) {
                        this.gameTypeVersion = value;
                    }

                    
                    public String getGameLogicVersion() {
                        return gameLogicVersion;
                    }

                    
                    public void setGameLogicVersion(String value) {
                        this.gameLogicVersion = value;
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

                    // Wrapper element holding only the repeated softwareId children, each
                    // identified by an id attribute.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "softwareId"
                    })
                    public static class SoftwareIds
                        implements Serializable
                    {

                        private static final long serialVersionUID = 1L;
                        @XmlElement(required = true)
                        protected List<SoftwareId> softwareId;

                        // Creates the list lazily and returns it live. Adding to it is the only
                        // way to attach software ids, because there is no setter.
                        public List<SoftwareId> getSoftwareId() {
                            if (softwareId == null) {
                                softwareId = new ArrayList<SoftwareId>();
                            }
                            return this.softwareId;
                        }

                        // One casino software id. The id attribute names it, and costToCover is an
                        // optional child written first. presentationTypes reuses the
                        // CasinoGamePresentationTypes tree, so the presentation, currency and bet
                        // configuration layout defined there appears under each software id.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "costToCover",
                            "presentationTypes"
                        })
                        public static class SoftwareId
                            implements Serializable
                        {

                            private static final long serialVersionUID = 1L;
                            // Has no required flag, so null is a normal value that leaves the
                            // element out; readers must check for null before calling getValue on
                            // it.
                            protected CostToCover costToCover;
                            @XmlElement(required = true)
                            protected CasinoGamePresentationTypes presentationTypes;
                            @XmlAttribute(name = "id", required = true)
                            protected String id;

                            
                            public CostToCover getCostToCover() {
                                return costToCover;
                            }

                            
                            public void setCostToCover(CostToCover value) {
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

                            // Attribute-only element: with an empty type name and no propOrder,
                            // its only content is the int value attribute.
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class CostToCover
                                implements Serializable
                            {

                                private static final long serialVersionUID = 1L;
                                /**
                                 * Primitive int, so the attribute is always written, as 0 even
                                 * when never set, and a missing attribute on input also reads back
                                 * as 0.
                                 */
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

            // Wrapper for the repeated lotteryGame elements. Like casinoGames, it is optional on
            // the channel, and its list may be empty.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "lotteryGame"
            })
            public static class LotteryGames
                implements Serializable
            {

                private static final long serialVersionUID = 1L;
                protected List<LotteryGame> lotteryGame;

                // Returns the field's list and creates it on the first call, so callers append
                // lottery games directly to what is returned.
                public List<LotteryGame> getLotteryGame() {
                    if (lotteryGame == null) {
                        lotteryGame = new ArrayList<LotteryGame>();
                    }
                    return this.lotteryGame;
                }

                // Lottery entry. Unlike CasinoGame, its software id is a single string element
                // rather than a list of ids with per-id presentation types, and its presentation
                // types use LotteryGamePresentationTypes. The propOrder sequence, starting with
                // the two reveal numbers, is the element order consumers of the XML see.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "revealId",
                    "revealVersionId",
                    "softwareId",
                    "gameName",
                    "gameVersion",
                    "gameTypeVersion",
                    "gameLogicVersion",
                    "gameDescription",
                    "gameType",
                    "organizationName",
                    "progressiveJackpot",
                    "gameGroups",
                    "themes",
                    "languageCodes",
                    "presentationTypes"
                })
                public static class LotteryGame
                    implements Serializable
                {

                    private static final long serialVersionUID = 1L;
                    // Both reveal numbers are primitive ints, so they are always written and
                    // default to 0 when absent on input; 0 cannot be told apart from missing.
                    protected int revealId;
                    protected int revealVersionId;
                    // A single required string element, unlike the SoftwareIds wrapper with per-id
                    // children that CasinoGame carries.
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
                    // Appears only on lottery games; CasinoGame has no matching element.
                    @XmlElement(required = true)
                    protected String organizationName;
                    // Primitive boolean, so it is always marshalled, as false by default, and a
                    // missing element reads back as false.
                    protected boolean progressiveJackpot;
                    // gameGroups and themes are optional wrappers, and null leaves them out. When
                    // present, each one's inner list is marked required in the schema.
                    protected GameGroups gameGroups;
                    protected Themes themes;
                    @XmlElement(required = true)
                    protected LanguageCodes languageCodes;
                    // Uses LotteryGamePresentationTypes, not the CasinoGamePresentationTypes tree
                    // that casino software ids carry.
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

                    
                    public int getGameTypeVersion() {
                        return gameTypeVersion;
                    }

                    
                    public void setGameTypeVersion(int value) {
                        this.gameTypeVersion = value;
                    }

                    
                    public String getGameLogicVersion() {
                        return gameLogicVersion;
                    }

                    
                    public void setGameLogicVersion(String value) {
                        this.gameLogicVersion = value;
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

                    
                    public GameGroups getGameGroups() {
                        return gameGroups;
                    }

                    
                    public void setGameGroups(GameGroups value) {
                        this.gameGroups = value;
                    }

                    
                    public Themes getThemes() {
                        return themes;
                    }

                    
                    public void setThemes(Themes value) {
                        this.themes = value;
                    }

                    
                    public LanguageCodes getLanguageCodes() {
                        return languageCodes;
                    }

                    
                    public void setLanguageCodes(LanguageCodes value) {
                        this.languageCodes = value;
                    }

                    
                    public LotteryGamePresentationTypes getPresentationTypes() {
                        return presentationTypes;
                    }

                    
                    public void setPresentationTypes(LotteryGamePresentationTypes value) {
                        this.presentationTypes = value;
                    }

                    // Wrapper holding the repeated gameGroup elements; each group is only a value
                    // attribute with no children.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "gameGroup"
                    })
                    public static class GameGroups
                        implements Serializable
                    {

                        private static final long serialVersionUID = 1L;
                        @XmlElement(required = true)
                        protected List<GameGroup> gameGroup;

                        // Creates the list on first access and returns the same live list
                        // afterwards, so groups are added through it.
                        public List<GameGroup> getGameGroup() {
                            if (gameGroup == null) {
                                gameGroup = new ArrayList<GameGroup>();
                            }
                            return this.gameGroup;
                        }

                        // Attribute-only element whose single value attribute is a string; no
                        // child content is bound.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class GameGroup
                            implements Serializable
                        {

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

                    // Wrapper for repeated theme elements, built like GameGroups as a list of
                    // value-only entries.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "theme"
                    })
                    public static class Themes
                        implements Serializable
                    {

                        private static final long serialVersionUID = 1L;
                        @XmlElement(required = true)
                        protected List<Theme> theme;

                        // Lazy live-list getter: the first call replaces a null field with an
                        // empty ArrayList, and later calls return that list.
                        public List<Theme> getTheme() {
                            if (theme == null) {
                                theme = new ArrayList<Theme>();
                            }
                            return this.theme;
                        }

                        // Attribute-only entry carrying one string value; the setter accepts null
                        // even though the attribute is declared required.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class Theme
                            implements Serializable
                        {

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
