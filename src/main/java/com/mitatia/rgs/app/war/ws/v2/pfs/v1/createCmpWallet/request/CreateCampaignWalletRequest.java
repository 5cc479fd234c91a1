package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.request;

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
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}ActionId"/>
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
@XmlType(name = "", propOrder = {"actionId", "skinCode", "uniqueId", "campaignId", "externalId"})
@XmlRootElement(name = "CreateCampaignWalletRequest")
public class CreateCampaignWalletRequest extends Request implements Serializable {

    // Fields are bound directly (FIELD access), so JAXB never calls these getters or setters. Each
    // propOrder entry must name a field, and renaming a field without updating propOrder makes
    // building the JAXBContext fail. JAXB also needs the implicit no-arg constructor, so adding
    // another constructor means writing that one out too. Changing serialVersionUID stops earlier
    // serialized instances from being read back.
    private static final long serialVersionUID = 1L;

    // Here required = true only shapes a generated schema. Without schema validation,
    // unmarshalling leaves a missing ActionId as null, so callers must check for it. The same
    // holds for SkinCode and UniqueId.
    @XmlElement(name = "ActionId", required = true)
    protected String actionId;
    @XmlElement(name = "SkinCode", required = true)
    protected String skinCode;
    @XmlElement(name = "UniqueId", required = true)
    protected String uniqueId;
    // CampaignId and ExternalId are optional: an absent element leaves the field null, while an
    // empty element such as <CampaignId/> gives an empty string.
    @XmlElement(name = "CampaignId")
    protected String campaignId;
    @XmlElement(name = "ExternalId")
    protected String externalId;

    /**
     * Gets the value of the actionId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getActionId() {
        return actionId;
    }

    /**
     * Sets the value of the actionId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setActionId(String value) {
        this.actionId = value;
    }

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
