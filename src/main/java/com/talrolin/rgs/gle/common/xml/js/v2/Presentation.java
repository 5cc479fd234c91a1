/*
 * Maps a presentation element: a type attribute, an optional mode element and the include
 * elements, which reuse the Include bean of the parent js package.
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
 * The mode and scripts of one presentation type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Presentation")
public class Presentation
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
     * This class declares the property, so the include element itself is qualified with this
     * package's namespace; its content follows Include's own mapping.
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
     * A plain string, not an enum, so any value is kept as written, and it is null when the
     * attribute is absent.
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
