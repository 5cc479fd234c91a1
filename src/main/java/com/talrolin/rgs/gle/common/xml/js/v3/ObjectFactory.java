/*
 * Registers only the root; JAXB reaches the version 2 classes through the type of its operators
 * field.
 */
package com.talrolin.rgs.gle.common.xml.js.v3;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the beans of this package for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
    public JsConfigV3 createJsConfigV3()
    {
        return new JsConfigV3();
    }
}
