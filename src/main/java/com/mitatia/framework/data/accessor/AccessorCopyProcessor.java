/*
 * Copies one value between accessors. processAccessor unpacks the destination pair and hands off
 * to the static copy, which reads the source and writes the raw object to the destination. Any
 * conversion is left to the destination's setObject, and one shared instance serves all callers.
 */
package com.mitatia.framework.data.accessor;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeAccessorPair;

/**
 * Copies values from one accessor to another, keeping the value's own type (the destination
 * converts it to its type).
 */
public class AccessorCopyProcessor
{
    private static final AccessorCopyProcessor gInstance = new AccessorCopyProcessor();

    /** @return the shared processor */
    public static AccessorCopyProcessor getInstance()
    {
        return gInstance;
    }

    protected AccessorCopyProcessor()
    {
    }

    /**
     * Copies the value of the source accessor on the source node to the destination accessor
     * on the destination node.
     */
    public static void copy(IDataNode destNode, IAccessor destAccessor,
                            IDataNode sourceNode, IAccessor sourceAccessor) throws DataException
    {
        // The source is read before anything is written, so a failing read leaves the destination
        // unchanged; an IndexedAccessor destination of type int would, for example, store the text
        // "5" as Integer 5.
        destAccessor.setObject(destNode, sourceAccessor.getObject(sourceNode));
    }

    /**
     * Copies the value of the source accessor on the source node to the node and accessor of
     * the destination pair.
     */
    public void processAccessor(IDataNode sourceNode, IAccessor sourceAccessor,
                                INodeAccessorPair dest) throws DataException
    {
        copy(dest.getNode(), dest.getAccessor(), sourceNode, sourceAccessor);
    }
}
