package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.math.BigDecimal;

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
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}ActionId"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}SkinCode"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}UniqueId"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}CampaignId" minOccurs="0"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}ExternalId" minOccurs="0"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}TransactionId" minOccurs="0"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}WalletId" minOccurs="0"/>
 *         &lt;element ref="{http://www.talrolin.com/rgs/xt/v13}Amount" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "actionId", "skinCode", "uniqueId", "campaignId", "externalId", "transactionId",
        "walletId", "amount"})
@XmlRootElement(name = "CreateCampaignWalletResponse")
public class CreateCampaignWalletResponse extends Response implements Serializable {

    // Fields are bound directly, so propOrder must list the field names, and it fixes element
    // order on output with Status first. JAXB needs the implicit no-arg constructor. Changing
    // serialVersionUID stops earlier serialized instances from being read back.
    private static final long serialVersionUID = 1L;

    // The fully qualified type selects this package's StatusType, because the playerCampaign
    // response package has a class with the same simple name. Here required = true is not enforced
    // on unmarshal, so a missing Status arrives as null.
    @XmlElement(name = "Status", required = true)
    protected com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response.StatusType status;
    // These required identifiers are also left null when absent unless a schema is set on the
    // unmarshaller.
    @XmlElement(name = "ActionId", required = true)
    protected String actionId;
    @XmlElement(name = "SkinCode", required = true)
    protected String skinCode;
    @XmlElement(name = "UniqueId", required = true)
    protected String uniqueId;
    // CampaignId and ExternalId are optional. A null field is left out on marshal, and an absent
    // element leaves it null on unmarshal.
    @XmlElement(name = "CampaignId")
    protected String campaignId;
    @XmlElement(name = "ExternalId")
    protected String externalId;
    // TransactionId, WalletId and Amount are optional, so readers must handle each of them being
    // null independently.
    @XmlElement(name = "TransactionId")
    protected String transactionId;
    @XmlElement(name = "WalletId")
    protected String walletId;
    // A null amount omits the whole Amount element. A non-null Amount always writes its text, plus
    // currency when that is set.
    @XmlElement(name = "Amount")
    protected com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response.CreateCampaignWalletResponse.Amount amount;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     *         {@link com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response.StatusType }
     */
    public com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response.StatusType getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response.StatusType }
     */
    public void setStatus(com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response.StatusType value) {
        this.status = value;
    }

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

    /**
     * Gets the value of the transactionId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the walletId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getWalletId() {
        return walletId;
    }

    /**
     * Sets the value of the walletId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWalletId(String value) {
        this.walletId = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return possible object is
     *         {@link com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response.CreateCampaignWalletResponse.Amount }
     */
    public com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response.CreateCampaignWalletResponse.Amount getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value allowed object is
     *              {@link com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response.CreateCampaignWalletResponse.Amount }
     */
    public void setAmount(com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCmpWallet.response.CreateCampaignWalletResponse.Amount value) {
        this.amount = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;simpleContent>
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
     *       &lt;attribute name="currency" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"value"})
    public static class Amount implements Serializable {

        // Maps the decimal text to value and the currency attribute to currency. For example,
        // <Amount currency="C">10.50</Amount> gives value 10.50 with scale 2. BigDecimal keeps
        // that scale, so it marshals back as 10.50. Note that 10.5 and 10.50 are unequal by equals
        // but equal by compareTo. The class has no root element annotation, so it is only written
        // inside the response.
        private static final long serialVersionUID = 1L;

        // With @XmlValue present, this class may gain only attributes, never child elements.
        @XmlValue
        protected BigDecimal value;
        // The required flag is not enforced on unmarshal: a missing currency arrives as null and
        // is then left out on marshal.
        @XmlAttribute(name = "currency", required = true)
        protected String currency;

        /**
         * Gets the value of the value property.
         *
         * @return possible object is
         *         {@link BigDecimal }
         */
        public BigDecimal getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setValue(BigDecimal value) {
            this.value = value;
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

    }

}
