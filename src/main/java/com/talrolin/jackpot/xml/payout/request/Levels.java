/*
 * Lists the level numbers of a payout request, one level element per entry, in list order.
 */
package com.talrolin.jackpot.xml.payout.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot levels a payout asks for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "levels", propOrder = {"level"})
public class Levels implements Serializable {

    private static final long serialVersionUID = 1L;

    // Filled through getLevel(), which creates the list on first use; there is no setter.
    @XmlElement(name = "level")
    protected List<Integer> level;

    /**
     * The live list of level elements (never null).
     */
    public List<Integer> getLevel() {
        if (level == null) {
            level = new ArrayList<Integer>();
        }
        return level;
    }
}
