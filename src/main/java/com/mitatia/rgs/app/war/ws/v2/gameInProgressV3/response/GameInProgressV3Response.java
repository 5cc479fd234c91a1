package com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response body: the info list, then the status, in that element order. Field names are the
 * element names, so a rename needs a matching propOrder change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"gameInProgressInfoList", "status"})
@XmlRootElement(name = "gameInProgressV3Response")
public class GameInProgressV3Response extends Response implements Serializable {
    // Changing this breaks deserializing instances serialized with the old value.
    private static final long serialVersionUID = 1L;
    
    // Required only in the schema. A null is left out when marshalled, and a document without this
    // element unmarshals with null here.
    @XmlElement(required = true)
    protected GameInProgressV3Response.GameInProgressInfoList gameInProgressInfoList;
    // This is the GameInProgressStatus of this package, a separate type from the V4 enum of the
    // same name.
    @XmlElement(required = true)
    protected GameInProgressStatus status;

    /**
     * Gets the value of the gameInProgressInfoList property.
     * 
     * @return
     *     possible object is
     *     {@link GameInProgressV3Response.GameInProgressInfoList }
     *     
     */
    public GameInProgressV3Response.GameInProgressInfoList getGameInProgressInfoList() {
        // May return null, because this wrapper is not created lazily, unlike the list inside it.
        return gameInProgressInfoList;
    }

    /**
     * Sets the value of the gameInProgressInfoList property.
     * 
     * @param value
     *     allowed object is
     *     {@link GameInProgressV3Response.GameInProgressInfoList }
     *     
     */
    public void setGameInProgressInfoList(GameInProgressV3Response.GameInProgressInfoList value) {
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


    // Wrapper element holding the repeated gameInProgressInfo children. It is static so JAXB can
    // create it through the implicit no-arg constructor, which any added constructor must keep.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"gameInProgressInfo"})
    public static class GameInProgressInfoList implements Serializable {
        private static final long serialVersionUID = 1L;
        
        // Null until the getter runs or unmarshalling fills it. Null and empty both marshal as no
        // child elements.
        protected List<GameInProgressV3Response.GameInProgressInfoList.GameInProgressInfo> gameInProgressInfo;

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
         * {@link GameInProgressV3Response.GameInProgressInfoList.GameInProgressInfo }
         * 
         * 
         */
        public List<GameInProgressV3Response.GameInProgressInfoList.GameInProgressInfo> getGameInProgressInfo() {
            // The list is created on first access, so the getter never returns null and callers
            // can add to it without a check. Calling it on a fresh object allocates an empty list.
            if (gameInProgressInfo == null) {
                gameInProgressInfo = new ArrayList<GameInProgressV3Response.GameInProgressInfoList.GameInProgressInfo>();
            }
            return this.gameInProgressInfo;
        }


        // One in-progress game entry. Every field is optional: a null field is left out of the
        // XML, and an absent element unmarshals as null.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"currentlyPlaying", "gameTitle", "pendingWager", "channel", "presentationType", "techCode"})
        public static class GameInProgressInfo implements Serializable {
           private static final long serialVersionUID = 1L;
           
            // A Boolean wrapper, so null means the element was absent, and unboxing it to boolean
            // throws NullPointerException. JAXB binds the field, so the is-prefixed getter plays
            // no part in binding.
            protected Boolean currentlyPlaying;
            protected String gameTitle;
            // BigDecimal keeps the amount exact. For example, 0.10 plus 0.20 gives exactly 0.30,
            // where double arithmetic gives 0.30000000000000004.
            protected BigDecimal pendingWager;
            protected String channel;
            protected String presentationType;
            protected String techCode;

            /**
             * Gets the value of the currentlyPlaying property.
             * 
             * @return
             *     possible object is
             *     {@link Boolean }
             *     
             */
            public Boolean isCurrentlyPlaying() {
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
             * Gets the value of the pendingWager property.
             * 
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *     
             */
            public BigDecimal getPendingWager() {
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
             * Gets the value of the techCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTechCode() {
                return techCode;
            }

            /**
             * Sets the value of the techCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTechCode(String value) {
                this.techCode = value;
            }
        }
    }
}
