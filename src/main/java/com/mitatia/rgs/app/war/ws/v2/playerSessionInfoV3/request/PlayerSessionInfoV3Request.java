package com.mitatia.rgs.app.war.ws.v2.playerSessionInfoV3.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "skinCode",
    "uniqueId",
    "sessionId",
    "startPeriod",
    "endPeriod"
})
@XmlRootElement(name = "playerSessionInfoV3Request")
public class PlayerSessionInfoV3Request extends Request implements Serializable
{
	// Fixed at 1 so Java-serialized requests stay readable. Change it only when the serialized
	// form is meant to stop being compatible.
	private static final long serialVersionUID = 1L;
	
	// FIELD access makes JAXB bind these fields directly, so the setters are not called during
	// unmarshalling. Renaming a field means updating propOrder too, because that list also fixes
	// the element order.
	@XmlElement(required = true)
    protected String skinCode;
    @XmlElement(required = true)
    protected String uniqueId;
    // Optional: an absent element leaves the field null. The periods are plain text and are not
    // parsed or checked here.
    protected String sessionId;
    protected String startPeriod;
    protected String endPeriod;

    /**
     * Gets the value of the skinCode property.
     * 
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     * 
     */
    public void setSkinCode(String value) {
        this.skinCode = value;
    }

    /**
     * Gets the value of the uniqueId property.
     * 
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Sets the value of the uniqueId property.
     * 
     */
    public void setUniqueId(String value) {
        this.uniqueId = value;
    }

    /**
     * Gets the value of the sessionId property.
     * 
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     */
    public void setSessionId(String value){
        this.sessionId = value;
    }

    /**
     * Gets the value of the startPeriod property.
     * 
     */
    public String getStartPeriod() {
        return startPeriod;
    }

    /**
     * Sets the value of the startPeriod property.
     * 
     */
    public void setStartPeriod(String value){
        this.startPeriod = value;
    }

    /**
     * Gets the value of the endPeriod property.
     * 
     */
    public String getEndPeriod() {
        return endPeriod;
    }

    /**
     * Sets the value of the endPeriod property.
     * 
     */
    public void setEndPeriod(String value){
        this.endPeriod = value;
    }

}
