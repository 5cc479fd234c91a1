/*
 * Root element mhbRequest, written with its fields in the order currency, referenceId, wager,
 * tenantId, gsStartTimestamp. The wager and timestamp are primitive longs, so they are always
 * written and read back as 0 when absent. The strings stay null when absent and are then left out.
 */
package com.talrolin.jackpot.xml.feed.mhb.request;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot server must-hit-by feed request: a wager (in cents) of a reference, with the tenant and the game start time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"currency", "referenceId", "wager", "tenantId", "gsStartTimestamp"})
@XmlRootElement(name = "mhbRequest")
public class MhbRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Free text; nothing checks that it is a currency code.
    protected String currency;
    protected String referenceId;
    // A wager of 0 is sent as 0, not omitted, so it cannot be told from an unset one.
    protected long wager;
    protected String tenantId;
    protected long gsStartTimestamp;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    public long getWager() {
        return wager;
    }

    public void setWager(long value) {
        this.wager = value;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String value) {
        this.tenantId = value;
    }

    public long getGsStartTimestamp() {
        return gsStartTimestamp;
    }

    public void setGsStartTimestamp(long value) {
        this.gsStartTimestamp = value;
    }
}
