/*
 * Root bean of an ODE force file: SoftwareId, Pricepoint and Spot texts, then one
 * ForcedScenarioData per stage, each holding its ScenarioData entries. When the bean is written,
 * propOrder fixes that element order, whatever the order of the field declarations. The stage list
 * is created on first get and changed in place. The three texts have setters and stay null when
 * their elements are absent.
 */
package com.talrolin.rgs.gle.common.xml.forceode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The outcome scenarios of a lottery game at a price point (and spot), per stage, e.g.
 * <pre>
 * &lt;ForceODEData xmlns="http://www.talrolin.com/rgs/gle/common/xml/forceode"&gt;
 *   &lt;ForcedScenarioData&gt;&lt;StageName&gt;reveal&lt;/StageName&gt;
 *     &lt;ScenarioData&gt;&lt;Value&gt;W1&lt;/Value&gt;&lt;Division&gt;1&lt;/Division&gt;&lt;Index&gt;1&lt;/Index&gt;&lt;/ScenarioData&gt;&lt;/ForcedScenarioData&gt;
 * &lt;/ForceODEData&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"softwareId", "pricepoint", "spot", "forcedScenarioData"})
@XmlRootElement(name = "ForceODEData")
public class ForceODEData {

    // Binds the repeated ForcedScenarioData elements, one per stage, in file order.
    @XmlElement(name = "ForcedScenarioData")

    protected List<ForcedScenarioData> forcedScenarioData;
    @XmlElement(name = "SoftwareId")
    protected String softwareId;
    // Kept as text exactly as written, so "1.00" and "1" stay different values.
    @XmlElement(name = "Pricepoint")
    protected String pricepoint;
    // Optional; null when the file has no Spot element.
    @XmlElement(name = "Spot")
    protected String spot;

    /**
     * Returns the live list; add to it to add stages.
     */
    public List<ForcedScenarioData> getForcedScenarioData() {
        // Created here so callers never get null, and stages they add land in this object.
        if (forcedScenarioData == null) {
            forcedScenarioData = new ArrayList<ForcedScenarioData>();
        }
        return this.forcedScenarioData;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public void setSoftwareId(String value) {
        this.softwareId = value;
    }

    public String getPricepoint() {
        return pricepoint;
    }

    public void setPricepoint(String value) {
        this.pricepoint = value;
    }

    public String getSpot() {
        return spot;
    }

    public void setSpot(String value) {
        this.spot = value;
    }
}
