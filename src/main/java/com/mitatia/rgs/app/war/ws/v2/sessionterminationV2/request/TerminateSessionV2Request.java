package com.mitatia.rgs.app.war.ws.v2.sessionterminationV2.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * System account terminate player sessions (v2) request.
 * 
 * <p> Java class for anonymous complex type.
 * 
 * <p> The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="terminateSessionV2Request">
 *   &lt;complexContent>
 *     &lt;extension base="request">
 *       &lt;sequence>
 *         &lt;element ref="{}sessions"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessions" })
@XmlRootElement(name = "terminateSessionV2Request")
public class TerminateSessionV2Request extends Request implements Serializable {

    // Changing this value breaks deserialization of instances serialized before the change.
    private static final long serialVersionUID = 1L;
    // The required flag only shapes the schema. Without schema validation, JAXB does not reject a
    // missing sessions element on unmarshalling, so getSessions can return null.
    @XmlElement(required = true)
    protected Sessions sessions;

    /**
     * Gets the value of the sessions property.
     * 
     * @return possible object is {@link Sessions }
     */
    public Sessions getSessions() {
        return sessions;
    }

    /**
     * Sets the value of the sessions property.
     * 
     * @param value allowed object is {@link Sessions }
     */
    public void setSessions(Sessions value) {
        this.sessions = value;
    }

    /**
     * <p> Java class for anonymous complex type.
     *
     * <p> The following schema fragment specifies the expected content contained within this class.
     *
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "session" })
    public static class Sessions implements Serializable {

        // This nested class has its own serial identity, and changing it breaks reading older
        // serialized data.
        private static final long serialVersionUID = 1L;
        // There is no setter for this list, so callers and JAXB both fill it through getSession.
        // The schema expects at least one session, but an empty list still marshals, just with no
        // session elements.
        @XmlElement(required = true)
        protected List<Session> session;

        /**
         * Gets the value of the session property.
         * 
         * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
         * any modification you make to the returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the session property.
         * 
         * <p> For example, to add a new item, do as follows: <pre> getSession().add(newItem);
         * </pre>
         * 
         * <p> Objects of the following type(s) are allowed in the list {@link Session }
         */
        public List<Session> getSession() {
            // Because the list is created lazily, this getter never returns null. Calling it only
            // to inspect the list still leaves an empty list behind.
            if (session == null) {
                session = new ArrayList<Session>();
            }
            // This is the live list, not a copy, so additions and removals change what is
            // marshalled.
            return this.session;
        }

        /**
         * <p> Java class for anonymous complex type.
         * 
         * <p> The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}skinCode"/>
         *         &lt;element ref="{}uniqueId"/>
         *         &lt;element ref="{}channelCode"/>
         *         &lt;element ref="{}presentationType"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "",
                 propOrder = { "skinCode", "uniqueId", "channelCode", "presentationType" })
        public static class Session implements Serializable {

            private static final long serialVersionUID = 1L;
            // JAXB sets these four strings directly, so any check added to a setter is skipped
            // during unmarshalling, and each may be null when built in code. The propOrder above
            // must name every field; renaming one without updating it makes JAXB context creation
            // fail.
            @XmlElement(required = true)
            protected String skinCode;
            @XmlElement(required = true)
            protected String uniqueId;
            @XmlElement(required = true)
            protected String channelCode;
            // presentationType is free text here, with no set of allowed values enforced, unlike
            // the status enums.
            @XmlElement(required = true)
            protected String presentationType;

            /**
             * Gets the value of the skinCode property.
             * 
             * @return possible object is {@link String }
             */
            public String getSkinCode() {
                return skinCode;
            }

            /**
             * Sets the value of the skinCode property.
             * 
             * @param value allowed object is {@link String }
             */
            public void setSkinCode(String value) {
                this.skinCode = value;
            }

            /**
             * Gets the value of the uniqueId property.
             * 
             * @return possible object is {@link String }
             */
            public String getUniqueId() {
                return uniqueId;
            }

            /**
             * Sets the value of the uniqueId property.
             * 
             * @param value allowed object is {@link String }
             */
            public void setUniqueId(String value) {
                this.uniqueId = value;
            }

            /**
             * Gets the value of the channelCode property.
             * 
             * @return possible object is {@link String }
             */
            public String getChannelCode() {
                return channelCode;
            }

            /**
             * Sets the value of the channelCode property.
             * 
             * @param value allowed object is {@link String }
             */
            public void setChannelCode(String value) {
                this.channelCode = value;
            }

            /**
             * Gets the value of the presentationType property.
             * 
             * @return possible object is {@link String }
             */
            public String getPresentationType() {
                return presentationType;
            }

            /**
             * Sets the value of the presentationType property.
             * 
             * @param value allowed object is {@link String }
             */
            public void setPresentationType(String value) {
                this.presentationType = value;
            }
        }

    }
}
