package com.mitatia.rgs.common.game.wager;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.cash.game.CashGameConstants;
import com.mitatia.rgs.util.exception.BadInputGameException;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;

/**
 * Utility methods for building instances of WagerInfo
 * @see WagerInfo
 */
public class WagerInfoFactory implements CashGameConstants {
  
  /**
   * Given a wagerNode and previousNode, build the appropriate WagerInfo instance
   * @param wagerNode
   * @param previousNode
   * @return WagerInfo
   * @throws GameException
   */
  public static WagerInfo buildWagerInfo(IDataNode wagerNode, IDataNode previousNode) throws GameException {
    // Any DataException from reading the nodes surfaces as CorruptDataGameException.
    try {
      // Get wager info from data nodes
      double pending = wagerNode.getDouble("pending");
      double settled = wagerNode.getDouble("settled");
      double payout  = wagerNode.getDouble("payout");
      
      // Verify info
      if (pending < 0 || settled < 0 || payout < 0) {
        // Negative amounts are rejected with code 1009 before the previous node is read. A
        // negative vig, withdrawn or limitwager is not checked here.
        throw new BadInputGameException("Invalid input: [pending: " + pending + ", settled: " + settled + ", payout: " + payout + "].", 
            ExceptionModuleEnum.GE, 1009);
      }
      
      // Get previous values 
      double prevPending;
      double prevSettled;
      double prevVig;
      // No previous node means all previous values count as zero. pending and settled are required
      // on the previous node, but vig defaults to 0.0.
      if (previousNode != null) {
        prevPending = previousNode.getDouble("pending");
        prevSettled = previousNode.getDouble("settled");
        prevVig = previousNode.getDouble("vig", 0.0);
      } else {
        prevPending = 0;
        prevSettled = 0;
        prevVig = 0;
      }
      
      // Get vigorish 
      double vig = WagerUtil.calculateVigorish(settled, pending,
          wagerNode.getDouble("vig", 0.0), prevSettled, prevPending, prevVig);
      
      // Get withdrawn
      double withdrawn;
      // An explicit withdrawn value wins over the computed one and is taken as stored.
      IAccessor withdrawnAcc = wagerNode.getAccessor("withdrawn"); 
      if (withdrawnAcc != null) {
        withdrawn = withdrawnAcc.getDouble(wagerNode);
      } else {
        withdrawn = WagerUtil.calculateWithdrawn(settled, pending, prevPending);
      }
      
      // Get delta
      double delta = WagerUtil.calculateDelta(settled, pending, prevPending);
      
      // Get calculated wager
      double limitWagered = wagerNode.getDouble("limitwager", -1.0);
      // The -1.0 default marks limitwager as absent, and any stored negative is treated the same.
      // For example, pending 2, settled 0 and no previous node give delta 2, withdrawn 0 and vig
      // 0, so the limit is 2.
      if (limitWagered < 0) {
        // limitWagered not set, default to total cash wagered
        // (delta + withdrawn + vigorish)
        limitWagered = delta + withdrawn + vig;
      }
      
      // Create wager
      return new WagerInfo(delta, pending, settled, withdrawn, vig, payout, limitWagered, 
          WagerStateEnum.Credit);
      
    } catch (DataException e) {
      throw new CorruptDataGameException(e);
    }
  }
  
  /** 
   * This method builds an array of WagerInfo[] using given wagerList and previousList.
   *  For each node in the wagerList, a corresponding WagerInfo is created at the 
   *  same index, paired with the previousList entry of the same name. If there is 
   *  no such entry in the previousList, then a default of zero is used.
   *  
   * @param wagerList 
   * @param previousList
   * @return wagerArray - each Wager in the array corresponds index-wise to the wagers
   * in the given list.
   * @throws GameException 
   */
  public static WagerInfo[] buildArray(IListMultiMap wagerList, IListMultiMap previousList) throws GameException {
    // Number of wagers
    int numWagers = wagerList.size();
    
    // Wagers array
    WagerInfo[] result = new WagerInfo[numWagers];
    
    // Build array
    int wagerNum = 0;
    // Index i of the result matches the i-th wager from the iterator. A wager whose name is
    // missing from previousList gets a null previous node and so zero previous values.
    IListMapIterator wagerIter = wagerList.listMapIterator();
    while (wagerIter.hasNext()) {
      // Get wagerNode 
      IDataNode wagerNode = (IDataNode) wagerIter.next();

      //Get corresponding previous node
      IDataNode previousNode = (IDataNode) previousList.get(wagerIter.getName());

      //Create WagerInfo and add to Array
      result[wagerNum++] = WagerInfoFactory.buildWagerInfo(wagerNode, previousNode);

    }
    return result;
  }
  
  /**
   * Get total of array of WagerInfos 
   * @param wagerList IListMultiMap of wager data
   * @param previousList IListMultiMap of previous wager data
   * @return total
   * @throws GameException 
   */
  public static IWagerInfo totalWagers(IListMultiMap wagerList, IListMultiMap previousList) throws GameException {
    //Build array
    WagerInfo[] wagers = WagerInfoFactory.buildArray(wagerList, previousList);
    
    //Create total Wager Info and add each wagered individually
    IWagerInfo total = new WagerInfo();
    // The total starts empty in Credit state with no strategy, and holds the unrounded sums of the
    // built wagers.
    for (int i = 0; i < wagers.length; i++) {
      total.add(wagers[i]);
    }
    return total;
  }
}
