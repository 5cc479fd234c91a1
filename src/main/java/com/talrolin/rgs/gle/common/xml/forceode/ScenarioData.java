/*
 * Binds one ScenarioData element: the text Value, followed by the int Division and Index, in that
 * order.
 */
package com.talrolin.rgs.gle.common.xml.forceode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One outcome scenario: its data, prize division and index.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scenarioData", propOrder = {"value", "division", "index"})
public class ScenarioData {

    // Kept as text; this class does not look inside it.
    @XmlElement(name = "Value")
    protected String value;
    // Both division and index are ints, so a missing element reads as 0, and a division of 0
    // cannot be told apart from no division.
    @XmlElement(name = "Division")
    protected int division;
    @XmlElement(name = "Index")
    protected int index;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getDivision() {
        return division;
    }

    public void setDivision(int value) {
        this.division = value;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int value) {
        this.index = value;
    }
}
