package com.mitatia.rgs.common.game.wager;

import java.math.BigDecimal;

/**
 * Utility methods for use in Wager classes
 */
public class WagerUtil {
  
  /**
   * Private constructor for class that should not be able to be instantiated
   */
  private WagerUtil() {
    
  }
  
  /**
   * Format double number to two decimals worth of accuracy.
   * Rounds half away from zero.
   * @param num double
   * @return double
   */
  public static double toCurrency(double num) {
    // The cast to long truncates toward zero, so adding 0.005 of the same sign rounds half away
    // from zero. For example, 1.236 becomes 1.24 and -1.236 becomes -1.24.
    if (num < 0.0)
      return (long) ((num - 0.005) * 100) / 100.0;
    return (long) ((num + 0.005) * 100) / 100.0;
  }
  
  
  /**
   * Format double number to two decimals worth of accuracy,
   * truncating after adding a small tolerance of 0.001 away from zero.
   * @param num double
   * @return double
   */
  public static double chopCurrency(double num) {
    // The 0.001 tolerance lifts values just under a cent boundary: 1.2399999 becomes 1.24, while
    // 1.238 stays at 1.23.
    if (num < 0.0)
      return (long) ((num - 0.001) * 100) / 100.0;
    return (long) ((num + 0.001) * 100) / 100.0;
  }
  
  
  /**
   * Format double number ceiling to two decimals worth of accuracy.
   * Any positive num below 0.01 is saved as 0.01 (pennies)
   * @param num double
   * @return double
   */
  public static double ceilCurrency(double num) {
    // Formats number to 2 decimals of accuracy
    double result = (long) ((num + 0.009) * 100) / 100.0;
    // round up anything less than .01
    if (num > 0.0 && result < 0.01) {
      result = 0.01;
    }
    
    return result;
  }
  
  
  /**
   * Calculates vigorish: the difference between given vig 
   * and the previous vig.
   * This is done to prevent vigorish being counted twice - 
   * as a full vig and as an additional vig.
   * 
   * If the previous settled is 0 but previous pending is > 0, 
   * and if the new pending is greater than or equal to 
   * the previous pending, then the correct vigorish is equal
   * to (vig - previous vig).
   * If the pending is less than the previous pending, then the
   * vigorish is zero.
   * Otherwise, vigorish is equal to vig.
   * @return amount of vigorish
   */
  public static BigDecimal calculateVigorish(BigDecimal settled, BigDecimal pending, BigDecimal vig, BigDecimal prevSettled, BigDecimal prevPending, BigDecimal prevVig) {
    // Worked example: prevSettled 0, prevPending 2, pending 3, vig 0.30 and prevVig 0.20 give
    // 0.10. If pending falls below prevPending, the result is 0.
    if (prevSettled.compareTo(BigDecimal.ZERO) == 0 && prevPending.compareTo(BigDecimal.ZERO) > 0 && pending.compareTo(prevPending) >= 0) {
      // Calculate additional vigorish
      return vig.subtract(prevVig); 
    } else if (prevPending.compareTo(pending) > 0) {
      // Vigorish in this case is 0
      return BigDecimal.ZERO;
    }
    // Vigorish as given
    return vig;
  }
  
  /**
   * Calculates vigorish: the difference between given vig 
   * and the previous vig.
   * This is done to prevent vigorish being counted twice - 
   * as a full vig and as an additional vig.
   * 
   * If the previous settled is 0 but previous pending is > 0, 
   * and if the new pending is greater than or equal to 
   * the previous pending, then the correct vigorish is equal
   * to (vig - previous vig).
   * If the pending is less than the previous pending, then the
   * vigorish is zero.
   * Otherwise, vigorish is equal to vig.
   * @return amount of vigorish
   */
  public static double calculateVigorish(double settled, double pending, double vig, double prevSettled, double prevPending, double prevVig) {
    // BigDecimal.valueOf uses the double's shortest decimal form, so 0.3 - 0.2 gives 0.1 rather
    // than 0.09999999999999998.
    return calculateVigorish(BigDecimal.valueOf(settled), BigDecimal.valueOf(pending), BigDecimal.valueOf(vig), BigDecimal.valueOf(prevSettled), BigDecimal.valueOf(prevPending), BigDecimal.valueOf(prevVig)).doubleValue();
  }

  /**
   * Calculate the amount of free wager used in this transaction
   * @return amount of free wager withdrawn
   */
  public static BigDecimal calculateWithdrawn(BigDecimal settled, BigDecimal pending, BigDecimal prevPending) {
    // With no previous pending nothing is withdrawn. Otherwise the whole previous pending counts
    // as withdrawn unless the current amount equals it. For example, prevPending 5 with pending 5
    // gives 0, and with pending 7 gives 5.
    if(prevPending.compareTo(BigDecimal.ZERO) != 0) {
      // compare against settled if non-zero, otherwise against pending
      BigDecimal current = settled.compareTo(BigDecimal.ZERO) != 0 ? settled : pending;
      if(prevPending.compareTo(current) != 0) {
        return prevPending;
      }
    }
    return BigDecimal.ZERO;
  }
  
  /**
   * Calculate the amount of free wager used in this transaction
   * @return amount of free wager withdrawn
   */
  public static double calculateWithdrawn(double settled, double pending, double prevPending) {
    return calculateWithdrawn(BigDecimal.valueOf(settled), BigDecimal.valueOf(pending), BigDecimal.valueOf(prevPending)).doubleValue();
  }
  
  /**
   * Calculates the change in total amount wagered
   * @return delta
   */
  public static BigDecimal calculateDelta(BigDecimal settled, BigDecimal pending, BigDecimal prevPending) {
    // The result can be negative. For example, settled 0, pending 7 and prevPending 5 give 2, but
    // pending 3 gives -2.
    return settled.add(pending).subtract(prevPending);
  }
  
  /**
   * Calculates the change in total amount wagered
   * @return delta
   */
  public static double calculateDelta(double settled, double pending, double prevPending) {
    return calculateDelta(BigDecimal.valueOf(settled), BigDecimal.valueOf(pending), BigDecimal.valueOf(prevPending)).doubleValue();
  }
  
}
