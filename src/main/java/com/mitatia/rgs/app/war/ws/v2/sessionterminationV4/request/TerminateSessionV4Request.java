package com.mitatia.rgs.app.war.ws.v2.sessionterminationV4.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessions"
})
@XmlRootElement(name = "terminateSessionV4Request")
public class TerminateSessionV4Request
    extends Request
    implements Serializable {

    // Fixed at 1, so serialized forms stay compatible across recompiles even when fields change.
    private final static long serialVersionUID = 1L;
    // required=true only marks the element mandatory in the schema; this class never rejects a
    // null sessions value.
    @XmlElement(required = true)
    protected TerminateSessionV4Request.Sessions sessions;

    /**
     * Gets the value of the sessions property.
     *
     * @return
     *     possible object is
     *     {@link TerminateSessionV4Request.Sessions }
     *
     */
    public TerminateSessionV4Request.Sessions getSessions() {
        // Returns null when no sessions element was set or read, so check it before calling
        // getSession().
        return sessions;
    }

    /**
     * Sets the value of the sessions property.
     *
     * @param value
     *     allowed object is
     *     {@link TerminateSessionV4Request.Sessions }
     *
     */
    public void setSessions(TerminateSessionV4Request.Sessions value) {
        // Accepts null, and a null value leaves the sessions element out of the marshalled XML.
        this.sessions = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}session" maxOccurs="unbounded"/>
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
        "session"
    })
    public static class Sessions
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // maxOccurs="unbounded" maps to a List. The schema asks for at least one session, but the
        // Java list may be empty, and then no session element is written.
        @XmlElement(required = true)
        protected List<TerminateSessionV4Request.Sessions.Session> session;

        /**
         * Gets the value of the session property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the session property.
         * <p/>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSession().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TerminateSessionV4Request.Sessions.Session }
         *
         *
         */
        public List<TerminateSessionV4Request.Sessions.Session> getSession() {
            // Creates the list on first access, so this getter never returns null and callers can
            // add items with no setter.
            if (session == null) {
                session = new ArrayList<TerminateSessionV4Request.Sessions.Session>();
            }
            return this.session;
        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}skinCode"/>
         *         &lt;element ref="{}uniqueId"/>
         *         &lt;element ref="{}channelCode"/>
         *         &lt;element ref="{}presentationType"/>
         *         &lt;element ref="{}technologyCode"/>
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
            "skinCode",
            "uniqueId",
            "channelCode",
            "presentationType",
            "technologyCode"
        })
        public static class Session
            implements Serializable
        {

            private final static long serialVersionUID = 1L;
            // propOrder above fixes the XML element order as skinCode, uniqueId, channelCode,
            // presentationType, technologyCode. Moving the field declarations does not change that
            // order; editing propOrder does. Every bound field must appear in propOrder, or
            // building the JAXB context fails.
            @XmlElement(required = true)
            protected String skinCode;
            // Like the other four fields, this is a plain string with no format check here. A null
            // value is left out of the XML rather than written as an empty element.
            @XmlElement(required = true)
            protected String uniqueId;
            @XmlElement(required = true)
            protected String channelCode;
            @XmlElement(required = true)
            protected String presentationType;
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
             * Gets the value of the uniqueId property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getUniqueId() {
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
                this.technologyCode = value;
            }

        }

    }

}
