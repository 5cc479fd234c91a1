/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): JAXB
 * object factory of the filter mapping beans.
 */
package com.talrolin.gle.common.xml.filtering;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the filter mapping beans for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
    public FilterMapping createFilterMapping()
    {
        return new FilterMapping();
    }

    public FilterType createFilterType()
    {
        return new FilterType();
    }
}
