/*
 * Root bean of a version 2 js-config file: JAXB fills the single operators field straight from the
 * jsConfig element, and callers walk down from getOperators.
 */
package com.talrolin.rgs.gle.common.xml.js.v2;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The script and mode configuration of the version 2 game pages (js-config-v2.xml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JsConfigV2")
@XmlRootElement(name = "jsConfig")
public class JsConfigV2
{
    /**
     * Stays null when the document has no operators element, so callers must check it before
     * descending.
     */
    @XmlElement(name = "operators")
    protected Operators operators;

    /**
     * @return the operators, null when absent
     */
    public Operators getOperators()
    {
        return operators;
    }
}
