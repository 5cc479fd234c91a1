/*
 * JAXB registry whose single factory method returns a new, empty Buyin.
 */
package com.talrolin.rgs.gle.common.xml.buyin;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the beans of this package for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
    public Buyin createBuyin()
    {
        return new Buyin();
    }
}
