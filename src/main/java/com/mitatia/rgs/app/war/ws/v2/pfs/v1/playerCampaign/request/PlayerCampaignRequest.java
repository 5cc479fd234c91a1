package com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}SkinCode"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}UniqueId"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}CampaignId" minOccurs="0"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}ExternalId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"skinCode", "uniqueId", "campaignId", "externalId"})
@XmlRootElement(name = "PlayerCampaignRequest")
public class PlayerCampaignRequest extends Request implements Serializable {

    // Fields are bound directly, so propOrder must list field names and sets the element order.
    // JAXB needs the implicit no-arg constructor. Changing serialVersionUID stops earlier
    // serialized instances from being read back.
    private static final long serialVersionUID = 1L;

    // Here required = true is not enforced on unmarshal. A missing SkinCode or UniqueId arrives as
    // null unless a schema validates the input.
    @XmlElement(name = "SkinCode", required = true)
    protected String skinCode;
    @XmlElement(name = "UniqueId", required = true)
    protected String uniqueId;
    // Optional filters: an absent element leaves the field null, while an empty element gives an
    // empty string, so the two cases differ.
    @XmlElement(name = "CampaignId")
    protected String campaignId;
    @XmlElement(name = "ExternalId")
    protected String externalId;

    /**
     * Gets the value of the skinCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSkinCode(String value) {
        this.skinCode = value;
    }

    /**
     * Gets the value of the uniqueId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Sets the value of the uniqueId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUniqueId(String value) {
        this.uniqueId = value;
    }

    /**
     * Gets the value of the campaignId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the value of the campaignId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCampaignId(String value) {
        this.campaignId = value;
    }

    /**
     * Gets the value of the externalId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

}
