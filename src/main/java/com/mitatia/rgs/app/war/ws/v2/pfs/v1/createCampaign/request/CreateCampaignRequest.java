package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="ActionId"/>
 *         &lt;element ref="SkinCode"/>
 *         &lt;element ref="ExternalId" minOccurs="0"/>
 *         &lt;element ref="Name"/>
 *         &lt;element ref="Offer"/>
 *         &lt;element ref="Budget" minOccurs="0"/>
 *         &lt;element ref="Expires"/>
 *         &lt;element ref="Start"/>
 *         &lt;element ref="End"/>
 *         &lt;element ref="Channels"/>
 *         &lt;element ref="Options"/>
 *         &lt;element ref="Games"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "actionId",
    "skinCode",
    "externalId",
    "name",
    "offer",
    "budget",
    "expires",
    "start",
    "end",
    "channels",
    "options",
    "games"
})
@XmlRootElement(name = "CreateCampaignRequest")
public class CreateCampaignRequest extends Request implements Serializable
{

    // The UID is fixed, so Java serialization still reads instances after fields are added or
    // removed. Fields missing from the stream read back as null.
    private static final long serialVersionUID = 1L;
    // Field access means JAXB reads and writes these fields directly and bypasses the setters.
    // Logic added to a setter never runs on an unmarshalled request. propOrder fixes the element
    // order when marshalling and must follow the schema sequence. Each entry must name one of
    // these fields exactly.
    @XmlElement(name = "ActionId", required = true)
    protected String actionId;
    @XmlElement(name = "SkinCode", required = true)
    protected String skinCode;
    // This element is optional in the schema. A null value is left out of the output, and an
    // absent element unmarshals to null.
    @XmlElement(name = "ExternalId")
    protected String externalId;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Offer", required = true)
    protected OfferType offer;
    // Budget is optional, like ExternalId. BigDecimal keeps the amount exactly as sent, scale
    // included. So 10.50 and 10.5 differ under equals but match under compareTo.
    @XmlElement(name = "Budget")
    protected BigDecimal budget;
    @XmlElement(name = "Expires", required = true)
    protected ExpiresType expires;
    // Start and End are plain strings, and no date format is checked or parsed here.
    @XmlElement(name = "Start", required = true)
    protected String start;
    @XmlElement(name = "End", required = true)
    protected String end;
    // required = true affects only the schema, and nothing in this class rejects null. A required
    // element can still be null after unmarshalling unless schema validation is enabled.
    @XmlElement(name = "Channels", required = true)
    protected ChannelsType channels;
    @XmlElement(name = "Options", required = true)
    protected OptionsType options;
    @XmlElement(name = "Games", required = true)
    protected GamesType games;

    /**
     * Gets the value of the actionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionId() {
        return actionId;
    }

    /**
     * Sets the value of the actionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionId(String value) {
        this.actionId = value;
    }

    /**
     * Gets the value of the skinCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSkinCode(String value) {
        this.skinCode = value;
    }

    /**
     * Gets the value of the externalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the offer property.
     * 
     * @return
     *     possible object is
     *     {@link OfferType }
     *     
     */
    public OfferType getOffer() {
        return offer;
    }

    /**
     * Sets the value of the offer property.
     * 
     * @param value
     *     allowed object is
     *     {@link OfferType }
     *     
     */
    public void setOffer(OfferType value) {
        this.offer = value;
    }

    /**
     * Gets the value of the budget property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBudget() {
        return budget;
    }

    /**
     * Sets the value of the budget property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBudget(BigDecimal value) {
        this.budget = value;
    }

    /**
     * Gets the value of the expires property.
     * 
     * @return
     *     possible object is
     *     {@link ExpiresType }
     *     
     */
    public ExpiresType getExpires() {
        return expires;
    }

    /**
     * Sets the value of the expires property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExpiresType }
     *     
     */
    public void setExpires(ExpiresType value) {
        this.expires = value;
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStart(String value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnd(String value) {
        this.end = value;
    }

    /**
     * Gets the value of the channels property.
     * 
     * @return
     *     possible object is
     *     {@link ChannelsType }
     *     
     */
    public ChannelsType getChannels() {
        return channels;
    }

    /**
     * Sets the value of the channels property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChannelsType }
     *     
     */
    public void setChannels(ChannelsType value) {
        this.channels = value;
    }

    /**
     * Gets the value of the options property.
     * 
     * @return
     *     possible object is
     *     {@link OptionsType }
     *     
     */
    public OptionsType getOptions() {
        return options;
    }

    /**
     * Sets the value of the options property.
     * 
     * @param value
     *     allowed object is
     *     {@link OptionsType }
     *     
     */
    public void setOptions(OptionsType value) {
        this.options = value;
    }

    /**
     * Gets the value of the games property.
     * 
     * @return
     *     possible object is
     *     {@link GamesType }
     *     
     */
    public GamesType getGames() {
        return games;
    }

    /**
     * Sets the value of the games property.
     * 
     * @param value
     *     allowed object is
     *     {@link GamesType }
     *     
     */
    public void setGames(GamesType value) {
        this.games = value;
    }

}
