package com.talrolin.rgs.app.restful.xml;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB object registry for the com.talrolin.rgs.app.restful.xml package.
 * It currently declares no factory methods.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Having this registry lets a JAXB context be built from this package name, even though it
     * declares no factory methods.
     */
    public ObjectFactory() {
    }

}
