package com.talrolin.rgs.gle.common.xml.force;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The random values to force for a game, by stage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "softwareId", "dataFileSuffix", "forcedRandomResponse" })
@XmlRootElement(name = "ForceData")
public class ForceData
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

    @XmlElement(name = "DataFileSuffix")
    protected String dataFileSuffix;

    public String getDataFileSuffix()
    {
        return dataFileSuffix;
    }

    public void setDataFileSuffix(String value)
    {
        dataFileSuffix = value;
    }

    @XmlElement(name = "ForcedRandomResponse")
    protected List<ForcedRandomResponse> forcedRandomResponse;

    public List<ForcedRandomResponse> getForcedRandomResponse()
    {
        if (forcedRandomResponse == null)
        {
            forcedRandomResponse = new ArrayList<ForcedRandomResponse>();
        }
        return forcedRandomResponse;
    }
}
