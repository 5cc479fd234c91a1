package com.mitatia.rgs.common.game.params;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.util.exception.GameException;

/**
 * Groups the names of a country's parameters with typed getters for their values. Only getDataNode
 * declares GameException; the other getters declare no checked exception.
 */
public interface IParams {

  /**
   * The parameter name of a country's currency code
   */
  public final static String kCurrencyCode = "CURRENCYCODE";
  
  /**
   * The parameter name of a country's currency conversion
   */
  public final static String kConversion = "CONVERSION";
  
  /**
   * The parameter name of a country's maximum coin value
   */
  public final static String kMaxCoin = "MAXCOIN";
  
  /**
   * The parameter name of a country's minimum coin value 
   */
  public final static String kMinCoin = "MINCOIN";
  
  /**
   * @return the data node of a country's parameters 
   * @throws GameException 
   */
  public IDataNode getDataNode() throws GameException;  

  /**
   * @return the currency code of a country's parameters
   */
  public String getCurrencyCode();

  /**
   * @return the currency conversion of a country's parameters
   */
  public double getConversion();  

  /**
   * @return the maximum coin value of a country's parameters
   */
  public double getMaxCoin(); 

  /**
   * @return the minimum coin value of a country's parameters
   */
  public double getMinCoin();
  
}
