
/*
 * Extends the v1 RGSGameRequest with one optional string, subGameIND, which JAXB writes after all
 * inherited elements. The XmlSeeAlso list makes the v7 and v9 subclasses known to any JAXB context
 * built from this class. Instances of those subclasses can then be read and written where this
 * type is expected.
 */
package com.mitatia.rgsxt.soap.v4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for RGSGameRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RGSGameRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v1}RGSGameRequest"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="subGameIND" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RGSGameRequest", propOrder = {
    "subGameIND"
})
@XmlSeeAlso({
    // Fully qualified names are needed because the v7 and v9 classes share this simple name.
    com.mitatia.rgsxt.soap.v7.RGSGameRequest.class,
    com.mitatia.rgsxt.soap.v9.RGSGameRequest.class
})
public class RGSGameRequest
    extends com.mitatia.rgsxt.soap.v1.RGSGameRequest
{

    // When null, the subGameIND element is left out.
    protected String subGameIND;

    /**
     * Gets the value of the subGameIND property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubGameIND() {
        return subGameIND;
    }

    /**
     * Sets the value of the subGameIND property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubGameIND(String value) {
        this.subGameIND = value;
    }

}
