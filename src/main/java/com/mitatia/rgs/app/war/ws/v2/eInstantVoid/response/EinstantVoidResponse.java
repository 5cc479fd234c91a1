package com.mitatia.rgs.app.war.ws.v2.eInstantVoid.response;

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
@XmlRootElement(name = "EinstantVoidResponse")
public class EinstantVoidResponse extends Response implements Serializable {

    // FIELD access binds the fields directly, so unmarshalling bypasses the setters. propOrder
    // fixes status before counts and must follow any field rename, or JAXB context creation fails.
    // The explicit serialVersionUID keeps serialization off a computed hash.
    private static final long serialVersionUID = 1L;
    // required only affects the schema. A null status is not refused at marshal time; the element
    // is simply left out.
    @XmlElement(required = true)
    protected EinstantVoidStatus status;
    // A null counts is likewise omitted without error, giving a response without its counts.
    @XmlElement(required = true)
    protected EinstantVoidResponse.Counts counts;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link EinstantVoidStatus }
     * 
     */
    public EinstantVoidStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link EinstantVoidStatus }
     * 
     */
    public void setStatus(EinstantVoidStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the counts property.
     * 
     * @return possible object is {@link EinstantVoidResponse.Counts }
     * 
     */
    public EinstantVoidResponse.Counts getCounts() {
        return counts;
    }

    /**
     * Sets the value of the counts property.
     * 
     * @param value
     *            allowed object is {@link EinstantVoidResponse.Counts }
     * 
     */
    public void setCounts(EinstantVoidResponse.Counts value) {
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
     *         &lt;element name="voided" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="skipped">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="transaction" maxOccurs="unbounded" minOccurs="0">
     *                     &lt;complexType>
     *                       &lt;simpleContent>
     *                         &lt;extension base="&lt;com/mitatia/rgs/app/war/ws/v2/eInstantVoid/response>TransactionResult">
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
    @XmlType(name = "", propOrder = { "voided", "skipped" })
    public static class Counts implements Serializable {

        // Nested only under the response, never a root element. voided comes first, then skipped.
        private static final long serialVersionUID = 1L;
        // This is a primitive int, so it is always written and reads back as 0 when the element is
        // missing.
        protected int voided;
        // Never created on demand. It must be built and set, or the skipped element is missing
        // from the output.
        @XmlElement(required = true)
        protected EinstantVoidResponse.Counts.Skipped skipped;

        /**
         * Gets the value of the voided property.
         * 
         */
        public int getVoided() {
            return voided;
        }

        /**
         * Sets the value of the voided property.
         * 
         */
        public void setVoided(int value) {
            this.voided = value;
        }

        /**
         * Gets the value of the skipped property.
         * 
         * @return possible object is {@link EinstantVoidResponse.Counts.Skipped }
         * 
         */
        public EinstantVoidResponse.Counts.Skipped getSkipped() {
            return skipped;
        }

        /**
         * Sets the value of the skipped property.
         * 
         * @param value
         *            allowed object is {@link EinstantVoidResponse.Counts.Skipped }
         * 
         */
        public void setSkipped(EinstantVoidResponse.Counts.Skipped value) {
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
         *               &lt;extension base="&lt;com/mitatia/rgs/app/war/ws/v2/eInstantVoid/response>TransactionResult">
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
            // skipped element once the Skipped is attached.
            private static final long serialVersionUID = 1L;
            // Stays null until first access, so go through getTransaction rather than reading the
            // field.
            protected List<EinstantVoidResponse.Counts.Skipped.Transaction> transaction;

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
             * Objects of the following type(s) are allowed in the list {@link EinstantVoidResponse.Counts.Skipped.Transaction }
             * 
             * 
             */
            public List<EinstantVoidResponse.Counts.Skipped.Transaction> getTransaction() {
                // The getter never returns null. The list is built on first call, and callers add
                // entries to it directly.
                if (transaction == null) {
                    transaction = new ArrayList<EinstantVoidResponse.Counts.Skipped.Transaction>();
                }
                // Hands out the field itself, not a copy, so additions by the caller are
                // marshalled.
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
             *     &lt;extension base="&lt;com/mitatia/rgs/app/war/ws/v2/eInstantVoid/response>TransactionResult">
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

                // Marshals as an element with the result as text and the transaction id as an
                // attribute. For example, id 7 skipped for NS_GATEWAY_ERROR gives a transaction
                // element with id="7" and text NS_GATEWAY_ERROR.
                private static final long serialVersionUID = 1L;
                // @XmlValue puts the enum in the text content. JAXB accepts that only while every
                // other field is an attribute.
                @XmlValue
                protected TransactionResult value;
                // This is a primitive long, so an id never set goes out as 0 instead of being left
                // off.
                @XmlAttribute(name = "id", required = true)
                protected long id;

                /**
                 * Gets the value of the value property.
                 * 
                 * @return possible object is {@link TransactionResult }
                 * 
                 */
                public TransactionResult getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 * 
                 * @param value
                 *            allowed object is {@link TransactionResult }
                 * 
                 */
                public void setValue(TransactionResult value) {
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
