package com.mitatia.rgs.common.game.wager;

import com.mitatia.rgs.common.game.wager.conversion.IConversionStrategy;

/**
 * Wager information
 */
public interface IWagerInfo {

  /**
   * Add given IWagerInfo onto this IWagerInfo
   * @param wager
   */
  public void add(IWagerInfo wager);
  
  /**
   * Add given IWagerInfo[] onto this IWagerInfo
   * @param wager
   */
  public void add(IWagerInfo[] wager);
  
  /**
   * Convert wagered amounts from given conversion rate to existing
   * @param conversion conversion rate
   */
  public void convert(double conversion);
  
  /**
   * Set conversion strategy 
   * @param conversionStrategy IConversionStrategy
   */
  public void setConversionStrategy(IConversionStrategy conversionStrategy);
  
  /**
   * Get state
   * @return state
   */
  public WagerStateEnum getState();
  
  /**
   * Get change in total amount wagered
   * @return delta
   */
  public double getDelta();
  
  /**
   * Get amount pending
   * @return pending
   */
  public double getPending();
  
  /**
   * Get amount settled
   * @return settled
   */
  public double getSettled();
  
  /**
   * Get amount to be checked against limits
   * @return short circuit check
   */
  public double getLimitCheck();
  
  /**
   * Get amount withdrawn
   * @return withdrawn
   */
  public double getWithdrawn();
  
  /**
   * Get amount of vigorish
   * @return vigorish
   */
  public double getVig();
  
  /**
   * Get amount of payout
   * @return payout
   */
  public double getPayout();
  
  /**
   * Get total amount wagered
   * @return total
   */
  public double getTotal();
  
}
