/*
 * Builds a read-only string with one '1' or '0' per symbol in a list held in a child data node. A
 * first pass counts each symbol by value and counts the wild symbol separately. A second pass
 * marks a position '1' when it is the wild, or when its symbol's count plus the wild count reaches
 * the required group size.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GroupGlowAccessor extends StringAccessor
{
    protected IAccessor mSymbolListAccessor;
    protected IAccessor mWildAccessor;
    protected IAccessor mSizeAccessor;

    public GroupGlowAccessor(IAccessor symbolListAccessor, IAccessor wildAccessor, IAccessor sizeAccessor)
    {
        super(null);

        mSizeAccessor = sizeAccessor;
        mWildAccessor = wildAccessor;
        mSymbolListAccessor = symbolListAccessor;
    }

    @Override
    public final String getString(IDataNode node) throws DataException
    {
        StringBuffer result = new StringBuffer();
        String wild = mWildAccessor.getString(node);
        int wildCount = 0;
        HashMap symbolCounts = new HashMap();
        ArrayList symbolList = new ArrayList();

        // The list is the child node named by the first operand. The output follows the iteration
        // order of that node's accessor map.
        IDataNode symbolNode = node.getChild(mSymbolListAccessor.getString(node));
        Iterator iter = symbolNode.getAccessors().values().iterator();
        while (iter.hasNext())
        {
            IAccessor acc = (IAccessor) iter.next();
            String symbol = acc.getString(symbolNode);
            // Wilds go only into wildCount, never into symbolCounts, so they can be added to every
            // other symbol's count.
            if (symbol.equals(wild))
                wildCount++;
            else
            {
                Integer count = (Integer) symbolCounts.get(symbol);
                if (count == null)
                    symbolCounts.put(symbol, new Integer(1));
                else
                    symbolCounts.put(symbol, new Integer(count.intValue()+1));
            }
            // Every symbol, wild or not, is recorded so that the second pass emits exactly one
            // character per position.
            symbolList.add(symbol);
        }

        int size = mSizeAccessor.getInt(node);
        for (int i=0; i<symbolList.size(); i++)
        {
            if (((String)symbolList.get(i)).equals(wild))
                result.append('1');
            else
            {
                Integer setSize = (Integer) symbolCounts.get(symbolList.get(i));
                // Example: symbols A, W, A, B with wild W and size 3 give counts A=2 and B=1, plus
                // one wild. A scores 2+1=3 and B scores 1+1=2, so the result is "1110".
                if (setSize.intValue() + wildCount >= size)
                    result.append('1');
                else
                    result.append('0');
            }
        }

        return result.toString();
    }

    @Override
    public void setString(IDataNode node, String newValue) throws DataException
    {
        // The value is derived only, so any write fails.
        throw new DataException("Setting data is not supported by this accessor.");
    }

}
