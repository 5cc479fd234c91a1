/*
 * Binds the two attributes of a mode element straight onto fields; any attribute that is missing
 * leaves its field null.
 */
package com.talrolin.rgs.gle.common.xml.js.v2;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The display mode of a level.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mode")
public class Mode
{
    /**
     * The attribute text must equal a ModeType constant name exactly, case included, to bind.
     */
    @XmlAttribute(name = "type")
    protected ModeType type;

    /**
     * @return the type attribute
     */
    public ModeType getType()
    {
        return type;
    }

    @XmlAttribute(name = "container")
    protected ContainerType container;

    /**
     * @return the container attribute
     */
    public ContainerType getContainer()
    {
        return container;
    }
}
