package com.mitatia.rgs.app.war.ws.v2.gameInProgressV4.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Response body: the info list, then the status. Field names are the element names, so renaming a
 * field needs the same change in propOrder. This type is separate from the V3 response, so edits
 * here do not alter the V3 XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"gameInProgressInfoList", "status"})
@XmlRootElement(name = "gameInProgressV4Response")
public class GameInProgressV4Response extends Response implements Serializable {
    // Changing this breaks deserializing instances serialized with the old value.
    private static final long serialVersionUID = 1L;
    
    // Required only in the schema. A null is omitted when marshalled, and a document without this
    // element leaves it null.
    @XmlElement(required = true)
    protected GameInProgressV4Response.GameInProgressInfoList gameInProgressInfoList;
    // Holds this package's GameInProgressStatus, a separate type from the V3 enum of the same
    // name, so the two cannot be assigned to each other.
    @XmlElement(required = true)
    protected GameInProgressStatus status;

    /**
     * Gets the value of the gameInProgressInfoList property.
     * 
     * @return
     *     possible object is
     *     {@link GameInProgressV4Response.GameInProgressInfoList }
     *     
     */
    public GameInProgressV4Response.GameInProgressInfoList getGameInProgressInfoList() {
        // May be null on a fresh response, because this wrapper is not created lazily, unlike the
        // inner lists.
        return gameInProgressInfoList;
    }

