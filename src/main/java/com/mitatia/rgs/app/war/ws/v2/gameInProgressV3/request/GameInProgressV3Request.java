package com.mitatia.rgs.app.war.ws.v2.gameInProgressV3.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines the request sent to the gameInProgressV3 service.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "skinCode",
    "uniqueId"
})
@XmlRootElement(name = "gameInProgressV3Request")
public class GameInProgressV3Request extends Request implements Serializable {
    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;
    
    // JAXB reads fields directly, and the field names become the element names listed in
    // propOrder. A rename must change both, or the JAXB context fails to build.
    @XmlElement(required = true)
    protected String skinCode;
    // required marks the element mandatory only in the schema. A null here is left out of the XML
    // rather than rejected.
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
