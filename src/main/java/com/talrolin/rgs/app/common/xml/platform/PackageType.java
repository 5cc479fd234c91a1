package com.talrolin.rgs.app.common.xml.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PackageType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PackageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="providers"/>
 *         &lt;element ref="operators" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackageType", propOrder = {
    "providers",
    "operators"
})
public class PackageType {

    // required marks providers as mandatory in a generated schema. JAXB does not enforce it when
    // reading without a Schema, so getProviders can still return null.
    @XmlElement(required = true)
    protected ProvidersType providers;
    // The operators block is optional. Null means the package element had none, and then none is
    // written back out.
    protected OperatorsType operators;
    // The package name is required by the schema, but it is a plain String and is null if the
    // attribute was absent.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the value of the providers property.
     * 
     * @return
     *     possible object is
     *     {@link ProvidersType }
     *     
     */
    public ProvidersType getProviders() {
        return providers;
    }

    /**
     * Sets the value of the providers property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProvidersType }
     *     
     */
    public void setProviders(ProvidersType value) {
        // propOrder writes providers before operators, matching the schema sequence, whatever
        // order the setters are called in.
        this.providers = value;
    }

    /**
     * Gets the value of the operators property.
     * 
     * @return
     *     possible object is
     *     {@link OperatorsType }
     *     
     */
    public OperatorsType getOperators() {
        return operators;
    }

    /**
     * Sets the value of the operators property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperatorsType }
     *     
     */
    public void setOperators(OperatorsType value) {
        this.operators = value;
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
        this.name = value;
    }

}
