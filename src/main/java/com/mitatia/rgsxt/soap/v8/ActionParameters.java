
/*
 * Wraps an ordered, possibly empty list of ActionParameter items, which is marshalled as repeated
 * actionParameter elements in list order.
 */
package com.mitatia.rgsxt.soap.v8;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for ActionParameters complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActionParameters"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="actionParameter" type="{http://www.talrolin.com/rgsxt/soap/v8}ActionParameter" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActionParameters", propOrder = {
    "actionParameter"
})
public class ActionParameters {

    // Stays null until the getter is first called or JAXB fills it during unmarshalling.
    protected List<ActionParameter> actionParameter;

    /**
     * Gets the value of the actionParameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the actionParameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActionParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActionParameter }
     * 
     * 
     */
    public List<ActionParameter> getActionParameter() {
        // Creating the list lazily means callers never get null, even from an object built with no
        // parameters.
        if (actionParameter == null) {
            // An empty list marshals to no actionParameter elements at all, the same XML as a null
            // list.
            actionParameter = new ArrayList<ActionParameter>();
        }
        // The live list is returned, so whatever callers add, duplicates included, goes straight
        // into this object and into the next marshalled output.
        return this.actionParameter;
    }

}