    /**
     * Sets the value of the gameInProgressInfoList property.
     * 
     * @param value
     *     allowed object is
     *     {@link GameInProgressV4Response.GameInProgressInfoList }
     *     
     */
    public void setGameInProgressInfoList(GameInProgressV4Response.GameInProgressInfoList value) {
        this.gameInProgressInfoList = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link GameInProgressStatus }
     *     
     */
    public GameInProgressStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link GameInProgressStatus }
     *     
     */
    public void setStatus(GameInProgressStatus value) {
        this.status = value;
    }


    // Wrapper for the repeated gameInProgressInfo elements. It is static with an implicit no-arg
    // constructor, which JAXB needs to instantiate it; adding a constructor must keep one.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"gameInProgressInfo"})
    public static class GameInProgressInfoList implements Serializable {
        private static final long serialVersionUID = 1L;
        
        // Null until the getter runs or unmarshalling fills it. Both null and empty produce no
        // child elements.
        protected List<GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo> gameInProgressInfo;

        /**
         * Gets the value of the gameInProgressInfo property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the gameInProgressInfo property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getGameInProgressInfo().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo }
         * 
         * 
         */
        public List<GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo> getGameInProgressInfo() {
            // Lazy creation means the getter never returns null, and callers may add entries
            // directly. Merely calling it on a fresh object allocates an empty list.
            if (gameInProgressInfo == null) {
                gameInProgressInfo = new ArrayList<GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo>();
            }
            return this.gameInProgressInfo;
        }


        // One in-progress game. propOrder lists all sixteen fields in marshalled order. A new
        // field must be added to propOrder as well, and a listed name with no matching field stops
        // the JAXB context from building.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"currentlyPlaying", "gameTitle", "softwareId", "pendingWager", "channel", "presentationType", "currencyCode", "languageCode", "countryCode", "revealId", "revealVersionId", "lotteryGridNumber", "skinCode", "txnStartTime", "externalTransactionId", "supportedChannelPresentationList"})
        public static class GameInProgressInfo implements Serializable {
            // Changing this breaks deserializing entries serialized with the old value.
            private static final long serialVersionUID = 1L;
            
            // A Boolean wrapper, so null means the element was absent, and unboxing null throws
            // NullPointerException. The is-prefixed getter plays no part in binding, because JAXB
            // reads the field.
            protected Boolean currentlyPlaying;
            protected String gameTitle;
            protected String softwareId;
            // Kept as BigDecimal so the amount marshals as an exact decimal. For example, 0.10
            // plus 0.20 gives exactly 0.30, which double arithmetic does not.
            protected BigDecimal pendingWager;
            // channel and presentationType describe this entry. The same element names reappear
            // inside SupportedChannelPresentationInfo without clashing, because that is a
            // different type.
            protected String channel;
            protected String presentationType;
            protected String currencyCode;
            protected String languageCode;
            protected String countryCode;
            // revealId, revealVersionId and lotteryGridNumber are Integer wrappers, so an absent
            // element reads as null rather than 0, and unboxing a null throws
            // NullPointerException.
            protected Integer revealId;
            protected Integer revealVersionId;
            protected Integer lotteryGridNumber;
            // Shares its element name with the request's skinCode but is an independent field.
            // Nothing in this class copies one into the other.
            protected String skinCode;
            // Marshalled as xs:dateTime. The calendar writes a time zone offset only when one is
            // set, so a value without one is emitted without a zone.
            @XmlSchemaType(name = "dateTime")
            protected XMLGregorianCalendar txnStartTime;
            protected String externalTransactionId;
            // The one required element in this entry. At runtime a null is still omitted rather
            // than rejected, and the list inside it may be empty.
            @XmlElement(required = true)
            protected GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList supportedChannelPresentationList;

            /**
             * Gets the value of the currentlyPlaying property.
             * 
             * @return
             *     possible object is
             *     {@link Boolean }
             *     
             */
            public Boolean isCurrentlyPlaying() {
                // Returns null when the element was absent.
                return currentlyPlaying;
            }

            /**
             * Sets the value of the currentlyPlaying property.
             * 
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *     
             */
            public void setCurrentlyPlaying(Boolean value) {
                this.currentlyPlaying = value;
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
             * Gets the value of the pendingWager property.
             * 
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *     
             */
            public BigDecimal getPendingWager() {
                // Returns null when no pending wager was given, not zero.
                return pendingWager;
            }

            /**
             * Sets the value of the pendingWager property.
             * 
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *     
             */
            public void setPendingWager(BigDecimal value) {
                this.pendingWager = value;
            }

            /**
             * Gets the value of the channel property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getChannel() {
                return channel;
            }

            /**
             * Sets the value of the channel property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setChannel(String value) {
                this.channel = value;
            }

            /**
             * Gets the value of the presentationType property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPresentationType() {
                return presentationType;
            }

            /**
             * Sets the value of the presentationType property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPresentationType(String value) {
                this.presentationType = value;
            }

            /**
             * Gets the value of the currencyCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCurrencyCode() {
                return currencyCode;
            }

            /**
             * Sets the value of the currencyCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCurrencyCode(String value) {
                this.currencyCode = value;
            }

            /**
             * Gets the value of the languageCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getLanguageCode() {
                return languageCode;
            }

            /**
             * Sets the value of the languageCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setLanguageCode(String value) {
                this.languageCode = value;
            }

            /**
             * Gets the value of the countryCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCountryCode() {
                return countryCode;
            }

            /**
             * Sets the value of the countryCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCountryCode(String value) {
                this.countryCode = value;
            }

            /**
             * Gets the value of the revealId property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getRevealId() {
                return revealId;
            }

            /**
             * Sets the value of the revealId property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setRevealId(Integer value) {
                this.revealId = value;
            }

            /**
             * Gets the value of the revealVersionId property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getRevealVersionId() {
                return revealVersionId;
            }

            /**
             * Sets the value of the revealVersionId property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setRevealVersionId(Integer value) {
                this.revealVersionId = value;
            }

            /**
             * Gets the value of the lotteryGridNumber property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getLotteryGridNumber() {
                return lotteryGridNumber;
            }

            /**
             * Sets the value of the lotteryGridNumber property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setLotteryGridNumber(Integer value) {
                this.lotteryGridNumber = value;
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
             * Gets the value of the txnStartTime property.
             * 
             * @return
             *     possible object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public XMLGregorianCalendar getTxnStartTime() {
                // Returns the stored calendar object itself. XMLGregorianCalendar is mutable, so
                // changing the returned value changes this entry.
                return txnStartTime;
            }

            /**
             * Sets the value of the txnStartTime property.
             * 
             * @param value
             *     allowed object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public void setTxnStartTime(XMLGregorianCalendar value) {
                // Keeps the caller's calendar by reference, so later changes the caller makes to
                // it show up here.
                this.txnStartTime = value;
            }

            /**
             * Gets the value of the externalTransactionId property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExternalTransactionId() {
                return externalTransactionId;
            }

            /**
             * Sets the value of the externalTransactionId property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExternalTransactionId(String value) {
                this.externalTransactionId = value;
            }

            /**
             * Gets the value of the supportedChannelPresentationList property.
             * 
             * @return
             *     possible object is
             *     {@link GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList }
             *     
             */
            public GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList getSupportedChannelPresentationList() {
                // May return null. The list inside the wrapper is created lazily, but the wrapper
                // itself is not.
                return supportedChannelPresentationList;
            }

            /**
             * Sets the value of the supportedChannelPresentationList property.
             * 
             * @param value
             *     allowed object is
             *     {@link GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList }
             *     
             */
            public void setSupportedChannelPresentationList(GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList value) {
                this.supportedChannelPresentationList = value;
            }


            // Wrapper for the repeated supportedChannelPresentationInfo children. It is static so
            // JAXB can construct it without an enclosing instance.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"supportedChannelPresentationInfo"})
            public static class SupportedChannelPresentationList implements Serializable {
                // Changing this breaks deserializing instances serialized with the old value.
                private static final long serialVersionUID = 1L;
                
                // Null until the getter runs or unmarshalling fills it. When the wrapper exists, a
                // null or empty list marshals as an empty wrapper element.
                protected List<GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo> supportedChannelPresentationInfo;

                /**
                 * Gets the value of the supportedChannelPresentationInfo property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the supportedChannelPresentationInfo property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getSupportedChannelPresentationInfo().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo }
                 * 
                 * 
                 */
                public List<GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo> getSupportedChannelPresentationInfo() {
                    // Creating the list on first access lets callers add entries directly, and the
                    // getter never returns null.
                    if (supportedChannelPresentationInfo == null) {
                        supportedChannelPresentationInfo = new ArrayList<GameInProgressV4Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo>();
                    }
                    return this.supportedChannelPresentationInfo;
                }


                // One pairing of channel and presentation type. Both fields are optional, so an
                // entry may carry either, both or neither. Duplicate pairings are kept as given.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"channel", "presentationType"})
                public static class SupportedChannelPresentationInfo implements Serializable {
                    private static final long serialVersionUID = 1L;
                    
                    // Same element names as the fields of GameInProgressInfo. They are distinct
                    // because they sit inside a different type.
                    protected String channel;
                    protected String presentationType;

                    /**
                     * Gets the value of the channel property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getChannel() {
                        return channel;
                    }

                    /**
                     * Sets the value of the channel property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setChannel(String value) {
                        this.channel = value;
                    }

                    /**
                     * Gets the value of the presentationType property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getPresentationType() {
                        return presentationType;
                    }

                    /**
                     * Sets the value of the presentationType property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setPresentationType(String value) {
                        this.presentationType = value;
                    }

                }

            }
        }
    }
}
