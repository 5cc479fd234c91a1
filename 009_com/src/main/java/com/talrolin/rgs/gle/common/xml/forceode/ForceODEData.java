package com.talrolin.rgs.gle.common.xml.forceode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The scenarios of a lottery game at a price point and spot, by stage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "softwareId", "pricepoint", "spot", "forcedScenarioData" })
@XmlRootElement(name = "ForceODEData")
public class ForceODEData
{
    @XmlElement(name = "SoftwareId")
    protected String softwareId;

    public String getSoftwareId()
    {
        return softwareId;
    }

    public void setSoftwareId(String value)
    {
        softwareId = value;
    }

    @XmlElement(name = "Pricepoint")
    protected String pricepoint;

    public String getPricepoint()
    {
        return pricepoint;
    }

    public void setPricepoint(String value)
    {
        pricepoint = value;
    }

    @XmlElement(name = "Spot")
    protected String spot;

    public String getSpot()
    {
        return spot;
    }

    public void setSpot(String value)
    {
        spot = value;
    }

    @XmlElement(name = "ForcedScenarioData")
    protected List<ForcedScenarioData> forcedScenarioData;

    public List<ForcedScenarioData> getForcedScenarioData()
    {
        if (forcedScenarioData == null)
        {
            forcedScenarioData = new ArrayList<ForcedScenarioData>();
        }
        return forcedScenarioData;
    }
}
