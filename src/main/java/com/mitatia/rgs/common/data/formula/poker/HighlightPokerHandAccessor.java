/*
 * Produces a string of '0'/'1' flags, one per hand position, with '1' at the positions chosen for
 * the ranked hand. getString splits the hand value's long into bytes and reads a rank short from
 * them. It compares that short with a hand-rank table held in a child node, and the match selects
 * one helper. The straight, straight-flush and royal helpers search their own child table for the
 * first comma-separated card list the hand fully contains. The other helpers decode bit sets of
 * card values from fixed byte pairs and look them up in the card-rank table. Every helper ends in
 * buildMask.
 */
package com.mitatia.rgs.common.data.formula.poker;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class HighlightPokerHandAccessor extends StringAccessor {
   /**
    * Evaluated on the getString node to give how many positions to record; it sizes the index
    * array in every helper.
    */
   private IAccessor mCount;
   private IAccessor mHand;
   /**
    * Gives a long whose bytes carry the rank short and, depending on the helper, bit sets of card
    * values at byte pairs 2-3, 4-5 and 6-7.
    */
   private IAccessor mHandValue;
   /**
    * Names the child holding the hand-rank table; getString needs all ten rank names it fetches to
    * be present there.
    */
   private IAccessor mHandRank;
   /**
    * Names the child whose entries map card names to int bit values; every bit-set helper matches
    * its byte pairs against it.
    */
   private IAccessor mCardRank;
   /**
    * mStraight, mStraightFlush and mRoyal each name a child node whose entries are comma-separated
    * card lists, read by straight, straightFlush and royal.
    */
   private IAccessor mStraight;
   private IAccessor mStraightFlush;
   private IAccessor mRoyal;

   public HighlightPokerHandAccessor(IAccessor count,
                                     IAccessor hand,
                                     IAccessor handValue,
                                     IAccessor handRank,
                                     IAccessor cardRank,
                                     IAccessor straight,
                                     IAccessor straightFlush,
                                     IAccessor royal) {
      super(null);
      mCount = count;
      mHand = hand;
      mHandValue = handValue;
      mHandRank = handRank;
      mCardRank = cardRank;
      mStraight = straight;
      mStraightFlush = straightFlush;
      mRoyal = royal;
   }
   
   // Builds one '0'/'1' flag per card position, '1' where the position is among the indexes.
   private String buildMask(int[] indexes, int count) {
      StringBuffer mask = new StringBuffer();
      int x = 0;
      int i = 0;
      int val = 0;
      // The loop update resets val to 0, so each position starts unflagged. For example, indexes
      // {1,3} with count 5 gives "01010". Slots that were never filled keep 0 and so flag position
      // 0, while a -1 from indexOf flags nothing.
      for(i = 0; i < count; i++, val = 0) {
         for(x = 0; x < indexes.length; x++) {
            if(indexes[x] == i) {
               val = 1;
               break;
            }
         }
         mask.append(val);
      }
      
      return mask.toString();
   }

   /**
    * Picks the first list in the royal table whose every token occurs in the hand, then records
    * the positions of up to count of its cards. The mask length is hand.size(), not count.
    */
   private String royal(IDataNode node, Cards hand, int count)
   throws DataException {
      int match;
      int numTokens;
      IAccessor valueAccessor;
      int[] indexes = new int[count];
      IDataNode royalNode = node.getChild(mRoyal.getString(node));
      Iterator iter = royalNode.getAccessors().values().iterator();
      StringTokenizer tokens = null;
      while(iter.hasNext()) {
         valueAccessor = (IAccessor)iter.next();
         match = 0;
         // A token counts when indexOf finds it, meaning the result is not -1; a token repeated in
         // a list counts twice, just as numTokens does.
         tokens = new StringTokenizer(valueAccessor.getString(royalNode), ",");
         numTokens = tokens.countTokens();
         while(tokens.hasMoreElements()) {
            if(hand.indexOf(tokens.nextToken()) > -1)
               match++;
         }
         if(match >= numTokens) {
            // The counting loop used up the tokenizer, so a fresh one reads the chosen list again
            // from its first token.
            tokens = new StringTokenizer(valueAccessor.getString(royalNode), ",");
            break;
         }
      }
      // For example, a chosen list "a,b,c" with count 2 stores only the hand positions of a and b,
      // in list order.
      for(int i = 0; i < count && tokens.hasMoreElements(); i++) {
         indexes[i] = hand.indexOf(tokens.nextToken());
      }
      return buildMask(indexes, hand.size());
   }

   /**
    * Runs the same first-fully-contained-list search as royal, over the child named by
    * mStraightFlush.
    */
   private String straightFlush(IDataNode node, Cards hand, byte[] handBytes, int count)
   throws DataException {
      int match;
      int numTokens;
      IAccessor valueAccessor;
      StringTokenizer tokens;
      int[] indexes = new int[count];
      IDataNode straightFlushNode = node.getChild(mStraightFlush.getString(node));
      Iterator iter = straightFlushNode.getAccessors().values().iterator();
      tokens = null;
      while(iter.hasNext()) {
         valueAccessor = (IAccessor)iter.next();
         match = 0;
         tokens = new StringTokenizer(valueAccessor.getString(straightFlushNode), ",");
         numTokens = tokens.countTokens();
         while(tokens.hasMoreElements()) {
            if(hand.indexOf(tokens.nextToken()) > -1)
               match++;
         }
         if(match >= numTokens) {
            tokens = new StringTokenizer(valueAccessor.getString(straightFlushNode), ",");
            break;
         }
      }
      for(int i = 0; i < count && tokens.hasMoreElements(); i++) {
         indexes[i] = hand.indexOf(tokens.nextToken());
      }
      return buildMask(indexes, hand.size());
   }

   /**
    * Runs the same search again, over the child named by mStraight; getString passes it the second
    * Cards view, whereas royal and straightFlush get the first.
    */
   private String straight(IDataNode node, Cards hand, byte[] handBytes, int count)
   throws DataException {
      int match;
      int numTokens;
      IAccessor valueAccessor;
      StringTokenizer tokens;
      int[] indexes = new int[count];
      IDataNode straightNode = node.getChild(mStraight.getString(node));
      Iterator iter = straightNode.getAccessors().values().iterator();
      tokens = null;
      while(iter.hasNext()) {
         valueAccessor = (IAccessor)iter.next();
         match = 0;
         tokens = new StringTokenizer(valueAccessor.getString(straightNode), ",");
         numTokens = tokens.countTokens();
         while(tokens.hasMoreElements()) {
            if(hand.indexOf(tokens.nextToken()) > -1)
               match++;
         }
         if(match >= numTokens) {
            tokens = new StringTokenizer(valueAccessor.getString(straightNode), ",");
            break;
         }
      }
      for(int i = 0; i < count && tokens.hasMoreElements(); i++) {
         indexes[i] = hand.indexOf(tokens.nextToken());
      }
      return buildMask(indexes, hand.size());
   }

   /**
    * Fills slots 0-3 with the positions of the hand entries equal to the repeated card name, and
    * slots 4 up to count with kicker positions.
    */
   private String fourOfKind(IDataNode node, Cards hand, byte[] handBytes, int count)
   throws DataException {
      // Bytes 2-3 hold a bit set for the repeated card value and bytes 6-7 hold one for the
      // remaining values.
      int cardValue = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[2], handBytes[3]);
      int remainingValues = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[6], handBytes[7]);
      int[] indexes = new int[count];
      IDataNode valueNode = node.getChild(mCardRank.getString(node));
      IListMapIterator valueKeys = valueNode.getAccessors().listMapIterator();
      String key = "";
      int value = 0;
      while(valueKeys.hasNext()) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         // A name matches when all of its bits lie in cardValue. For example, value 0x0004 matches
         // cardValue 0x0014 but 0x0003 does not. A value of 0 matches any set, and the first match
         // in table order wins.
         if((cardValue & value) == value) {
            key = valueKeys.getName();
            break;
         }
      }
      int index = 0;
      // Positions are scanned from 0, so if more than four entries are equal only the first four
      // are recorded.
      for(int i = 0; i < hand.size() && index < 4; i++) {
         if(key.equals(hand.getCardAt(i))) {
            indexes[index] = i;
            index++;
         }
      }
      // A fresh iterator restarts the table from its first entry, because the loop above may have
      // stopped partway through.
      valueKeys = valueNode.getAccessors().listMapIterator();
      index = 4;
      while(valueKeys.hasNext() && index < count) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         // Each name whose bits fit remainingValues adds its hand position, in table order, until
         // count slots are filled.
         if((remainingValues & value) == value) {
            indexes[index] = hand.indexOf(valueKeys.getName());
            index++;
         }
      }
      return buildMask(indexes, hand.size());
   }

   /**
    * Fills slots 0-2 with the trio, 3-4 with the pair and the remaining slots with kickers from
    * bytes 6-7. Each key is the first table name whose bits fit its own byte pair.
    */
   private String fullHouse(IDataNode node, Cards hand, byte[] handBytes, int count)
   throws DataException {
      int threeCardValue = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[2], handBytes[3]);
      int pairValue = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[4], handBytes[5]);
      int cardValues = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[6], handBytes[7]);
      int[] indexes = new int[count];
      IDataNode valueNode = node.getChild(mCardRank.getString(node));
      IListMapIterator valueKeys = valueNode.getAccessors().listMapIterator();
      String threeCardKey = "";
      String pairKey = "";
      int value = 0;
      while(valueKeys.hasNext()) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((threeCardValue & value) == value) {
            threeCardKey = valueKeys.getName();
            break;
         }
      }
      valueKeys = valueNode.getAccessors().listMapIterator();
      while(valueKeys.hasNext()) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((pairValue & value) == value) {
            pairKey = valueKeys.getName();
            break;
         }
      }
      int index = 0;
      // index carries over between loops: the trio loop stops at 3 and the pair loop continues
      // from there up to 5.
      for(int i = 0; i < hand.size() && index < 3; i++) {
         if(threeCardKey.equals(hand.getCardAt(i))) {
            indexes[index] = i;
            index++;
         }
      }
      for(int i = 0; i < hand.size() && index < 5; i++) {
         if(pairKey.equals(hand.getCardAt(i))) {
            indexes[index] = i;
            index++;
         }
      }
      valueKeys = valueNode.getAccessors().listMapIterator();
      while(valueKeys.hasNext() && index < count) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((cardValues & value) == value) {
            indexes[index] = hand.indexOf(valueKeys.getName());
            index++;
         }
      }
      return buildMask(indexes, hand.size());
   }

   /**
    * Finds a suit held by at least count cards, then marks the cards of that suit whose rank names
    * fit the bit set in bytes 2-3.
    */
   private String flush(IDataNode node, Cards hand, byte[] handBytes, int count)
   throws DataException {
      int cardValue = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[2], handBytes[3]);
      int[] suits = new int[4];
      for(int i = 0; i < hand.size(); i++) {
         // Everything after the first character of a card string is taken as its suit; suit
         // strings other than S, H, C and D are not counted.
         String cardSuit = hand.getCardAt(i).substring(1);
         if(cardSuit.equals("S")) {
            suits[0]++;
         } else if(cardSuit.equals("H")) {
            suits[1]++;
         } else if(cardSuit.equals("C")) {
            suits[2]++;
         } else if(cardSuit.equals("D")) {
            suits[3]++;
         }
      }
      String suit = null;
      for(int i = 0; i < 4; i++) {
         // Nothing breaks out of this loop, so if several suits reach count, the last one in S, H,
         // C, D order is kept.
         if(suits[i] >= count)
            switch(i) {
            case 0:
               suit = "S";
               break;
            case 1:
               suit = "H";
               break;
            case 2:
               suit = "C";
               break;
            case 3:
               suit = "D";
               break;
            }
      }
      int[] indexes = new int[count];
      IDataNode valueNode = node.getChild(mCardRank.getString(node));
      IListMapIterator valueKeys = valueNode.getAccessors().listMapIterator();
      int value = 0;
      int index = 0;
      String valueKey;
      while(valueKeys.hasNext() && index < count) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((cardValue & value) == value) {
            // The lookup name is the rank name without its first character, followed by the chosen
            // suit letter.
            valueKey = valueKeys.getName().substring(1) + suit;
            indexes[index] = hand.indexOf(valueKey);
            index++;
         }
      }
      return buildMask(indexes, hand.size());
   }

   /**
    * Works like fourOfKind with three repeated cards: slots 0-2 hold the trio and kickers start at
    * slot 3.
    */
   private String threeOfKind(IDataNode node, Cards hand, byte[] handBytes, int count)
   throws DataException {
      int cardValue = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[2], handBytes[3]);
      int remainingValues = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[6], handBytes[7]);
      int[] indexes = new int[count];
      IDataNode valueNode = node.getChild(mCardRank.getString(node));
      IListMapIterator valueKeys = valueNode.getAccessors().listMapIterator();
      String key = "";
      int value = 0;
      while(valueKeys.hasNext()) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((cardValue & value) == value) {
            key = valueKeys.getName();
            break;
         }
      }
      int index = 0;
      for(int i = 0; i < hand.size() && index < 3; i++) {
         if(key.equals(hand.getCardAt(i))) {
            indexes[index] = i;
            index++;
         }
      }
      valueKeys = valueNode.getAccessors().listMapIterator();
      while(valueKeys.hasNext() && index < count) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((remainingValues & value) == value) {
            indexes[index] = hand.indexOf(valueKeys.getName());
            index++;
         }
      }
      return buildMask(indexes, hand.size());
   }

   /**
    * Both pairs come from the single bit set in bytes 2-3: the first two table names that fit it,
    * in table order, become pairKey[0] and pairKey[1].
    */
   private String twoPair(IDataNode node, Cards hand, byte[] handBytes, int count)
   throws DataException {
      int pairValue = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[2], handBytes[3]);
      int cardValues = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[6], handBytes[7]);
      int[] indexes = new int[count];
      IDataNode valueNode = node.getChild(mCardRank.getString(node));
      IListMapIterator valueKeys = valueNode.getAccessors().listMapIterator();
      int value = 0;
      int index = 0;
      String[] pairKey = new String[2];
      while(valueKeys.hasNext() && index < 2) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((pairValue & value) == value) {
            pairKey[index] = valueKeys.getName();
            index++;
         }
      }
      index = 0;
      // Slots 0-1 take the first pair's positions and slots 2-3 the second's, because index runs
      // on from the first loop.
      for(int i = 0; i < hand.size() && index < 2; i++) {
         if(pairKey[0].equals(hand.getCardAt(i))) {
            indexes[index] = i;
            index++;
         }
      }
      for(int i = 0; i < hand.size() && index < 4; i++) {
         if(pairKey[1].equals(hand.getCardAt(i))) {
            indexes[index] = i;
            index++;
         }
      }
      valueKeys = valueNode.getAccessors().listMapIterator();
      while(valueKeys.hasNext() && index < count) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((cardValues & value) == value) {
            indexes[index] = hand.indexOf(valueKeys.getName());
            index++;
         }
      }
      return buildMask(indexes, hand.size());
   }

   /**
    * Slots 0-1 hold the pair's positions, and the remaining slots up to count hold kickers taken
    * from bytes 6-7.
    */
   private String pair(IDataNode node, Cards hand, byte[] handBytes, int count)
   throws DataException {
      int pairValue = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[2], handBytes[3]);
      int cardValues = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[6], handBytes[7]);
      int[] indexes = new int[count];
      IDataNode valueNode = node.getChild(mCardRank.getString(node));
      IListMapIterator valueKeys = valueNode.getAccessors().listMapIterator();
      String pairKey = "";
      int value = 0;
      while(valueKeys.hasNext()) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((pairValue & value) == value) {
            pairKey = valueKeys.getName();
            break;
         }
      }
      int index = 0;
      for(int i = 0; i < hand.size() && index < 2; i++) {
         if(pairKey.equals(hand.getCardAt(i))) {
            indexes[index] = i;
            index++;
         }
      }
      valueKeys = valueNode.getAccessors().listMapIterator();
      while(valueKeys.hasNext() && index < count) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((cardValues & value) == value) {
            indexes[index] = hand.indexOf(valueKeys.getName());
            index++;
         }
      }
      return buildMask(indexes, hand.size());
   }

   /**
    * Only bytes 6-7 are read: each table name that fits them adds its hand position until count
    * slots are filled.
    */
   private String highCard(IDataNode node, Cards hand, byte[] handBytes, int count)
   throws DataException {
      int cardValues = com.mitatia.rgs.common.util.Byte
                           .getShort(handBytes[6], handBytes[7]);
      int[] indexes = new int[count];
      IDataNode valueNode = node.getChild(mCardRank.getString(node));
      IListMapIterator valueKeys = valueNode.getAccessors().listMapIterator();
      int value = 0;
      int index = 0;
      while(valueKeys.hasNext() && index < count) {
         valueKeys.next();
         value = valueNode.getAccessor(valueKeys.getName()).getInt(valueNode);
         if((cardValues & value) == value) {
            indexes[index] = hand.indexOf(valueKeys.getName());
            index++;
         }
      }
      return buildMask(indexes, hand.size());
   }

   /**
    * Gets the mask by finding the decoded rank short in the hand-rank table and passing the work
    * to the matching helper.
    */
   public final String getString(IDataNode node) throws DataException {
      int count = mCount.getInt(node);
      byte[] handBytes = com.mitatia.rgs.common.util.Byte
                                 .getBytes(mHandValue.getLong(node));
      short handRank = com.mitatia.rgs.common.util.Byte
                                 .getShort(handBytes);
      // The whole rank table is copied into a map keyed by name so the ten known names can be
      // fetched directly. A missing name yields null, and its intValue call then throws
      // NullPointerException.
      HashMap handRankValues = new HashMap();
      IDataNode handRankNode = node.getChild(mHandRank.getString(node));
      IListMapIterator handRankKeys = handRankNode.getAccessors()
                                                         .listMapIterator();
      while(handRankKeys.hasNext()) {
         handRankKeys.next();
         IAccessor handRankAccessor = handRankNode.getAccessor(handRankKeys.getName());
         handRankValues.put(handRankKeys.getName(), new Integer(handRankAccessor.getInt(handRankNode)));
      }
      short[] handRanks = new short[10];
      handRanks[0] = (short)((Integer)handRankValues.get("ROYAL_FLUSH")).intValue();
      handRanks[1] = (short)((Integer)handRankValues.get("STRAIGHT_FLUSH")).intValue();
      handRanks[2] = (short)((Integer)handRankValues.get("STRAIGHT")).intValue();
      handRanks[3] = (short)((Integer)handRankValues.get("FOUR_OF_A_KIND")).intValue();
      handRanks[4] = (short)((Integer)handRankValues.get("FULL_HOUSE")).intValue();
      handRanks[5] = (short)((Integer)handRankValues.get("FLUSH")).intValue();
      handRanks[6] = (short)((Integer)handRankValues.get("THREE_OF_A_KIND")).intValue();
      handRanks[7] = (short)((Integer)handRankValues.get("TWO_PAIR")).intValue();
      handRanks[8] = (short)((Integer)handRankValues.get("PAIR")).intValue();
      handRanks[9] = (short)((Integer)handRankValues.get("HIGH_CARD")).intValue();
      // Builds two Cards views of the same hand, with 0 and 1 as the fourth argument. royal,
      // straightFlush and flush get the first view, and the other helpers get the second.
      Cards suited = new Cards(mHand, mCardRank, node, 0, false);
      Cards unsuited = new Cards(mHand, mCardRank, node, 1, false);
      
      // Ranks are checked in this fixed order, so if two names share a value the earlier one wins;
      // a rank matching none of them returns null.
      if(handRank == handRanks[0]) {
         return royal(node, suited, count);
      } else if(handRank == handRanks[1]) {
         return straightFlush(node, suited, handBytes, count);
      } else if(handRank == handRanks[2]) {
         return straight(node, unsuited, handBytes, count);
      } else if(handRank == handRanks[3]) {
         return fourOfKind(node, unsuited, handBytes, count);
      } else if(handRank == handRanks[4]) {
         return fullHouse(node, unsuited, handBytes, count);
      } else if(handRank == handRanks[5]) {
         return flush(node, suited, handBytes, count);
      } else if(handRank == handRanks[6]) {
         return threeOfKind(node, unsuited, handBytes, count);
      } else if(handRank == handRanks[7]) {
         return twoPair(node, unsuited, handBytes, count);
      } else if(handRank == handRanks[8]) {
         return pair(node, unsuited, handBytes, count);
      } else if(handRank == handRanks[9]) {
         return highCard(node, unsuited, handBytes, count);
      }
      return null;
   }
   
   public void setString(IDataNode node, String newValue)
   throws DataException {
      throw new DataException("Setting data is not supported by this accessor.");
   }
}
