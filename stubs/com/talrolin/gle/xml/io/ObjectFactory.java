/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): JAXB
 * object factory of the engine's io beans.
 */
package com.talrolin.gle.xml.io;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the io beans for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
    public Error createError()
    {
        return new Error();
    }
}
