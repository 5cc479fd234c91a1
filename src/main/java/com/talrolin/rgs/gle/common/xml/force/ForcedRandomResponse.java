/*
 * Binds one ForcedRandomResponse element: optional GroupId, StageName and PayoutValue texts
 * followed by any number of RandomValue entries, written in that order by propOrder. The value
 * list is built on first get and filled in place; the three texts are plain strings with no
 * parsing or checks.
 */
package com.talrolin.rgs.gle.common.xml.force;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The forced random values of one stage of a game, in a force group (or none), with the payout
 * to force.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "forcedRandomResponse", propOrder = {"groupId", "stageName", "payoutValue", "randomValue"})
public class ForcedRandomResponse {

    // Repeated RandomValue elements in file order; a stage with none leaves this null until
    // getRandomValue is called.
    @XmlElement(name = "RandomValue")

    protected List<RandomValue> randomValue;
    @XmlElement(name = "GroupId")
    protected String groupId;
    @XmlElement(name = "StageName")
    protected String stageName;
    @XmlElement(name = "PayoutValue")
    protected String payoutValue;

    /**
     * Returns the live list; add to it to add values.
     */
    public List<RandomValue> getRandomValue() {
        if (randomValue == null) {
            randomValue = new ArrayList<RandomValue>();
        }
        return this.randomValue;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String value) {
        this.groupId = value;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String value) {
        this.stageName = value;
    }

    // PayoutValue is stored as text, so 500 stays the string "500" and any parsing is up to the
    // caller.
    public void setPayoutValue(String value) {
        this.payoutValue = value;
    }
}
