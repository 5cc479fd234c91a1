
/*
 * Extends the v3 Init with one optional authentication header element. That element is written
 * after every element inherited from the base type, and it is null when the message lacks it.
 */
package com.mitatia.rgsxt.soap.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for Init complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Init"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v3}Init"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="header" type="{http://www.talrolin.com/rgsxt/soap/v1}AuthHeaderRequest" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Init", propOrder = {
    "header"
})
public class Init
    extends com.mitatia.rgsxt.soap.v3.Init
{

    // The field is typed as AuthHeaderRequest rather than this package's plain HeaderRequest, so
    // only the auth header type is accepted and read here.
    protected AuthHeaderRequest header;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link AuthHeaderRequest }
     *     
     */
    public AuthHeaderRequest getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthHeaderRequest }
     *     
     */
    public void setHeader(AuthHeaderRequest value) {
        this.header = value;
    }

}
