package com.talrolin.rgs.app.jackpot.service.group.detail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The JackpotCurrency object contains the details of a Jackpot Currency.
 * 
 */
public class JackpotCurrency {

    protected List<Band> band;
    protected String groupInstId;
    protected String currencyCode;
    protected String status;

    /** Default Constructor */
    public JackpotCurrency() {
    }

    /**
     * Parameterized constructor to construct this object by its xml object
     * 
     * @param curr
     * @see com.talrolin.jackpot.xml.group.details.response.JackpotCurrency
     */
    public JackpotCurrency(com.talrolin.jackpot.xml.group.details.response.JackpotCurrency curr) {
        groupInstId = curr.getGroupInstId();
        currencyCode = curr.getCurrencyCode();
        status = curr.getStatus();
        // Fields are copied as they are. Bands become Band objects, and a null or empty band list
        // becomes an immutable empty list.
        band = buildBand(curr.getBand());

    }

    /**
    * Build a List<band> from a List<com.talrolin.jackpot.xml.group.details.response.Band>
    * 
    * @param bands
    */
    public static List<Band> buildBand(List<com.talrolin.jackpot.xml.group.details.response.Band> bands) {

        // Null or empty input returns the shared immutable empty list. Otherwise one Band is made
        // per element, in the same order, and a null element throws in the Band constructor.
        if (bands == null || bands.isEmpty()) {
            return Collections.emptyList();
        }
        List<Band> rs = new ArrayList<>(bands.size());
        for (com.talrolin.jackpot.xml.group.details.response.Band b : bands) {
            rs.add(new Band(b));
        }
        return rs;

    }

    /**
     * Gets the value of the band property.
     * 
     */
    public List<Band> getBand() {
        // Creates a mutable list only when the field is null. The immutable empty list set by the
        // XML constructor is returned as is, so adding to it throws.
        if (band == null) {
            band = new ArrayList<Band>();
        }
        return this.band;
    }

    /**
     * Gets the value of the groupInstId property.
     * 
     */
    public String getGroupInstId() {
        return groupInstId;
    }

    /**
     * Sets the value of the groupInstId property.
     * 
     */
    public void setGroupInstId(String value) {
        this.groupInstId = value;
    }

    /**
     * Gets the value of the currencyCode property.
     * 
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     * 
     */
    public void setCurrencyCode(String value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the status property.
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
