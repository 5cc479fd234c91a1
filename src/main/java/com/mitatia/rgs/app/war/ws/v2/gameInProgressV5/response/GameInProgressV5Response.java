package com.mitatia.rgs.app.war.ws.v2.gameInProgressV5.response;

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
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="gameInProgressInfoList">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="gameInProgressInfo" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="{}currentlyPlaying"/>
 *                             &lt;element ref="{}gameTitle"/>
 *                             &lt;element ref="{}softwareId"/>
 *                             &lt;element ref="{}pendingWager"/>
 *                             &lt;element ref="{}channel"/>
 *                             &lt;element ref="{}presentationType"/>
 *                             &lt;element ref="{}techCode"/>
 *                             &lt;element ref="{}currencyCode"/>
 *                             &lt;element ref="{}languageCode"/>
 *                             &lt;element ref="{}countryCode"/>
 *                             &lt;element ref="{}revealId"/>
 *                             &lt;element ref="{}revealVersionId"/>
 *                             &lt;element ref="{}lotteryGridNumber"/>
 *                             &lt;element ref="{}skinCode"/>
 *                             &lt;element ref="{}txnStartTime"/>
 *                             &lt;element ref="{}externalTransactionId"/>
 *                             &lt;element name="supportedChannelPresentationList">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="supportedChannelPresentationInfo" maxOccurs="unbounded" minOccurs="0">
 *                                         &lt;complexType>
 *                                           &lt;complexContent>
 *                                             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                               &lt;sequence>
 *                                                 &lt;element ref="{}channel"/>
 *                                                 &lt;element ref="{}presentationType"/>
 *                                                 &lt;element ref="{}techCode"/>
 *                                               &lt;/sequence>
 *                                             &lt;/restriction>
 *                                           &lt;/complexContent>
 *                                         &lt;/complexType>
 *                                       &lt;/element>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="{}status"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "gameInProgressInfoList",
        "status"
})
@XmlRootElement(name = "gameInProgressV5Response")
public class GameInProgressV5Response
        extends Response
        implements Serializable {

    // Keep this at 1 while field changes stay compatible; a different value makes earlier
    // serialized responses unreadable.
    private static final long serialVersionUID = 1L;
    // Marked required in the schema but not checked, so this stays null until
    // setGameInProgressInfoList is called.
    @XmlElement(required = true)
    protected GameInProgressV5Response.GameInProgressInfoList gameInProgressInfoList;
    // Also required but unchecked, so a response built without setStatus carries a null status.
    @XmlElement(required = true)
    protected GameInProgressStatus status;

    /**
     * Gets the value of the gameInProgressInfoList property.
     *
     * @return possible object is
     * {@link GameInProgressV5Response.GameInProgressInfoList }
     */
    public GameInProgressV5Response.GameInProgressInfoList getGameInProgressInfoList() {
        // Can return null. Unlike the nested list getters, this does not create the container on
        // demand, so callers must create and set one before adding entries.
        return gameInProgressInfoList;
    }

    /**
     * Sets the value of the gameInProgressInfoList property.
     *
     * @param value allowed object is
     *              {@link GameInProgressV5Response.GameInProgressInfoList }
     */
    public void setGameInProgressInfoList(GameInProgressV5Response.GameInProgressInfoList value) {
        // Replaces the whole container, so entries added to an earlier container are no longer
        // part of this response; null is accepted.
        this.gameInProgressInfoList = value;
    }

    /**
     * The status valid values are on the GameInProgressStatus enumeration.
     * [ACCESS_DENIED, OPERATION_DISABLED, INVALID_SKIN, UNKNOWN_PLAYER, SUCCESS,
     * FAILURE].
     *
     * @return possible object is
     * {@link GameInProgressStatus }
     */
    public GameInProgressStatus getStatus() {
        // Returns null when no status was set or read.
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link GameInProgressStatus }
     */
    public void setStatus(GameInProgressStatus value) {
        // Any constant is accepted, including SUCCESS together with an empty info list; nothing
        // ties the status to the list contents.
        this.status = value;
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
     *         &lt;element name="gameInProgressInfo" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element ref="{}currentlyPlaying"/>
     *                   &lt;element ref="{}gameTitle"/>
     *                   &lt;element ref="{}softwareId"/>
     *                   &lt;element ref="{}pendingWager"/>
     *                   &lt;element ref="{}channel"/>
     *                   &lt;element ref="{}presentationType"/>
     *                   &lt;element ref="{}techCode"/>
     *                   &lt;element ref="{}currencyCode"/>
     *                   &lt;element ref="{}languageCode"/>
     *                   &lt;element ref="{}countryCode"/>
     *                   &lt;element ref="{}revealId"/>
     *                   &lt;element ref="{}revealVersionId"/>
     *                   &lt;element ref="{}lotteryGridNumber"/>
     *                   &lt;element ref="{}skinCode"/>
     *                   &lt;element ref="{}txnStartTime"/>
     *                   &lt;element ref="{}externalTransactionId"/>
     *                   &lt;element name="supportedChannelPresentationList">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="supportedChannelPresentationInfo" maxOccurs="unbounded" minOccurs="0">
     *                               &lt;complexType>
     *                                 &lt;complexContent>
     *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                                     &lt;sequence>
     *                                       &lt;element ref="{}channel"/>
     *                                       &lt;element ref="{}presentationType"/>
     *                                       &lt;element ref="{}techCode"/>
     *                                     &lt;/sequence>
     *                                   &lt;/restriction>
     *                                 &lt;/complexContent>
     *                               &lt;/complexType>
     *                             &lt;/element>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "gameInProgressInfo"
    })
    public static class GameInProgressInfoList
            implements Serializable {

        // Keep this at 1 while field changes stay compatible with earlier serialized data.
        private static final long serialVersionUID = 1L;
        // No @XmlElement here, so the element name comes from the field name, and each list entry
        // is written as one gameInProgressInfo element. Renaming the field renames the element.
        protected List<GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo> gameInProgressInfo;

        /**
         * Gets the value of the gameInProgressInfo property.
         * <p/>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the gameInProgressInfo property.
         * <p/>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getGameInProgressInfo().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo }
         */
        public List<GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo> getGameInProgressInfo() {
            // Creating the list on first access means callers never get null. An empty list and a
            // list that was never touched look the same to callers.
            if (gameInProgressInfo == null) {
                // ArrayList keeps insertion order, which is the order the entries are written. It
                // also accepts duplicates and null entries, and nothing here checks for them.
                gameInProgressInfo = new ArrayList<GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo>();
            }
            // The live list is returned, not a copy, so adding or removing entries changes what is
            // marshalled for this response.
            return this.gameInProgressInfo;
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
         *         &lt;element ref="{}currentlyPlaying"/>
         *         &lt;element ref="{}gameTitle"/>
         *         &lt;element ref="{}softwareId"/>
         *         &lt;element ref="{}pendingWager"/>
         *         &lt;element ref="{}channel"/>
         *         &lt;element ref="{}presentationType"/>
         *         &lt;element ref="{}techCode"/>
         *         &lt;element ref="{}currencyCode"/>
         *         &lt;element ref="{}languageCode"/>
         *         &lt;element ref="{}countryCode"/>
         *         &lt;element ref="{}revealId"/>
         *         &lt;element ref="{}revealVersionId"/>
         *         &lt;element ref="{}lotteryGridNumber"/>
         *         &lt;element ref="{}skinCode"/>
         *         &lt;element ref="{}txnStartTime"/>
         *         &lt;element ref="{}externalTransactionId"/>
         *         &lt;element name="supportedChannelPresentationList">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="supportedChannelPresentationInfo" maxOccurs="unbounded" minOccurs="0">
         *                     &lt;complexType>
         *                       &lt;complexContent>
         *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                           &lt;sequence>
         *                             &lt;element ref="{}channel"/>
         *                             &lt;element ref="{}presentationType"/>
         *                             &lt;element ref="{}techCode"/>
         *                           &lt;/sequence>
         *                         &lt;/restriction>
         *                       &lt;/complexContent>
         *                     &lt;/complexType>
         *                   &lt;/element>
         *                 &lt;/sequence>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "currentlyPlaying",
                "gameTitle",
                "softwareId",
                "pendingWager",
                "channel",
                "presentationType",
                "techCode",
                "currencyCode",
                "languageCode",
                "countryCode",
                "revealId",
                "revealVersionId",
                "lotteryGridNumber",
                "skinCode",
                "txnStartTime",
                "externalTransactionId",
                "supportedChannelPresentationList"
        })
        public static class GameInProgressInfo
                implements Serializable {

            // Every field must appear in propOrder above, in the order it is written. A field
            // missing from that list makes the JAXB context fail to build.
            private static final long serialVersionUID = 1L;
            // A boxed Boolean, so null means not set and the element is left out. Unboxing null
            // into a boolean throws NullPointerException.
            protected Boolean currentlyPlaying;
            protected String gameTitle;
            protected String softwareId;
            // BigDecimal keeps the scale it was given, so 5.0 and 5.00 are written as different
            // text and are not equal by equals; compare amounts with compareTo.
            protected BigDecimal pendingWager;
            protected String channel;
            protected String presentationType;
            protected String techCode;
            protected String currencyCode;
            protected String languageCode;
            protected String countryCode;
            // A boxed Integer, so null means absent. The same holds for revealVersionId and
            // lotteryGridNumber; unboxing any of them while null throws NullPointerException.
            protected Integer revealId;
            protected Integer revealVersionId;
            protected Integer lotteryGridNumber;
            protected String skinCode;
            // Written as xs:dateTime. If the calendar's timezone is undefined, the text has no
            // offset, for example 2000-01-01T10:00:00 rather than 2000-01-01T10:00:00Z.
            @XmlSchemaType(name = "dateTime")
            protected XMLGregorianCalendar txnStartTime;
            protected String externalTransactionId;
            // The only field here marked required, but it is still null until
            // setSupportedChannelPresentationList is called.
            @XmlElement(required = true)
            protected GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList supportedChannelPresentationList;

            /**
             * Whether the player is currently playing this game.
             *
             * @return possible object is
             * {@link Boolean }
             */
            public Boolean isCurrentlyPlaying() {
                // The "is" prefix on a Boolean (not boolean) return is not treated as a property
                // getter by JavaBeans introspection. JAXB reads the field directly because of
                // FIELD access.
                return currentlyPlaying;
            }

            /**
             * Sets the value of the currentlyPlaying property.
             *
             * @param value allowed object is
             *              {@link Boolean }
             */
            public void setCurrentlyPlaying(Boolean value) {
                // null is accepted and clears the flag, so the element is omitted.
                this.currentlyPlaying = value;
            }

            /**
             * The game title.
             *
             * @return possible object is
             * {@link String }
             */
            public String getGameTitle() {
                return gameTitle;
            }

            /**
             * Sets the value of the gameTitle property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setGameTitle(String value) {
                this.gameTitle = value;
            }

            /**
             * The software id of the game.
             *
             * @return possible object is
             * {@link String }
             */
            public String getSoftwareId() {
                return softwareId;
            }

            /**
             * Sets the value of the softwareId property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setSoftwareId(String value) {
                this.softwareId = value;
            }

            /**
             * The pending monetary wager.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getPendingWager() {
                // BigDecimal is immutable, so the returned value cannot be altered through this
                // reference.
                return pendingWager;
            }

            /**
             * Sets the value of the pendingWager property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setPendingWager(BigDecimal value) {
                // Stored as given, with no check on sign, scale or null.
                this.pendingWager = value;
            }

            /**
             * The channel associated with the currently in progress game.
             *
             * @return possible object is
             * {@link String }
             */
            public String getChannel() {
                // This is the channel of the game in progress. The supported combinations are
                // listed separately in supportedChannelPresentationList.
                return channel;
            }

            /**
             * Sets the value of the channel property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setChannel(String value) {
                this.channel = value;
            }

            /**
             * The presentation type associated with the currently in progress game.
             *
             * @return possible object is
             * {@link String }
             */
            public String getPresentationType() {
                return presentationType;
            }

            /**
             * Sets the value of the presentationType property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setPresentationType(String value) {
                this.presentationType = value;
            }

            /**
             * The tech code associated with the currently in progress game.
             *
             * @return possible object is
             * {@link String }
             */
            public String getTechCode() {
                return techCode;
            }

            /**
             * Sets the value of the techCode property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setTechCode(String value) {
                this.techCode = value;
            }

            /**
             * The player's currency code that should be used for all money amounts.
             *
             * @return possible object is
             * {@link String }
             */
            public String getCurrencyCode() {
                return currencyCode;
            }

            /**
             * Sets the value of the currencyCode property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setCurrencyCode(String value) {
                this.currencyCode = value;
            }

            /**
             * The player's language code.
             *
             * @return possible object is
             * {@link String }
             */
            public String getLanguageCode() {
                return languageCode;
            }

            /**
             * Sets the value of the languageCode property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setLanguageCode(String value) {
                this.languageCode = value;
            }

            /**
             * The player's country code.
             *
             * @return possible object is
             * {@link String }
             */
            public String getCountryCode() {
                return countryCode;
            }

            /**
             * Sets the value of the countryCode property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setCountryCode(String value) {
                this.countryCode = value;
            }

            /**
             * The revealId of the currently in progress game.
             *
             * @return possible object is
             * {@link Integer }
             */
            public Integer getRevealId() {
                // null means no reveal id was set.
                return revealId;
            }

            /**
             * Sets the value of the revealId property.
             *
             * @param value allowed object is
             *              {@link Integer }
             */
            public void setRevealId(Integer value) {
                // Stored as given; no range check is made.
                this.revealId = value;
            }

            /**
             * The revealVersionId of the currently in progress game.
             *
             * @return possible object is
             * {@link Integer }
             */
            public Integer getRevealVersionId() {
                return revealVersionId;
            }

            /**
             * Sets the value of the revealVersionId property.
             *
             * @param value allowed object is
             *              {@link Integer }
             */
            public void setRevealVersionId(Integer value) {
                this.revealVersionId = value;
            }

            /**
             * The lottery grid number for the next lottery-style action.
             *
             * @return possible object is
             * {@link Integer }
             */
            public Integer getLotteryGridNumber() {
                // null means no grid number was set.
                return lotteryGridNumber;
            }

            /**
             * Sets the value of the lotteryGridNumber property.
             *
             * @param value allowed object is
             *              {@link Integer }
             */
            public void setLotteryGridNumber(Integer value) {
                this.lotteryGridNumber = value;
            }

            /**
             * The skin associated with the currently in progress game.
             *
             * @return possible object is
             * {@link String }
             */
            public String getSkinCode() {
                // This skin belongs to the game entry and can differ from the skinCode sent in the
                // request; nothing here compares the two.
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
             * The transaction start time for the pending action processing.
             *
             * @return possible object is
             * {@link XMLGregorianCalendar }
             */
            public XMLGregorianCalendar getTxnStartTime() {
                // Returned by reference. XMLGregorianCalendar is mutable, so changing the returned
                // object changes this entry.
                return txnStartTime;
            }

            /**
             * Sets the value of the txnStartTime property.
             *
             * @param value allowed object is
             *              {@link XMLGregorianCalendar }
             */
            public void setTxnStartTime(XMLGregorianCalendar value) {
                // Stored without copying, so later changes the caller makes to the calendar also
                // appear here.
                this.txnStartTime = value;
            }

            /**
             * The external transaction id associated with the pending action.
             *
             * @return possible object is
             * {@link String }
             */
            public String getExternalTransactionId() {
                return externalTransactionId;
            }

            /**
             * Sets the value of the externalTransactionId property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setExternalTransactionId(String value) {
                this.externalTransactionId = value;
            }

            /**
             * Gets the value of the supportedChannelPresentationList property.
             *
             * @return possible object is
             * {@link GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList }
             */
            public GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList getSupportedChannelPresentationList() {
                // Can return null; nothing creates this container on demand.
                return supportedChannelPresentationList;
            }

            /**
             * Sets the value of the supportedChannelPresentationList property.
             *
             * @param value allowed object is
             *              {@link GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList }
             */
            public void setSupportedChannelPresentationList(GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList value) {
                // null is accepted, which leaves the required element unset.
                this.supportedChannelPresentationList = value;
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
             *         &lt;element name="supportedChannelPresentationInfo" maxOccurs="unbounded" minOccurs="0">
             *           &lt;complexType>
             *             &lt;complexContent>
             *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *                 &lt;sequence>
             *                   &lt;element ref="{}channel"/>
             *                   &lt;element ref="{}presentationType"/>
             *                   &lt;element ref="{}techCode"/>
             *                 &lt;/sequence>
             *               &lt;/restriction>
             *             &lt;/complexContent>
             *           &lt;/complexType>
             *         &lt;/element>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                    "supportedChannelPresentationInfo"
            })
            public static class SupportedChannelPresentationList
                    implements Serializable {

                // Keep this at 1 while field changes stay compatible with earlier serialized data.
                private static final long serialVersionUID = 1L;
                // Stays null until the getter is first called or unmarshalling fills it. The field
                // name gives the element name supportedChannelPresentationInfo.
                protected List<GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo> supportedChannelPresentationInfo;

                /**
                 * Gets the value of the supportedChannelPresentationInfo property.
                 * <p/>
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the supportedChannelPresentationInfo property.
                 * <p/>
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getSupportedChannelPresentationInfo().add(newItem);
                 * </pre>
                 * <p/>
                 * <p/>
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo }
                 */
                public List<GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo> getSupportedChannelPresentationInfo() {
                    // Lazy creation means callers never get null, even when no combinations were
                    // read.
                    if (supportedChannelPresentationInfo == null) {
                        // Keeps insertion order and accepts duplicate combinations without
                        // checking.
                        supportedChannelPresentationInfo = new ArrayList<GameInProgressV5Response.GameInProgressInfoList.GameInProgressInfo.SupportedChannelPresentationList.SupportedChannelPresentationInfo>();
                    }
                    // The live list is returned, so changes here go straight into the marshalled
                    // output.
                    return this.supportedChannelPresentationInfo;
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
                 *         &lt;element ref="{}channel"/>
                 *         &lt;element ref="{}presentationType"/>
                 *         &lt;element ref="{}techCode"/>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                        "channel",
                        "presentationType",
                        "techCode"
                })
                public static class SupportedChannelPresentationInfo
                        implements Serializable {

                    // Keep this at 1 while field changes stay compatible with earlier serialized
                    // data.
                    private static final long serialVersionUID = 1L;
                    // These three fields share names with those on GameInProgressInfo, but the
                    // classes are unrelated types, so values must be copied field by field between
                    // them.
                    protected String channel;
                    protected String presentationType;
                    protected String techCode;

                    /**
                     * The channel associated with the supported channel-presentation-tech
                     * combination of the game.
                     *
                     * @return possible object is
                     * {@link String }
                     */
                    public String getChannel() {
                        // Can return null when no channel was set.
                        return channel;
                    }

                    /**
                     * Sets the value of the channel property.
                     *
                     * @param value allowed object is
                     *              {@link String }
                     */
                    public void setChannel(String value) {
                        this.channel = value;
                    }

                    /**
                     * The presentation type associated with the supported channel-presentation-tech
                     * combination of the game.
                     *
                     * @return possible object is
                     * {@link String }
                     */
                    public String getPresentationType() {
                        // Can return null when no presentation type was set.
                        return presentationType;
                    }

                    /**
                     * Sets the value of the presentationType property.
                     *
                     * @param value allowed object is
                     *              {@link String }
                     */
                    public void setPresentationType(String value) {
                        this.presentationType = value;
                    }

                    /**
                     * The tech code associated with the supported channel-presentation-tech
                     * combination of the game.
                     *
                     * @return possible object is
                     * {@link String }
                     */
                    public String getTechCode() {
                        // Can return null when no tech code was set.
                        return techCode;
                    }

                    /**
                     * Sets the value of the techCode property.
                     *
                     * @param value allowed object is
                     *              {@link String }
                     */
                    public void setTechCode(String value) {
                        // Stored as given; no check is made against the entry's own techCode.
                        this.techCode = value;
                    }

                }

            }

        }

    }

}
