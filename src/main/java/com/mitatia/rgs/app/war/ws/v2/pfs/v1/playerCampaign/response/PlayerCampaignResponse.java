package com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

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
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}Status"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}SkinCode"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}UniqueId"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}Campaigns" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "skinCode", "uniqueId", "campaigns"})
@XmlRootElement(name = "PlayerCampaignResponse")
public class PlayerCampaignResponse extends Response implements Serializable {

    // Fields are bound directly, so propOrder must list field names and fixes output order with
    // Status first. JAXB needs the implicit no-arg constructor. Changing serialVersionUID stops
    // earlier serialized instances from being read back.
    private static final long serialVersionUID = 1L;

    // The fully qualified type selects this package's StatusType, because the createCmpWallet
    // response package has a class with the same simple name. A missing Status is not rejected on
    // unmarshal and arrives as null.
    @XmlElement(name = "Status", required = true)
    protected com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.StatusType status;
    @XmlElement(name = "SkinCode", required = true)
    protected String skinCode;
    @XmlElement(name = "UniqueId", required = true)
    protected String uniqueId;
    // A null campaigns field omits the element. A non-null Campaigns with an empty list writes an
    // empty <Campaigns/>. Readers must treat a null wrapper and an empty list both as no
    // campaigns.
    @XmlElement(name = "Campaigns")
    protected com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.PlayerCampaignResponse.Campaigns campaigns;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     *         {@link com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.StatusType }
     */
    public com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.StatusType getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.StatusType }
     */
    public void setStatus(com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.StatusType value) {
        this.status = value;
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
     * Gets the value of the campaigns property.
     *
     * @return possible object is
     *         {@link com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.PlayerCampaignResponse.Campaigns }
     */
    public com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.PlayerCampaignResponse.Campaigns getCampaigns() {
        return campaigns;
    }

    /**
     * Sets the value of the campaigns property.
     *
     * @param value allowed object is
     *              {@link com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.PlayerCampaignResponse.Campaigns }
     */
    public void setCampaigns(com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.PlayerCampaignResponse.Campaigns value) {
        this.campaigns = value;
    }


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
     *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}Campaign" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"campaign"})
    public static class Campaigns implements Serializable {

        // Wrapper whose only content is a repeated Campaign element, from zero to any number. It
        // has no root element annotation, so it is only written inside the response.
        private static final long serialVersionUID = 1L;

        // There is no setter: JAXB fills this field directly in document order. The field stays
        // null until getCampaign() is called or at least one Campaign is read.
        @XmlElement(name = "Campaign")
        protected List<com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.PlayerCampaignResponse.Campaigns.Campaign> campaign;

        /**
         * Gets the value of the campaign property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the Jaxb object.
         * This is why there is not a <CODE>set</CODE> method for the campaign property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCampaign().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link PlayerCampaignResponse.Campaigns.Campaign }
         */
        public List<com.mitatia.rgs.app.war.ws.v2.pfs.v1.playerCampaign.response.PlayerCampaignResponse.Campaigns.Campaign> getCampaign() {
            // The list is created on first access, so callers never get null and can add to it
            // directly. Calling this on an unmarshalled wrapper with no children returns a fresh
            // empty list.
            if (campaign == null) {
                campaign = new ArrayList<>();
            }
            return this.campaign;
        }


        /**
         * <p>Java class for anonymous complex type.
         * <p/>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p/>
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
         *       &lt;attribute name="campaignId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="externalId" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="walletId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="currency" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="balance" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
         *       &lt;attribute name="spins" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"value"})
        public static class Campaign implements Serializable {

            // Element text goes to value, and everything else is an attribute. For example,
            // <Campaign campaignId="7" walletId="12" currency="C" balance="25.00" spins="10"/>
            // gives balance 25.00 and spins 10. With @XmlValue present, this class can never hold
            // child elements.
            private static final long serialVersionUID = 1L;

            @XmlValue
            protected String value;
            // Required attributes are not checked on unmarshal: a missing campaignId, walletId,
            // currency or balance arrives as null.
            @XmlAttribute(name = "campaignId", required = true)
            protected String campaignId;
            @XmlAttribute(name = "externalId")
            protected String externalId;
            @XmlAttribute(name = "walletId", required = true)
            protected String walletId;
            @XmlAttribute(name = "currency", required = true)
            protected String currency;
            // BigDecimal keeps the scale of the text: balance="25.00" and balance="25.0" are
            // unequal by equals but equal by compareTo, so compare balances with compareTo.
            @XmlAttribute(name = "balance", required = true)
            protected BigDecimal balance;
            // Optional: null means the attribute was absent, which is distinct from spins="0".
            // Unboxing needs a null check.
            @XmlAttribute(name = "spins")
            protected Integer spins;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setValue(String value) {
                this.value = value;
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

            /**
             * Gets the value of the walletId property.
             * @return possible object is
             * {@link String }
             */
            public String getWalletId() {
                return walletId;
            }

            /**
             * Sets the value of the walletId property.
             * @param value allowed object is
             * {@link String }
             */
            public void setWalletId(String value) {
                this.walletId = value;
            }

            /**
             * Gets the value of the currency property.
             *
             * @return possible object is
             *         {@link String }
             */
            public String getCurrency() {
                return currency;
            }

            /**
             * Sets the value of the currency property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setCurrency(String value) {
                this.currency = value;
            }

            /**
             * Gets the value of the balance property.
             *
             * @return possible object is
             *         {@link BigDecimal }
             */
            public BigDecimal getBalance() {
                return balance;
            }

            /**
             * Sets the value of the balance property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setBalance(BigDecimal value) {
                this.balance = value;
            }

            /**
             * Gets the value of the spins property.
             * @return possible object is
             * {@link Integer }
             */
            public Integer getSpins() {
                return spins;
            }

            /**
             * Sets the value of the spins property.
             * @param value allowed object is
             * {@link Integer }
             */
            public void setSpins(Integer value) {
                this.spins = value;
            }

        }

    }

}
