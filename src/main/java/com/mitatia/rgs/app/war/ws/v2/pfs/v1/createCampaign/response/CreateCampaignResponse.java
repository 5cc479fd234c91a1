package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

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
 *         &lt;element ref="Status"/>
 *         &lt;element ref="ActionId"/>
 *         &lt;element ref="SkinCode"/>
 *         &lt;element ref="CampaignId" minOccurs="0"/>
 *         &lt;element ref="ExternalId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "actionId",
    "skinCode",
    "campaignId",
    "externalId"
})
@XmlRootElement(name = "CreateCampaignResponse")
public class CreateCampaignResponse extends Response implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Field access and propOrder fix the output order as Status, ActionId, SkinCode, CampaignId,
    // ExternalId. Reordering the list changes the document clients receive.
    @XmlElement(name = "Status", required = true)
    protected StatusType status;
    // ActionId and SkinCode are required here, as in the request, but nothing in this class stops
    // them being null.
    @XmlElement(name = "ActionId", required = true)
    protected String actionId;
    @XmlElement(name = "SkinCode", required = true)
    protected String skinCode;
    // CampaignId is optional. It is left out of the document while null, and an absent element
    // reads back as null.
    @XmlElement(name = "CampaignId")
    protected String campaignId;
    // ExternalId is optional like CampaignId and is omitted while null.
    @XmlElement(name = "ExternalId")
    protected String externalId;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link StatusType }
     *     
     */
    public StatusType getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link StatusType }
     *     
     */
    public void setStatus(StatusType value) {
        // This stores the given reference, not a copy. Changes made later to that StatusType show
        // up in this response.
        this.status = value;
    }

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
     * Gets the value of the campaignId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the value of the campaignId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCampaignId(String value) {
        this.campaignId = value;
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

}
