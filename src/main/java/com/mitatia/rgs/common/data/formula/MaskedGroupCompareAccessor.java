/*
 * Counts unmasked positions of a symbol list whose symbol equals any entry in a list of literals,
 * letting wild symbols stand in while a positive allowance lasts, and turns that count into a pay
 * value. The literals, symbols and wilds are child nodes named by operand values. The symbol list
 * is read by position index, while the literal and wild lists are scanned in full for each
 * position. The match count and threshold are traced to the log before the result is chosen.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;
import com.mitatia.framework.log.LogFacade;

import java.util.Iterator;

/**
 * Compare against a group of literals for glows with masked out positions.
 *
 * Masked Elements are elements in the result that should not be processed
 * by the compare function.
 *
 */
public class MaskedGroupCompareAccessor extends IntAccessor
{
    protected IAccessor mLiterals;
    protected IAccessor mPayValue;
    protected IAccessor mSymbols;
    protected IAccessor mWilds;
    /**
     * Read fresh on each call and decremented locally, so no state carries over between
     * evaluations.
     */
    protected IAccessor mWildCount;
    protected IAccessor mRequiredMatches;
    protected IAccessor mMask;

    public MaskedGroupCompareAccessor(IAccessor literals, IAccessor payValue, IAccessor symbols, IAccessor wilds,
                                 IAccessor wildCount, IAccessor requiredMatches, IAccessor mask)
    {
        super(null);
        mLiterals = literals;
        mPayValue = payValue;
        mSymbols = symbols;
        mWilds = wilds;
        mWildCount = wildCount;
        mRequiredMatches = requiredMatches;
        mMask = mask;
    }

    public final int getInt(IDataNode node) throws DataException
    {
        // Every accessor value in this node is an accepted literal, so a position matches when its
        // symbol equals any one of them.
        IDataNode literalList = node.getChild(mLiterals.getString(node));
        IDataNode symbolList = node.getChild(mSymbols.getString(node));
        IDataNode wildList = null;
        if (mWilds != null)
            wildList = node.getChild(mWilds.getString(node));

        int requiredMatches = mRequiredMatches.getInt(node);
        String mask = mMask.getString(node);

        int matches = 0;
        int wildsLeft = mWildCount.getInt(node);
        for (int i=0; i<mask.length(); i++)
        {
            // Get the symbol
            IAccessor symbolAcc = (IAccessor)symbolList.getAccessors().get(i);
            // The symbol is fetched by index before the mask is tested, so an entry must exist for
            // every position up to the mask length, including masked ones.
            String symbol = symbolAcc.getString(symbolList);
            // A mask character of '0' or '-' excludes the position; any other character includes
            // it.
            if ((mask.charAt(i) != '0') && (mask.charAt(i) != '-'))
            {
                // Check the literals
                boolean literalMatch = false;
                Iterator literalIter  = literalList.getAccessors().values().iterator();
                while (literalIter.hasNext())
                {
                    IAccessor acc = (IAccessor)literalIter.next();
                    if (symbol.equals(acc.getString(literalList)))
                    {
                        literalMatch = true;
                        break;
                    }
                }

                if (literalMatch)
                    matches++;
                else
                {
                    if (wildsLeft > 0 && wildList != null)
                    {
                        // Check the wilds
                        boolean wildMatch = false;
                        Iterator iter  = wildList.getAccessors().values().iterator();
                        while (iter.hasNext())
                        {
                            IAccessor acc = (IAccessor)iter.next();
                            if (symbol.equals(acc.getString(wildList)))
                            {
                                wildMatch = true;
                                break;
                            }
                        }
                        if (wildMatch)
                        {
                            matches++;
                            wildsLeft--;
                        }
                    }
                }
            }
        }

        LogFacade.logTrace(MaskedGroupCompareAccessor.class,
                           new StringBuilder().append("Matches ").append(matches).append(" required ").append(requiredMatches).toString(),
                           new Object[0]);

        if (matches >= requiredMatches)
        {
            int value = mPayValue.getInt(node);
            // Example: mask "1111", symbols A, B, W, C, literals A and B, wild list W, allowance 1
            // and required 3. A and B match, W uses the allowance, and C misses. The 3 matches
            // meet the threshold, so a pay value of 20 returns 20 and a pay value of 0 returns 3.
            return (value > 0) ? value : matches;
        }
        else
            return 0;
    }
}
