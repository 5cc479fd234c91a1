/*
 * Holds the six amounts of one game step exactly as handed to its constructor; the only derived
 * value is the total wager, summed from three of them on each call.
 */
package com.talrolin.rgs.gle.params;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The money of one GLE game step: what the player won (payout), the wager settled and still
 * pending after the step, the vigorish, the change in the amount wagered since the previous step
 * (delta) and the free wager used (withdrawn). The total wagered in the step is delta + withdrawn
 * + vigorish. Built by WagerBuilder from the outcome of the step and of the previous step.
 */
public class WagerInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private final BigDecimal payout;
  private final BigDecimal settled;
  private final BigDecimal pending;
  private final BigDecimal vigorish;
  private final BigDecimal delta;
  private final BigDecimal withdrawn;

  /**
   * Takes the amounts as given, with no null check. WagerBuilder always supplies non-null values,
   * but a direct caller passing a null delta, withdrawn or vigorish makes getTotalWager fail with
   * a NullPointerException.
   */
  public WagerInfo(BigDecimal payout, BigDecimal settled, BigDecimal pending, BigDecimal vigorish,
      BigDecimal delta, BigDecimal withdrawn) {
    this.payout = payout;
    this.settled = settled;
    this.pending = pending;
    this.vigorish = vigorish;
    this.delta = delta;
    this.withdrawn = withdrawn;
  }

  public BigDecimal getPayout() {
    return payout;
  }

  public BigDecimal getSettled() {
    return settled;
  }

  public BigDecimal getPending() {
    return pending;
  }

  public BigDecimal getVigorish() {
    return vigorish;
  }

  public BigDecimal getDelta() {
    return delta;
  }

  public BigDecimal getWithdrawn() {
    return withdrawn;
  }

  /**
   * The amount wagered in this step: delta + withdrawn + vigorish.
   */
  public BigDecimal getTotalWager() {
    // Recomputed on every call: delta 2, withdrawn 0.50 and vigorish 0.10 give 2.60, and
    // BigDecimal keeps the largest scale of the operands.
    return delta.add(withdrawn).add(vigorish);
  }

  @Override
  public String toString() {
    return "WagerInfo[payout=" + payout + ", settled=" + settled + ", pending=" + pending + ", vigorish="
        + vigorish + ", delta=" + delta + ", withdrawn=" + withdrawn + "]";
  }
}
