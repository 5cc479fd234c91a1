/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): JAXB
 * bean of a game's filter mapping (namespace http://www.talrolin.com/gle/common/xml/filtering).
 */
package com.talrolin.gle.common.xml.filtering;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The filters of the client input and of the outcome of a game.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "input", "outcome" })
@XmlRootElement(name = "FilterMapping")
public class FilterMapping
{
    @XmlElement(name = "Input", required = true)
    protected Input input;

    @XmlElement(name = "Outcome", required = true)
    protected Outcome outcome;

    public Input getInput()
    {
        return input;
    }

    public Outcome getOutcome()
    {
        return outcome;
    }

    /**
     * The filters of the client input.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Input
    {
        @XmlElement(name = "Filter")
        protected List<FilterType> filter;

        public List<FilterType> getFilter()
        {
            if (filter == null)
            {
                filter = new ArrayList<FilterType>();
            }
            return filter;
        }
    }

    /**
     * The filters of the outcome.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Outcome
    {
        @XmlElement(name = "Filter")
        protected List<FilterType> filter;

        public List<FilterType> getFilter()
        {
            if (filter == null)
            {
                filter = new ArrayList<FilterType>();
            }
            return filter;
        }
    }
}
