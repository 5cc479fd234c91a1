/*
 * JAXB binding for the paramList argument of RGS.invokeOperation: a list of WSParam values written
 * as repeated WSParam elements, nil entries allowed.
 */
package com.mitatia.rgs.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfWSParam_literal", namespace = "http://com.mitatia.rgs.services/WSOperation", propOrder = { "wsParam" })
public class ArrayOfWSParamLiteral {

    @XmlElement(name = "WSParam", nillable = true)
    protected List<WSParam> wsParam;

    // Returns the live, lazily created list; callers add items to it, as there is no setter.
    public List<WSParam> getWSParam() {
        if (wsParam == null) {
            wsParam = new ArrayList<WSParam>();
        }
        return this.wsParam;
    }

}
