package com.talrolin.rgs.app.common.xml.platform;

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

    // With field access JAXB fills this field directly while reading. It stays null when the
    // document has no operator elements, so read it through getOperator, not the field.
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
        // The getter never returns null. A missing list is created here, so callers can add to it
        // without a check, and the list they change is the one later marshalled.
        if (operator == null) {
            operator = new ArrayList<OperatorsType.Operator>();
        }
        // This returns the live list, and there is no setter. To replace the contents, clear the
        // list and add the new items.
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

        // The field has a leading underscore because default is a Java keyword. The name attribute
        // keeps the XML element name default, while propOrder must use the field name _default.
        @XmlElement(name = "default")
        protected OperatorsType.Operator.Default _default;
        // No annotation is needed here. With field access this field maps to skin elements named
        // after the field, one per list item, written in list order after default.
        protected List<OperatorsType.Operator.Skin> skin;
        // required only marks the attribute in a schema generated from these classes. Without a
        // Schema set on the unmarshaller a missing id is not rejected, and getId returns null.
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
            // is not created lazily like the list properties.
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
            // Setting null leaves the default element out of the marshalled output.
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
            // Lazy creation works as in getOperator. An operator read with no skin elements gets
            // an empty list here.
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
            // The id can be null if the attribute was missing or never set, even though the schema
            // requires it.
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

            // required matches the schema's one-or-more version elements. An empty list is still
            // accepted unless a Schema validates the document, and an empty list writes no version
            // element.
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
                // Lazy creation keeps the getter non-null. Each entry is a full VersionType with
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
            // Unlike Operator.id, this id is optional in the schema, so null is a normal value
            // here.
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
                // Lazy creation works as in Default.getVersion; the list is created on the first
                // call.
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
                // This is null when the skin element carried no id attribute.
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
                // Setting null leaves the id attribute out of the marshalled skin element.
                this.id = value;
            }

        }

    }

}
