
/*
 * Wraps the single optional action of a v8 reality check, held as a RealityCheckType and bound by
 * JAXB through the field. NotifyBodyRequest carries one of these to send the action.
 */
package com.mitatia.rgsxt.soap.v8;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for RealityCheckContent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RealityCheckContent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="action" type="{http://www.talrolin.com/rgsxt/soap/v8}RealityCheckType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RealityCheckContent", propOrder = {
    "action"
})
public class RealityCheckContent {

    // Written as an xs:string holding the constant name, for example VIEW_ACCOUNT_HISTORY; left
    // out of the XML while null.
    @XmlSchemaType(name = "string")
    protected RealityCheckType action;

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link RealityCheckType }
     *     
     */
    public RealityCheckType getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link RealityCheckType }
     *     
     */
    public void setAction(RealityCheckType value) {
        // Any RealityCheckType constant or null is accepted; no other checking is done.
        this.action = value;
    }

}
