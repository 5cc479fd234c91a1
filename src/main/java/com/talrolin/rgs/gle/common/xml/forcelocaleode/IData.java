/*
 * Binds the iData XML type to two strings read from the Idx and Val elements; only getters exist,
 * so values come from unmarshalling.
 */
package com.talrolin.rgs.gle.common.xml.forcelocaleode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The text of one scenario index.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iData", propOrder = {"idx", "val"})
public class IData {

    // Either field stays null when its element is absent.
    @XmlElement(name = "Idx")
    protected String idx;
    @XmlElement(name = "Val")
    protected String val;

    public String getIdx() {
        return idx;
    }

    public String getVal() {
        return val;
    }
}
