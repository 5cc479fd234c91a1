/*
 * Reads and writes a SymbolRandomAggregateNode's whole bit set as a hex string. A read returns the
 * BigNum's hex form. A write parses the text into a new BigNum sized to the node's total bit count
 * and stores it on the node in place of the old one.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;
import com.mitatia.rgs.common.rng.BigNum;

public class RandomStringAccessor extends StringAccessor
{
    public RandomStringAccessor()
    {
        super( null );
    }

    protected IListMultiMap getAttributes()
    {
        return RandomAccessorFactory.gAccessorAttributes;
    }

    @Override
    public final String getString( IDataNode node ) throws DataException
    {
        SymbolRandomAggregateNode realNode = (SymbolRandomAggregateNode) node;
        
        BigNum bits = realNode.getBits();

        return bits.getHexString();
    }

    @Override
    public final void setString( IDataNode node, String newString ) throws DataException
    {
        SymbolRandomAggregateNode realNode = (SymbolRandomAggregateNode) node;

        // The width comes from the node, which was built with the total that
        // RandomBuilderNode.postProcess laid out.
        int numBits = realNode.getTotalBits();
        
        BigNum bits = new BigNum( newString, numBits );
        
        realNode.setBits( bits );
    }
}
