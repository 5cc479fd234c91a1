/*
 * Evaluates one of five string functions over operand accessors against a data node. The
 * constructor fixes the operation code and checks that the operand count suits it. getString then
 * reads the first operand as text, treats null as empty and applies the chosen operation. Writes
 * through this accessor are rejected with a DataException.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

public class StringOpAccessor extends StringAccessor
{
    /**
     * StringOpFactory accepts only codes in the range kStr through kTrim, so these codes must stay
     * contiguous.
     */
    public static final int kStr = 1;
    public static final int kCharAt = 2;
    public static final int kToLower = 3;
    public static final int kToUpper = 4;
    public static final int kTrim = 5;

    private final IAccessor[] mOperands;
    private final int mOperation;

    public StringOpAccessor( IAccessor[] aOperands, int aOperation )
    {
        super( null );
        
        int count = aOperands.length;
        // A code outside these cases is not rejected here; it is stored and fails later in
        // getString with a DataException.
        switch ( aOperation ) {
        case kStr:
            if ( count != 1 )
                throw new IllegalArgumentException( "Str takes 1 parameter, found " + count );
            break;
            
        case kCharAt:
            if ( count != 2 )
                throw new IllegalArgumentException( "CharAt takes 2 parameters, found " + count );
            break;
            
        case kToLower:
            if ( count != 1 )
                throw new IllegalArgumentException( "ToLower takes 1 parameter, found " + count );
            break;
            
        case kToUpper:
            if ( count != 1 )
                throw new IllegalArgumentException( "ToUpper takes 1 parameter, found " + count );
            break;

        case kTrim:
            if ( count != 1 )
                throw new IllegalArgumentException( "Trim takes 1 parameter, found " + count );
            break;
        }
        
        mOperands = aOperands;
        mOperation = aOperation;
    }
    
    public final String getString( IDataNode aFrom ) throws DataException
    {
        // Every operation reads operand 0 first, and null becomes "", so for example ToUpper of a
        // null value yields "".
        String str = mOperands[0].getString( aFrom );
        if ( str == null )
            str = "";
        
        switch ( mOperation ) {
        case kStr:
            return str;
            
        case kCharAt:
            // Operand 1 supplies a zero-based index, so "abc" with 1 gives "b"; an index outside
            // the string makes charAt throw StringIndexOutOfBoundsException.
            return ( new Character( str.charAt( mOperands[1].getInt( aFrom ) ) ).toString() );
            
        case kToLower:
            // The no-argument toLowerCase and toUpperCase use the JVM default locale.
            return str.toLowerCase();
            
        case kToUpper:
            return str.toUpperCase();
            
        case kTrim:
            return str.trim();
            
        default:
            throw new DataException( "Invalid operation [" + mOperation + "]" );
        }
    }

    /**
     * The result is computed from operands, so there is nothing to write back and every call
     * throws.
     */
    public void setString( IDataNode aTo, String aValue ) throws DataException
    {
        throw new DataException("Setting data is not supported by this accessor.");
    }
}
