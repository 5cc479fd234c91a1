package com.mitatia.rgs.app.war.ws.v2.jpsstatus.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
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
public class JPSStatusResponse
    extends Response
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Only responseStatus is required. Every other field may stay null, and a null field is left
    // out of the XML rather than written empty.
    @XmlElement(required = true)
    protected JpsStatusResponseStatus responseStatus;
    // These flags are boxed Booleans so that an absent flag stays null. Their is-getters return
    // Boolean, so unboxing without a null check can throw NullPointerException.
    protected Boolean jpsIntegrationEnabled;
    protected Boolean jpsHeartbeatAlive;
    protected Boolean jpsAvailable;
    // The percentage is carried as text. Nothing here parses or checks its format, which is set
    // entirely by the caller.
    protected String stuckPercentage;
    // Stays null unless set, and the whole element is then left out of the response.
    protected JPSFeedDetail jpsFeedStatus;

    /**
     * Gets the value of the responseStatus property.
     *
     */
    public JpsStatusResponseStatus getResponseStatus() {
        return responseStatus;
    }

    /**
     * Sets the value of the responseStatus property.
     *
     */
    public void setResponseStatus(JpsStatusResponseStatus value) {
        this.responseStatus = value;
    }

    /**
     * Gets the value of the jpsIntegrationEnabled property.
     *
     */
    public Boolean isJpsIntegrationEnabled() {
        return jpsIntegrationEnabled;
    }

    /**
     * Sets the value of the jpsIntegrationEnabled property.
     *
     */
    public void setJpsIntegrationEnabled(Boolean value) {
        this.jpsIntegrationEnabled = value;
    }

    /**
     * Gets the value of the jpsHeartbeatAlive property.
     *
     */
    public Boolean isJpsHeartbeatAlive() {
        return jpsHeartbeatAlive;
    }

    /**
     * Sets the value of the jpsHeartbeatAlive property.
     *
     */
    public void setJpsHeartbeatAlive(Boolean value) {
        this.jpsHeartbeatAlive = value;
    }

    /**
     * Gets the value of the jpsAvailable property.
     *
     */
    public Boolean isJpsAvailable() {
        return jpsAvailable;
    }

    /**
     * Sets the value of the jpsAvailable property.
     *
     */
    public void setJpsAvailable(Boolean value) {
        this.jpsAvailable = value;
    }

    /**
     * Gets the value of the stuckPercentage property.
     *
     */
    public String getStuckPercentage() {
        return stuckPercentage;
    }

    /**
     * Sets the value of the stuckPercentage property.
     *
     */
    public void setStuckPercentage(String value) {
        this.stuckPercentage = value;
    }

    /**
     * Gets the value of the jpsFeedStatus property.
     *
     */
    public JPSFeedDetail getJpsFeedStatus() {
        return jpsFeedStatus;
    }

    /**
     * Sets the value of the jpsFeedStatus property.
     *
     */
    public void setJpsFeedStatus(JPSFeedDetail value) {
        this.jpsFeedStatus = value;
    }

}
