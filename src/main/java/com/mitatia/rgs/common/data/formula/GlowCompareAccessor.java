/*
 * Counts the positions where two glow-pattern strings both hold '1', reading both patterns afresh
 * from the data node on each call.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;

public class GlowCompareAccessor
    extends IntAccessor
{
    protected IAccessor mGlowOne;
    protected IAccessor mGlowTwo;

    /**
     * An accessor that takes in 2 glow patterns and returns the number of
     * positions where both patterns have a '1'.
     * @param glowOne the first glow pattern
     * @param glowTwo the second glow pattern
     */
    public GlowCompareAccessor(IAccessor glowOne, IAccessor glowTwo)
    {
        super(null);
        mGlowOne = glowOne;
        mGlowTwo = glowTwo;
    }

    // Implementation from IntAccessor
    public final int getInt(IDataNode data)
        throws DataException
    {
        String glowOneStr = mGlowOne.getString(data);
        String glowTwoStr = mGlowTwo.getString(data);

        char[] glowOneChArr = glowOneStr.toCharArray();
        char[] glowTwoChArr = glowTwoStr.toCharArray();

        int arrcount = 0;
        int matches = 0;
        // The loop runs over the first pattern's length, so the second pattern must be at least as
        // long, and any extra characters in it are ignored. Example: 1101 and 0111 match at
        // positions 1 and 3, giving 2.
        while (arrcount < glowOneChArr.length)
        {
            // Any character other than '1', such as '0' or a space, counts as no glow.
            if (   (glowOneChArr[arrcount] == '1')
                && (glowTwoChArr[arrcount] == '1'))
            {
                matches++;
            }
            arrcount++;
        }
        return matches;
    }
}
