package com.mitatia.rgs.app.war.ws.v2.sessiontermination.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data object containing the sub-elements of a request to terminate a player's session.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "skinCode",
    "uniqueId"
})
@XmlRootElement(name = "terminateSessionRequest")
public class TerminateSessionRequest
    extends Request implements Serializable
{

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1L;

	// required only shapes the generated schema. Without validation, a request with no skinCode
	// unmarshals with this field null.
	@XmlElement(required = true)
    protected String skinCode;
    
	// A field added to this class must also appear in propOrder, or JAXB context creation fails.
	// propOrder also fixes the order of skinCode and uniqueId in the output.
	@XmlElement(required = true)
    protected String uniqueId;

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

}
