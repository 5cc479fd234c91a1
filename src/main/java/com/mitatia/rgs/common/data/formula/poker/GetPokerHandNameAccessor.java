/*
 * Turns a hand value into a hand name. The long from handValue is split into bytes, and a short is
 * read from those bytes. The child node named by handRank is then scanned in iteration order for
 * the first accessor whose integer equals that short. That accessor's name is returned. Writing is
 * refused: setString always throws.
 */
package com.mitatia.rgs.common.data.formula.poker;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

public class GetPokerHandNameAccessor extends StringAccessor {
   private IAccessor mHandValue;
   private IAccessor mHandRank;
   
   public GetPokerHandNameAccessor(IAccessor handValue, IAccessor handRank) {
      super(null);
      mHandValue = handValue;
      mHandRank = handRank;
   }
   
   public final String getString(IDataNode node) throws DataException {
      byte[] handBytes = com.mitatia.rgs.common.util.Byte.getBytes(mHandValue.getLong(node));
      int value = com.mitatia.rgs.common.util.Byte.getShort(handBytes);
      // The child's name comes from evaluating handRank on the same node, so the rank table is
      // picked per node and not fixed.
      IDataNode handRankNode = node.getChild(mHandRank.getString(node));
      IListMapIterator handKeys = handRankNode.getAccessors().listMapIterator();
      IAccessor valueAccessor;
      while(handKeys.hasNext()) {
         handKeys.next();
         valueAccessor = handRankNode.getAccessor(handKeys.getName());
         if(valueAccessor.getInt(handRankNode) == value)
            return handKeys.getName();
      }
      // Reached when no table entry equals the decoded short, so the caller gets null, not an
      // exception.
      return null;
   }
   
   public void setString(IDataNode node, String newValue)
   throws DataException {
      throw new DataException("Setting data is not supported by this accessor.");
   }
}
