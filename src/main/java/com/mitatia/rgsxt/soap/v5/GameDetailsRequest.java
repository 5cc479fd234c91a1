
/*
 * Extends the v1 GameDetailsRequest with two optional strings, presentation and channel, written
 * in that order after the inherited elements. JAXB binds the fields directly, and the accessors
 * only get and set references with no checks. This class shares its simple name with its base
 * class, so code that imports both must use a fully qualified name for one of them.
 */
package com.mitatia.rgsxt.soap.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for GameDetailsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GameDetailsRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v1}GameDetailsRequest"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="presentation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="channel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GameDetailsRequest", propOrder = {
    "presentation",
    "channel"
})
public class GameDetailsRequest
    extends com.mitatia.rgsxt.soap.v1.GameDetailsRequest
{

    // Free-form text with no allowed values enforced here, so null or any string is accepted. A
    // null value omits the element.
    protected String presentation;
    // Follows the same rules as presentation: optional, unchecked, and omitted from the output
    // when null.
    protected String channel;

    /**
     * Gets the value of the presentation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPresentation() {
        return presentation;
    }

    /**
     * Sets the value of the presentation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPresentation(String value) {
        this.presentation = value;
    }

    /**
     * Gets the value of the channel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChannel() {
        return channel;
    }

    /**
     * Sets the value of the channel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChannel(String value) {
        this.channel = value;
    }

}
