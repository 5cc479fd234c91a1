package com.mitatia.rgs.app.war.ws.v2.autoScenario.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "autoScenarioData" })
@XmlRootElement(name = "AutoScenarioRequest")
public class AutoScenarioRequest extends Request implements Serializable{

	private static final long serialVersionUID = 1L;
	
    // Each entry is written as a repeated autoScenarioData element with no wrapper, inside a root
    // element named AutoScenarioRequest. The root name is matched case-sensitively.
    protected List<AutoScenarioData> autoScenarioData;

    /**
     * Gets the value of the autoScenarioData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the
     * JAXB object. This is why there is not a <CODE>set</CODE> method for the autoScenarioData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAutoScenarioData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AutoScenarioData }
     * 
     * 
     * @return
     *     The value of the autoScenarioData property.
     */
    public List<AutoScenarioData> getAutoScenarioData() {
        // Created on first access so callers never see null. When no entries were sent, the list
        // is simply empty.
        if (autoScenarioData == null) {
        	autoScenarioData = new ArrayList<AutoScenarioData>();
        }
        return this.autoScenarioData;
    }

}
