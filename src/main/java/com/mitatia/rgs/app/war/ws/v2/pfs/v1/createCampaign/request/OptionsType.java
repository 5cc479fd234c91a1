package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OptionsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OptionsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Option" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="totalBet" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *                 &lt;attribute name="spins" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionsType", propOrder = {
    "option"
})
public class OptionsType
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Each Option pairs a bet amount with a spin count. The list follows document order, and
    // duplicate pairs are kept as separate entries.
    @XmlElement(name = "Option", required = true)
    protected List<Option> option;

    /**
     * Gets the value of the option property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the option property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOption().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OptionsType.Option }
     * 
     * 
     */
    public List<Option> getOption() {
        // This getter never returns null, and callers add options to the live list. An empty list
        // marshals with no Option elements, although the schema asks for at least one.
        if (option == null) {
            option = new ArrayList<Option>();
        }
        return this.option;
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
     *       &lt;attribute name="totalBet" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
     *       &lt;attribute name="spins" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Option
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        /**
         * xs:decimal maps to BigDecimal, so amounts keep their exact digits and scale. A missing
         * attribute leaves this null.
         */
        @XmlAttribute(name = "totalBet", required = true)
        protected BigDecimal totalBet;
        /**
         * Because spins is a primitive int, a missing attribute leaves 0, so an absent spins
         * cannot be told apart from spins="0". xs:int has the same range as Java int, so values
         * beyond 2147483647 cannot be held.
         */
        @XmlAttribute(name = "spins", required = true)
        protected int spins;

        /**
         * Gets the value of the totalBet property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getTotalBet() {
            return totalBet;
        }

        /**
         * Sets the value of the totalBet property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setTotalBet(BigDecimal value) {
            this.totalBet = value;
        }

        /**
         * Gets the value of the spins property.
         * 
         */
        public int getSpins() {
            return spins;
        }

        /**
         * Sets the value of the spins property.
         * 
         */
        public void setSpins(int value) {
            // There is no range check here, so zero or negative counts are stored as given.
            this.spins = value;
        }

    }

}
