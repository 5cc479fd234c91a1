/*
 * Scores a poker hand read from the data node and returns the score as a long. getLong loads the
 * hand-rank table into a map, builds an unsuited Cards list that merges cards by rank and a suited
 * list that keeps each card, and sorts both. It then runs each category evaluator that the hand
 * size and the configured pattern accessors allow. Each evaluator returns 0 or a long built by
 * Byte.getLong from the category's rank short and its tie-break shorts. The largest of the ten
 * results is returned.
 */
package com.mitatia.rgs.common.data.formula.poker;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.LongAccessor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
* This function evaluates a poker hand and finds the best hand formed by its cards.
* The result will define the ranking of the hand.
* The value of the best hand is returned
*/
public class EvalPokerHandAccessor extends LongAccessor
{
  /**
   * The seven accessors are kept for getLong; straight, straightFlush and royal may be null, which
   * turns off the matching evaluator.
   */
  public EvalPokerHandAccessor(IAccessor count, IAccessor hand, IAccessor handRank, IAccessor cardRank, IAccessor straight, IAccessor straightFlush, IAccessor royal)
  {
    super(null);

    mCount = count;
    mHand = hand;
    mHandRank = handRank;
    mCardRank = cardRank;
    mStraight = straight;
    mStraightFlush = straightFlush;
    mRoyal = royal;
  }
  
