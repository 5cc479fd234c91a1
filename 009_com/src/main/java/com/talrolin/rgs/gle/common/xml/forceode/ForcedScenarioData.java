package com.talrolin.rgs.gle.common.xml.forceode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The scenarios of one stage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "stageName", "scenarioData" })
public class ForcedScenarioData
{
    @XmlElement(name = "StageName")
    protected String stageName;

    public String getStageName()
    {
        return stageName;
    }

    public void setStageName(String value)
    {
        stageName = value;
    }

    @XmlElement(name = "ScenarioData")
    protected List<ScenarioData> scenarioData;

    public List<ScenarioData> getScenarioData()
    {
        if (scenarioData == null)
        {
            scenarioData = new ArrayList<ScenarioData>();
        }
        return scenarioData;
    }
}
