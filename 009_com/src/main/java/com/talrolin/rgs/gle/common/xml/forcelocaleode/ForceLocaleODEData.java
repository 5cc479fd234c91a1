package com.talrolin.rgs.gle.common.xml.forcelocaleode;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The localized scenario texts of a lottery game in one language.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "indexedScenarioData" })
@XmlRootElement(name = "ForceLocaleODEData")
public class ForceLocaleODEData
{
    @XmlElement(name = "IndexedScenarioData")
    protected IndexedScenarioData indexedScenarioData;

    public IndexedScenarioData getIndexedScenarioData()
    {
        return indexedScenarioData;
    }

    public void setIndexedScenarioData(IndexedScenarioData value)
    {
        indexedScenarioData = value;
    }
}
