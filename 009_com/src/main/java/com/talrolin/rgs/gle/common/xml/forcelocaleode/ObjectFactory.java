package com.talrolin.rgs.gle.common.xml.forcelocaleode;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the beans of this package for JAXB.
 */
@XmlRegistry
public class ObjectFactory
{
    public ForceLocaleODEData createForceLocaleODEData()
    {
        return new ForceLocaleODEData();
    }

    public IndexedScenarioData createIndexedScenarioData()
    {
        return new IndexedScenarioData();
    }

    public IData createIData()
    {
        return new IData();
    }
}
