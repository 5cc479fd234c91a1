/*
 * JAXB holder for a repeated Game element, where each Game carries a required softwareId
 * attribute. The outer list is read and filled only through its lazily created live getter.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.updateCampaign.request;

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
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Game", required = true)
    protected List<Game> game;

    // Returns the same mutable list on every call and creates it on first access, so an absent
    // Game element yields an empty list rather than null.
    public List<Game> getGame() {
        if (game == null) {
            game = new ArrayList<Game>();
        }
        return this.game;
    }

    // Anonymous schema type nested inside GamesType, whose only content is the softwareId
    // attribute, so a Game element has no text or children.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Game
        implements Serializable
    {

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
