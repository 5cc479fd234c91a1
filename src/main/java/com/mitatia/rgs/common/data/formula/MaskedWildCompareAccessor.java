package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.DoubleAccessor;

import java.util.Iterator;

/**
 * Compares elements of a data list against a list of literal elements and using a mask and literal wild
 * lists to pass or fail based on whether or not each element meets the match conditions.
 *
 * Symbol/Wild Matches = 0 = No Match | 1 = Match
 * Symbol/Literal Matches = 0 = No Match | 1 = Match
 * Symbol/Wild/Literal Match = Symbol Match
 */
public class MaskedWildCompareAccessor extends DoubleAccessor {
    protected IAccessor mLiteral;
    protected IAccessor mPayValue;
    protected IAccessor mSymbols;
    protected IAccessor mWilds;
    protected IAccessor mWildMask;
    protected IAccessor mRequiredMatches;
    protected IAccessor mMask;

    /**
     * Argument order matches the positional order the factory passes in: literal, pay value,
     * symbols, wilds, wild mask, required matches, mask.
     */
    public MaskedWildCompareAccessor(IAccessor literal, IAccessor payValue, IAccessor symbols, IAccessor wilds, IAccessor wildMask, IAccessor requiredMatches, IAccessor mask) {
        super(null);
        mLiteral = literal;
        mPayValue = payValue;
        mSymbols = symbols;
        mWilds = wilds;
        mWildMask = wildMask;
        mRequiredMatches = requiredMatches;
        mMask = mask;
    }

    /**
     * An override for the DoubleAccessor.getDouble method to allow for the implementation of the
     * MaskedWildCompareAccessor.
     */
    @Override
    public final double getDouble(IDataNode data) throws DataException {
        String        literal = mLiteral.getString(data);
        IDataNode     symbolList = data.getChild(mSymbols.getString(data));
        // A null wilds accessor disables wild checks, so every enabled position is compared to the
        // literal only.
        IDataNode     wildList = null;
        if(mWilds != null) {
            wildList = data.getChild(mWilds.getString(data));
        }
        int           requiredMatches = mRequiredMatches.getInt(data);
        String        mask = mMask.getString(data);
        int           matches = 0;
        // The wild mask is read even when no wild list is used, so mWildMask must always be set.
        // When a wild list is present, it must be at least as long as the mask.
        String        wildMask = mWildMask.getString(data);

        /**
         * Step through symbols checking for matches or wilds based on mask.
         */
        for(int i = 0; i < mask.length(); i++) {
            /**
             * Retrieve the next symbol represented by the accessor and get a string reference to it.
             */
            IAccessor symbolAcc = (IAccessor)symbolList.getAccessors().get(i);
            // The mask length, not the list size, sets how many positions are checked, so the
            // symbol list must hold at least mask.length() entries.
            String symbol = symbolAcc.getString(symbolList);

            /**
             * If this symbol does not pass the mask check next symbol.
             */
            if((mask.charAt(i) == '-') || (mask.charAt(i) == '0')) {
                // Any mask character other than '-' or '0' enables the position.
                continue;
            }
            /**
             *  If a wild list exists and the wild mask is set for this position,
             *	check the symbol against the wild list only.
             */
            else if((wildList != null) && (wildMask.charAt(i) != '-') && (wildMask.charAt(i) != '0')) {
                // A wild position counts only if its symbol is in the wild list. It is never
                // compared to the literal, and a repeated wild entry still adds only one match.
                boolean wildMatch = false;
                Iterator iter = wildList.getAccessors().values().iterator();

                /**
                 * Step through the wild list and check for a symbol match.
                 * Terminate early if a symbol match is detected.
                 */
                while(iter.hasNext()) {
                    IAccessor acc = (IAccessor)iter.next();

                    if(symbol.equals(acc.getString(wildList))) {
                        wildMatch = true;
                        break;
                    }
                }

                /**
                 * Check for a symbol match.
                 */
                if(wildMatch) {
                    matches++;
                }
            }
            /**
             * Check for a literal match.
             */
            else if(symbol.equals(literal)) {
                matches++;
            }
        }

        /**
         * If the number of matches found meets or exceeds the minimum number required to payout check
         * for a payvalue from the paytable otherwise return 0 because the match condition
         * was not met.
         */
        if(matches >= requiredMatches) {
            // When requiredMatches is zero or less, this branch is always taken, even with no
            // matches.
            double value = mPayValue.getDouble(data);
            // A non-positive pay value falls back to the match count. For example, 3 matches with
            // pay value 0 returns 3.0, while pay value 50 returns 50.0.
            return((value > 0) ? value : matches);
        }

        return 0;
    }
}
