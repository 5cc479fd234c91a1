/*
 * Holds a growable list of cards as three parallel arrays (name, count, value) plus a size, and
 * can build one from a hand node and a card-rank node. The constructor reads the rank table into a
 * map keyed by "V" plus a rank character. It then walks the hand's card strings, either keeping
 * each full card name or collapsing it to its rank key, and either merging repeats into a count or
 * adding each card separately. Each add or remove reallocates all three arrays, and the two
 * insertion sorts put entries in descending count or value while keeping equal entries in their
 * earlier order.
 */
package com.mitatia.rgs.common.data.formula.poker;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;

import java.util.HashMap;
import java.util.Iterator;

/**
* This class represents a collection of cards, each with a count and a value
*/
public class Cards
{
  /**
   * Type flag for the constructor: kSuited keeps each card's full string as its name.
   */
  public static final int kSuited = 0;
  /**
   * kUnsuited swaps each card's name for its rank key, so cards of the same rank share one name.
   */
  public static final int kUnsuited = 1;
  
  /**
   * Used only by clone, which fills the empty list through add.
   */
  private Cards(){}
  
  public Cards(IAccessor hand, IAccessor cardRank, IDataNode dataNode, int type, boolean includeDupes) throws DataException
  {
    super();
    
    // Maps each accessor name in the card-rank node, such as a "V"-prefixed rank key, to its
    // integer value.
    HashMap cardRanks = new HashMap();
    IDataNode node = dataNode.getChild(cardRank.getString(dataNode));
    IListMapIterator iter = node.getAccessors().listMapIterator();
    while (iter.hasNext())
    {
      iter.next();
      IAccessor rankAccessor = node.getAccessor(iter.getName());
      int value = rankAccessor.getInt(node);
      cardRanks.put(iter.getName(), new Integer(value));
    }
    
    // The hand is the child node named by the hand accessor; each of its accessors yields one card
    // string whose first character is the rank.
    node = dataNode.getChild(hand.getString(dataNode));
    Iterator handIter = node.getAccessors().values().iterator();
    while (handIter.hasNext())
    {
      IAccessor cardAccessor =  (IAccessor)handIter.next();
      String card = cardAccessor.getString(node);
      
      // Example: a card "KS" gives the key "VK"; if the rank table has no such key, value stays
      // null.
      String cardV = "V" + card.substring(0, 1);
      Integer value = (Integer)cardRanks.get(cardV);
      
      if (type == kUnsuited)
      {
        card = cardV;
      }
      
      int index = -1;

      // Without includeDupes the index stays -1, so every card is appended even when its name
      // repeats.
      if (includeDupes)
      {
        index = indexOf(card);
      }
      
      if (index > -1)
      {
        // An unsuited hand with two cards of rank K ends with one "VK" entry of count 2.
        this.setCountAt(index, this.getCountAt(index)+1);
      }
      else if (value != null)
      {
        this.add(card, value.intValue(), 1);
      }
      else
      {
        // Cards whose rank is missing from the table still join the list, with value 0.
        this.add(card);
      }
    }
  }
  
  public void add(String card, int value, int count)
  {
    // The arrays grow by exactly one slot per add; when mSize is 0 the arrays may be null, but the
    // copy loop does not touch them.
    String[] cardList = new String[mSize + 1];
    int[] cardCount = new int[mSize + 1];
    int[] cardValue = new int[mSize + 1];
    for (int i = 0; i < mSize; i++)
    {
      cardList[i] = mCards[i];
      cardCount[i] = mCardCount[i];
      cardValue[i] = mCardValue[i];
    }
    cardList[mSize] = card;
    cardCount[mSize] = count;
    cardValue[mSize] = value;
    
    mCards = cardList;
    mCardCount = cardCount;
    mCardValue = cardValue;
    mSize++;
  }
  
  public void add(String card, int value)
  {
    this.add(card, value, 1);
  }
  
  public void add(String card)
  {
    this.add(card, 0, 1);
  }
  
  /**
   * Rebuilds a fresh instance through add, so the copy has its own arrays and the evaluators can
   * remove entries from it without changing this list.
   */
  public Object clone()
  {
    Cards c = new Cards();
    for (int i = 0; i < mSize; i++)
    {
      c.add(mCards[i], mCardValue[i], mCardCount[i]);
    }
    
    return c;
  }
  
  public String getCardAt(int index) throws ArrayIndexOutOfBoundsException
  {
    if ((index >= 0) && (index < mSize))
    {
      return mCards[index];
    }
    throw new ArrayIndexOutOfBoundsException(index);
  }
  
