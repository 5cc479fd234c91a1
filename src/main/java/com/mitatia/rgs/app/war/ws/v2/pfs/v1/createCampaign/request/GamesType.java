package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GamesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GamesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Game" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="softwareId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GamesType", propOrder = {
    "game"
})
public class GamesType
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Each Game is one element carrying only a softwareId attribute. The list keeps document
    // order, and duplicates are not filtered.
    @XmlElement(name = "Game", required = true)
    protected List<Game> game;

    /**
     * Gets the value of the game property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the game property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGame().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GamesType.Game }
     * 
     * 
     */
    public List<Game> getGame() {
        // Lazy creation keeps the getter from returning null. A request with no Game elements
        // yields an empty list, and that list marshals back with no Game elements even though the
        // schema asks for at least one.
        if (game == null) {
            game = new ArrayList<Game>();
        }
        return this.game;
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
     *       &lt;attribute name="softwareId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Game
        implements Serializable
    {

        /**
         * This class is nested and anonymous (name = ""), so it appears only inside GamesType and
         * has no schema type name of its own.
         */
        private static final long serialVersionUID = 1L;
        /**
         * softwareId is an attribute, not an element. It stays null when the attribute is missing
         * unless schema validation is enabled.
         */
        @XmlAttribute(name = "softwareId", required = true)
        protected String softwareId;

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

    }

}
