/*
 * JAXB wrapper bean holding an operation name and its parameter list as arg0 then arg1, the same
 * types as the two arguments of RGS.invokeOperation.
 */
package com.mitatia.rgs.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvokeOperation", namespace = "http://com.mitatia.rgs.services/AlternateWSOperation", propOrder = {
    "arg0",
    "arg1"
})
public class InvokeOperation {

    protected String arg0;
    // May stay null; unlike the list inside ArrayOfWSParamLiteral, nothing creates a default here.
    protected ArrayOfWSParamLiteral arg1;

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String value) {
        this.arg0 = value;
    }

    public ArrayOfWSParamLiteral getArg1() {
        return arg1;
    }

    public void setArg1(ArrayOfWSParamLiteral value) {
        this.arg1 = value;
    }

}
