/*
 * Evaluates two-operand string tests that yield an int: StartsWith and EndsWith give 1 or 0, and
 * LastIndexOf gives a position. Both operands are read through their accessors on each getInt
 * call.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;

public class StringOpIntAccessor extends IntAccessor
{
    public static final int kStartsWith = 1;
    public static final int kEndsWith = 2;
    public static final int kLastIndexOf = 3;
    
    private final IAccessor[] mOperands;
    private final int mOperation;
    
    public StringOpIntAccessor( IAccessor[] aOperands, int aOperation )
    {
        super( null );

        // All three operations take exactly two operands, so the count is checked once here
        // whatever the code is.
        if ( aOperands.length != 2 )
            throw new IllegalArgumentException( "Function takes 2 parameters, found " + aOperands.length );
        
        mOperands = aOperands;
        mOperation = aOperation;
    }

    public final int getInt( IDataNode aFrom ) throws DataException
    {
        // A null first operand is treated as "", so StartsWith of null and "" gives 1.
        String str = mOperands[0].getString( aFrom );
        if ( str == null )
            str = "";
        
        switch ( mOperation ) {
        case kStartsWith:
            // The second operand is passed unchanged, and a null there makes startsWith, endsWith
            // or lastIndexOf throw NullPointerException.
            return str.startsWith( mOperands[1].getString( aFrom ) ) ? 1 : 0;
            
        case kEndsWith:
            return str.endsWith( mOperands[1].getString( aFrom ) ) ? 1 : 0;
            
        case kLastIndexOf:
            // Gives -1 when the text is absent; "abcb" searched for "b" gives 3.
            return str.lastIndexOf( mOperands[1].getString( aFrom ) );
            
        default:
            throw new DataException( "Invalid operation [" + mOperation + "]" );
        }
    }
}
