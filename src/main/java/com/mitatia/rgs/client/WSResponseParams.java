/*
 * JAXB binding for a list of WSResponseParam values written as repeated elements, nil allowed;
 * @XmlType sets no namespace, so the package schema namespace applies.
 */
package com.mitatia.rgs.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSResponseParams", propOrder = {
    "wsResponseParam"
})
public class WSResponseParams {

    @XmlElement(name = "WSResponseParam", nillable = true)
    protected List<WSResponseParam> wsResponseParam;

    // Returns the live list, created on first call.
    public List<WSResponseParam> getWSResponseParam() {
        if (wsResponseParam == null) {
            wsResponseParam = new ArrayList<WSResponseParam>();
        }
        return this.wsResponseParam;
    }

}
