package com.talrolin.rgs.app.jackpot.service.group.detail;

import com.talrolin.jackpot.xml.group.details.response.JackpotGroup;
import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Group details returned to callers. Fields other than status are filled only through set, which
 * the service calls only on SUCCESS.
 */
public class GroupDetailResponse implements IJackpotResponse, Serializable {

    private static final long serialVersionUID = 1L;

    protected JackpotGroup jackpotGroup;
    protected String baseCurrency;
    protected List<JackpotCurrency> jackpotCurrency;
    protected JackpotServiceStatus status;

    protected String groupName;

    /** Default Constructor */
    public GroupDetailResponse() {
    }

    public void set(JackpotGroup jackpotGroup) {
        this.jackpotGroup = jackpotGroup;
        // Needs a non-null group with a non-null base currency. Either null throws a
        // NullPointerException before groupName and the currency list are set.
        baseCurrency = this.jackpotGroup.getBaseCurrency().getCurrencyCode();
        this.groupName = this.jackpotGroup.getGroupName();
        jackpotCurrency = buildJackpotCurrency(this.jackpotGroup.getJackpotCurrency());

    }

    /**
     * Build a List<JackpotCurrency> from a List<com.talrolin.jackpot.xml.group.
     * details
     * .response.JackpotCurrency>
     * 
     * @param currencies
     */
    public static List<JackpotCurrency> buildJackpotCurrency(
            List<com.talrolin.jackpot.xml.group.details.response.JackpotCurrency> currencies) {

        // Null or empty input gives the shared immutable empty list, so adding to the result later
        // throws UnsupportedOperationException.
        if (currencies == null || currencies.isEmpty()) {
            return Collections.emptyList();
        }
        List<JackpotCurrency> rs = new ArrayList<>(currencies.size());
        for (com.talrolin.jackpot.xml.group.details.response.JackpotCurrency c : currencies) {
            rs.add(new JackpotCurrency(c));
        }
        return rs;

    }

    /**
     * Gets the value of the baseCurrency property.
     * 
     */
    public String getBaseCurrency() {
        return baseCurrency;
    }

    /**
     * Sets the value of the baseCurrency property.
     * 
     */
    public void setBaseCurrency(String value) {
        this.baseCurrency = value;
    }

    /**
     * Gets the value of the jackpotCurrency property.
     * 
     */
    public List<JackpotCurrency> getJackpotCurrency() {
        // Creates a mutable list only when the field is null. An empty list from
        // buildJackpotCurrency is returned as is and stays immutable.
        if (jackpotCurrency == null) {
            jackpotCurrency = new ArrayList<JackpotCurrency>();
        }
        return this.jackpotCurrency;
    }

    /**
     * Gets the value of the status property.
     * 
     */
    @Override
    public JackpotServiceStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    @Override
    public void setStatus(JackpotServiceStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the groupName property.
     * 
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    public JackpotGroup getJackpotGroup() {
        return jackpotGroup;
    }

    public void setJackpotGroup(JackpotGroup jackpotGroup) {
        this.jackpotGroup = jackpotGroup;
    }
}
