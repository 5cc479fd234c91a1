/*
 * Pairs a text value with an optional Integer maximum, bound as the Value and Max elements in that
 * order.
 */
package com.talrolin.rgs.gle.common.xml.force;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One forced random value: in a force file the name of the value (the form field), in the
 * session the value chosen (-1 = not forced); with the exclusive maximum of the random number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "randomValue", propOrder = {"value", "max"})
public class RandomValue {

    // Kept as text even when it holds a number such as -1.
    @XmlElement(name = "Value")
    protected String value;
    // An Integer rather than an int, so a missing Max element reads as null instead of 0; callers
    // that unbox it must check for null first.
    @XmlElement(name = "Max")
    protected Integer max;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer value) {
        this.max = value;
    }
}
