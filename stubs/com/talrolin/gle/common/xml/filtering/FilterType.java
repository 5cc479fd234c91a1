/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): JAXB
 * bean of one filter of a game's filter mapping (namespace http://www.talrolin.com/gle/common/xml/filtering).
 */
package com.talrolin.gle.common.xml.filtering;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One filter: the node type and name it filters, an optional filter class (none: the node is
 * copied) and the other nodes it refers to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterType", propOrder = { "reference" })
public class FilterType
{
    @XmlElement(name = "Reference")
    protected List<Reference> reference;

    @XmlAttribute(name = "type", required = true)
    protected String type;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "className")
    protected String className;

    public List<Reference> getReference()
    {
        if (reference == null)
        {
            reference = new ArrayList<Reference>();
        }
        return reference;
    }

    public String getType()
    {
        return type;
    }

    public String getName()
    {
        return name;
    }

    public String getClassName()
    {
        return className;
    }

    /**
     * A node the filter refers to, by type and name.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Reference
    {
        @XmlAttribute(name = "type", required = true)
        protected String type;

        @XmlAttribute(name = "name")
        protected String name;

        public String getType()
        {
            return type;
        }

        public String getName()
        {
            return name;
        }
    }
}
