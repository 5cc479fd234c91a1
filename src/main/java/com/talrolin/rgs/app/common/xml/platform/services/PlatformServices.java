package com.talrolin.rgs.app.common.xml.platform.services;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The only root element in this package, platform-services. Its content is a sequence of package
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "_package"
})
@XmlRootElement(name = "platform-services")
public class PlatformServices {

    // The underscore is there because package is a Java keyword; the element is named package. It
    // is required in the schema only, so an empty list still marshals, writing no package
    // elements.
    @XmlElement(name = "package", required = true)
    protected List<PackageType> _package;

    /**
     * Gets the value of the package property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the package property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPackage().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PackageType }
     * 
     * 
     */
    public List<PackageType> getPackage() {
        // The list is created on first access, so callers never see null. Items added here are
        // written out in list order.
        if (_package == null) {
            _package = new ArrayList<PackageType>();
        }
        return this._package;
    }

}
