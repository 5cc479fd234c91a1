/*
 * Binds an element whose only content is text. @XmlValue maps that text to one field, and the
 * element has no child elements or attributes.
 */
package com.mitatia.rgs.app.war.ws.tyntec;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for StateType complex type: the CheckState of a delivered check, its text being
 * the state ("Success" or an error state).
 * 
 * <pre>
 * &lt;complexType name="StateType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StateType", propOrder = {
    "value"
})
public class StateType {

    // The element text, held as given.
    @XmlValue
    protected String value;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        // The class has no setter, so only JAXB fills this field, reading it from the element
        // through field access.
        return value;
    }

}
