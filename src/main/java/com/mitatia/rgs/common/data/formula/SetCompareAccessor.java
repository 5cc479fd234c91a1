/*
 * Pays out a value when every symbol in one child node is either the wild value or a distinct
 * literal from another child node, and the wilds cover any literals left unmatched. Literal
 * strings are collected into a set, each symbol removes its literal or counts as a wild, and only
 * after all symbols pass is the leftover literal count compared with the wild count.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;

import java.util.HashSet;
import java.util.Iterator;

public class SetCompareAccessor extends IntAccessor
{
    protected IAccessor mPayValue;
    protected IAccessor mLiterals;
    protected IAccessor mSymbols;
    protected IAccessor mWild;

    public SetCompareAccessor(IAccessor symbols, IAccessor literals, IAccessor wild, IAccessor payValue)
    {
        super(null);
        mSymbols = symbols;
        mLiterals = literals;
        mWild = wild;
        mPayValue = payValue;
    }
	    
    public final int getInt(IDataNode node) throws DataException
    {
        HashSet literalSet = new HashSet();
        IDataNode literalNode = node.getChild(mLiterals.getString(node));
        for (Iterator literalIter = literalNode.getAccessors().values().iterator(); literalIter.hasNext(); )
        {
            IAccessor acc = (IAccessor) literalIter.next();
            literalSet.add(acc.getString(literalNode));
        }

        String wild = mWild.getString(node);
        IDataNode symbolNode = node.getChild(mSymbols.getString(node));
        Iterator symbolIter = symbolNode.getAccessors().values().iterator();
        int wilds = 0;
        while (symbolIter.hasNext())
        {
        	IAccessor symbolAcc = (IAccessor) symbolIter.next();
        	String symbol = symbolAcc.getString(symbolNode);
        	// A null or empty wild value turns off wild matching, so every symbol must then use up
        	// a literal.
        	if(wild != null && wild.length() > 0 && wild.equals(symbol))
        	{
        		wilds++;
            }
        	else if(!literalSet.remove(symbol))
        	{
        		return 0;
        	}
        }
        
        int result = 0;
        // Example: literals {A, B, C} and symbols {A, W, W} with wild W leave two literals against
        // two wilds, so 2 <= 2 pays; symbols {A, A} fail at the second A, already removed.
        if (literalSet.size() <= wilds)
        {
        	result = mPayValue.getInt(node);
        }
        
        return result;
    }
}
