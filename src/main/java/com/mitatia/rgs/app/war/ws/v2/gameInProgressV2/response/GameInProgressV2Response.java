/*
 * Carries the reply to a V2 game-in-progress query as a required status plus a required wrapper
 * holding any number of per-game entries. The wrapper GameInProgressInfoList contains the
 * GameInProgressInfo entries, so the XML has one list element with repeated gameInProgressInfo
 * children. Each entry reports whether the game is being played, its title, pending wager, channel
 * and presentation type. Every entry field is optional. The wrapper has no setter, so callers fill
 * it by adding to the live list that getGameInProgressInfo returns.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgressV2.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "gameInProgressInfoList",
    "status"
})
@XmlRootElement(name = "gameInProgressV2Response")
public class GameInProgressV2Response extends Response implements Serializable {

    private final static long serialVersionUID = 1L;
    // Starts null even though it is marked required. A caller must set a GameInProgressInfoList
    // before marshalling for the wrapper element to appear, even when there are no entries.
    @XmlElement(required = true)
    protected GameInProgressV2Response.GameInProgressInfoList gameInProgressInfoList;
    @XmlElement(required = true)
    protected GameInProgressStatus status;

    public GameInProgressInfoList getGameInProgressInfoList() {
        return gameInProgressInfoList;
    }

    public void setGameInProgressInfoList(GameInProgressV2Response.GameInProgressInfoList value) {
        this.gameInProgressInfoList = value;
    }

    public GameInProgressStatus getStatus() {
        return status;
    }

    public void setStatus(GameInProgressStatus value) {
        this.status = value;
    }

    // Static nested class, so instances are created without a response; ObjectFactory exposes a
    // factory method for it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "gameInProgressInfo"
    })
    public static class GameInProgressInfoList
            implements Serializable {

        private final static long serialVersionUID = 1L;
        // Left null until first read. With no annotation, JAXB writes each list item as one
        // repeated gameInProgressInfo element.
        protected List<GameInProgressV2Response.GameInProgressInfoList.GameInProgressInfo> gameInProgressInfo;

        public List<GameInProgressV2Response.GameInProgressInfoList.GameInProgressInfo> getGameInProgressInfo() {
            // Lazily creates an empty ArrayList, so callers always get a modifiable list. For
            // example, two add calls on the result produce two gameInProgressInfo elements in
            // insertion order.
            if (gameInProgressInfo == null) {
                gameInProgressInfo = new ArrayList<GameInProgressV2Response.GameInProgressInfoList.GameInProgressInfo>();
            }
            return this.gameInProgressInfo;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "currentlyPlaying",
            "gameTitle",
            "pendingWager",
            "channel",
            "presentationType"
        })
        public static class GameInProgressInfo implements Serializable {

            private final static long serialVersionUID = 1L;
            // All five fields are reference types with no required flag, so any field left null is
            // omitted from that entry's XML.
            protected Boolean currentlyPlaying;
            protected String gameTitle;
            protected BigDecimal pendingWager;
            protected String channel;
            protected String presentationType;

            public Boolean isCurrentlyPlaying() {
                return currentlyPlaying;
            }

            public void setCurrentlyPlaying(Boolean value) {
                this.currentlyPlaying = value;
            }

            public String getGameTitle() {
                return gameTitle;
            }

            public void setGameTitle(String value) {
                this.gameTitle = value;
            }

            public BigDecimal getPendingWager() {
                return pendingWager;
            }

            public void setPendingWager(BigDecimal value) {
                this.pendingWager = value;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String value) {
                this.channel = value;
            }

            public String getPresentationType() {
                return presentationType;
            }

            public void setPresentationType(String value) {
                this.presentationType = value;
            }

        }

    }

}
