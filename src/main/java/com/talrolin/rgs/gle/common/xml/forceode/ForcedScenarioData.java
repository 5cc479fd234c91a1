/*
 * Groups the ScenarioData entries of one stage under a StageName, and propOrder writes the name
 * first.
 */
package com.talrolin.rgs.gle.common.xml.forceode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The scenarios of one stage, ordered by prize division.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "forcedScenarioData", propOrder = {"stageName", "scenarioData"})
public class ForcedScenarioData {

    // Entries keep the order of the ScenarioData elements in the file; nothing here sorts them by
    // division.
    @XmlElement(name = "ScenarioData")

    protected List<ScenarioData> scenarioData;
    @XmlElement(name = "StageName")
    protected String stageName;

    /**
     * Returns the live list; add to it to add scenarios.
     */
    public List<ScenarioData> getScenarioData() {
        // Created on first get so callers never see null and additions stay with this stage.
        if (scenarioData == null) {
            scenarioData = new ArrayList<ScenarioData>();
        }
        return this.scenarioData;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String value) {
        this.stageName = value;
    }
}
