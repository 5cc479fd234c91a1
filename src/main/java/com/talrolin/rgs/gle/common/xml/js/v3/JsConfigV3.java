/*
 * Root bean of a version 3 js-config file: the jsConfig root is in this package's namespace, but
 * everything under it reuses the version 2 operators classes.
 */
package com.talrolin.rgs.gle.common.xml.js.v3;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The script and mode configuration of the version 3 game pages (js-config-v3.xml), in the version 2 form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JsConfigV3")
@XmlRootElement(name = "jsConfig")
public class JsConfigV3
{
    /**
     * The explicit namespace puts operators in the version 2 namespace; an operators element in
     * the version 3 namespace would not bind and would leave this null.
     */
    @XmlElement(name = "operators", namespace = "http://www.talrolin.com/rgs/gle/common/xml/js/v2")
    protected com.talrolin.rgs.gle.common.xml.js.v2.Operators operators;

    /**
     * @return the operators, null when absent
     */
    public com.talrolin.rgs.gle.common.xml.js.v2.Operators getOperators()
    {
        return operators;
    }
}
