/*
 * Counts how many symbols in one child node match either a wild value or a not-yet-used entry from
 * another child node of literals. Literal strings are gathered into a set first, then each symbol
 * is checked in turn, and a matched literal is removed so it counts only once.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;

import java.util.HashSet;
import java.util.Iterator;

public class NumMatchesAccessor extends IntAccessor
{
    protected IAccessor mLiterals;
    protected IAccessor mSymbols;
    protected IAccessor mWild;

    public NumMatchesAccessor(IAccessor symbols, IAccessor literals, IAccessor wild)
    {
        super(null);
        mSymbols = symbols;
        mLiterals = literals;
        mWild = wild;
    }
	    
    public final int getInt(IDataNode node) throws DataException
    {
        // Because this is a set, duplicate literals collapse into one entry, so literals {A, A}
        // can match only one A symbol.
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
        int matches = 0;
        while (symbolIter.hasNext())
        {
        	IAccessor symbolAcc = (IAccessor) symbolIter.next();
        	String symbol = symbolAcc.getString(symbolNode);
        	// A null or empty wild value turns off wild matching; a wild symbol counts without
        	// using up a literal.
        	if(wild != null && wild.length() > 0 && wild.equals(symbol))
        	{
        		matches++;
            } 
        	else if(literalSet.remove(symbol))
        	{
        		matches++;
            }
        }
        
        return matches;
    }
}
