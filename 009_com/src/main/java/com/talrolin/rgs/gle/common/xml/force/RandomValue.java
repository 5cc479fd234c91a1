package com.talrolin.rgs.gle.common.xml.force;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One forced random value (-1: not forced) and its bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value", "max" })
public class RandomValue
{
    @XmlElement(name = "Value")
    protected String value;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        value = value;
    }

    @XmlElement(name = "Max")
    protected String max;

    public String getMax()
    {
        return max;
    }

    public void setMax(String value)
    {
        max = value;
    }
}
