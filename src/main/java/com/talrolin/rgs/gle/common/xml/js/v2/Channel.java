/*
 * Binds a channel element of the version-two script configuration: a type attribute, an optional
 * mode, include entries and presentation entries. The include entries reuse the version-one
 * Include class, so their name, type and location attributes follow the same rules. Both lists are
 * created on first get and keep file order.
 */
package com.talrolin.rgs.gle.common.xml.js.v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The mode and scripts of one channel, and of its presentation types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Channel")
public class Channel
{
    @XmlElement(name = "mode")
    protected Mode mode;

    /**
     * @return the mode, null when absent
     */
    public Mode getMode()
    {
        return mode;
    }

    /**
     * Fully qualified to the version-one Include, which this package reuses for its include
     * entries.
     */
    @XmlElement(name = "include")
    protected List<com.talrolin.rgs.gle.common.xml.js.Include> include;

    /**
     * @return the include entries (a live list, never null)
     */
    public List<com.talrolin.rgs.gle.common.xml.js.Include> getInclude()
    {
        if (include == null)
        {
            include = new ArrayList<com.talrolin.rgs.gle.common.xml.js.Include>();
        }
        return include;
    }

    /**
     * One entry per presentation element, in file order.
     */
    @XmlElement(name = "presentation")
    protected List<Presentation> presentation;

    /**
     * @return the presentation entries (a live list, never null)
     */
    public List<Presentation> getPresentation()
    {
        if (presentation == null)
        {
            presentation = new ArrayList<Presentation>();
        }
        return presentation;
    }

    /**
     * type is free text, not an enum, so any value is accepted and a missing attribute reads as
     * null.
     */
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * @return the type attribute
     */
    public String getType()
    {
        return type;
    }
}
