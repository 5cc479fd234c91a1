package com.mitatia.rgs.app.war.ws.v2.autoScenario.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}status"/>
 *         &lt;element ref="{}counts"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status", "counts" })
@XmlRootElement(name = "AutoScenarioResponse")
public class AutoScenarioResponse extends Response implements Serializable {

    // FIELD access binds the fields directly, so unmarshalling fills them without calling the
    // setters. propOrder writes status before counts, and renaming a field without updating
    // propOrder makes JAXB context creation fail. The explicit serialVersionUID keeps Java
    // serialization from depending on a computed hash.
    private static final long serialVersionUID = 1L;
    // required only shapes the schema. JAXB does not reject a null status when marshalling; it
    // leaves the element out.
    @XmlElement(required = true)
    protected AutoScenarioStatus status;
    // As with status, a null counts is omitted rather than refused, so it must be set to produce a
    // complete response.
    @XmlElement(required = true)
    protected AutoScenarioResponse.Counts counts;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link AutoScenarioStatus }
     * 
     */
    public AutoScenarioStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link AutoScenarioStatus }
     * 
     */
    public void setStatus(AutoScenarioStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the counts property.
     * 
     * @return possible object is {@link AutoScenarioResponse.Counts }
     * 
     */
    public AutoScenarioResponse.Counts getCounts() {
        return counts;
    }

    /**
     * Sets the value of the counts property.
     * 
     * @param value
     *            allowed object is {@link AutoScenarioResponse.Counts }
     * 
     */
    public void setCounts(AutoScenarioResponse.Counts value) {
        this.counts = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="processed" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="skipped">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="transaction" maxOccurs="unbounded" minOccurs="0">
     *                     &lt;complexType>
     *                       &lt;simpleContent>
     *                         &lt;extension base="&lt;com/mitatia/rgs/app/war/ws/v2/autoScenario/response>SkipReasonEnum">
     *                           &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
     *                         &lt;/extension>
     *                       &lt;/simpleContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                 &lt;/sequence>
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
    @XmlType(name = "", propOrder = { "processed", "skipped" })
    public static class Counts implements Serializable {

        // Counts has no root element and appears only nested under the response. processed is
        // written first, then skipped.
        private static final long serialVersionUID = 1L;
        // This is a primitive int, so it is always written and reads back as 0 when the element is
        // absent.
        protected int processed;
        // This must be set explicitly. Nothing here creates a Skipped on demand, unlike the
        // transaction list below.
        @XmlElement(required = true)
        protected AutoScenarioResponse.Counts.Skipped skipped;

        /**
         * Gets the value of the processed property.
         * 
         */
        public int getProcessed() {
            return processed;
        }

        /**
         * Sets the value of the processed property.
         * 
         */
        public void setProcessed(int value) {
            this.processed = value;
        }

        /**
         * Gets the value of the skipped property.
         * 
         * @return possible object is {@link AutoScenarioResponse.Counts.Skipped }
         * 
         */
        public AutoScenarioResponse.Counts.Skipped getSkipped() {
            return skipped;
        }

        /**
         * Sets the value of the skipped property.
         * 
         * @param value
         *            allowed object is {@link AutoScenarioResponse.Counts.Skipped }
         * 
         */
        public void setSkipped(AutoScenarioResponse.Counts.Skipped value) {
            this.skipped = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="transaction" maxOccurs="unbounded" minOccurs="0">
         *           &lt;complexType>
         *             &lt;simpleContent>
         *               &lt;extension base="&lt;com/mitatia/rgs/app/war/ws/v2/autoScenario/response>SkipReasonEnum">
         *                 &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
         *               &lt;/extension>
         *             &lt;/simpleContent>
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
        @XmlType(name = "", propOrder = { "transaction" })
        public static class Skipped implements Serializable {

            // Holds zero or more transaction entries. A null or empty list still yields an empty
            // skipped element, as long as the Skipped itself is attached.
            private static final long serialVersionUID = 1L;
            // Left null until first access, so read it through getTransaction rather than the
            // field.
            protected List<AutoScenarioResponse.Counts.Skipped.Transaction> transaction;

            /**
             * Gets the value of the transaction property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
             * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
             * the transaction property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getTransaction().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link AutoScenarioResponse.Counts.Skipped.Transaction }
             * 
             * 
             */
            public List<AutoScenarioResponse.Counts.Skipped.Transaction> getTransaction() {
                // Lazy creation means the getter never returns null, and callers add entries
                // straight into this live list.
                if (transaction == null) {
                    transaction = new ArrayList<AutoScenarioResponse.Counts.Skipped.Transaction>();
                }
                // Returns the field itself, not a copy, so changes made by the caller show up in
                // the marshalled output.
                return this.transaction;
            }

            /**
             * <p>
             * Java class for anonymous complex type.
             * 
             * <p>
             * The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;simpleContent>
             *     &lt;extension base="&lt;com/mitatia/rgs/app/war/ws/v2/autoScenario/response>SkipReasonEnum">
             *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
             *     &lt;/extension>
             *   &lt;/simpleContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "value" })
            public static class Transaction implements Serializable {

                // Marshals as an element whose text is the skip reason and whose id attribute is
                // the transaction id. For example, id 42 skipped for ACTIVE_SESSION gives a
                // transaction element with id="42" and text ACTIVE_SESSION.
                private static final long serialVersionUID = 1L;
                // @XmlValue makes the enum the element's text content. JAXB allows this only while
                // every other field is an attribute.
                @XmlValue
                protected SkipReasonEnum value;
                // This is a primitive long, so an unset id is written as 0 rather than omitted,
                // despite required.
                @XmlAttribute(name = "id", required = true)
                protected long id;

                /**
                 * Gets the value of the value property.
                 * 
                 * @return possible object is {@link SkipReasonEnum }
                 * 
                 */
                public SkipReasonEnum getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 * 
                 * @param value
                 *            allowed object is {@link SkipReasonEnum }
                 * 
                 */
                public void setValue(SkipReasonEnum value) {
                    this.value = value;
                }

                /**
                 * Gets the value of the id property.
                 * 
                 */
                public long getId() {
                    return id;
                }

                /**
                 * Sets the value of the id property.
                 * 
                 */
                public void setId(long value) {
                    this.id = value;
                }

            }

        }

    }

}
