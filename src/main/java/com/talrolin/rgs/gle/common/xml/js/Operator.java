/*
 * Binds one operator element: a code attribute, an optional common element and any number of skin
 * elements. The skin list is created on first get and keeps file order, and common is null when
 * its element is absent.
 */
package com.talrolin.rgs.gle.common.xml.js;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The scripts of one operator: common ones and per skin.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Operator")
public class Operator
{
    @XmlElement(name = "common")
    protected Common common;

    /**
     * @return the common, null when absent
     */
    public Common getCommon()
    {
        return common;
    }

    /**
     * One entry per skin element, in file order.
     */
    @XmlElement(name = "skin")
    protected List<Skin> skin;

    /**
     * @return the skin entries (a live list, never null)
     */
    public List<Skin> getSkin()
    {
        if (skin == null)
        {
            skin = new ArrayList<Skin>();
        }
        return skin;
    }

    /**
     * Text, null when absent; nothing here checks that codes are unique across operators, so
     * duplicates are all kept.
     */
    @XmlAttribute(name = "code")
    protected String code;

    /**
     * @return the code attribute
     */
    public String getCode()
    {
        return code;
    }
}
