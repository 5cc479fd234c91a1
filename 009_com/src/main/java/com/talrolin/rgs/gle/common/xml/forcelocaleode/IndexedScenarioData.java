package com.talrolin.rgs.gle.common.xml.forcelocaleode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The localized texts, one per scenario value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "iData" })
public class IndexedScenarioData
{
    @XmlElement(name = "IData")
    protected List<IData> iData;

    public List<IData> getIData()
    {
        if (iData == null)
        {
            iData = new ArrayList<IData>();
        }
        return iData;
    }
}
