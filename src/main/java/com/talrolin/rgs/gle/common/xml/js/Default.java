/*
 * Holds the include entries under the default element of operators, kept in a list that is made on
 * first get.
 */
package com.talrolin.rgs.gle.common.xml.js;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The scripts of skins without operator or skin entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Default")
public class Default
{
    /**
     * One entry per include element in file order; an empty default element leaves this null until
     * getInclude runs.
     */
    @XmlElement(name = "include")
    protected List<Include> include;

    /**
     * @return the include entries (a live list, never null)
     */
    public List<Include> getInclude()
    {
        if (include == null)
        {
            include = new ArrayList<Include>();
        }
        return include;
    }
}
