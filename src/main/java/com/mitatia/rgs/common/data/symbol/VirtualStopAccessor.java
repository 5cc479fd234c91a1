package com.mitatia.rgs.common.data.symbol;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.data.random.RandomLongAccessor;
import com.mitatia.rgs.common.data.random.ReelBuilderNode;

/**
 * This accessor takes a reel node and returns a virtual stop position.  It
 * does this by asking the reelNode for the size of the reel in virtual stops.
 *
 */
public class VirtualStopAccessor extends RandomLongAccessor {

	/** The reel accessor that points to our reel. */
	private final IAccessor mReel;

	/** The name of the unique set we should use. */
	protected final String mUniqueSet;
	
	/**
	 * @param pReelAccessor the accessor used to get the reel name
	 * @param pUniqueSet the name of the unique set
	 */
	public VirtualStopAccessor(IAccessor pReelAccessor, String pUniqueSet)
	{
		mReel = pReelAccessor;
		mUniqueSet = pUniqueSet;
	}
	
	/**
	 * @return Returns the reel name accessor.
	 */
	public IAccessor getReelAccessor(){
		return mReel;
	}
	
	/**
	 * @return Returns the unique set name.
	 */
	public String getUniqueSet()
	{
		return mUniqueSet;
	}
	
	/** {@inheritDoc} */
	protected IListMultiMap getAttributes()
	{
		return VirtualStopAccessorFactory.gAccessorAttributes;
	}
	
	/** {@inheritDoc} */
	@Override
	public long getHigh(IDataNode pServiceNode) throws DataException
	{
		// A negative mHigh means not yet computed. The first call reads the reel's virtual stop
		// count and caches it on this accessor, so later calls return that value whatever service
		// node is passed.
		if (mHigh < 0)
		{
			String lReelName = mReel.getString(pServiceNode);
			// The reel child must be a ReelBuilderNode, or the cast fails.
			ReelBuilderNode lReelNode = (ReelBuilderNode) pServiceNode.getChild(lReelName);
			mHigh = lReelNode.getVirtualStops();
		}
		return mHigh;
	}	
}
