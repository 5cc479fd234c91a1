
package com.mitatia.rgsxt.soap.v11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for RGSActionRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RGSActionRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v1}RGSActionRequest"&gt;
 *       &lt;sequence&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RGSActionRequest")
public class RGSActionRequest
    extends com.mitatia.rgsxt.soap.v1.RGSActionRequest
{


}
