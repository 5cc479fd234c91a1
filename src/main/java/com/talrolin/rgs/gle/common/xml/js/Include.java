/*
 * Binds a script include from three attributes, name, type and location, with no child elements;
 * with no setters, JAXB sets the fields directly.
 */
package com.talrolin.rgs.gle.common.xml.js;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A script include: its file name, kind and place in the page.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Include")
public class Include
{
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * @return the name attribute
     */
    public String getName()
    {
        return name;
    }

    /**
     * The attribute must be written as an IncludeType constant name, e.g. type="LIB"; the field is
     * null when the attribute is absent.
     */
    @XmlAttribute(name = "type")
    protected IncludeType type;

    /**
     * @return the type attribute
     */
    public IncludeType getType()
    {
        return type;
    }

    /**
     * Takes TOP or BOTTOM in the same way and is null when missing, so callers must choose a place
     * for that case.
     */
    @XmlAttribute(name = "location")
    protected LocationType location;

    /**
     * @return the location attribute
     */
    public LocationType getLocation()
    {
        return location;
    }
}
