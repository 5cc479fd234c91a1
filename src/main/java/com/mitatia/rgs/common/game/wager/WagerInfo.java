package com.mitatia.rgs.common.game.wager;

import com.mitatia.rgs.common.game.wager.conversion.IConversionStrategy;
import com.mitatia.rgs.common.game.wager.conversion.WagerData;

/**
 * Wager information
 * 
 */
public class WagerInfo implements IWagerInfo {
  
  // Members
  private double mDelta;        // Delta for wager from previous transaction
  private double mPending;      // Wagered amount as of this stage of the Wager
  private double mSettled;      // Amount wagered and settled -- "real money"
  private double mWithdrawn;    // Amount of Free Wagered used
  private double mVigorish;     // Amount paid in Vigorish
  private double mPayout;       // Amount won
  private double mLimitCheck;   // Amount to be checked against limits
  
  private IConversionStrategy mConversionStrategy;  // Strategy for converting wager info to cash wagers
  private WagerStateEnum mState;  // Can be Credit or Converted
  
  /**
   * Constructor - build empty IWagerInfo with no conversion strategy
   */
  public WagerInfo() {
    mDelta = 0;
    mPending = 0;
    mSettled = 0;
    mWithdrawn = 0;
    mVigorish = 0;
    mPayout = 0;
    mLimitCheck = 0;
    
    mConversionStrategy = null;
    mState = WagerStateEnum.Credit;
  }
  
  /**
   * Constructor - build Wager with given currency values
   * @param delta
   * @param pending
   * @param settled
   * @param withdrawn
   * @param vigorish
   * @param payout
   * @param limitCheck
   * @param state
   */
  public WagerInfo(
      double delta, double pending, double settled,
      double withdrawn, double vigorish, double payout, 
      double limitCheck, WagerStateEnum state) {
    // Each field gets its own rounding. Vigorish is rounded up, so 0.001 becomes 0.01. Payout is
    // truncated, so 1.238 becomes 1.23. The rest round half away from zero.
    mDelta = WagerUtil.toCurrency(delta);
    mPending = WagerUtil.toCurrency(pending);
    mSettled = WagerUtil.toCurrency(settled);
    mWithdrawn = WagerUtil.toCurrency(withdrawn);
    mVigorish = WagerUtil.ceilCurrency(vigorish);
    mPayout = WagerUtil.chopCurrency(payout);
    mLimitCheck = WagerUtil.toCurrency(limitCheck);
    
    // The conversion strategy stays null here, so convert does nothing until setConversionStrategy
    // is called.
    mState = state;
  }
  
  /**
   * Constructor - build Wager with given currency values. 
   * This version will automatically compute the short circuit check
   * amount.
   * @param delta
   * @param pending
   * @param settled
   * @param withdrawn
   * @param vigorish
   * @param payout
   * @param state
   */
  public WagerInfo(
      double delta, double pending, double settled,
      double withdrawn, double vigorish, double payout,
      WagerStateEnum state) {
    
    // The limit check is summed from the raw arguments and then rounded once. For example, delta
    // 1.00 + withdrawn 0.50 + vigorish 0.25 gives 1.75.
    this(
    		delta, pending, settled, withdrawn, 
    		vigorish, payout, delta + withdrawn + vigorish, state);
  }
  
  /**
   * Add given IWagerInfo onto this IWagerInfo
   * @param wager
   */
  public void add(IWagerInfo wager) {
    // Adds the raw values without rounding and leaves state and strategy untouched. The state of
    // either wager is not checked.
    mDelta += wager.getDelta();
    mPending += wager.getPending();
    mSettled += wager.getSettled();
    mWithdrawn += wager.getWithdrawn();
    mVigorish += wager.getVig();
    mPayout += wager.getPayout();
    mLimitCheck += wager.getLimitCheck();
  }
  
  /**
   * Add given IWagerInfo[] onto this IWagerInfo
   * @param wagers
   */
  public void add(IWagerInfo[] wagers) {
    // An empty array leaves every amount unchanged.
    IWagerInfo wager;
    for (int i = 0; i < wagers.length; i++) {
      wager = wagers[i];
      mDelta += wager.getDelta();
      mPending += wager.getPending();
      mSettled += wager.getSettled();
      mWithdrawn += wager.getWithdrawn();
      mVigorish += wager.getVig();
      mPayout += wager.getPayout();
      mLimitCheck += wager.getLimitCheck();
    }
  }
  
  /**
   * Convert wagered amounts from given conversion rate to existing
   * @param conversion conversion rate
   */
  public void convert(double conversion) {
    // Without a strategy, amounts and state stay as they are, so a Credit wager remains Credit.
    if (mConversionStrategy == null) {
      return;
    }
    
    WagerData data = new WagerData(
        mDelta, mPending, mSettled, mWithdrawn, 
        mVigorish, mPayout, mLimitCheck, conversion);
    mConversionStrategy.convert(data);
    
    mDelta = data.getDelta();
    mPending = data.getPending();
    mSettled = data.getSettled();
    mWithdrawn = data.getWithdrawn();
    mVigorish = data.getVigorish();
    mPayout = data.getPayout();
    mLimitCheck = data.getLimitCheck();
    
    // State becomes Converted only after the strategy has run. A second call feeds the
    // already-converted values through the strategy again.
    mState = WagerStateEnum.Converted;
  }
  
  /**
   * Set conversion strategy 
   * @param strategy IConversionStrategy
   */
  public void setConversionStrategy(IConversionStrategy strategy) {
    mConversionStrategy = strategy;
  }
  
  /**
   * Get change in total amount wagered
   * @return delta
   */
  public double getDelta() {
    return mDelta;
  }
  
  /**
   * Get amount pending
   * @return pending
   */
  public double getPending() {
    return mPending;
  }
  
  /**
   * Get amount settled
   * @return settled
   */
  public double getSettled() {
    return mSettled;
  }
  
  /**
   * Get amount to be checked against limits
   * @return short circuit check
   */
  public double getLimitCheck() {
    return mLimitCheck;
  }
  
  /**
   * Get amount withdrawn
   * @return withdrawn
   */
  public double getWithdrawn() {
    return mWithdrawn;
  }
  
  /**
   * Get amount of vigorish
   * @return vigorish
   */
  public double getVig() {
    return mVigorish;
  }
  
  /**
   * Get amount of payout
   * @return payout
   */
  public double getPayout() {
    return mPayout;
  }
  
  /**
   * Get total amount wagered (delta + withdrawn)
   * @return total
   */
  public double getTotal() {
    // Vigorish is left out here, unlike the default limit check. With delta 1.00, withdrawn 0.50
    // and vig 0.25, the total is 1.50 but the limit check is 1.75.
    return mDelta + mWithdrawn;
  }
  
  
  /**
   * Get state
   * @return state
   */
  public WagerStateEnum getState() {
    return mState;
  }
  
}
