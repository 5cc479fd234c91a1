package com.talrolin.rgs.app.common.xml.platform.services;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound field by field, so JAXB reads and writes the fields directly and the accessors play no
 * part in the XML. The entries in propOrder are Java field names, which is why "_default" appears.
 * Renaming a field without updating propOrder makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProviderType", propOrder = {
    "_default",
    "version"
})
public class ProviderType {

    // The underscore is there because default is a Java keyword; the element is named default. It
    // is optional, so null means the element is absent.
    @XmlElement(name = "default")
    protected ProviderType.Default _default;
    // No annotation, so each item is an element named after the field, version. Zero items are
    // allowed.
    protected List<VersionType> version;
    @XmlAttribute(name = "id", required = true)
    protected String id;

    /**
     * Gets the value of the default property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderType.Default }
     *     
     */
    public ProviderType.Default getDefault() {
        return _default;
    }

    /**
     * Sets the value of the default property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderType.Default }
     *     
     */
    public void setDefault(ProviderType.Default value) {
        this._default = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the version property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVersion().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VersionType }
     * 
     * 
     */
    public List<VersionType> getVersion() {
        // The list is created on first access, so callers never see null. An empty list writes no
        // version elements.
        if (version == null) {
            version = new ArrayList<VersionType>();
        }
        return this.version;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }


    // This type exists only inside the default element. It has the same shape as
    // ChannelType.Default but is a separate class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "version"
    })
    public static class Default {

        // Required in the schema only. JAXB does not check it unless a schema is set, so an empty
        // list is accepted.
        @XmlElement(required = true)
        protected List<VersionType> version;

        /**
         * Gets the value of the version property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the
         * version property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getVersion().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link VersionType }
         * 
         * 
         */
        public List<VersionType> getVersion() {
            if (version == null) {
                version = new ArrayList<VersionType>();
            }
            return this.version;
        }

    }

}
