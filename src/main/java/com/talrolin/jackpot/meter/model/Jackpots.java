/*
 * Wraps the repeated jackpot elements of a meter.
 */
package com.talrolin.jackpot.meter.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpots of a meter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jackpots", propOrder = {"jackpot"})
public class Jackpots implements Serializable {

    private static final long serialVersionUID = 1L;

    // Left null by JAXB when no jackpot element is present; the getter fills it lazily.
    @XmlElement(name = "jackpot")
    protected List<Jackpot> jackpot;

    /**
     * The live list of jackpot elements (never null).
     */
    public List<Jackpot> getJackpot() {
        // There is no setter: callers add to the returned list, and the next marshal writes out
        // what they added.
        if (jackpot == null) {
            jackpot = new ArrayList<Jackpot>();
        }
        return jackpot;
    }
}
