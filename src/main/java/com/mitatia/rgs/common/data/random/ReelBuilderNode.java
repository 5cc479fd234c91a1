/*
 * Builder for a weighted reel. postProcess walks the STOP children in order and records each one's
 * SYMBOL as a physical stop. It also records the running total of their WEIGHT values as the
 * virtual-stop boundaries. buildNode passes both arrays to a new ReelNode. Copies made through
 * newBuilder share the source's arrays instead of computing them again.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.ITreeBuilder;
import com.mitatia.framework.data.caching.CachingBuilderNode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class ReelBuilderNode extends CachingBuilderNode
{
    /**
     * Cumulative weights: entry i is the first virtual stop after physical stop i, so the last
     * entry is the total.
     */
    protected int[]      mVirtToPhys = null;
    protected String[]   mPhysToSymbol = null;
    
    public static final String kStopNode = "STOP";
    public static final String kSymbol   = "SYMBOL";
    public static final String kWeight   = "WEIGHT";
    
    public ReelBuilderNode()
    {
    }

    protected ReelBuilderNode( IListMultiMap accessorMap, 
                               int cacheIndex,
                               ReelBuilderNode source )
    {
        super( accessorMap, cacheIndex );
        mVirtToPhys = source.mVirtToPhys;
        mPhysToSymbol = source.mPhysToSymbol;
    }

    @Override
    public IListMultiMap getAttributes()
    {
        return ReelBuilderFactory.gNodeAttributes;
    }

    public int getVirtualStops() throws DataException
    {
        // Valid only after postProcess; before that the array is null.
        return mVirtToPhys[ mVirtToPhys.length - 1 ];
    }

    public void buildChildren( IDataNode parentNode, Map params, ITreeBuilder builder )
    {
    }

    public IDataNode buildNode( Object context, int numPass ) throws DataException
    {
        return new ReelNode( mContract, 
                             mAccessorMap, 
                             mCacheIndex,
                             mVirtToPhys,
                             mPhysToSymbol );
    }

    public void postProcess() throws DataException
    {
        // The first pass only counts the stops, so that both arrays can be sized exactly.
        Collection stops = getChildren( ReelBuilderNode.kStopNode ).values();

        int stopsCount = 0;

        Iterator stopIter = stops.iterator();
        while ( stopIter.hasNext() )
        {
            IDataNode stopNode = ( IDataNode ) stopIter.next();
            stopsCount++;

            // The weight is read here only so that an unreadable one fails before any table is built.
            stopNode.getInt( ReelBuilderNode.kWeight );
        }

        String[] physStops = new String[ stopsCount ];
        int[] virtPhysMap = new int[ stopsCount ];

        int physCount = 0;
        int virtPrevCount = 0;

        stopIter = stops.iterator();
        while ( stopIter.hasNext() )
        {
            IDataNode stopNode = ( IDataNode ) stopIter.next();

            physStops[physCount] = stopNode.getString( ReelBuilderNode.kSymbol ); 

            int weight = stopNode.getInt( ReelBuilderNode.kWeight );
            
            // Example: weights 2, 1 and 3 give boundaries 2, 3 and 6, so six virtual stops map
            // onto three physical ones.
            virtPhysMap[physCount] = virtPrevCount + weight;
            virtPrevCount = virtPhysMap[physCount];
            physCount++;
        }

        // Both arrays are replaced together, and only after every stop has been read.
        mPhysToSymbol = physStops;
        mVirtToPhys = virtPhysMap;
    }

    protected IBuilderNode newBuilder( int cacheIndex,
                                       IListMultiMap accessorMap )
    {
        return new ReelBuilderNode( accessorMap, cacheIndex, this );
    }

}
