package com.mitatia.rgs.app.war.ws.v2.activesessionlist.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "skinCode", "uniqueId", "nsCode" })
@XmlRootElement(name = "activeSessionListRequest")
public class ActiveSessionListRequest extends Request implements Serializable {

	// Kept fixed so that earlier serialized instances still deserialize; changing it makes them
	// fail.
	private static final long serialVersionUID = 1L;

    // With field access, JAXB binds these fields by name, and propOrder names them too; renaming
    // one without updating propOrder stops the JAXB context from building. skinCode and uniqueId
    // are optional and stay null when absent.
    protected String skinCode;
    protected String uniqueId;
    // Required only in the generated schema. Unmarshalling without schema validation leaves nsCode
    // null when the element is missing.
    @XmlElement(required = true)
    protected String nsCode;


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

    /**
     * Gets the value of the nsCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNsCode() {
        return nsCode;
    }

    /**
     * Sets the value of the nsCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNsCode(String value) {
        this.nsCode = value;
    }

}
