package com.talrolin.rgs.gle.common.xml.force;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the beans of this package for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
    public ForceData createForceData()
    {
        return new ForceData();
    }

    public ForcedRandomResponse createForcedRandomResponse()
    {
        return new ForcedRandomResponse();
    }

    public RandomValue createRandomValue()
    {
        return new RandomValue();
    }
}
