
/*
 * Root element returned for a JPS status call: a required responseStatus, followed by optional
 * flags, a stuck-percentage string and a nested JPSFeedDetail listing stuck feeds. Every optional
 * part is a reference type, so null means the element is absent from the XML, not false or zero.
 * The Boolean getters are named isX but return Boolean, so a caller that unboxes them directly
 * gets a NullPointerException when the flag was not sent. propOrder fixes the element order in the
 * marshalled document.
 */
package com.mitatia.webservices.jPSStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *         &lt;element name="responseStatus" type="{http://www.talrolin.com/rgs/ws/v2/jpsstatus}jpsStatusResponseStatus"/&gt;
 *         &lt;element name="jpsIntegrationEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="jpsHeartbeatAlive" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="jpsAvailable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="stuckPercentage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="jpsFeedStatus" type="{http://www.talrolin.com/rgs/ws/v2/jpsstatus}JPSFeedDetail" minOccurs="0"/&gt;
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
    "responseStatus",
    "jpsIntegrationEnabled",
    "jpsHeartbeatAlive",
    "jpsAvailable",
    "stuckPercentage",
    "jpsFeedStatus"
})
@XmlRootElement(name = "JPSStatusResponse")
public class JPSStatusResponse {

    // The only required element; it is bound to the jpsStatusResponseStatus simple type and
    // written as SUCCESS or INVALID_PARAMETER.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected JpsStatusResponseStatus responseStatus;
    // Three-state flag: TRUE, FALSE, or null when the element was missing. The same holds for
    // jpsHeartbeatAlive and jpsAvailable, and the schema allows all three to be absent at once.
    protected Boolean jpsIntegrationEnabled;
    protected Boolean jpsHeartbeatAlive;
    protected Boolean jpsAvailable;
    // Kept as free text rather than a number, so whatever text the sender used passes through
    // unparsed; callers needing a numeric value must parse it and handle null.
    protected String stuckPercentage;
    // Null when the jpsFeedStatus element is absent; when the element is present but empty,
    // unmarshalling yields an instance whose getStuckFeed returns an empty list.
    protected JPSFeedDetail jpsFeedStatus;

    /**
     * Gets the value of the responseStatus property.
     * 
     * @return
     *     possible object is
     *     {@link JpsStatusResponseStatus }
     *     
     */
    public JpsStatusResponseStatus getResponseStatus() {
        return responseStatus;
    }

    /**
     * Sets the value of the responseStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link JpsStatusResponseStatus }
     *     
     */
    public void setResponseStatus(JpsStatusResponseStatus value) {
        this.responseStatus = value;
    }

    /**
     * Gets the value of the jpsIntegrationEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isJpsIntegrationEnabled() {
        // Returning the wrapper type lets the absent case show as null. Code such as if
        // (r.isJpsIntegrationEnabled()) unboxes the value and throws NullPointerException in that
        // case; Boolean.TRUE.equals(...) avoids this.
        return jpsIntegrationEnabled;
    }

    /**
     * Sets the value of the jpsIntegrationEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setJpsIntegrationEnabled(Boolean value) {
        this.jpsIntegrationEnabled = value;
    }

    /**
     * Gets the value of the jpsHeartbeatAlive property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isJpsHeartbeatAlive() {
        // Same null-when-absent rule as isJpsIntegrationEnabled.
        return jpsHeartbeatAlive;
    }

    /**
     * Sets the value of the jpsHeartbeatAlive property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setJpsHeartbeatAlive(Boolean value) {
        this.jpsHeartbeatAlive = value;
    }

    /**
     * Gets the value of the jpsAvailable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isJpsAvailable() {
        // Same null-when-absent rule as isJpsIntegrationEnabled.
        return jpsAvailable;
    }

    /**
     * Sets the value of the jpsAvailable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setJpsAvailable(Boolean value) {
        this.jpsAvailable = value;
    }

    /**
     * Gets the value of the stuckPercentage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStuckPercentage() {
        return stuckPercentage;
    }

    /**
     * Sets the value of the stuckPercentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStuckPercentage(String value) {
        this.stuckPercentage = value;
    }

    /**
     * Gets the value of the jpsFeedStatus property.
     * 
     * @return
     *     possible object is
     *     {@link JPSFeedDetail }
     *     
     */
    public JPSFeedDetail getJpsFeedStatus() {
        return jpsFeedStatus;
    }

    /**
     * Sets the value of the jpsFeedStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link JPSFeedDetail }
     *     
     */
    public void setJpsFeedStatus(JPSFeedDetail value) {
        // Stores the reference as given, so later changes to that JPSFeedDetail's stuck-feed list
        // also show up in this response.
        this.jpsFeedStatus = value;
    }

}
