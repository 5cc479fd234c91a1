package com.talrolin.rgs.gle.common.xml.forceode;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One scenario: its value, prize division and index.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value", "division", "index" })
public class ScenarioData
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

    @XmlElement(name = "Division")
    protected int division;

    public int getDivision()
    {
        return division;
    }

    public void setDivision(int value)
    {
        division = value;
    }

    @XmlElement(name = "Index")
    protected int index;

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int value)
    {
        index = value;
    }
}
