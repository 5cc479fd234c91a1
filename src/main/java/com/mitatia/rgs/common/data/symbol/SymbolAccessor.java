package com.mitatia.rgs.common.data.symbol;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;
import com.mitatia.rgs.common.data.random.ReelNode;

import java.util.List;
import java.util.StringTokenizer;

/**
 * This is not really a long, but a string.  It is the string that 
 * relates to where we are currently located.  For example, we could have a 
 * string like "car" or "moneybag" or "flower".  
 *
 */
public class SymbolAccessor extends StringAccessor {

	/** Our physical stop param. */
	protected final IAccessor mStop;
	/** Our reel name param. */
	protected final IAccessor mReel;
	
	/** The name of the unique list we should use. */
	protected final String mUniqueSet;
	
	/** The remove list is a list of separated accessor names.  Each of these
	 * will be considered to be physical stops and will be removed from the reel
	 * before the mStop is used to pull the symbol
	 */
	protected final String mRemoveList;
	
	/**
	 * Create a new symbol stop accessor.
	 * 
	 * @param pStopAccessor the accessor used to get the stop
	 * @param pReelAccessor the accessor used to get the reel name
	 * @param pUniqueSet the name of the unique set
	 * @param pRemoveList the list of accessor names to remove
	 */
	public SymbolAccessor(IAccessor pStopAccessor, IAccessor pReelAccessor, String pUniqueSet, String pRemoveList)
	{
		super(null);
		mStop = pStopAccessor;
		mReel = pReelAccessor;
		mUniqueSet = pUniqueSet;
		mRemoveList = pRemoveList;
	}	
	
	/**
	 * @return Returns the stop accessor.
	 */
	public IAccessor getStopAccessor()
	{
		return mStop;
	}

	/**
	 * @return Returns the reel accessor.
	 */
	public IAccessor getReelAccessor()
	{
		return mReel;
	}

	/**
	 * @return Returns the unique set name.
	 */
	public String getUniqueSet()
	{
		return mUniqueSet;
	}

	/**
	 * @return Returns the remove list.
	 */
	public String getRemoveList()
	{
		return mRemoveList;
	}

	
	/** {@inheritDoc} */
	protected IListMultiMap getAttributes()
	{
		return SymbolAccessorFactory.gAccessorAttributes;
	}
	
	/**
	 * @see com.mitatia.framework.data.accessor.basetype.StringAccessor#getString(com.mitatia.framework.data.IDataNode)
	 */
	public final String getString(IDataNode pServiceNode) throws DataException
	{
		
		String lReel = mReel.getString(pServiceNode);
		ReelNode pReelNode = (ReelNode) pServiceNode.getChild(lReel);
	
		// With a null or empty remove list, the stop is used directly as a virtual stop through
		// getSymbol.
		if ((mRemoveList == null) || (mRemoveList.length() == 0))
		{
			int lVirtStop = mStop.getInt(pServiceNode);
			return pReelNode.getSymbol(lVirtStop);			
		}
		
		//We've been told to remove some of the entries in the list
		List physToSymbol = pReelNode.getPhysToSymbol();
		// Tokens may be separated by commas, colons, parentheses or spaces, so "a, b" and "(a:b)"
		// both give the names a and b.
		StringTokenizer st = new StringTokenizer(mRemoveList, ",:() ");
		while (st.hasMoreTokens())
	    {
			String lAccName = st.nextToken();
	    	
	    	//Remove this item
	    	int lPhysicalStop = pServiceNode.getInt(lAccName);
	    	// Because an int is passed, List.remove removes by index, and later entries shift
	    	// down. For example, removing 1 from [A,B,C,D] gives [A,C,D], so a second token that
	    	// is also 1 then removes C.
	    	physToSymbol.remove(lPhysicalStop);
	    }
	    
	    //now get the symbol name that we are supposed to get
		return (String) physToSymbol.get( mStop.getInt(pServiceNode) );
	}
	
	/** {@inheritDoc} */
	public void setString(IDataNode pContext, String pValue) throws DataException
	{
		throw new DataException("Setting data is not supported by this accessor.");
	}	
	
	
}
