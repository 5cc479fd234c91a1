
/*
 * Extends the v3 EndGameSession with an optional v1 HeaderRequest and an optional termination
 * status. JAXB writes these after the inherited elements, in header-then-status order.
 * ObjectFactory in this package wraps an instance as the top-level EndGameSessionReq element of
 * the v5 namespace. Status values come from TerminateSessionTypEnum and travel as their upper-case
 * text.
 */
package com.mitatia.rgsxt.soap.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import com.mitatia.rgsxt.soap.v1.HeaderRequest;
import com.mitatia.rgsxt.soap.v3.EndGameSession;


/**
 * <p>Java class for EndGameSessionReq complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EndGameSessionReq"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v3}EndGameSession"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="header" type="{http://www.talrolin.com/rgsxt/soap/v1}HeaderRequest" minOccurs="0"/&gt;
 *         &lt;element name="status" type="{http://www.talrolin.com/rgsxt/soap/v5}TerminateSessionTypEnum" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndGameSessionReq", propOrder = {
    "header",
    "status"
})
public class EndGameSessionReq
    extends EndGameSession
{

    // When null, the header element is left out of the XML.
    protected HeaderRequest header;
    // Written as the enum's XmlEnumValue text, so the constant terminated is written as
    // TERMINATED. A null status omits the element.
    @XmlSchemaType(name = "string")
    protected TerminateSessionTypEnum status;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link HeaderRequest }
     *     
     */
    public HeaderRequest getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeaderRequest }
     *     
     */
    public void setHeader(HeaderRequest value) {
        this.header = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link TerminateSessionTypEnum }
     *     
     */
    public TerminateSessionTypEnum getStatus() {
        // Returns null when no status element was read or none was set.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link TerminateSessionTypEnum }
     *     
     */
    public void setStatus(TerminateSessionTypEnum value) {
        this.status = value;
    }

}
