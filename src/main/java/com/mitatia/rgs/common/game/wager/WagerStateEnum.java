package com.mitatia.rgs.common.game.wager;

/**
 * Wager States:
 *  CREDIT - this Wager has not been converted
 *  CONVERTED - this Wager has been converted from credits to cash
 */
public enum WagerStateEnum {
  /**
   * WagerInfo starts in Credit and moves to Converted only once a conversion strategy has run.
   */
  Converted, Credit;
}
