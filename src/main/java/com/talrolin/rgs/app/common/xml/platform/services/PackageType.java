package com.talrolin.rgs.app.common.xml.platform.services;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field binding with a fixed child order: providers always comes before channels. The propOrder
 * names must match the field names exactly, or context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackageType", propOrder = {
    "providers",
    "channels"
})
public class PackageType {

    // Required in the schema only. JAXB does not enforce it unless a schema is set on the
    // unmarshaller, so a document without providers still reads, with this field null.
    @XmlElement(required = true)
    protected PackageType.Providers providers;
    // Same rule as providers: a missing channels element leaves this field null instead of
    // failing.
    @XmlElement(required = true)
    protected PackageType.Channels channels;
    // A required attribute, with the same schema-only check. The field is null when the attribute
    // is absent.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the value of the providers property.
     * 
     * @return
     *     possible object is
     *     {@link PackageType.Providers }
     *     
     */
    public PackageType.Providers getProviders() {
        return providers;
    }

    /**
     * Sets the value of the providers property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackageType.Providers }
     *     
     */
    public void setProviders(PackageType.Providers value) {
        this.providers = value;
    }

    /**
     * Gets the value of the channels property.
     * 
     * @return
     *     possible object is
     *     {@link PackageType.Channels }
     *     
     */
    public PackageType.Channels getChannels() {
        return channels;
    }

    /**
     * Sets the value of the channels property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackageType.Channels }
     *     
     */
    public void setChannels(PackageType.Channels value) {
        this.channels = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }


    // A wrapper with no type name of its own, used only inside PackageType. It holds the sequence
    // of channel elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "channel"
    })
    public static class Channels {

        // Required in the schema only. An unmarshalled document with no channel elements yields an
        // empty list, not an error.
        @XmlElement(required = true)
        protected List<ChannelType> channel;

        /**
         * Gets the value of the channel property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the channel property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getChannel().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ChannelType }
         * 
         * 
         */
        public List<ChannelType> getChannel() {
            // The list is created on first access, so callers never see null and can add items
            // directly.
            if (channel == null) {
                channel = new ArrayList<ChannelType>();
            }
            return this.channel;
        }

    }


    // Holds one default element followed by any number of provider elements, in that order.
    // Swapping the propOrder entries changes the order written out.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "_default",
        "provider"
    })
    public static class Providers {

        // The underscore is there because default is a Java keyword; the XML element is named
        // default. It is required in the schema only, so it can be null after unmarshalling.
        @XmlElement(name = "default", required = true)
        protected PackageType.Providers.Default _default;
        // No annotation, so each item is an element named provider. Zero items are allowed.
        protected List<ProviderType> provider;

        /**
         * Gets the value of the default property.
         * 
         * @return
         *     possible object is
         *     {@link PackageType.Providers.Default }
         *     
         */
        public PackageType.Providers.Default getDefault() {
            return _default;
        }

        /**
         * Sets the value of the default property.
         * 
         * @param value
         *     allowed object is
         *     {@link PackageType.Providers.Default }
         *     
         */
        public void setDefault(PackageType.Providers.Default value) {
            this._default = value;
        }

        /**
         * Gets the value of the provider property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the provider property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getProvider().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ProviderType }
         * 
         * 
         */
        public List<ProviderType> getProvider() {
            if (provider == null) {
                provider = new ArrayList<ProviderType>();
            }
            return this.provider;
        }


        // Unlike the optional version list directly on ProviderType, this list is required in the
        // schema.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "version"
        })
        public static class Default {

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
                // The list is created on first access, so callers never see null.
                if (version == null) {
                    version = new ArrayList<VersionType>();
                }
                return this.version;
            }

        }

    }

}
