
/*
 * Extends the v1 HeaderRequest with one optional fundMode element. Because the simple name is
 * reused, the superclass has to be written with its full package. When marshalled, JAXB places the
 * inherited elements first and fundMode after them. A missing fundMode element leaves the field
 * null.
 */
package com.mitatia.rgsxt.soap.v6;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for HeaderRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HeaderRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v1}HeaderRequest"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="fundMode" type="{http://www.talrolin.com/rgsxt/soap/v6}FundModeRequest" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderRequest", propOrder = {
    "fundMode"
})
public class HeaderRequest
    extends com.mitatia.rgsxt.soap.v1.HeaderRequest
{

    // JAXB accesses this field directly under FIELD access; setting it to null removes the
    // fundMode element from the output.
    protected FundModeRequest fundMode;

    /**
     * Gets the value of the fundMode property.
     * 
     * @return
     *     possible object is
     *     {@link FundModeRequest }
     *     
     */
    public FundModeRequest getFundMode() {
        return fundMode;
    }

    /**
     * Sets the value of the fundMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link FundModeRequest }
     *     
     */
    public void setFundMode(FundModeRequest value) {
        this.fundMode = value;
    }

}
