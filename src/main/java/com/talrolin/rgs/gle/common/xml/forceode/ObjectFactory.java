/*
 * Each method returns a new empty bean, and the registry lets JAXB find ForceODEData,
 * ForcedScenarioData and ScenarioData for the package.
 */
package com.talrolin.rgs.gle.common.xml.forceode;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the ODE force beans, as JAXB finds it for the package.
 */
@XmlRegistry
public class ObjectFactory {

    public ForceODEData createForceODEData() {
        return new ForceODEData();
    }

    public ForcedScenarioData createForcedScenarioData() {
        return new ForcedScenarioData();
    }

    public ScenarioData createScenarioData() {
        return new ScenarioData();
    }
}
