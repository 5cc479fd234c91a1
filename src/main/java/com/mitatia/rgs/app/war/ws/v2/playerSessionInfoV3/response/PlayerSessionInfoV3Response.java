package com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "playerSessionInfo",
        "status"
})
@XmlRootElement(name = "playerSessionInfoV3Response")
public class PlayerSessionInfoV3Response extends Response implements Serializable {

    // Fixed at 1 so Java-serialized responses stay compatible. Change it only when the serialized
    // form is meant to stop being compatible.
    private static final long serialVersionUID = 1L;

    // Without @XmlElement this maps to an optional, repeated playerSessionInfo element with no
    // wrapper. One element is written per entry, in list order. A null or empty list writes no
    // elements.
    protected List<PlayerSessionInfo> playerSessionInfo;
    // Required in the schema, but JAXB rejects a missing status only when schema validation is
    // enabled. A null status is simply left out when marshalling. Per propOrder, it is written
    // after all list entries.
    @XmlElement(required = true)
    protected PlayerSessionInfoStatus status;

    /**
     * Gets the value of the playerSessionInfo property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the playerSessionInfo property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlayerSessionInfo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlayerSessionInfo }
     *
     *
     */
    public List<PlayerSessionInfo> getPlayerSessionInfo() {
        // Created lazily so callers can add entries without a null check. Calling this getter on a
        // response with no entries leaves an empty list behind, which still marshals to nothing.
        if (playerSessionInfo == null) {
            playerSessionInfo = new ArrayList<>();
        }
        // This returns the field itself, not a copy. To replace the contents, call clear() and
        // addAll() on the returned list.
        return this.playerSessionInfo;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link PlayerSessionInfoStatus }
     *
     */
    public PlayerSessionInfoStatus getStatus() {
        // Null when status was never set or the unmarshalled XML had no status element.
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     */
    public void setStatus(PlayerSessionInfoStatus value) {
        // No check ties the status to the list contents, so a FAILURE response can still carry
        // entries.
        this.status = value;
    }


    /**
     * Java class for anonymous complex type.
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "sessionId",
            "softwareId",
            "gameTitle",
            "minimumBet",
            "startTime",
            "endTime",
            "txnType",
            "txnId",
            "wager",
            "payout",
            "transferIn",
            "transferOut",
            "endBalance",
            "txnStatusCode",
            "txnStatusDesc",
            "channel",
            "presentationType",
                "techCode"
    })
    public static class PlayerSessionInfo implements Serializable {

        // Entries are serialized through the outer list, so this class must stay Serializable or
        // serializing the response throws NotSerializableException. A new field must also be added
        // to propOrder, or creating the JAXBContext fails.
        private static final long serialVersionUID = 1L;

        // All eighteen fields are required strings. Amounts, times and status codes are carried as
        // text with no numeric or date parsing, so their format is set by whoever fills the entry.
        // A null field is left out when marshalling, not rejected.
        @XmlElement(required = true)
        protected String sessionId;
        @XmlElement(required = true)
        protected String softwareId;
        @XmlElement(required = true)
        protected String gameTitle;
        @XmlElement(required = true)
        protected String minimumBet;
        @XmlElement(required = true)
        protected String startTime;
        @XmlElement(required = true)
        protected String endTime;
        @XmlElement(required = true)
        protected String txnType;
        @XmlElement(required = true)
        protected String txnId;
        @XmlElement(required = true)
        protected String wager;
        @XmlElement(required = true)
        protected String payout;
        @XmlElement(required = true)
        protected String transferIn;
        @XmlElement(required = true)
        protected String transferOut;
        @XmlElement(required = true)
        protected String endBalance;
        @XmlElement(required = true)
        protected String txnStatusCode;
        @XmlElement(required = true)
        protected String txnStatusDesc;
        @XmlElement(required = true)
        protected String channel;
        @XmlElement(required = true)
        protected String presentationType;
        // This is the only field not also present in
        // PlayerSessionInfoV2Response.PlayerSessionInfo. It is last in propOrder, so it is written
        // after presentationType. Renaming or removing it means changing propOrder as well.
        @XmlElement(required = true)
        protected String techCode;

        /**
         * Gets the value of the sessionId property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSessionId() {
            return sessionId;
        }

        /**
         * Sets the value of the sessionId property.
         *
         */
        public void setSessionId(String value){
            // Setters store the value exactly as given, with no trimming or validation. Null is
            // accepted.
            this.sessionId = value;
        }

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
         */
        public void setSoftwareId(String value){
            this.softwareId = value;
        }

        /**
         * Gets the value of the gameTitle property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getGameTitle() {
            return gameTitle;
        }

        /**
         * Sets the value of the gameTitle property.
         *
         */
        public void setGameTitle(String value){
            this.gameTitle = value;
        }

        /**
         * Gets the value of the minimumBet property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getMinimumBet() {
            return minimumBet;
        }

        /**
         * Sets the value of the minimumBet property.
         *
         */
        public void setMinimumBet(String value){
            this.minimumBet = value;
        }

        /**
         * Gets the value of the startTime property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getStartTime() {
            return startTime;
        }

        /**
         * Sets the value of the startTime property.
         *
         */
        public void setStartTime(String value){
            this.startTime = value;
        }

        /**
         * Gets the value of the endTime property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getEndTime() {
            return endTime;
        }

        /**
         * Sets the value of the endTime property.
         *
         */
        public void setEndTime(String value){
            this.endTime = value;
        }

        /**
         * Gets the value of the txnType property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getTxnType() {
            return txnType;
        }

        /**
         * Sets the value of the txnType property.
         *
         */
        public void setTxnType(String value){
            this.txnType = value;
        }

        /**
         * Gets the value of the txnId property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getTxnId() {
            return txnId;
        }

        /**
         * Sets the value of the txnId property.
         *
         */
        public void setTxnId(String value){
            this.txnId = value;
        }

        /**
         * Gets the value of the wager property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getWager() {
            return wager;
        }

        /**
         * Sets the value of the wager property.
         *
         */
        public void setWager(String value){
            this.wager = value;
        }

        /**
         * Gets the value of the payout property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getPayout() {
            return payout;
        }

        /**
         * Sets the value of the payout property.
         *
         */
        public void setPayout(String value){
            this.payout = value;
        }

        /**
         * Gets the value of the transferIn property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getTransferIn() {
            return transferIn;
        }

        /**
         * Sets the value of the transferIn property.
         *
         */
        public void setTransferIn(String value){
            this.transferIn = value;
        }

        /**
         * Gets the value of the transferOut property.
         *
         * @return
         *     possible object is
         *     {@link String }
         */
        public String getTransferOut() {
            return transferOut;
        }

        /**
         * Sets the value of the transferOut property.
         */
        public void setTransferOut(String value){
            this.transferOut = value;
        }

        /**
         * Gets the value of the endBalance property.
         *
         * @return
         *     possible object is
         *     {@link String }
         */
        public String getEndBalance() {
            return endBalance;
        }

        /**
         * Sets the value of the endBalance property.
         */
        public void setEndBalance(String value){
            this.endBalance = value;
        }

        /**
         * Gets the value of the txnStatusCode property.
         *
         * @return
         *     possible object is
         *     {@link String }
         */
        public String getTxnStatusCode() {
            return txnStatusCode;
        }

        /**
         * Sets the value of the txnStatusCode property.
         */
        public void setTxnStatusCode(String value){
            this.txnStatusCode = value;
        }

        /**
         * Gets the value of the txnStatusDesc property.
         *
         * @return
         *     possible object is
         *     {@link String }
         */
        public String getTxnStatusDesc() {
            return txnStatusDesc;
        }

        /**
         * Sets the value of the txnStatusDesc property.
         */
        public void setTxnStatusDesc(String value){
            this.txnStatusDesc = value;
        }

        /**
         * Gets the value of the channel property.
         *
         * @return
         *     possible object is
         *     {@link String }
         */
        public String getChannel() {
            return channel;
        }

        /**
         * Sets the value of the channel property.
         */
        public void setChannel(String value){
            this.channel = value;
        }

        /**
         * Gets the value of the presentationType property.
         *
         * @return
         *     possible object is
         *     {@link String }
         */
        public String getPresentationType() {
            return presentationType;
        }

        /**
         * Sets the value of the presentationType property.
         */
        public void setPresentationType(String value){
            this.presentationType = value;
        }

        /**
         * Gets the value of the techCode property.
         *
         * @return
         *     possible object is
         *     {@link String }
         */
        public String getTechCode() {
            return techCode;
        }

        /**
         * Sets the value of the techCode property.
         */
        public void setTechCode(String value){
            this.techCode = value;
        }

    }

}
