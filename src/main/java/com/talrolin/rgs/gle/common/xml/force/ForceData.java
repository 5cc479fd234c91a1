/*
 * Root bean of a force file as bound by JAXB: a software id, an optional data file suffix and a
 * list of per-stage forced responses, each holding its RandomValue entries. When the bean is
 * written, propOrder fixes the element order, not the order the fields are declared, so SoftwareId
 * and DataFileSuffix come before the responses. The response list has no setter and is created on
 * first get, so callers fill it through the getter.
 */
package com.talrolin.rgs.gle.common.xml.force;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The forced random numbers of a game: one forced response per stage of the game, e.g.
 * <pre>
 * &lt;ForceData xmlns="http://www.talrolin.com/rgs/gle/common/xml/force"&gt;
 *   &lt;SoftwareId&gt;200-1001-001&lt;/SoftwareId&gt;
 *   &lt;ForcedRandomResponse&gt;&lt;StageName&gt;Toss&lt;/StageName&gt;
 *     &lt;RandomValue&gt;&lt;Value&gt;prize&lt;/Value&gt;&lt;Max&gt;100&lt;/Max&gt;&lt;/RandomValue&gt;&lt;/ForcedRandomResponse&gt;
 * &lt;/ForceData&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"softwareId", "dataFileSuffix", "forcedRandomResponse"})
@XmlRootElement(name = "ForceData")
public class ForceData {

    // Binds each repeated ForcedRandomResponse element, one per stage, in file order; the blank
    // line after the annotation does not change what it applies to.
    @XmlElement(name = "ForcedRandomResponse")

    protected List<ForcedRandomResponse> forcedRandomResponse;
    // Null when the file has no SoftwareId element; the value is kept exactly as written, e.g.
    // 200-1001-001.
    @XmlElement(name = "SoftwareId")
    protected String softwareId;
    @XmlElement(name = "DataFileSuffix")
    protected String dataFileSuffix;

    /**
     * Returns the live list; add to it to add responses.
     */
    public List<ForcedRandomResponse> getForcedRandomResponse() {
        // Creating the list here keeps callers from ever seeing null, even for a file with no
        // responses, and what they add stays with this object.
        if (forcedRandomResponse == null) {
            forcedRandomResponse = new ArrayList<ForcedRandomResponse>();
        }
        return this.forcedRandomResponse;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    public void setSoftwareId(String value) {
        this.softwareId = value;
    }

    /**
     * The suffix of the game's ODE force files (&lt;softwareid&gt;-Force-&lt;suffix&gt;.xml), or null.
     */
    public String getDataFileSuffix() {
        return dataFileSuffix;
    }

    public void setDataFileSuffix(String value) {
        this.dataFileSuffix = value;
    }
}
