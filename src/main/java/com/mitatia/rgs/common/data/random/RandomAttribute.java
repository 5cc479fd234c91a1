/*
 * Reads a random node's settings back as read-only string attributes, and the code given at
 * construction picks which one. Code 1 returns the "formula" attribute text of the node's bits
 * accessor, and code 2 returns "true" or "false" for its table flag. Any other code throws
 * DataException when read, and every write throws.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

public class RandomAttribute extends StringAccessor
{
    protected final int         mAttribute;

    public static final int kBitsAttr  = 1;
    public static final int kTableAttr = 2;

    public RandomAttribute( int attribute )
    {
        super( null );
        mAttribute = attribute;
    }

    @Override
    public final String getString( IDataNode node ) throws DataException
    {
        // A node that does not implement IRandomNodeInfo fails here with a ClassCastException.
        IRandomNodeInfo randNode = (IRandomNodeInfo) node;

        switch( mAttribute )
        {
        case kBitsAttr:
            IAccessor bitsAccessor = randNode.getBitsAccessor();
            return AccessorUtils.getAttributeString( bitsAccessor,
                                                     "formula" );
        case kTableAttr:
            return randNode.getBuildTable() ? "true" : "false";
        default:
            throw new DataException( "Invalid attribute [" + mAttribute + "]" );
        }
    }
    
    @Override
    public void setString( IDataNode node, String newString ) throws DataException 
    {
        throw new DataException( "Setting data is not supported by this accessor." );
    }

}
