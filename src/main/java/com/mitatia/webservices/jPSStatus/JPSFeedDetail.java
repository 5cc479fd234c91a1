
/*
 * Holds the list of stuck feeds reported in a JPS status response; each entry carries an address
 * string and an optional count as XML attributes. The list is created lazily on first access
 * through getStuckFeed, which returns the live list, so callers add entries by changing it; there
 * is no setter. JAXB fills the same field directly during unmarshalling because access is by
 * field.
 */
package com.mitatia.webservices.jPSStatus;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for JPSFeedDetail complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JPSFeedDetail"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="stuckFeed" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                 &lt;/sequence&gt;
 *                 &lt;attribute name="inetSocketAddress" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *                 &lt;attribute name="count" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JPSFeedDetail", propOrder = {
    "stuckFeed"
})
public class JPSFeedDetail {

    // Nillable means a null entry in the list is written as a stuckFeed element marked xsi:nil
    // rather than dropped. The field itself stays null until the first getter call or until an
    // unmarshalled document supplies entries.
    @XmlElement(nillable = true)
    protected List<JPSFeedDetail.StuckFeed> stuckFeed;

    /**
     * Gets the value of the stuckFeed property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stuckFeed property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStuckFeed().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JPSFeedDetail.StuckFeed }
     * 
     * 
     */
    public List<JPSFeedDetail.StuckFeed> getStuckFeed() {
        // Creating the list on demand stops a new instance, or one read from a document with no
        // stuckFeed elements, from returning null. After this call the field is non-null even if
        // nothing is ever added; a response with no entries gives a list of size 0.
        if (stuckFeed == null) {
            stuckFeed = new ArrayList<JPSFeedDetail.StuckFeed>();
        }
        // The same list object is returned on every later call, so all holders of it see each
        // other's additions and removals.
        return this.stuckFeed;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="inetSocketAddress" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="count" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class StuckFeed {

        /**
         * Written as an attribute of the stuckFeed element rather than as a child element, so each
         * entry marshals as an empty element carrying inetSocketAddress and count attributes.
         */
        @XmlAttribute(name = "inetSocketAddress")
        protected String inetSocketAddress;
        /**
         * Boxed Integer because the attribute is optional: null means the count attribute is
         * absent, which is different from an explicit count of 0.
         */
        @XmlAttribute(name = "count")
        protected Integer count;

        /**
         * Gets the value of the inetSocketAddress property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getInetSocketAddress() {
            return inetSocketAddress;
        }

        /**
         * Sets the value of the inetSocketAddress property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setInetSocketAddress(String value) {
            this.inetSocketAddress = value;
        }

        /**
         * Gets the value of the count property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getCount() {
            return count;
        }

        /**
         * Sets the value of the count property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setCount(Integer value) {
            // setCount(null) removes the count attribute from the marshalled output.
            this.count = value;
        }

    }

}
