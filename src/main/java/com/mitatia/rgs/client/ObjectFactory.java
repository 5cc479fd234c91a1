/*
 * JAXB registry that RGS names through XmlSeeAlso, so the context also learns these five binding
 * classes; each method returns a new, empty instance.
 */
package com.mitatia.rgs.client;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public WSParam createWSParam() {
        return new WSParam();
    }

    public WSResponseParams createWSResponseParams() {
        return new WSResponseParams();
    }

    public WSResponse createWSResponse() {
        return new WSResponse();
    }

    public WSResponseParam createWSResponseParam() {
        return new WSResponseParam();
    }

    public ArrayOfWSParamLiteral createArrayOfWSParamLiteral() {
        return new ArrayOfWSParamLiteral();
    }

}