  /**
   * The royal accessor names a child node whose accessors each give a comma-separated list of card
   * names; the hand is a royal flush when every name in one list is found among the suited cards.
   */
  private long royalFlush(Cards cards, IDataNode dataNode, HashMap handRanks) throws DataException
  {
    IDataNode royalNode = dataNode.getChild(mRoyal.getString(dataNode));
    if (royalNode == null)
    {
      return 0;
    }
    
    Iterator royalIter = royalNode.getAccessors().values().iterator();
    while (royalIter.hasNext())
    {
      IAccessor value = (IAccessor)royalIter.next();
      StringTokenizer st = new StringTokenizer(value.getString(royalNode), ",");
      int match = 0;
      int count = st.countTokens();
      while (st.hasMoreTokens())
      {
        if (cards.indexOf(st.nextToken()) > -1)
        {
          match++;
        }
      }
    
      // match counts the tokens found, so it reaches count only when every listed card is present;
      // a five-name list needs all five names in the hand.
      if (match >= count)
      {
        // The "ROYAL_FLUSH" rank is narrowed to a short and its two bytes fill the first two
        // positions; the rest are zero, so every royal flush scores the same.
        byte[] b = com.mitatia.rgs.common.util.Byte.getBytes((short)((Integer)handRanks.get("ROYAL_FLUSH")).intValue());
        return com.mitatia.rgs.common.util.Byte.getLong(b[0], b[1], (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0);
      }
    }

    return 0;
  }

  /**
   * Same pattern search as royalFlush, over the straight-flush node and the suited cards.
   */
  private long straightFlush(Cards cards, IDataNode dataNode, HashMap handRanks) throws DataException
  {
    IDataNode straightFlushNode = dataNode.getChild(mStraightFlush.getString(dataNode));
    if (straightFlushNode == null)
    {
      return 0;
    }
    
    Iterator straightFlushIter = straightFlushNode.getAccessors().values().iterator();
    while (straightFlushIter.hasNext())
    {
      IAccessor value = (IAccessor)straightFlushIter.next();
      StringTokenizer st = new StringTokenizer(value.getString(straightFlushNode), ",");
      int match = 0;
      int count = st.countTokens();
      while (st.hasMoreElements())
      {
        if (cards.indexOf(st.nextToken()) > -1)
        {
          match++;
        }
      }
    
      if (match >= count)
      {
        // A fresh tokenizer is needed because the first one is used up; the value of the first
        // listed card becomes the second short, so the order of each list decides which card sets
        // the tie-break.
        st = new StringTokenizer(value.getString(straightFlushNode), ",");
        byte[][] b = new byte[2][];
        b[0] = com.mitatia.rgs.common.util.Byte.getBytes((short)((Integer)handRanks.get("STRAIGHT_FLUSH")).intValue());
        b[1] = com.mitatia.rgs.common.util.Byte.getBytes((short)cards.getValueAt(cards.indexOf(st.nextToken())));
        return com.mitatia.rgs.common.util.Byte.getLong(b[0][0], b[0][1], b[1][0], b[1][1], (byte)0, (byte)0, (byte)0, (byte)0);
      }
    }
    
    return 0;
  }
  
  /**
   * Runs against the unsuited cards, whose names are rank keys, so each pattern token must be a
   * "V"-prefixed rank key to match.
   */
  private long straight(Cards cards, IDataNode dataNode, HashMap handRanks) throws DataException
  {
    IDataNode straightNode = dataNode.getChild(mStraight.getString(dataNode));
    if (straightNode == null)
    {
      return 0;
    }
    
    Iterator straightIter = straightNode.getAccessors().values().iterator();
    while (straightIter.hasNext())
    {
      IAccessor value = (IAccessor)straightIter.next();
      StringTokenizer st = new StringTokenizer(value.getString(straightNode), ",");
      int match = 0;
      int count = st.countTokens();
      while (st.hasMoreElements())
      {
        if (cards.indexOf(st.nextToken()) > -1)
        {
          match++;
        }
      }
    
      if (match >= count)
      {
        st = new StringTokenizer(value.getString(straightNode), ",");
        byte[][] b = new byte[2][];
        b[0] = com.mitatia.rgs.common.util.Byte.getBytes((short)((Integer)handRanks.get("STRAIGHT")).intValue());
        b[1] = com.mitatia.rgs.common.util.Byte.getBytes((short)cards.getValueAt(cards.indexOf(st.nextToken())));
        return com.mitatia.rgs.common.util.Byte.getLong(b[0][0], b[0][1], b[1][0], b[1][1], (byte)0, (byte)0, (byte)0, (byte)0);
      }
    }
    
    return 0;
  }
  
  /**
   * Expects cards sorted by count and then value, so index 0 holds the most frequent rank; needs
   * at least one entry, since getCountAt(0) throws on an empty list.
   */
  private long fourOfKind(Cards cards, int count, HashMap handRanks)
  {
    if (cards.getCountAt(0) > 3)
    {
      short[] s = new short[3];
      s[0] = (short)((Integer)handRanks.get("FOUR_OF_A_KIND")).intValue();
      s[1] = (short)cards.getValueAt(0);
      Cards c = (Cards)cards.clone();
      c.removeAt(0);
      c.sortByValue();
      // Fills the hand up to count cards: with count 7, the three highest remaining values are
      // kickers, merged by bitwise OR, so 0x10 and 0x04 give 0x14.
      for (int i = 0; i < count-4 && i < c.size(); i++)
      {
        s[2] |= c.getValueAt(i);
      }
      
      byte[][] b = new byte[3][];
      b[0] = com.mitatia.rgs.common.util.Byte.getBytes(s[0]);
      b[1] = com.mitatia.rgs.common.util.Byte.getBytes(s[1]);
      b[2] = com.mitatia.rgs.common.util.Byte.getBytes(s[2]);
      // Positions: rank short, four-of-a-kind value short, two zero bytes, kicker short.
      return com.mitatia.rgs.common.util.Byte.getLong(b[0][0], b[0][1], b[1][0], b[1][1], (byte)0, (byte)0, b[2][0], b[2][1]);
    }
    return 0;
  }
    
  /**
   * Index 0 must hold at least three cards of a rank and index 1 at least two; the count sort puts
   * the three-card rank first and the pair second.
   */
  private long fullHouse(Cards cards, int count, HashMap handRanks)
  {
    if ((cards.size() > 1) && (cards.getCountAt(0) > 2) && (cards.getCountAt(1) > 1))
    {
      short[] s = new short[4];
      s[0] = (short)((Integer)handRanks.get("FULL_HOUSE")).intValue();
      s[1] = (short)cards.getValueAt(0);
      s[2] = (short)cards.getValueAt(1);
      Cards c = (Cards)cards.clone();
      c.removeAt(0);
      c.removeAt(0);
      c.sortByValue();
      // count-5 kickers remain after the five cards of the full house, so a five-card hand has
      // none and s[3] stays 0.
      for (int i = 0; i < count-5 && i < c.size(); i++)
      {
        s[3] |= c.getValueAt(i);
      }
      
      byte[][] b = new byte[4][];
      b[0] = com.mitatia.rgs.common.util.Byte.getBytes(s[0]);
      b[1] = com.mitatia.rgs.common.util.Byte.getBytes(s[1]);
      b[2] = com.mitatia.rgs.common.util.Byte.getBytes(s[2]);
      b[3] = com.mitatia.rgs.common.util.Byte.getBytes(s[3]);
      return com.mitatia.rgs.common.util.Byte.getLong(b[0][0], b[0][1], b[1][0], b[1][1], b[2][0], b[2][1], b[3][0], b[3][1]);
    }
    return 0;
  }
    
  /**
   * The suit is everything after the first character of each suited card name; names ending in
   * anything but S, H, C or D are not counted.
   */
  private long flush(Cards cards, int count, HashMap handRanks)
  {
    int[] suitCount = new int[4];
    for (int i = 0; i < cards.size(); i++)
    {
      String s = cards.getCardAt(i).substring(1);
      if (s.equals("S"))
      {
        suitCount[0]++;
      }
      else if (s.equals("H"))
      {
        suitCount[1]++;
      }
      else if (s.equals("C"))
      {
        suitCount[2]++;
      }
      else if (s.equals("D"))
      {
        suitCount[3]++;
      }
    }
    
    String suit = null;
    // When more than one suit reaches count, the later one in S, H, C, D order wins, since each
    // match overwrites suit.
    for (int i = 0; i < 4; i++)
    {
      if (suitCount[i] >= count)
      {
        switch (i)
        {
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
    }
    
    if (suit != null)
    {
      short s = 0;
      int matched = 0;
      // suited was sorted by value, so the first count cards of the flush suit are its highest;
      // their values are ORed into one short.
      for (int i = 0; i < cards.size() && matched < count; i++)
      {
        String c = cards.getCardAt(i).substring(1);
        if (c.equals(suit))
        {
          s |= cards.getValueAt(i);
          matched++;
        }
      }
      
      byte[][] b = new byte[2][];
      b[0] = com.mitatia.rgs.common.util.Byte.getBytes((short)((Integer)handRanks.get("FLUSH")).intValue());
      b[1] = com.mitatia.rgs.common.util.Byte.getBytes(s);
      return com.mitatia.rgs.common.util.Byte.getLong(b[0][0], b[0][1], b[1][0], b[1][1], (byte)0, (byte)0, (byte)0, (byte)0);
    }
    return 0;
  }

  /**
   * Three of a kind needs a count of at least three at index 0; the other count-3 slots take the
   * highest remaining values.
   */
  private long threeOfKind(Cards cards, int count, HashMap handRanks)
  {
    if (cards.getCountAt(0) > 2)
    {
      short[] s = new short[3];
      s[0] = (short)((Integer)handRanks.get("THREE_OF_A_KIND")).intValue();
      s[1] = (short)cards.getValueAt(0);
      Cards c = (Cards)cards.clone();
      c.removeAt(0);
      c.sortByValue();
      for (int i = 0; i < count-3 && i < c.size(); i++)
      {
        s[2] |= c.getValueAt(i);
      }
      
      byte[][] b = new byte[3][];
      b[0] = com.mitatia.rgs.common.util.Byte.getBytes(s[0]);
      b[1] = com.mitatia.rgs.common.util.Byte.getBytes(s[1]);
      b[2] = com.mitatia.rgs.common.util.Byte.getBytes(s[2]);
      return com.mitatia.rgs.common.util.Byte.getLong(b[0][0], b[0][1], b[1][0], b[1][1], (byte)0, (byte)0, b[2][0], b[2][1]);
    }
    return 0;
  }
    
  private long twoPair(Cards cards, int count, HashMap handRanks)
  {
    // Both leading entries must be pairs or better; their values are ORed together into the second
    // short, so the two pairs form one tie-break.
    if ((cards.size() > 1) && (cards.getCountAt(0) > 1) && (cards.getCountAt(1) > 1))
    {
      short[] s = new short[3];
      s[0] = (short)((Integer)handRanks.get("TWO_PAIR")).intValue();
      s[1] = (short)cards.getValueAt(0);
      s[1] |= (short)cards.getValueAt(1);
      Cards c = (Cards)cards.clone();
      c.removeAt(0);
      c.removeAt(0);
      c.sortByValue();     
      // With count 5, one kicker is taken, the highest value left once both pair entries are
      // removed.
      for (int i = 0; i < count-4 && i < c.size(); i++)
      {
        s[2] |= c.getValueAt(i);
      }
      
      byte[][] b = new byte[3][];
      b[0] = com.mitatia.rgs.common.util.Byte.getBytes(s[0]);
      b[1] = com.mitatia.rgs.common.util.Byte.getBytes(s[1]);
      b[2] = com.mitatia.rgs.common.util.Byte.getBytes(s[2]);
      return com.mitatia.rgs.common.util.Byte.getLong(b[0][0], b[0][1], b[1][0], b[1][1], (byte)0, (byte)0, b[2][0], b[2][1]);
    }
    return 0;
  }
    
  /**
   * A pair keeps count-2 kickers; with count 5 and a pair of kings, the three highest other values
   * are ORed into the last short.
   */
  private long pair(Cards cards, int count, HashMap handRanks)
  {
    if (cards.getCountAt(0) > 1)
    {
      short[] s = new short[3];
      s[0] = (short)((Integer)handRanks.get("PAIR")).intValue();
      s[1] = (short)cards.getValueAt(0);
      Cards c = (Cards)cards.clone();
      c.removeAt(0);
      c.sortByValue();     
      for (int i = 0; i < count-2 && i < c.size(); i++)
      {
        s[2] |= c.getValueAt(i);
      }
      
      byte[][] b = new byte[3][];
      b[0] = com.mitatia.rgs.common.util.Byte.getBytes(s[0]);
      b[1] = com.mitatia.rgs.common.util.Byte.getBytes(s[1]);
      b[2] = com.mitatia.rgs.common.util.Byte.getBytes(s[2]);
      return com.mitatia.rgs.common.util.Byte.getLong(b[0][0], b[0][1], b[1][0], b[1][1], (byte)0, (byte)0, b[2][0], b[2][1]);
    }
    return 0;
  }

  /**
   * ORs the values of the first count entries in count-then-value order; unlike the other
   * evaluators it leaves positions three to six zero and puts the cards in the last two bytes.
   */
  private long highCard(Cards cards, int count, HashMap handRanks)
  {
    if (cards.size() > 0)
    {
      short[] s = new short[2];
      s[0] = (short)((Integer)handRanks.get("HIGH_CARD")).intValue();
      for (int i = 0; i < count && i < cards.size(); i++)
      {
        s[1] |= cards.getValueAt(i);
      }
      
      byte[][] b = new byte[2][];
      b[0] = com.mitatia.rgs.common.util.Byte.getBytes(s[0]);
      b[1] = com.mitatia.rgs.common.util.Byte.getBytes(s[1]);

      return com.mitatia.rgs.common.util.Byte.getLong(b[0][0], b[0][1], (byte)0, (byte)0, (byte)0, (byte)0, b[1][0], b[1][1]);
    }
    return 0;
  }

  public final long getLong(IDataNode dataNode) throws DataException
  {
    // count is the number of cards a scoring hand uses, and it decides which evaluators run.
    int count = mCount.getInt(dataNode);
    
    // Each handRanks entry maps a category name to its rank; the node must define every name an
    // evaluator looks up, such as "PAIR" and "HIGH_CARD", since intValue is otherwise called on
    // null.
    HashMap handRanks = new HashMap();
    IDataNode handRankNode = dataNode.getChild(mHandRank.getString(dataNode));
    IListMapIterator iter = handRankNode.getAccessors().listMapIterator();
    while (iter.hasNext())
    {
      iter.next();
      IAccessor rankAccessor = handRankNode.getAccessor(iter.getName());
      handRanks.put(iter.getName(), new Integer(rankAccessor.getInt(handRankNode)));
    }
    
    // The unsuited list merges repeated ranks into counts for the rank-based categories; the
    // suited list keeps one entry per card for the flush and pattern checks.
    Cards unsuited = new Cards(mHand, mCardRank, dataNode, Cards.kUnsuited, true);
    Cards suited = new Cards(mHand, mCardRank, dataNode, Cards.kSuited, false);
    
    // Sorting by value before the stable count sort leaves the most frequent rank first and breaks
    // ties in count by higher value, which the count-based evaluators rely on.
    unsuited.sortByValue();
    unsuited.sortByCount();
    suited.sortByValue();

    // One slot per category; a slot whose evaluator does not run stays 0.
    long[] handValues = new long[10];
    
    if ((count > 2) && (mRoyal != null))
    {
      handValues[0] = royalFlush(suited, dataNode, handRanks);
    }
    else
    {
      handValues[0] = 0L;
    }

    if ((count > 2) && (mStraightFlush != null))
    {
      handValues[1] = straightFlush(suited, dataNode, handRanks);
    }
    else
    {
      handValues[1] = 0L;
    }

    if ((count > 2) && (mStraight != null))
    {
      handValues[2] = straight(unsuited, dataNode, handRanks);
    }
    else
    {
      handValues[2] = 0L;
    }

    if (count > 3)
    {
      handValues[3] = fourOfKind(unsuited, count, handRanks);
    }
    else
    {
      handValues[3] = 0L;
    }

    // A full house and two pair need two distinct ranks, and the size check keeps getCountAt(1) in
    // range.
    if ((count > 4) && (unsuited.size() > 1))
    {
      handValues[4] = fullHouse(unsuited, count, handRanks);
    }
    else
    {
      handValues[4] = 0L;
    }

    if (count > 2)
    {
      handValues[5] = flush(suited, count, handRanks);
    }
    else
    {
      handValues[5] = 0L;
    }

    if (count > 2)
    {
      handValues[6] = threeOfKind(unsuited, count, handRanks);
    }
    else
    {
      handValues[6] = 0L;
    }

    if ((count > 3) && (unsuited.size() > 1))
    {
      handValues[7] = twoPair(unsuited, count, handRanks);
    }
    else
    {
      handValues[7] = 0L;
    }

    // pair and highCard run for any count, so the hand must hold at least one card.
    handValues[8] = pair(unsuited, count, handRanks);
    handValues[9] = highCard(unsuited, count, handRanks);

    long myHand = 0L;
    // Keeps the largest result; if every evaluator returns 0, the hand scores 0.
    for (int i = 0; i < 10; i++)
    {
      if (handValues[i] > myHand)
      {
        myHand = handValues[i];
      }
    }
    return myHand;
  }

  /**
   * mCount gives the hand size, mHand names the hand node, mCardRank the card-rank node, mHandRank
   * the hand-rank node, and the last three name the pattern nodes.
   */
  private IAccessor mCount;
  private IAccessor mHand;
  private IAccessor mHandRank;
  private IAccessor mCardRank;
  private IAccessor mStraight;
  private IAccessor mStraightFlush;
  private IAccessor mRoyal;
}
