/*
 * Gives JAXB one creation method per bean of this package, each returning a new, empty instance. A
 * context built on the package therefore knows every type here, including those reached only as
 * nested elements.
 */
package com.talrolin.rgs.gle.common.xml.js.v2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the beans of this package for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
    public JsConfigV2 createJsConfigV2()
    {
        return new JsConfigV2();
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

    public Channel createChannel()
    {
        return new Channel();
    }

    public Presentation createPresentation()
    {
        return new Presentation();
    }

    public Mode createMode()
    {
        return new Mode();
    }
}
