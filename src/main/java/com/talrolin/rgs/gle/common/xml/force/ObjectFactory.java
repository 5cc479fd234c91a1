/*
 * Each create method returns a new empty bean, so the registry lets JAXB learn the three force
 * types of the package.
 */
package com.talrolin.rgs.gle.common.xml.force;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the force beans, as JAXB finds it for the package.
 */
@XmlRegistry
public class ObjectFactory {

    public ForceData createForceData() {
        return new ForceData();
    }

    public ForcedRandomResponse createForcedRandomResponse() {
        return new ForcedRandomResponse();
    }

    public RandomValue createRandomValue() {
        return new RandomValue();
    }
}
