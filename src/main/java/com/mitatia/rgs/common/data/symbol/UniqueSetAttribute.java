package com.mitatia.rgs.common.data.symbol;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.AccessorAttributeNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

/**
 * This attribute returns the name of the unique list that this stop is part of.
 * Both symbol and virtual stop accessors know how to handle unique lists so
 * this accessor works with both.
 *
 */
public class UniqueSetAttribute extends StringAccessor {

	/** Returns the shared instance. */
	public static UniqueSetAttribute getInstance()
	{
		return gInstance;
	}
	/**
	 * The class holds no fields, so one instance is shared by every attribute map that uses it.
	 */
	private static final UniqueSetAttribute gInstance = new UniqueSetAttribute();
	
	/** Create a new accessor. */
	private UniqueSetAttribute()
	{
		super(null);
	}
	
	/** {@inheritDoc} */
	public final String getString(IDataNode pContext)
	{
		AccessorAttributeNode lContext = (AccessorAttributeNode)pContext;
		IAccessor lAccessor = lContext.getAccessor();
	
		// Only symbol and virtual stop accessors carry a unique set.
		if (lAccessor instanceof SymbolAccessor)
		{
			SymbolAccessor lSymbolAccessor = (SymbolAccessor)lAccessor;
			return lSymbolAccessor.getUniqueSet();
		}
		else if (lAccessor instanceof VirtualStopAccessor)
		{
			VirtualStopAccessor lVirtualStopAccessor = (VirtualStopAccessor)lAccessor;
			return lVirtualStopAccessor.getUniqueSet();	
		}
		else
		{
			// Any other accessor yields null rather than an exception.
			return null;
		}
	}
	
	/** {@inheritDoc} */
	public void setString(IDataNode pContext, String pValue) throws DataException
	{
		// This attribute is read-only.
		throw new DataException("Setting data is not supported by this accessor.");
	}	
}
