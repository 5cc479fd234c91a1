/*
 * Builds a string of '1' and '0' characters, one per mask position, marking where a symbol is in
 * an accepted set and sits under an 'X' in the mask. The accepted set is the union of every
 * non-empty value in an optional named literal child and the two single literal accessors. Symbols
 * come from another named child, walked in the order its accessor collection iterates. Writing
 * always throws.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

import java.util.HashSet;
import java.util.Iterator;

/***
 *  Convert the given call string to a glow pattern based on the list of resource icons in use for this game.
 */
public class GlowPatternAccessor extends StringAccessor
{
    private final IAccessor mSymbolList;
    private final IAccessor mMask;
    private final IAccessor mLiteralList;
    /**
     * Holds the two single literals in an array so the gathering loop can treat them alike.
     */
    private final IAccessor[] mLiteral;

    /***
     *
     * @param symbolList supplies the name of the child node holding the symbols
     * @param literalList supplies the name of the child node holding acceptable symbols, may be empty
     * @param mask the mask; only positions marked 'X' can glow
     * @param literal1 The first literal of acceptable symbols
     * @param literal2 The second literal of acceptable symbols
     */
    public GlowPatternAccessor(IAccessor symbolList, IAccessor literalList, IAccessor mask, IAccessor literal1, IAccessor literal2)
    {
        super(null);
        mSymbolList = symbolList;
        mLiteralList = literalList;
        mMask = mask;
        mLiteral = new IAccessor[2];
        mLiteral[0] = literal1;
        mLiteral[1] = literal2;
    }

    public final String getString(IDataNode data) throws DataException
    {
        String literalsName = mLiteralList.getString(data);
        String symbolsName = mSymbolList.getString(data);
        // The mask is trimmed, so surrounding spaces add no positions. Its length decides how many
        // symbols are read.
        String mask = mMask.getString(data).trim();

        // Using a set means duplicate literals count once, and lookup is by exact, case-sensitive
        // string equality.
        HashSet<String> literalSet = new HashSet<String>();

        //If a literal list is provided, gather up all the stuff from it.
        if(literalsName != null && literalsName.length() > 0)
        {
            IDataNode literalNode = data.getChild(literalsName);
            // Each literal accessor is read against the literal child, not the original data node.
            // Null and empty values are skipped, so they never match a symbol.
            Iterator accIter = literalNode.getAccessors().values().iterator();
            while(accIter.hasNext())
            {
                IAccessor accessor = (IAccessor)accIter.next();
                String literal = accessor.getString(literalNode);
                if(literal != null && literal.length() > 0)
                {
                    literalSet.add(literal);
                }
            }
        }
        //Gather up the literals.
        for(int i=0; i < 2; i++)
        {
            // The single literals are added the same way, and null or empty values are skipped
            // here too.
            String literal = mLiteral[i].getString(data);
            if(literal != null && literal.length() > 0)
            {
                literalSet.add(literal);
            }
        }

        //Ok...now go through the symbol list building up the glow pattern based on which symbols match which literals.
        IDataNode symbolNode = data.getChild(symbolsName);
        // Symbols are read in the iteration order of the child's accessor collection. That
        // collection must yield at least as many entries as the mask has characters, because next
        // is called once per mask position.
        Iterator symbolIter = symbolNode.getAccessors().values().iterator();

        StringBuffer pattern = new StringBuffer();

        for(int i=0; i < mask.length(); i++)
        {
            IAccessor accessor = (IAccessor)symbolIter.next();
            String symbol = accessor.getString(symbolNode);
            char maskChar = mask.charAt(i);

            // Example: mask X-X with symbols A, B, A and accepted set {A} gives 101, while the
            // same symbols under mask --X give 001. Symbols beyond the mask length are never read.
            if(literalSet.contains(symbol) && maskChar == 'X')
            {
                pattern.append('1');
            }
            else
            {
                pattern.append('0');
            }
        }

        return pattern.toString();
    }

    @Override
    public void setString(IDataNode node, String newValue) throws DataException
    {
        throw new DataException("Setting data is not supported by this accessor.");
    }
}
