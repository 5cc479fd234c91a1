/*
 * Serializable JAXB bean for one feed record of a batch. It holds the band, currency and reference
 * the record belongs to, the wager and wins amounts, the tenant and a game server timestamp.
 * Fields are bound directly and written in the propOrder sequence. No accessor validates its
 * value, so negative amounts or null ids pass through unchanged.
 */
package com.talrolin.jps;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One feed of a batch: a wager and win (in cents) of a reference to a band, with the tenant and game server time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "batchFeed", propOrder = {"bandId", "currency", "referenceId", "wager", "wins", "tenantId", "gsTimestamp"})
public class BatchFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String bandId;
    protected String currency;
    protected String referenceId;
    // These are primitive longs that default to 0, so an unset wager or win is marshalled as 0
    // rather than omitted. It cannot be told apart from a real zero.
    protected long wager;
    protected long wins;
    protected String tenantId;
    // Also primitive, so an unset timestamp is written as 0. Nothing here fixes an epoch or unit
    // for it.
    protected long gsTimestamp;

    public String getBandId() {
        return bandId;
    }

    public void setBandId(String value) {
        this.bandId = value;
    }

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

    public long getWins() {
        return wins;
    }

    public void setWins(long value) {
        this.wins = value;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String value) {
        this.tenantId = value;
    }

    public long getGsTimestamp() {
        return gsTimestamp;
    }

    public void setGsTimestamp(long value) {
        this.gsTimestamp = value;
    }
}
