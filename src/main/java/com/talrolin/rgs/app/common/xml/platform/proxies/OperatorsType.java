package com.talrolin.rgs.app.common.xml.platform.proxies;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperatorsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperatorsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="operator" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="default" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="version" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="skin" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="version" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatorsType", propOrder = {
    "operator"
})
public class OperatorsType {

    // JAXB sets this field directly while reading. It stays null when no operator elements are
    // present, so go through getOperator and not the field.
    protected List<OperatorsType.Operator> operator;

    /**
     * Gets the value of the operator property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operator property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperator().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperatorsType.Operator }
     * 
     * 
     */
    public List<OperatorsType.Operator> getOperator() {
        // The getter never returns null. A missing list is created here, so the caller can add to
        // it directly, and those additions are what gets marshalled.
        if (operator == null) {
            operator = new ArrayList<OperatorsType.Operator>();
        }
        // This is the live list, with no setter. To replace the contents, clear the list and add
        // the new items.
        return this.operator;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="default" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element ref="version" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="skin" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element ref="version" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *                 &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "_default",
        "skin"
    })
    public static class Operator {

        // The leading underscore avoids the keyword default. The XML element keeps the name
        // default, while propOrder refers to the field name _default.
        @XmlElement(name = "default")
        protected OperatorsType.Operator.Default _default;
        // This field is unannotated, so with field access each list item maps to one skin element,
        // written in list order after default.
        protected List<OperatorsType.Operator.Skin> skin;
        // required only marks the attribute in a generated schema. Without a Schema on the
        // unmarshaller a missing id is accepted, and getId returns null.
        @XmlAttribute(name = "id", required = true)
        protected String id;

        /**
         * Gets the value of the default property.
         * 
         * @return
         *     possible object is
         *     {@link OperatorsType.Operator.Default }
         *     
         */
        public OperatorsType.Operator.Default getDefault() {
            // This may return null, because default is optional for an operator (minOccurs 0) and
            // is not created lazily.
            return _default;
        }

        /**
         * Sets the value of the default property.
         * 
         * @param value
         *     allowed object is
         *     {@link OperatorsType.Operator.Default }
         *     
         */
        public void setDefault(OperatorsType.Operator.Default value) {
            // Setting null leaves the default element out of the marshalled operator.
            this._default = value;
        }

        /**
         * Gets the value of the skin property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the skin property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSkin().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OperatorsType.Operator.Skin }
         * 
         * 
         */
        public List<OperatorsType.Operator.Skin> getSkin() {
            // Lazy creation works as in getOperator. An operator with no skin elements gets an
            // empty list on the first call.
            if (skin == null) {
                skin = new ArrayList<OperatorsType.Operator.Skin>();
            }
            return this.skin;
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
            // The id can be null if the attribute was absent or never set, even though the schema
            // marks it required.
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
            // A null value leaves the id attribute out when marshalling.
            this.id = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="version" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "version"
        })
        public static class Default {

            // required matches the schema's one-or-more versions. An empty list is still accepted
            // unless a Schema validates the input, and it marshals to no version element.
            @XmlElement(required = true)
            protected List<VersionType> version;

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
                // Lazy creation keeps this getter non-null. Each entry is a full VersionType with
                // its own number, ref and method list.
                if (version == null) {
                    version = new ArrayList<VersionType>();
                }
                return this.version;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="version" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "version"
        })
        public static class Skin {

            // The same one-or-more rule as Default.version applies here. Entries keep document
            // order.
            @XmlElement(required = true)
            protected List<VersionType> version;
            // This id is optional in the schema, unlike Operator.id, so null is an expected value.
            @XmlAttribute(name = "id")
            protected String id;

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
                // Lazy creation works as in Default.getVersion.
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
                // This is null when the skin element had no id attribute.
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
                // Setting null leaves the id attribute out of the marshalled skin.
                this.id = value;
            }

        }

    }

}
