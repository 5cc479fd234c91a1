/*
 * Root element payoutRequest, written in the order currency, feedRequest, levels, referenceId,
 * tenantId. All fields are objects, so any left null is omitted from the XML. To send levels, set
 * a Levels object and add to its list.
 */
package com.talrolin.jackpot.xml.payout.request;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The jackpot server payout request: the levels won by a reference, with its feed when it wagered.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"currency", "feedRequest", "levels", "referenceId", "tenantId"})
@XmlRootElement(name = "payoutRequest")
public class PayoutRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String currency;
    protected FeedRequest feedRequest;
    // Null until set; unlike Levels.getLevel for its list, getLevels never creates the wrapper.
    protected Levels levels;
    // Free text, with no format check.
    protected String referenceId;
    protected String tenantId;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

    public FeedRequest getFeedRequest() {
        return feedRequest;
    }

    public void setFeedRequest(FeedRequest value) {
        this.feedRequest = value;
    }

    public Levels getLevels() {
        return levels;
    }

    public void setLevels(Levels value) {
        this.levels = value;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String value) {
        this.tenantId = value;
    }
}
