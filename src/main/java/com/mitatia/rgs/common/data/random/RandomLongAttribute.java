/*
 * Exposes the "max" attribute of a RandomLongAccessor as read-only text. Given the attribute node
 * that wraps that accessor, code 1 returns the "formula" attribute string of the accessor's high
 * bound. Any other code throws DataException when read, and every write throws.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.AccessorAttributeNode;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

public class RandomLongAttribute extends StringAccessor
{
    protected final int         mAttribute;

    public static final int kMaxAttr  = 1;

    public RandomLongAttribute( int attribute )
    {
        super( null );
        mAttribute = attribute;
    }

    @Override
    public final String getString( IDataNode node ) throws DataException
    {
        // The node must be an AccessorAttributeNode whose accessor is a RandomLongAccessor, or one
        // of the two casts fails with a ClassCastException.
        AccessorAttributeNode attributeNode = (AccessorAttributeNode) node;
        RandomLongAccessor realAccessor = 
              (RandomLongAccessor) attributeNode.getAccessor();

        switch( mAttribute )
        {
        case kMaxAttr:
            // This is the bound the accessor also uses to size its bit field, so the text shown is
            // the formula behind that width.
            IAccessor highAccessor = realAccessor.getHighAccessor();
            return AccessorUtils.getAttributeString( highAccessor, 
                                                     "formula" );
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
