/*
 * Lists the games a campaign applies to. Each entry becomes a Game element whose only content is a
 * softwareId attribute.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignDetail.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GamesType", propOrder = {
        "game"
})
public class GamesType
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Game", required = true)
    protected List<GamesType.Game> game;

    public List<GamesType.Game> getGame() {
        // Creates the list on first call, so JAXB and callers share the same instance. An empty
        // list yields a Games element with no Game children.
        if (game == null) {
            game = new ArrayList<GamesType.Game>();
        }
        return this.game;
    }

    // Anonymous type for Game: it has no child elements or text, only the required softwareId
    // attribute, which is kept as a String.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Game
            implements Serializable {

        private final static long serialVersionUID = 1L;
        @XmlAttribute(name = "softwareId", required = true)
        protected String softwareId;

        public String getSoftwareId() {
            return softwareId;
        }

        public void setSoftwareId(String value) {
            this.softwareId = value;
        }

    }

}
