package com.talrolin.rgs.gle.common.xml.force;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The random values forced at one stage of one group, and the payout asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "groupId", "stageName", "payoutValue", "randomValue" })
public class ForcedRandomResponse
{
    @XmlElement(name = "GroupId")
    protected String groupId;

    public String getGroupId()
    {
        return groupId;
    }

    public void setGroupId(String value)
    {
        groupId = value;
    }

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

    @XmlElement(name = "PayoutValue")
    protected String payoutValue;

    public String getPayoutValue()
    {
        return payoutValue;
    }

    public void setPayoutValue(String value)
    {
        payoutValue = value;
    }

    @XmlElement(name = "RandomValue")
    protected List<RandomValue> randomValue;

    public List<RandomValue> getRandomValue()
    {
        if (randomValue == null)
        {
            randomValue = new ArrayList<RandomValue>();
        }
        return randomValue;
    }
}
