/*
 * Maps a skin element, identified by its name attribute, with an optional mode, its include
 * elements and its channel elements. The three lists are created on demand by their getters, so
 * none of them is ever returned as null.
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
 * The mode and scripts of one skin.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Skin")
public class Skin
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
     * The same Include bean that Presentation uses, bound here under an include element in this
     * package's namespace.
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
     * Channel elements in document order; the list stays null until unmarshalling adds one or
     * getChannel is called.
     */
    @XmlElement(name = "channel")
    protected List<Channel> channel;

    /**
     * @return the channel entries (a live list, never null)
     */
    public List<Channel> getChannel()
    {
        if (channel == null)
        {
            channel = new ArrayList<Channel>();
        }
        return channel;
    }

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
