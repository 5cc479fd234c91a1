/*
 * Evaluates, as an int, the position at which one string first occurs inside another.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;

/**
 * indexOf accessor.
 *
 */
public class IndexOfAccessor extends IntAccessor
{
    protected IAccessor mLiteral;
    protected IAccessor mSearch;

    public IndexOfAccessor(IAccessor literal, IAccessor search)
    {
        super(null);
        mLiteral = literal;
        mSearch = search;
    }

    public final int getInt(IDataNode node) throws DataException
    {
        // The first operand is the text to find and the second is the text searched. A null search
        // text becomes empty, so a non-empty literal then yields -1, the same as when it is
        // absent.
        String literal = mLiteral.getString(node);
        String search = mSearch.getString(node);
        if (search == null)
            search = "";

        return search.indexOf(literal);
    }
}
