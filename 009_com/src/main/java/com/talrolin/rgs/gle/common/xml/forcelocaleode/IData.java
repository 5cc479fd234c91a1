package com.talrolin.rgs.gle.common.xml.forcelocaleode;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The text (val) of one scenario value (idx).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "idx", "val" })
public class IData
{
    @XmlElement(name = "Idx")
    protected String idx;

    public String getIdx()
    {
        return idx;
    }

    public void setIdx(String value)
    {
        idx = value;
    }

    @XmlElement(name = "Val")
    protected String val;

    public String getVal()
    {
        return val;
    }

    public void setVal(String value)
    {
        val = value;
    }
}
