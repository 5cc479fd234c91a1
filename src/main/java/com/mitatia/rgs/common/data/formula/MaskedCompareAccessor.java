/*
 * Counts how many unmasked positions of a symbol list equal a literal, letting wild symbols stand
 * in while a wild allowance lasts. When the count reaches the required number, it returns the pay
 * value if that is positive and otherwise the count; below the threshold it returns 0. Every
 * operand is read from the current node on each call.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;

import java.util.Iterator;

/**
 * Compare for glows with masked out positions.
 *
 * Masked Elements are elements in the result that should not be processed
 * by the compare function.
 *
 */
public class MaskedCompareAccessor extends IntAccessor
{
    protected IAccessor mLiteral;
    protected IAccessor mPayValue;
    protected IAccessor mSymbols;
    /**
     * May be null; then no wild list is read and only exact matches count.
     */
    protected IAccessor mWilds;
    protected IAccessor mWildCount;
    protected IAccessor mRequiredMatches;
    protected IAccessor mMask;

    public MaskedCompareAccessor(IAccessor literal, IAccessor payValue, IAccessor symbols, IAccessor wilds,
                                 IAccessor wildCount, IAccessor requiredMatches, IAccessor mask)
    {
        super(null);
        mLiteral = literal;
        mPayValue = payValue;
        mSymbols = symbols;
        mWilds = wilds;
        mWildCount = wildCount;
        mRequiredMatches = requiredMatches;
        mMask = mask;
    }

    public final int getInt(IDataNode node) throws DataException
    {
        String literal = mLiteral.getString(node);
        // The mask length sets how many positions are checked. Each position's symbol is fetched
        // by index before the mask is tested, so an entry must exist even where the mask skips it.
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
            String symbol = symbolAcc.getString(symbolList);
            // A mask character of '0' or '-' skips the position; any other character includes it.
            if ((mask.charAt(i) != '0') && (mask.charAt(i) != '-')) {
                if (symbol.equals(literal))
                    matches++;
                else {
                    // Wilds apply only while the allowance is non-zero, and each wild match uses
                    // one. A negative allowance never reaches zero here, so it sets no cap.
                    if (wildsLeft != 0 && wildList != null) {
                        // Check the wilds
                        boolean wildMatch = false;
                        Iterator iter  = wildList.getAccessors().values().iterator();
                        while (iter.hasNext()) {
                            IAccessor acc = (IAccessor)iter.next();
                            if (symbol.equals(acc.getString(wildList))) {
                                wildMatch = true;
                                break;
                            }
                        }
                        if (wildMatch) {
                            matches++;
                            wildsLeft--;
                        }
                    }
                }
            }
        }

        if (matches >= requiredMatches) {
            int value = mPayValue.getInt(node);
            // Example: mask "11-11", symbols A, A, B, W, A, literal A, wild list W, allowance 1
            // and required 4. Positions give A, A, W and A, which is 4 matches, so a pay value of
            // 50 returns 50 and a pay value of 0 returns 4.
            return (value > 0) ? value : matches;
        }
        else
            return 0;
    }
}
