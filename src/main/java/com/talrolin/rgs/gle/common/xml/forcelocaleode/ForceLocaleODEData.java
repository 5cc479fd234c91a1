/*
 * Root bean of a localised scenario file: one IndexedScenarioData wrapper whose list holds IData
 * entries in file order. JAXB fills the fields directly because access is by field. With no
 * setter, the wrapper comes only from unmarshalling and reads as null when its element is absent.
 */
package com.talrolin.rgs.gle.common.xml.forcelocaleode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The localised text of each scenario index, e.g.
 * <pre>
 * &lt;ForceLocaleODEData xmlns="http://www.talrolin.com/rgs/gle/common/xml/forcelocaleode"&gt;
 *   &lt;IndexedScenarioData&gt;&lt;IData&gt;&lt;Idx&gt;1&lt;/Idx&gt;&lt;Val&gt;Win 10&lt;/Val&gt;&lt;/IData&gt;&lt;/IndexedScenarioData&gt;
 * &lt;/ForceLocaleODEData&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"indexedScenarioData"})
@XmlRootElement(name = "ForceLocaleODEData")
public class ForceLocaleODEData {

    // required only declares the element as needed; no code here enforces it, so check
    // getIndexedScenarioData for null before use.
    @XmlElement(name = "IndexedScenarioData", required = true)
    protected ForceLocaleODEData.IndexedScenarioData indexedScenarioData;

    public ForceLocaleODEData.IndexedScenarioData getIndexedScenarioData() {
        return indexedScenarioData;
    }

    /**
     * The texts by scenario index.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"iData"})
    public static class IndexedScenarioData {

        // Each IData element becomes one entry in file order; the blank line after the annotation
        // does not change what it binds.
        @XmlElement(name = "IData")

        protected List<IData> iData;

        /**
         * Returns the live list.
         */
        public List<IData> getIData() {
            if (iData == null) {
                iData = new ArrayList<IData>();
            }
            return this.iData;
        }
    }
}
