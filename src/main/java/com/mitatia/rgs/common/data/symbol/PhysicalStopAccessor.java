package com.mitatia.rgs.common.data.symbol;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;
import com.mitatia.rgs.common.data.random.ReelNode;

/**
 * This accessor takes a virtual stop and a reel to determine a physical stop
 * on a symbol node.
 *
 */
public class PhysicalStopAccessor extends IntAccessor {

	/** Our virtual stop param. */
	protected final IAccessor mStop;
	/** Our reel name param. */
	protected final IAccessor mReel;
	
	/**
	 * Sole Constructor
	 */
	public PhysicalStopAccessor(IAccessor pStopAccessor, IAccessor pReelAccessor)
	{
		// No default accessor is passed up. The value is always computed in getInt.
		super(null);
		mStop = pStopAccessor;
		mReel = pReelAccessor;
	}	
	
	/**
	 * @return Returns the stop accessor.
	 */
	public IAccessor getStopAccessor(){
		return mStop;
	}

	/**
	 * @return Returns the reel accessor.
	 */
	public IAccessor getReelAccessor(){
		return mReel;
	}
	
	/** {@inheritDoc} */
	protected IListMultiMap getAttributes()
	{
		return PhysicalStopAccessorFactory.gAccessorAttributes;
	}
	
	/**
	 * @see com.mitatia.framework.data.accessor.basetype.IntAccessor#getInt(com.mitatia.framework.data.IDataNode)
	 */
	public final int getInt(IDataNode pServiceNode) throws DataException{
		
		// The reel formula yields a child name, and that child must be a ReelNode or the cast
		// fails.
		String lReel = mReel.getString(pServiceNode);
		ReelNode pReelNode = (ReelNode) pServiceNode.getChild(lReel);
	
		// The stop formula gives a virtual stop, which the reel node maps to a physical stop.
		int lVirtStop = mStop.getInt(pServiceNode);
		return pReelNode.getPhysicalStop(lVirtStop);
	}
}
