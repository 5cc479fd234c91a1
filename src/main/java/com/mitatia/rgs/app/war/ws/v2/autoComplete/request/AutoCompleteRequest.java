package com.mitatia.rgs.app.war.ws.v2.autoComplete.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "nsCode", "skinCode", "uniqueId", "channelCode", "presentationTypeCode", "gameTxIds", "adminUserId", "adminUsername" })
@XmlRootElement(name = "autoCompleteRequest")
public class AutoCompleteRequest extends Request implements Serializable{

	// Kept fixed so that earlier serialized instances still deserialize.
	private static final long serialVersionUID = 1L;

	// propOrder fixes the element order, with nsCode first and the admin fields last, and must
	// name each field exactly. These five strings are required only in the schema. Without
	// validation a missing element leaves its field null, so check before use.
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
    // The type attribute names the item class explicitly. Each id is one repeated gameTxIds
    // element with no wrapper, and an absent list reads as empty through the getter.
    @XmlElement(type = java.lang.Long.class)
    protected List<Long> gameTxIds;
    // The admin fields are optional. adminUserId is a boxed Integer, so an absent element stays
    // null instead of becoming 0.
    protected Integer adminUserId;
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
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the
     * JAXB object. This is why there is not a <CODE>set</CODE> method for the gameTxIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getGameTxIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Long }
     * 
     * 
     * @return
     *     The value of the gameTxIds property.
     */
    public List<Long> getGameTxIds() {
        // Created lazily so the getter never returns null. With no setter, ids are added to the
        // returned live list, and duplicates are kept as sent.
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
