
/*
 * Describes one action attached to a message: a name and an optional block of parameters. JAXB
 * writes the parameters element before the name element, as propOrder sets.
 */
package com.mitatia.rgsxt.soap.v8;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for MessageAction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageAction"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="actionParameters" type="{http://www.talrolin.com/rgsxt/soap/v8}ActionParameters" minOccurs="0"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageAction", propOrder = {
    "actionParameters",
    "name"
})
public class MessageAction {

    // Unlike the list inside ActionParameters, this field is never created lazily; it stays null
    // until it is set or unmarshalled.
    protected ActionParameters actionParameters;
    protected String name;

    /**
     * Gets the value of the actionParameters property.
     * 
     * @return
     *     possible object is
     *     {@link ActionParameters }
     *     
     */
    public ActionParameters getActionParameters() {
        // Returns null for a fresh action, so to add parameters a caller must first set a new
        // ActionParameters and then fill its list.
        return actionParameters;
    }

    /**
     * Sets the value of the actionParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActionParameters }
     *     
     */
    public void setActionParameters(ActionParameters value) {
        this.actionParameters = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        // name is a free string; nothing here ties it to a known set of actions.
        this.name = value;
    }

}
