
/*
 * Extends the v4 RGSGameRequest with a required hasJackpot flag, written after the inherited
 * content.
 */
package com.mitatia.rgsxt.soap.v9;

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
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v4}RGSGameRequest"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="hasJackpot" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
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
    "hasJackpot"
})
@XmlSeeAlso({
    // Makes JAXB also bind the v12 RGSGameRequest whenever this class is bound, so that type is
    // known to the same context.
    com.mitatia.rgsxt.soap.v12.RGSGameRequest.class
})
public class RGSGameRequest
    extends com.mitatia.rgsxt.soap.v4.RGSGameRequest
{

    // A primitive boolean, so it defaults to false and cannot be absent; JAXB always writes it, as
    // the schema requires the element.
    protected boolean hasJackpot;

    /**
     * Gets the value of the hasJackpot property.
     * 
     */
    public boolean isHasJackpot() {
        return hasJackpot;
    }

    /**
     * Sets the value of the hasJackpot property.
     * 
     */
    public void setHasJackpot(boolean value) {
        this.hasJackpot = value;
    }

}
