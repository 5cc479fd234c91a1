/*
 * Builder for a random block that holds an optional bits formula and a table flag. Once its
 * accessors are known, postProcess gives each RandomLongAccessor among them a starting bit offset,
 * packs them end to end and sums their widths into mTotalBits. buildNode then creates a
 * SymbolRandomAggregateNode carrying that total, the formula and the flag, and postBuild has the
 * new node pull from the build params. Copies made through newBuilder take the source's total,
 * formula and flag.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.caching.CachingBuilderNode;
import com.mitatia.rgs.util.game.GameConstants;

import java.util.Iterator;
import java.util.Map;

public class RandomBuilderNode extends CachingBuilderNode 
                               implements IRandomNodeInfo, GameConstants
{
    public static final String kBitsAttribute = "bits";
    
    protected final IAccessor mBitsAccessor;
    protected final boolean   mBuildTable;
    
    /**
     * Sum of the bit widths of every RandomLongAccessor laid out by postProcess; it stays zero
     * until postProcess runs.
     */
    protected int                     mTotalBits      = 0;
    

    public RandomBuilderNode( IAccessor bitsAccessor, boolean buildTable )
    {
        mBitsAccessor = bitsAccessor;
        mBuildTable = buildTable;
    }

    protected RandomBuilderNode( IListMultiMap accessorMap, 
                                 int cacheIndex,
                                 RandomBuilderNode source )
    {
        super( accessorMap, cacheIndex );
        // Copies keep the total already computed on the source, so their buildNode passes the same
        // width.
        mTotalBits = source.mTotalBits;
        mBitsAccessor = source.mBitsAccessor;
        mBuildTable = source.mBuildTable;
    }

    @Override
    public IListMultiMap getAttributes()
    {
        if ( mBitsAccessor != null )
        {
            return RandomBuilderFactory.gHasBitsNodeAttributes;
        }
        
        return RandomBuilderFactory.gNoBitsNodeAttributes;
    }

    public Object prepare( Map params ) throws DataException 
    {
        return null;
    }

    /* (non-Javadoc)
     * @see com.mitatia.rgs.common.data.random.IRandomNodeInfo#getBitsAccessor()
     */
    @Override
    public IAccessor getBitsAccessor()
    {
        return mBitsAccessor;
    }

    /* (non-Javadoc)
     * @see com.mitatia.rgs.common.data.random.IRandomNodeInfo#getBuildTable()
     */
    @Override
    public boolean getBuildTable()
    {
        return mBuildTable;
    }

    public IDataNode buildNode( Object context, int numPass ) throws DataException 
    {
        return new SymbolRandomAggregateNode( mContract, 
                                              mAccessorMap, 
                                              mTotalBits, 
                                              mBitsAccessor, 
                                              mCacheIndex,
                                              mBuildTable );
    }

    public void postBuild( IDataNode node, 
                           Object context, 
                           int numPass, 
                           Map params ) throws DataException 
    {
        // The node must be the SymbolRandomAggregateNode made by buildNode, otherwise the cast
        // fails.
        SymbolRandomAggregateNode realNode = (SymbolRandomAggregateNode ) node; 
        realNode.pull( params );
    }

    public void postProcess() throws DataException
    {
        Iterator accessorIter = getAccessors().values().iterator();
        while ( accessorIter.hasNext() )
        {
            Object rawAccessor = accessorIter.next();
            if ( rawAccessor instanceof RandomLongAccessor )
            {
                RandomLongAccessor accessor = (RandomLongAccessor) rawAccessor;
                // Example: accessors 3 and 5 bits wide get offsets 0 and 3, which leaves
                // mTotalBits at 8. setBitNum takes one offset per accessor and throws on a second
                // one, so this loop must run only once over a given set of accessors.
                int numBits = accessor.getNumBits( this );
                accessor.setBitNum( mTotalBits );
                mTotalBits += numBits;
            }
        }
    }

    protected IBuilderNode newBuilder( int cacheIndex,
                                       IListMultiMap accessorMap )
    {
        return new RandomBuilderNode( accessorMap, cacheIndex, this );
    }

}
