package com.mitatia.rgs.app.war.ws.v2.playersessioninfo.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data object containing the sub-elements of a request for the playerSessionInfo operation.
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
@XmlRootElement(name = "playerSessionInfoRequest")
public class PlayerSessionInfoRequest
    extends Request implements Serializable
{

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// required affects only the generated schema. Without validation, a missing skinCode simply
	// arrives as null.
	@XmlElement(required = true)
    protected String skinCode;
    
	// propOrder sets the wire order: skinCode and uniqueId always come before the session and
	// period fields.
	@XmlElement(required = true)
    protected String uniqueId;
    
	// These three fields carry no required flag, so they are optional elements. When null, they
	// are left out of the marshalled XML.
	protected String sessionId;
    // startPeriod and endPeriod are kept as raw text. This class does no date parsing, and it does
    // not check that the start comes before the end.
    protected String startPeriod;
    protected String endPeriod;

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
     * Gets the value of the sessionId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the startPeriod property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStartPeriod() {
        return startPeriod;
    }

    /**
     * Sets the value of the startPeriod property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStartPeriod(String value) {
        this.startPeriod = value;
    }

    /**
     * Gets the value of the endPeriod property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEndPeriod() {
        return endPeriod;
    }

    /**
     * Sets the value of the endPeriod property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEndPeriod(String value) {
        this.endPeriod = value;
    }

}
