package com.mitatia.rgs.app.war.ws.v2.playersessioninfo.response;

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
 * Data object containing the sub-elements of a response for the playerSessionInfo operation.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "playerSessionInfo",
    "status"
})
@XmlRootElement(name = "playerSessionInfoResponse")
public class PlayerSessionInfoResponse
    extends Response implements Serializable
{

	// A response holds zero or more session rows plus one status. Changing this value breaks
	// deserialization of instances stored under the old value. The nested row class keeps its own
	// separate value.
	private static final long serialVersionUID = 1L;

	// This list has no annotation, so each entry is written as its own repeated playerSessionInfo
	// element with no wrapper element around the group. It stays null until the getter or JAXB
	// fills it. There is no setter, so rows are added through the list the getter returns.
	protected List<PlayerSessionInfo> playerSessionInfo;
    
	// The status is required only in the generated schema. If it is null, the status element is
	// dropped from the output, and after unmarshalling a response that lacks it, the field stays
	// null.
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
     * {@link PlayerSessionInfoResponse.PlayerSessionInfo }
     * 
     * 
     */
    public List<PlayerSessionInfo> getPlayerSessionInfo() {
        // Creating the list on first use means the getter never returns null. An empty response
        // yields an empty list and writes no row elements. Returning a new list on each call would
        // lose every row added through an earlier reference.
        if (playerSessionInfo == null) {
            playerSessionInfo = new ArrayList<PlayerSessionInfo>();
        }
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
        // This returns null when no status was set or read.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlayerSessionInfoStatus }
     *     
     */
    public void setStatus(PlayerSessionInfoStatus value) {
        this.status = value;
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
     *       &lt;sequence>
     *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="softwareId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="gameTitle" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="minimumBet" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="endTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="txnType" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="txnId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="wager" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="payout" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="transferIn" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="transferOut" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="endBalance" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="txnStatusCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="txnStatusDesc" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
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
        "txnStatusDesc"
    })
    public static class PlayerSessionInfo implements Serializable
    {

		// The anonymous schema type (name = "") means a row is never a root element; it only
		// appears inside playerSessionInfoResponse. Rows always serialize in propOrder order, from
		// sessionId to txnStatusDesc. A new field must be added there too, or building the context
		// fails.
		private static final long serialVersionUID = 1L;

		// Every row element is marked required, but JAXB does not enforce that without schema
		// validation. Any of these fields can be null after unmarshalling, and a null field is
		// omitted on output.
		@XmlElement(required = true)
        protected String sessionId;
		
        @XmlElement(required = true)
        protected String softwareId;
        
		@XmlElement(required = true)
        protected String gameTitle;
        
		// minimumBet is held as text, not as a number. Nothing here parses it or checks its range.
		@XmlElement(required = true)
        protected String minimumBet;
        
		// startTime and endTime are plain strings. There is no format check and no check that the
		// start precedes the end.
		@XmlElement(required = true)
        protected String startTime;
        
		@XmlElement(required = true)
        protected String endTime;
        
		// Nothing here keeps txnId unique across rows. Duplicate IDs are written exactly as given.
		@XmlElement(required = true)
        protected String txnType;
        
		@XmlElement(required = true)
        protected String txnId;
        
		// wager, payout, transferIn, transferOut and endBalance are all carried as text, so their
		// formatting passes through unchanged. No arithmetic ties them together; for example,
		// endBalance is never recomputed from the wager and payout.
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
        
		// txnStatusCode and txnStatusDesc are free text, unlike the top-level status, which is
		// limited to the PlayerSessionInfoStatus constants.
		@XmlElement(required = true)
        protected String txnStatusCode;
        
		@XmlElement(required = true)
        protected String txnStatusDesc;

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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSessionId(String value) {
            // A row's sessionId is set independently of any sessionId given in the request, and
            // nothing here checks that the two match.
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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSoftwareId(String value) {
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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setGameTitle(String value) {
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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setMinimumBet(String value) {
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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStartTime(String value) {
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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEndTime(String value) {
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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTxnType(String value) {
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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTxnId(String value) {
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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setWager(String value) {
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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPayout(String value) {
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
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTransferIn(String value) {
            this.transferIn = value;
        }

        /**
         * Gets the value of the transferOut property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTransferOut() {
            return transferOut;
        }

        /**
         * Sets the value of the transferOut property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTransferOut(String value) {
            this.transferOut = value;
        }

        /**
         * Gets the value of the endBalance property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEndBalance() {
            return endBalance;
        }

        /**
         * Sets the value of the endBalance property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEndBalance(String value) {
            this.endBalance = value;
        }

        /**
         * Gets the value of the txnStatusCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTxnStatusCode() {
            return txnStatusCode;
        }

        /**
         * Sets the value of the txnStatusCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTxnStatusCode(String value) {
            this.txnStatusCode = value;
        }

        /**
         * Gets the value of the txnStatusDesc property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTxnStatusDesc() {
            return txnStatusDesc;
        }

        /**
         * Sets the value of the txnStatusDesc property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTxnStatusDesc(String value) {
            this.txnStatusDesc = value;
        }

    }

}
