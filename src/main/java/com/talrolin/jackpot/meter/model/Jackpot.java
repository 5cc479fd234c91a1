/*
 * Binds one jackpot of a meter to the XML type jackpot, with elements id, type and value in that
 * order. JAXB reads the fields directly; every field is an object, so each is null when its
 * element is absent. It is Serializable, so it can also be stored or sent as a Java object.
 */
package com.talrolin.jackpot.meter.model;

import java.io.Serializable;
import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A jackpot of the meter: id, type and current value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jackpot", propOrder = {"id", "type", "value"})
public class Jackpot implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String id;
    protected String type;
    protected BigDecimal value;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