  public int getCountAt(int index) throws ArrayIndexOutOfBoundsException
  {
    if ((index >= 0) && (index < mSize))
    {
      return mCardCount[index];
    }
    throw new ArrayIndexOutOfBoundsException(index);
  }
  
  public int getValueAt(int index) throws ArrayIndexOutOfBoundsException
  {
    if ((index >= 0) && (index < mSize))
    {
      return mCardValue[index];
    }
    throw new ArrayIndexOutOfBoundsException(index);
  }
  
  public int indexOf(String card)
  {
    for (int i = 0; i < mSize; i++)
    {
      if (mCards[i].equals(card))
      {
        return i;
      }
    }
    return -1;
  }
  
  /**
   * An absent card gives index -1, which removeAt rejects with ArrayIndexOutOfBoundsException.
   */
  public void remove(String card) throws ArrayIndexOutOfBoundsException
  {
    this.removeAt(indexOf(card));
  }
  
  public void removeAt(int index) throws ArrayIndexOutOfBoundsException
  {
    if ((index >= 0) && (index < mSize))
    {
      // Removing the last remaining entry resets the arrays to null and the size to 0 rather than
      // allocating empty arrays.
      if (mSize >=2)
      {
        String[] cardList = new String[mSize - 1];
        int[] cardCount = new int[mSize - 1];
        int[] cardValue = new int[mSize - 1];
    
        int j = 0;
        for (int i = 0; i < mSize; i++)
        {
          if (i != index)
          {
            cardList[j] = mCards[i];
            cardCount[j] = mCardCount[i];
            cardValue[j] = mCardValue[i];
            j++;
          }
        }

        mCards = cardList;
        mCardCount = cardCount;
        mCardValue = cardValue;
        mSize--;
      }
      else
      {
        mCards = null;
        mCardCount = null;
        mCardValue = null;
        mSize = 0;
      }
    }
    else
    {
    throw new ArrayIndexOutOfBoundsException(index);
    }
  }
  
  public void setCardAt(int index, String card) throws ArrayIndexOutOfBoundsException
  {
    if ((index >= 0) && (index < mSize))
    {
      mCards[index] = card;
    }
    else
    {
      throw new ArrayIndexOutOfBoundsException(index);
    }
  }
  
  public void setCountAt(int index, int count) throws ArrayIndexOutOfBoundsException
  {
    if ((index >= 0) && (index < mSize))
    {
      mCardCount[index] = count;
    }
    else
    {
      throw new ArrayIndexOutOfBoundsException(index);
    }
  }
  
  public void setValueAt(int index, int value) throws ArrayIndexOutOfBoundsException
  {
    if ((index >= 0) && (index < mSize))
    {
      mCardValue[index] = value;
    }
    else
    {
      throw new ArrayIndexOutOfBoundsException(index);
    }
  }
  
  public int size()
  {
    return mSize;
  }
  
  /**
   * Insertion sort in descending count; the shift stops at an equal count, so if sortByValue ran
   * first, entries with equal counts stay highest value first.
   */
  public void sortByCount()
  {
    for (int i = 1; i < mSize; i++)
    {
      String c = mCards[i];
      int cc = mCardCount[i];
      int cv = mCardValue[i];
      int j;
      for (j = i; j > 0 && mCardCount[j-1] < cc; j--)
      {
        mCards[j] = mCards[j-1];
        mCardCount[j] = mCardCount[j-1];
        mCardValue[j] = mCardValue[j-1];
      }
      mCards[j] = c;
      mCardCount[j] = cc;
      mCardValue[j] = cv;
    }
  }
  
  /**
   * The same stable insertion sort, keyed on value in descending order.
   */
  public void sortByValue()
  {
    for (int i = 1; i < mSize; i++)
    {
      String c = mCards[i];
      int cc = mCardCount[i];
      int cv = mCardValue[i];
      int j;
      for (j = i; j > 0 && mCardValue[j-1] < cv; j--)
      {
        mCards[j] = mCards[j-1];
        mCardCount[j] = mCardCount[j-1];
        mCardValue[j] = mCardValue[j-1];
      }
      mCards[j] = c;
      mCardCount[j] = cc;
      mCardValue[j] = cv;
    }
  }
  
  /**
   * Index i of mCards, mCardCount and mCardValue describes the same entry, and only the first
   * mSize slots are in use.
   */
  private String[] mCards;
  private int[] mCardCount;
  private int[] mCardValue;
  private int mSize = 0;
}
