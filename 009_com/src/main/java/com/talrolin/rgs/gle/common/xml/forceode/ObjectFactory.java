package com.talrolin.rgs.gle.common.xml.forceode;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the beans of this package for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
    public ForceODEData createForceODEData()
    {
        return new ForceODEData();
    }

    public ForcedScenarioData createForcedScenarioData()
    {
        return new ForcedScenarioData();
    }

    public ScenarioData createScenarioData()
    {
        return new ScenarioData();
    }
}
