/*
 * Returns a fresh, empty instance of each class of this script configuration, so JAXB's registry
 * covers the whole tree from JsConfig down to Include.
 */
package com.talrolin.rgs.gle.common.xml.js;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the beans of this package for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
    public JsConfig createJsConfig()
    {
        return new JsConfig();
    }

    public Operators createOperators()
    {
        return new Operators();
    }

    public Operator createOperator()
    {
        return new Operator();
    }

    public Skin createSkin()
    {
        return new Skin();
    }

    public Common createCommon()
    {
        return new Common();
    }

    public Default createDefault()
    {
        return new Default();
    }

    public Include createInclude()
    {
        return new Include();
    }
}
