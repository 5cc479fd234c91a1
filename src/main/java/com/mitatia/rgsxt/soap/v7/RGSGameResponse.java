
/*
 * Holds the response fields that this version adds to the v1 game response, for JAXB binding.
 * Fields are accessed directly and written after the inherited elements, in propOrder order. That
 * order puts gridId before division, the reverse of the request type. All six fields are nullable
 * object types: any left null is omitted, and elements absent from incoming XML unmarshal as null.
 */
package com.mitatia.rgsxt.soap.v7;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for RGSGameResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RGSGameResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.talrolin.com/rgsxt/soap/v1}RGSGameResponse"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="gridId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="division" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="revealId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="revealVersionId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="refExternalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="capStatus" type="{http://www.talrolin.com/rgsxt/soap/v7}CAPStatusEnum" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RGSGameResponse", propOrder = {
    "gridId",
    "division",
    "revealId",
    "revealVersionId",
    "refExternalId",
    "capStatus"
})
public class RGSGameResponse
    extends com.mitatia.rgsxt.soap.v1.RGSGameResponse
{

    // Names in propOrder must match these field names exactly; renaming a field without updating
    // the list makes JAXB reject the class when the context is built.
    protected Integer gridId;
    protected Integer division;
    protected Long revealId;
    protected Long revealVersionId;
    protected String refExternalId;
    // Written as the CAPStatusEnum constant's name in plain string form.
    @XmlSchemaType(name = "string")
    protected CAPStatusEnum capStatus;

    /**
     * Gets the value of the gridId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getGridId() {
        // Returns null when the response carried no gridId element.
        return gridId;
    }

    /**
     * Sets the value of the gridId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setGridId(Integer value) {
        this.gridId = value;
    }

    /**
     * Gets the value of the division property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDivision() {
        return division;
    }

    /**
     * Sets the value of the division property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDivision(Integer value) {
        this.division = value;
    }

    /**
     * Gets the value of the revealId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRevealId() {
        // Null when absent, so unboxing the result directly into a long throws
        // NullPointerException.
        return revealId;
    }

    /**
     * Sets the value of the revealId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRevealId(Long value) {
        this.revealId = value;
    }

    /**
     * Gets the value of the revealVersionId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRevealVersionId() {
        return revealVersionId;
    }

    /**
     * Sets the value of the revealVersionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRevealVersionId(Long value) {
        // revealVersionId is set on its own; setting it does not require or change revealId.
        this.revealVersionId = value;
    }

    /**
     * Gets the value of the refExternalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefExternalId() {
        return refExternalId;
    }

    /**
     * Sets the value of the refExternalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefExternalId(String value) {
        this.refExternalId = value;
    }

    /**
     * Gets the value of the capStatus property.
     * 
     * @return
     *     possible object is
     *     {@link CAPStatusEnum }
     *     
     */
    public CAPStatusEnum getCapStatus() {
        // Null when the XML had no capStatus element; switching on a null enum throws
        // NullPointerException, so callers must check first.
        return capStatus;
    }

    /**
     * Sets the value of the capStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link CAPStatusEnum }
     *     
     */
    public void setCapStatus(CAPStatusEnum value) {
        // Passing null removes capStatus from the next marshalled response.
        this.capStatus = value;
    }

}
