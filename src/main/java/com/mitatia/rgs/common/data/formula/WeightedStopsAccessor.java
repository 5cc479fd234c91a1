/*
 * Returns the virtual stop count of a reel and logs that count at trace level. The reel is the
 * child of the data node whose name the operand accessor yields.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.data.random.ReelNode;

public class WeightedStopsAccessor extends IntAccessor
{
    private final IAccessor mReelNameAccessor;

    public WeightedStopsAccessor( IAccessor aReelNameAccessor )
    {
        super( null );

        mReelNameAccessor = aReelNameAccessor;
    }
    
    @Override
    public final int getInt( IDataNode aFrom ) throws DataException
    {
        // The named child must be a ReelNode or the cast throws ClassCastException; the name
        // accessor is evaluated a second time for the log message.
        ReelNode reelNode = (ReelNode) aFrom.getChild( mReelNameAccessor.getString( aFrom ));
        int numStops = reelNode.getVirtualStops();
        LogFacade.logTrace(WeightedStopsAccessor.class, "Found " + numStops + " stops for reel " +
                           mReelNameAccessor.getString( aFrom ), new Object[0]);
        return numStops;
    }
}
