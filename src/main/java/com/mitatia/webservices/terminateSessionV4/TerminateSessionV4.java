
/*
 * Models a request naming sessions to end: the TerminateSessionV4 root element holds one Sessions
 * wrapper, which holds a list of Session entries, each made of five strings, the fifth being
 * technologyCode. FIELD access lets JAXB read and write the fields directly, bypassing the
 * getters, and propOrder fixes the order of child elements. A caller creates the root, sets a
 * Sessions on it, and adds Session objects through getSession(), since the list has no setter. No
 * value is checked, trimmed or copied, so what is set is exactly what is marshalled.
 */
package com.mitatia.webservices.terminateSessionV4;

import java.util.ArrayList;
import java.util.List;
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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sessions"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="session" maxOccurs="unbounded"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="skinCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                             &lt;element name="uniqueId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                             &lt;element name="channelCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                             &lt;element name="presentationType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                             &lt;element name="technologyCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessions"
})
@XmlRootElement(name = "TerminateSessionV4")
public class TerminateSessionV4 {

    // Required only in the schema. JAXB does not reject a null here when marshalling unless a
    // validating schema is set, and a null field writes no sessions element.
    @XmlElement(required = true)
    protected TerminateSessionV4 .Sessions sessions;

    /**
     * Gets the value of the sessions property.
     * 
     * @return
     *     possible object is
     *     {@link TerminateSessionV4 .Sessions }
     *     
     */
    public TerminateSessionV4 .Sessions getSessions() {
        // Null until setSessions is called or a document is unmarshalled into this object.
        return sessions;
    }

    /**
     * Sets the value of the sessions property.
     * 
     * @param value
     *     allowed object is
     *     {@link TerminateSessionV4 .Sessions }
     *     
     */
    public void setSessions(TerminateSessionV4 .Sessions value) {
        // Replaces the whole wrapper, so any sessions already added to the previous one no longer
        // belong to this request.
        this.sessions = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="session" maxOccurs="unbounded"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="skinCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="uniqueId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="channelCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="presentationType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="technologyCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "session"
    })
    public static class Sessions {

        // Filled directly by the unmarshaller and otherwise created by getSession(). A null or
        // empty list marshals as a sessions element with no session children, although the
        // schema's default minOccurs of one expects at least one.
        @XmlElement(required = true)
        protected List<TerminateSessionV4 .Sessions.Session> session;

        /**
         * Gets the value of the session property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the session property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSession().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TerminateSessionV4 .Sessions.Session }
         * 
         * 
         */
        public List<TerminateSessionV4 .Sessions.Session> getSession() {
            // Lazy creation lets callers add entries without a null check; once created, the list
            // is never set back to null by the shown code.
            if (session == null) {
                session = new ArrayList<TerminateSessionV4 .Sessions.Session>();
            }
            // Returns the live list, not a snapshot. Adding three entries, for example, makes the
            // next marshal write three session elements in insertion order, and removing one drops
            // it from the XML.
            return this.session;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;complexContent&gt;
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
         *       &lt;sequence&gt;
         *         &lt;element name="skinCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *         &lt;element name="uniqueId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *         &lt;element name="channelCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *         &lt;element name="presentationType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *         &lt;element name="technologyCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "skinCode",
            "uniqueId",
            "channelCode",
            "presentationType",
            "technologyCode"
        })
        public static class Session {

            // Five strings are written in propOrder order, with technologyCode last. None is
            // checked for format or emptiness, and required only marks them mandatory in the
            // schema.
            @XmlElement(required = true)
            protected String skinCode;
            @XmlElement(required = true)
            protected String uniqueId;
            @XmlElement(required = true)
            protected String channelCode;
            @XmlElement(required = true)
            protected String presentationType;
            // The only field absent from the four-field session of the other binding. It is
            // required here, so a request built without it does not match this schema.
            @XmlElement(required = true)
            protected String technologyCode;

            /**
             * Gets the value of the skinCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSkinCode() {
                // Null when the value was never set and the element was absent on unmarshal.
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
                // Accepts null, which leaves the skinCode element out of the marshalled XML.
                this.skinCode = value;
            }

            /**
             * Gets the value of the uniqueId property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUniqueId() {
                // Returned exactly as stored, with no trimming or normalisation.
                return uniqueId;
            }

            /**
             * Sets the value of the uniqueId property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUniqueId(String value) {
                // No uniqueness is enforced, so two entries in the same list may share a uniqueId.
                this.uniqueId = value;
            }

            /**
             * Gets the value of the channelCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getChannelCode() {
                return channelCode;
            }

            /**
             * Sets the value of the channelCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setChannelCode(String value) {
                // Stored as given; this class places no limit on which channel codes are accepted.
                this.channelCode = value;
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
                // Stored as given; an empty string is still written as an empty element.
                this.presentationType = value;
            }

            /**
             * Gets the value of the technologyCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTechnologyCode() {
                // Null until set or unmarshalled, like the other four fields.
                return technologyCode;
            }

            /**
             * Sets the value of the technologyCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTechnologyCode(String value) {
                // Accepts any string, including null, which omits the technologyCode element on
                // marshal.
                this.technologyCode = value;
            }

        }

    }

}
