/*
 * Builds LimitInfo values with fixed amounts and a session start a given number of seconds back,
 * passes each to CashPlayLimits.handleLimits with null for the other two arguments, and checks the
 * status and totals left on the LimitInfo, or the exception number thrown.
 */
package com.mitatia.rgs.util.session.limits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import com.mitatia.rgs.util.exception.BusinessGameException;

/**
 * The cash player's limit strategy of the legacy game servlets: the running totals of a play within
 * the session limit, and a play after it refused (GE 1012).
 */
public class CashPlayLimitsTest {

    private static LimitInfo play(long sessionLimit, long secondsAgo) {
        // The start is the current epoch second minus secondsAgo, so the session's age, compared
        // with sessionLimit, is secondsAgo.
        return new LimitInfo(new BigDecimal("100"), -1, new BigDecimal("50"), sessionLimit, new BigDecimal("3"),
                new BigDecimal("7"), System.currentTimeMillis() / 1000L - secondsAgo, new BigDecimal("5"), new BigDecimal("2"));
    }

    @Test
    public void totalsAndSessionLimit() throws Exception {
        // A 3600 second limit with a start 60 seconds back is within the limit.
        LimitInfo within = play(3600, 60);
        new CashPlayLimits().handleLimits(null, within, null);
        assertEquals(LimitInfoEnum.UPDATED, within.getStatus());
        assertEquals(new BigDecimal("12"), within.getStakeTotal());
        assertEquals(new BigDecimal("6"), within.getLossTotal());

        // A session limit of 0 means no limit: a session started 100000 seconds ago still updates.
        LimitInfo none = play(0, 100000);
        new CashPlayLimits().handleLimits(null, none, null);
        assertEquals(LimitInfoEnum.UPDATED, none.getStatus());

        try {
            // A 60 second limit with a start 120 seconds back is past the limit, so handleLimits
            // throws instead of updating.
            new CashPlayLimits().handleLimits(null, play(60, 120), null);
            fail("a play after the session limit");
        } catch (BusinessGameException e) {
            assertEquals(1012, e.getExceptionNumber());
        }
    }
}
