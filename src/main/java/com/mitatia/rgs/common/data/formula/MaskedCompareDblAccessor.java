/*
 * Double-valued form of the masked single-literal compare. Unmasked positions are counted when
 * they equal the literal, or when they hold any symbol in the wild list while the wild allowance
 * lasts. Reaching the required count yields a positive pay value, or else the match count; falling
 * short yields 0.0.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.DoubleAccessor;

import java.util.Iterator;

/**
 * Compare for glows with masked out positions.
 *
 * Masked Elements are elements in the result that should not be processed
 * by the compare function.
 *
 */
public class MaskedCompareDblAccessor extends DoubleAccessor
{
    protected IAccessor mLiteral;
    protected IAccessor mPayValue;
    protected IAccessor mSymbols;
    /**
     * May be null; then only exact literal matches are counted.
     */
    protected IAccessor mWilds;
    protected IAccessor mWildCount;
    protected IAccessor mRequiredMatches;
    protected IAccessor mMask;

    public MaskedCompareDblAccessor(IAccessor literal, IAccessor payValue, IAccessor symbols, IAccessor wilds,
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

    public final double getDouble(IDataNode node) throws DataException
    {
        String literal = mLiteral.getString(node);
        // Positions run up to the mask length, and each symbol is fetched by index before the mask
        // test. An entry must therefore exist even where the mask skips it.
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
            // A mask character of '0' or '-' excludes the position; any other character includes
            // it.
            if ((mask.charAt(i) != '0') && (mask.charAt(i) != '-')) {
                if (symbol.equals(literal))
                    matches++;
                else {
                    // A negative allowance never counts down to zero, so it leaves wild matches
                    // uncapped. An allowance of zero turns them off.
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

        // The threshold is still read as an int, but the pay value is read as a double.
        if (matches >= requiredMatches) {
            double value = mPayValue.getDouble(node);
            // A pay value that is not above 0.0, including NaN, falls back to the match count
            // widened to double. For example, 3 matches and a pay value of 0.0 return 3.0.
            return (value > 0.0) ? value : matches;
        }
        else
            return 0.0;
    }
}
