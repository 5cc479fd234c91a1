/*
 * Reads a bounded random long from a fixed field inside a SymbolRandomAggregateNode's bit set. The
 * field is as wide as the bit length of the upper bound from the high accessor, and setBitNum
 * fixes its offset once. getNumBits and setBitNum must both run before getLong, which throws
 * otherwise. A raw field value v becomes v minus 1 when 1 <= v <= high, and -1 otherwise.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.LongAccessor;
import com.mitatia.rgs.common.rng.BigNum;

public class RandomLongAccessor extends LongAccessor 
{
    protected IAccessor mHighAccessor;

    /**
     * A value of -1 marks the offset, the width and the cached bound as not yet set.
     */
    protected int  mBitNum   = -1;                                                                  
    protected int  mNumBits  = -1;                                                                  
    protected long mHigh     = -1;
    
    public RandomLongAccessor()
    {
        this( null );
    }

    public RandomLongAccessor( IAccessor high )
    {
        super( -1L );
        mHighAccessor = high;
    }
    
    protected void calcNumBits( IDataNode node ) throws DataException
    {
        // The width is the position of the highest set bit: a bound of 6 (binary 110) gives 3
        // bits, and a bound of 0 gives 0.
        long maxValue = this.getHigh( node );
        
        mNumBits = 0;
        
        while( maxValue != 0 )
        {
            mNumBits++;
            maxValue >>>= 1;
        }
    }

    protected IListMultiMap getAttributes()
    {
        return RandomLongFactory.gAccessorAttributes;
    }

    public long getHigh( IDataNode node ) throws DataException
    {
        // The bound is read from the first node asked and then reused; a negative result is not
        // kept and is read again on the next call.
        if ( mHigh < 0 )
        {            
            mHigh = mHighAccessor.getLong( node );
        }
        
        return mHigh;
    }

    public IAccessor getHighAccessor()
    {
        return mHighAccessor;
    }

    public void setBitNum( int num ) throws DataException 
    {
        if ( mBitNum >= 0 )
        {
            throw new DataException( "Bitnum already set" );
        }
        
        mBitNum = num;
    }
    
    public int getBitNum() throws DataException 
    {
        return mBitNum;
    }
    
    public int getNumBits( IDataNode node ) throws DataException
    {
        if ( mNumBits < 0 )
        {
            calcNumBits( node );
        }
        
        return mNumBits;
    }

    @Override
    public long getLong( IDataNode node ) throws DataException
    {
        long result = 0;
        
        if ( mBitNum < 0 ||
             mNumBits < 0 )
        {
            throw new DataException( "Improperly initialized RandomLongAccessor" );
        }
    
        SymbolRandomAggregateNode realNode = 
              (SymbolRandomAggregateNode) node;
        
        BigNum bits = realNode.getBits();
        
        result = bits.get( mBitNum, 
                           mNumBits );

        // Example: with high 6 and 3 bits, raw values 1 to 6 give 0 to 5, and raw 0 or 7 give -1.
        // mHigh is read directly here, and getNumBits has already filled it through getHigh.
        if ( result > mHigh || result <= 0 )
        {
            result = -1;
        }
        else
        {
            result--;
        }

        return result;
    }

}
