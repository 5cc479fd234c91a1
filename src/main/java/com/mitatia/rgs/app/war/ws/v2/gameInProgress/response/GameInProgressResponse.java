/*
 * Holds the reply to a game-in-progress query as the gameInProgressResponse root. It has three
 * optional fields (a currently-playing flag, a game title and a pending wager) and a required
 * status. JAXB writes them in that order, straight from the fields.
 */
package com.mitatia.rgs.app.war.ws.v2.gameInProgress.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "currentlyPlaying",
    "gameTitle",
    "pendingWager",
    "status"
})
@XmlRootElement(name = "gameInProgressResponse")
public class GameInProgressResponse extends Response implements Serializable {

    private final static long serialVersionUID = 1L;
    // Boolean rather than boolean, so an unset flag stays null and its element is left out of the
    // XML.
    protected Boolean currentlyPlaying;
    protected String gameTitle;
    // BigDecimal maps to xs:decimal and keeps the wager's decimal digits exact, with no binary
    // rounding.
    protected BigDecimal pendingWager;
    @XmlElement(required = true)
    protected GameInProgressStatus status;

    // Named isX although it returns Boolean, so it can return null. JAXB binds the field, so the
    // accessor name does not change the XML.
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

    public GameInProgressStatus getStatus() {
        return status;
    }

    public void setStatus(GameInProgressStatus value) {
        this.status = value;
    }

}
