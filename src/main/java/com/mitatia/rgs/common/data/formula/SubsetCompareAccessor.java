/*
 * Counts how many symbols under one child node match a set of literal symbols under another, with
 * an optional wild symbol that always matches. With a required count of zero the result is the
 * match count. Otherwise it is the pay value when enough matches are found, else 0.0. The node
 * names, wild symbol, required count and pay value are all read through accessors on each
 * evaluation.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.DoubleAccessor;

import java.util.HashSet;
import java.util.Iterator;

public class SubsetCompareAccessor extends DoubleAccessor
{
    protected IAccessor mLiterals;
    protected IAccessor mSymbols;
    protected IAccessor mWild;
    protected IAccessor mReqdMatches;
    protected IAccessor mPayValue;
    
    public SubsetCompareAccessor( IAccessor aSymbols, IAccessor aLiterals, IAccessor aWild,
                                  IAccessor aRequired, IAccessor aPayValue )
    {
        super( null );
        
        mSymbols = aSymbols;
        mLiterals = aLiterals;
        mWild = aWild;
        mReqdMatches = aRequired;
        mPayValue = aPayValue;
    }

    public final double getDouble( IDataNode aFrom ) throws DataException
    {
        // Holds literal values not yet matched; because it is a set, a literal listed twice can
        // still match only once.
        HashSet remaining = new HashSet();
        
        /* Load up the literal symbols.  Note we only store the symbol name, not the associated pay value */
        IDataNode literalBase = aFrom.getChild( mLiterals.getString( aFrom ) );
        Iterator itor = literalBase.getAccessors().values().iterator();
        while ( itor.hasNext() ) {
            IAccessor a = (IAccessor)itor.next();
            remaining.add( a.getString( literalBase ) );
        }
        
        /* Find the wild symbol.  An empty value indicates no wild symbol */
        String wild = mWild.getString( aFrom );
        // Both null and "" mean there is no wild symbol.
        if ( wild != null && wild.length() == 0 )
            wild = null;
        
        /* Scan through the data */
        IDataNode symbolBase = aFrom.getChild( mSymbols.getString( aFrom ) );
        itor = symbolBase.getAccessors().values().iterator();
        int matches = 0;
        int required = mReqdMatches.getInt( aFrom );
        
        // With a nonzero requirement the scan stops as soon as that requirement is reached; with
        // zero it visits every symbol. Scan order follows the iteration of the map that
        // getAccessors returns.
        while ( itor.hasNext() && (matches < required || required == 0 )) {
            IAccessor a = (IAccessor)itor.next();
            String dataSymbol = a.getString( symbolBase );
            
              // A wild symbol matches every time it appears and never uses up a literal. For
              // literals A,B,C, wild W, symbols A,W,A,D and required 3: A gives 1 and W gives 2,
              // the second A finds A already removed, and D misses, so the 2 matches give 0.0.
              if ( wild != null && wild.equals( dataSymbol )  ) {
                  /* Match against wild symbol */
                  matches++;
                  
            } else
            {
                /* Match anywhere.  A symbol can be used only once */
                if ( remaining.remove( dataSymbol ) ) 
                    matches++;
              }
            
        }
        
        double result = 0.0;
        // Zero means "count only", so the pay value is not read at all in that case.
        if ( required == 0 ) {
            result = matches;
            
        } else if ( matches >= required )
            result = mPayValue.getDouble( aFrom );
        
        return result;
    }
}
