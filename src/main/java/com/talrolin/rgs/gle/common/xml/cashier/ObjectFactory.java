/*
 * JAXB registry whose single factory method returns a new, empty Cashier.
 */
package com.talrolin.rgs.gle.common.xml.cashier;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the beans of this package for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
    public Cashier createCashier()
    {
        return new Cashier();
    }
}
