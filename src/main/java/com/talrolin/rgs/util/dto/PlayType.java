/*
 * Two ways a wager is played, stored in WagerDTO's wagerType field.
 */
package com.talrolin.rgs.util.dto;

public enum PlayType {
    TRY, BUY
}
