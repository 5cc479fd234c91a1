package com.talrolin.rgs.app.jackpot.service.group.detail;

/**
 * 
 * The Band object includes all details of the band.
 * 
 */
public class Band {

    /**
     * Both IDs are plain strings with no checks. Either may be null after the default constructor
     * or when the XML lacks them.
     */
    protected String bandTemplateId;
    protected String bandInstId;

    /** Default Constructor */
    public Band() {
    }

    /**
     * Parameterized constructor to construct this object by its xml object
     * 
     * @param band
     * @see com.talrolin.jackpot.xml.group.details.response.Band
     */
    public Band(com.talrolin.jackpot.xml.group.details.response.Band band) {
        // Copies both IDs straight from the XML band, nulls included. Passing a null band throws a
        // NullPointerException here.
        bandTemplateId = band.getBandTemplateId();
        bandInstId = band.getBandInstId();
    }

    /**
     * Gets the value of the bandTemplateId property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     *             
     */
    public String getBandTemplateId() {
        return bandTemplateId;
    }

    /**
     * Sets the value of the bandTemplateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setBandTemplateId(String value) {
        this.bandTemplateId = value;
    }

    /**
     * Gets the value of the bandInstId property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     *             
     */
    public String getBandInstId() {
        return bandInstId;
    }

    /**
     * Sets the value of the bandInstId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setBandInstId(String value) {
        this.bandInstId = value;
    }

}
