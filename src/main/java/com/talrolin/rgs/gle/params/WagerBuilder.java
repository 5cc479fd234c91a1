/*
 * Collects the amounts of a step's outcome and of the previous outcome through chained setters,
 * then build derives vigorish, withdrawn and delta from them with WagerUtil and returns a
 * WagerInfo. Every amount setter turns null into zero, so build never passes a null amount on.
 * Setters may be called in any order and more than once; the last value wins.
 */
package com.talrolin.rgs.gle.params;

import com.mitatia.rgs.common.game.wager.WagerUtil;

import java.math.BigDecimal;

/**
 * Builds the WagerInfo of a game step from the amounts of the step's outcome and of the previous
 * step, the way WagerInfoFactory does for data nodes: the vigorish counts only what was not
 * counted before, the withdrawn amount is the previous pending when it was not carried over, and
 * delta is settled + pending - previous pending. An amount not given counts as zero.
 */
public class WagerBuilder {

  private BigDecimal payout = BigDecimal.ZERO;
  private BigDecimal pending = BigDecimal.ZERO;
  private BigDecimal settled = BigDecimal.ZERO;
  private BigDecimal vigorish = BigDecimal.ZERO;
  private BigDecimal prevPending = BigDecimal.ZERO;
  private BigDecimal prevSettled = BigDecimal.ZERO;
  private BigDecimal prevVig = BigDecimal.ZERO;
  private BigDecimal denom;
  private boolean partialPayout;

  public WagerBuilder payout(BigDecimal value) {
    this.payout = orZero(value);
    return this;
  }

  public WagerBuilder pending(BigDecimal value) {
    this.pending = orZero(value);
    return this;
  }

  public WagerBuilder settled(BigDecimal value) {
    this.settled = orZero(value);
    return this;
  }

  public WagerBuilder vigorish(BigDecimal value) {
    this.vigorish = orZero(value);
    return this;
  }

  public WagerBuilder prevPending(BigDecimal value) {
    this.prevPending = orZero(value);
    return this;
  }

  public WagerBuilder prevSettled(BigDecimal value) {
    this.prevSettled = orZero(value);
    return this;
  }

  public WagerBuilder prevVig(BigDecimal value) {
    this.prevVig = orZero(value);
    return this;
  }

  /**
   * The denomination of the game; the amounts are currency amounts.
   */
  public WagerBuilder denom(BigDecimal value) {
    this.denom = value;
    return this;
  }

  /**
   * Marks a step of a partial payout, in which the pending wager is paid out in parts. Such a
   * step places no new wager: nothing is withdrawn.
   */
  public WagerBuilder isPartialPayout(Boolean value) {
    // Boolean.TRUE.equals keeps a null flag false, so only an explicit true marks a partial
    // payout.
    this.partialPayout = Boolean.TRUE.equals(value);
    return this;
  }

  public WagerInfo build() {
    BigDecimal vig = WagerUtil.calculateVigorish(settled, pending, vigorish, prevSettled, prevPending, prevVig);
    // A partial payout step forces withdrawn to zero, whatever WagerUtil would give; vigorish and
    // delta are still derived as for any other step.
    BigDecimal withdrawn = partialPayout ? BigDecimal.ZERO : WagerUtil.calculateWithdrawn(settled, pending, prevPending);
    // Delta ignores the partial-payout flag: settled 5, pending 0 and previous pending 10 give 5 +
    // 0 - 10 = -5 by the rule in the class comment.
    BigDecimal delta = WagerUtil.calculateDelta(settled, pending, prevPending);
    return new WagerInfo(payout, settled, pending, vig, delta, withdrawn);
  }

  private static BigDecimal orZero(BigDecimal value) {
    return (value == null) ? BigDecimal.ZERO : value;
  }
}
