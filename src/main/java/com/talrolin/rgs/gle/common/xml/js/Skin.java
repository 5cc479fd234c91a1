/*
 * Binds one skin element: a name attribute and its include entries, with the list built on first
 * get.
 */
package com.talrolin.rgs.gle.common.xml.js;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The scripts of one skin.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Skin")
public class Skin
{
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

    /**
     * Null when the skin element has no name attribute; two skins with the same name are both kept
     * in the operator's list.
     */
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * @return the name attribute
     */
    public String getName()
    {
        return name;
    }
}
