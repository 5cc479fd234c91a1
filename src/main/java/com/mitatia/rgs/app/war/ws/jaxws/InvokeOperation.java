/*
 * Request wrapper bound by JAXB for the InvokeOperation element: field access maps the two private
 * fields straight to child elements arg0 and arg1, always written in that order, and plain getters
 * and setters let callers fill or read them.
 */
package com.mitatia.rgs.app.war.ws.jaxws;

import com.mitatia.rgs.app.war.ws.ArrayOfWSParamLiteral;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "InvokeOperation", namespace = "http://com.mitatia.rgs.services/AlternateWSOperation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvokeOperation", namespace = "http://com.mitatia.rgs.services/AlternateWSOperation", propOrder = {
        "arg0",
        "arg1"
})
public class InvokeOperation {
    @XmlElement(name = "arg0", namespace = "")
    private String arg0;
    // The empty namespace keeps both children unqualified even though the root element is
    // namespace-qualified.
    @XmlElement(name = "arg1", namespace = "")
    private ArrayOfWSParamLiteral arg1;

    // JAXB needs this no-argument constructor to create instances when unmarshalling.
    public InvokeOperation() {
    }

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }

    public ArrayOfWSParamLiteral getArg1() {
        return arg1;
    }

    public void setArg1(ArrayOfWSParamLiteral arg1) {
        this.arg1 = arg1;
    }
}
