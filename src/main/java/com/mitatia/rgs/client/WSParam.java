/*
 * Holds a name and a value that JAXB marshals by field access into the WSParam type of the service
 * namespace. Callers fill it only through the two setters, since it has no getters.
 */
package com.mitatia.rgs.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One named parameter of an InvokeOperation call, as the RGS web service reads it. Name always
 * precedes Value; both are written with xsi:nil when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSParam", propOrder = { "name", "value" }, namespace = "java:com.mitatia.rgs.app.war.ws")
public class WSParam {

    @XmlElement(name = "Name", required = true, nillable = true)
    protected String name;

    @XmlElement(name = "Value", required = true, nillable = true)
    protected String value;

    /**
     * Sets the parameter name.
     */
    public void setName(String value) {
        // The parameter is called value, but it sets the name field.
        this.name = value;
    }

    /**
     * Sets the parameter value.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
