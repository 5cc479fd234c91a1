package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for NumberType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NumberType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>token">
 *       &lt;attribute name="TON" type="{http://www.w3.org/2001/XMLSchema}token" />
 *       &lt;attribute name="NPI" type="{http://www.w3.org/2001/XMLSchema}token" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumberType", propOrder = {
    "value"
})
public class NumberType {

    // Token content: the adapter trims and folds inner whitespace on read, so " 12  34 " becomes
    // "12 34".
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    @XmlAttribute(name = "TON")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String ton;
    @XmlAttribute(name = "NPI")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String npi;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the ton property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTON() {
    	
    	// A null TON reads back as "International". Field access makes marshalling write the raw
    	// field, though, so an unset TON is left out of the XML rather than sent as
    	// "International".
    	if(this.ton==null){
    		return "International";
    	}
        return ton;
    }

	/**
     * Sets the value of the ton property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTON(String value) {
        this.ton = value;
    }

    /**
     * Gets the value of the npi property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNPI() {
    	// Same pattern: a null NPI reads as "ISDN" here, while the XML carries no NPI attribute.
    	// Calling setNPI(null) brings the default back on the next read.
    	if(this.npi==null){
    		return "ISDN";
    	}
        return npi;
    }

    /**
     * Sets the value of the npi property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNPI(String value) {
        this.npi = value;
    }

}
