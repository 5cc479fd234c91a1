/*
 * Root of the script configuration: jsConfig holds one operators element, which in turn holds the
 * default and per-operator entries. With no setters, only JAXB fills the bean, through its field.
 */
package com.talrolin.rgs.gle.common.xml.js;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The script configuration of the game pages (js-config.xml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JsConfig")
@XmlRootElement(name = "jsConfig")
public class JsConfig
{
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
