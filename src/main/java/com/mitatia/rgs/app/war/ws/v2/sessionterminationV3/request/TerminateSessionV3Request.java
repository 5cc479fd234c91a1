package com.mitatia.rgs.app.war.ws.v2.sessionterminationV3.request;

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
 * System account terminate player sessions (v3) request.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="terminateSessionV3Request">
 * &lt;complexContent>
 * &lt;extension base="request">
 * &lt;sequence>
 * &lt;element ref="{}sessions"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sessions" })
@XmlRootElement(name = "terminateSessionV3Request")
public class TerminateSessionV3Request extends Request implements Serializable {

    // Changing this value breaks deserialization of older serialized instances.
    private static final long serialVersionUID = 1L;
    // JAXB reads and writes this field directly. The required flag is not enforced without schema
    // validation, so getSessions can return null after unmarshalling.
    @XmlElement(required = true)
    protected Sessions sessions;

    /**
     * Gets the value of the sessions property.
     * 
     * @return possible object is {@link Sessions }
     * 
     */
    public Sessions getSessions() {
        return sessions;
    }

    /**
     * Sets the value of the sessions property.
     * 
     * @param value allowed object is {@link Sessions }
     * 
     */
    public void setSessions(Sessions value) {
        this.sessions = value;
    }

    /**
     * <p>Java class for anonymous complex type. <p/> <p>The following schema fragment specifies the expected content contained within this class. <pre> &lt;complexType>
     * &lt;complexContent>
     * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence> &lt;element ref="{}session" maxOccurs="unbounded"/> &lt;/sequence>
     * &lt;/restriction> &lt;/complexContent> &lt;/complexType> </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "session" })
    public static class Sessions implements Serializable {

        private static final long serialVersionUID = 1L;
        // There is no setter, so this list is filled only through getSession, by callers and by
        // JAXB alike. The schema asks for at least one session, but an empty list still marshals
        // without error.
        @XmlElement(required = true)
        protected List<Session> session;

        /**
         * Gets the value of the session property.
         * 
         * @return possible object is each object is
         *         {@link Session }
         */
        public List<Session> getSession() {
            // Creating the list on first access means callers never see null. Even a read-only
            // call leaves an empty list in place.
            if (session == null) {
                session = new ArrayList<Session>();
            }
            // The live list is returned, so changes made through it are what gets marshalled.
            return this.session;
        }

        /**
         * <p> Java class for anonymous complex type.
         * 
         * <p> The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         *          &lt;complexType>
         *            &lt;complexContent>
         *              &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                &lt;sequence>
         *                  &lt;element ref="{}skinCode"/>
         *                  &lt;element ref="{}uniqueId"/>
         *                  &lt;element ref="{}channelCode"/>
         *                  &lt;element ref="{}presentationType"/>
         *                &lt;/sequence>
         *              &lt;/restriction>
         *            &lt;/complexContent>
         *          &lt;/complexType>
         *          </pre>
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "skinCode", "uniqueId", "channelCode", "presentationType" })
        public static class Session implements Serializable {

            // Renaming a field needs the same change in propOrder, or creating the JAXBContext
            // fails. Changing this value breaks reading older serialized sessions.
            private static final long serialVersionUID = 1L;
            // JAXB sets these four fields directly, skipping the setters. When a session is built
            // in code, each field stays null until its setter is called.
            @XmlElement(required = true)
            protected String skinCode;
            @XmlElement(required = true)
            protected String uniqueId;
            @XmlElement(required = true)
            protected String channelCode;
            // presentationType and the other codes are plain strings, with no check on allowed
            // values here.
            @XmlElement(required = true)
            protected String presentationType;

            /**
             * Gets the value of the skinCode property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getSkinCode() {
                return skinCode;
            }

            /**
             * Sets the value of the skinCode property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setSkinCode(String value) {
                this.skinCode = value;
            }

            /**
             * Gets the value of the uniqueId property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getUniqueId() {
                return uniqueId;
            }

            /**
             * Sets the value of the uniqueId property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setUniqueId(String value) {
                this.uniqueId = value;
            }

            /**
             * Gets the value of the channelCode property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getChannelCode() {
                return channelCode;
            }

            /**
             * Sets the value of the channelCode property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setChannelCode(String value) {
                this.channelCode = value;
            }

            /**
             * Gets the value of the presentationType property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getPresentationType() {
                return presentationType;
            }

            /**
             * Sets the value of the presentationType property.
             * 
             * @param value allowed object is {@link String }
             * 
             */
            public void setPresentationType(String value) {
                this.presentationType = value;
            }

        }

    }

}
