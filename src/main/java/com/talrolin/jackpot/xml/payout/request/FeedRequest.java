/*
 * Binds the named type feedRequest nested in a payout request, with wager then wins. Both are
 * primitive longs, so each is always written, and a missing element reads back as 0.
 */
package com.talrolin.jackpot.xml.payout.request;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The feed that goes with a payout: wager and wins in cents.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "feedRequest", propOrder = {"wager", "wins"})
public class FeedRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    protected long wager;
    protected long wins;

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
}
