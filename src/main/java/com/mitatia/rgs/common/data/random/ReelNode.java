/*
 * Data node for a built reel that maps a virtual stop, counted over the weighted range, to its
 * physical stop by scanning the cumulative boundary table. It also maps a physical stop to its
 * symbol. Both lookups wrap an index that is off by at most one full length, so -1 means the last
 * stop.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IContract;
import com.mitatia.framework.data.caching.CachingNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReelNode extends CachingNode
{
    protected                  int[]  mVirtToPhys = null;
    protected                  String[]    mPhysToSymbol = null;
    
    public ReelNode( IContract contract, 
                     IListMultiMap accessorMap, 
                     int cacheSize,
                     int[] virtToPhys,
                     String[] physToSymbol )
    {
        super( contract, accessorMap, cacheSize );
        
        mVirtToPhys = virtToPhys;
        
        mPhysToSymbol = physToSymbol;
    }

    @Override
    public IListMultiMap getAttributes()
    {
        return ReelBuilderFactory.gNodeAttributes;
    }

    public String getSymbol( int physStop ) throws DataException
    {
        // Only one length is added or subtracted, so an index two or more lengths out of range
        // still fails on the array.
        if ( physStop < 0 )
        {
            physStop += getPhysicalStops();
        }
        else if ( physStop >= getPhysicalStops() )
        {
            physStop -= getPhysicalStops();
        }
        
        return mPhysToSymbol[ physStop ];
    }    
    
    public int getPhysicalStops()
    {
        return mPhysToSymbol.length;
    }

    public int getVirtualStops()
    {
        return mVirtToPhys[ mVirtToPhys.length - 1 ];
    }
    
    public int getPhysicalStop( int virtStop )
    {
        int physStop = 0;
        int virtualStops = getVirtualStops();
        
        if ( virtStop < 0 )
        {
            virtStop += virtualStops;
        }
        else if ( virtStop >= virtualStops )
        {
            virtStop -= virtualStops;
        }
        
        // Linear scan for the first boundary above the stop: with boundaries 2, 3 and 6, virtual
        // stops 0 and 1 give 0, stop 2 gives 1, and stops 3 to 5 give 2. A stop with weight 0
        // shares its boundary with the stop before it and is never returned.
        while ( virtStop >= mVirtToPhys[ physStop ] )
        {
            physStop++;
        }
        
        return physStop;
    }
    
    public List getPhysToSymbol()
    {
        // Returns a new list each time, so changes to it do not reach the reel's array.
        return new ArrayList( Arrays.asList( mPhysToSymbol ) );
    }
}
