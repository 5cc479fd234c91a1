
/*
 * Models the root AutoCompleteRequest XML message. It has five mandatory string codes (nsCode,
 * skinCode, uniqueId, channelCode and presentationTypeCode), then any number of gameTxIds values,
 * then an optional admin id and username. Fields are bound directly in the propOrder sequence, so
 * the element order in the output is fixed whatever order the setters are called in. Callers set
 * the strings, add ids through the live list from getGameTxIds, and set the admin fields only when
 * needed.
 */
package com.mitatia.webservices.autoComplete;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;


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
 *         &lt;element name="nsCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="skinCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="uniqueId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="channelCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="presentationTypeCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="gameTxIds" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="adminUserId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="adminUsername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nsCode",
    "skinCode",
    "uniqueId",
    "channelCode",
    "presentationTypeCode",
    "gameTxIds",
    "adminUserId",
    "adminUsername"
})
@XmlRootElement(name = "AutoCompleteRequest")
public class AutoCompleteRequest {

    // Each of the five string fields is required in the schema, yet Java leaves them null until
    // set. Nothing here checks them, so callers must fill all five to produce a request the schema
    // accepts.
    @XmlElement(required = true)
    protected String nsCode;
    @XmlElement(required = true)
    protected String skinCode;
    @XmlElement(required = true)
    protected String uniqueId;
    @XmlElement(required = true)
    protected String channelCode;
    @XmlElement(required = true)
    protected String presentationTypeCode;
    // Each id becomes one repeated gameTxIds element holding a long. An empty list and a
    // never-created list both write no elements, which minOccurs 0 allows.
    @XmlElement(type = Long.class)
    protected List<Long> gameTxIds;
    // This is a boxed Integer rather than an int, so an absent adminUserId stays null and is left
    // out of the output. That keeps it distinct from an id of 0.
    protected Integer adminUserId;
    // Optional like adminUserId: null means the element is omitted.
    protected String adminUsername;

    /**
     * Gets the value of the nsCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNsCode() {
        return nsCode;
    }

    /**
     * Sets the value of the nsCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNsCode(String value) {
        this.nsCode = value;
    }

    /**
     * Gets the value of the skinCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSkinCode() {
        return skinCode;
    }

    /**
     * Sets the value of the skinCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSkinCode(String value) {
        this.skinCode = value;
    }

    /**
     * Gets the value of the uniqueId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Sets the value of the uniqueId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUniqueId(String value) {
        this.uniqueId = value;
    }

    /**
     * Gets the value of the channelCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Sets the value of the channelCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChannelCode(String value) {
        this.channelCode = value;
    }

    /**
     * Gets the value of the presentationTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPresentationTypeCode() {
        return presentationTypeCode;
    }

    /**
     * Sets the value of the presentationTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPresentationTypeCode(String value) {
        this.presentationTypeCode = value;
    }

    /**
     * Gets the value of the gameTxIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the gameTxIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGameTxIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getGameTxIds() {
        // The list is created lazily, so callers never get null and can add to it directly. Later
        // calls return the same list, so adding 101 and then 102 writes two gameTxIds elements in
        // that order. There is no setter, so replacing the ids means clearing and refilling this
        // list.
        if (gameTxIds == null) {
            gameTxIds = new ArrayList<Long>();
        }
        return this.gameTxIds;
    }

    /**
     * Gets the value of the adminUserId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAdminUserId() {
        // May return null when the element was absent; unboxing it into an int without a check
        // throws NullPointerException.
        return adminUserId;
    }

    /**
     * Sets the value of the adminUserId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAdminUserId(Integer value) {
        // Passing null drops the element from the output again.
        this.adminUserId = value;
    }

    /**
     * Gets the value of the adminUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdminUsername() {
        return adminUsername;
    }

    /**
     * Sets the value of the adminUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdminUsername(String value) {
        this.adminUsername = value;
    }

}
