/*
 * Reports, as strings, the parameters behind a SymbolAccessor: each instance is fixed to one
 * attribute code, and getString reads the stop or reel formula, or the raw remove list, from the
 * accessor held by the attribute node it is given. SymbolAccessorFactory registers one instance
 * each for "stop", "reel" and "remove", and writes are rejected.
 */
package com.mitatia.rgs.common.data.symbol;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.AccessorAttributeNode;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

/**
 * Returns data about the SymbolAccessorFactory parameters
 *
 */
public class SymbolAttribute extends StringAccessor {

	public static final int kStopAttr = 1;
	public static final int kReelAttr = 2;
	public static final int kRemoveAttr = 3;
	
	/** Our attribute type, such as 'kStopAttr' */
	protected final int mAttribute;

	/**
	 * Create a new Symbol attribute accessor.
	 */
	public SymbolAttribute(int pAttribute)
	{
		super(null);
		mAttribute = pAttribute;
	}
	
	/** {@inheritDoc} */
	public final String getString(IDataNode pContext) throws DataException
	{
		AccessorAttributeNode lContext = (AccessorAttributeNode)pContext;
		// The node's accessor must be a SymbolAccessor; any other accessor type makes this cast
		// throw ClassCastException.
		SymbolAccessor lAccessor = (SymbolAccessor)lContext.getAccessor();

		String lValue;
		switch (mAttribute)
		{
			case kStopAttr:
			{
				lValue = AccessorUtils.getAttributeString(lAccessor.getStopAccessor(), "formula");
				break;
			}
			case kReelAttr:
			{
				lValue = AccessorUtils.getAttributeString(lAccessor.getReelAccessor(), "formula");
				break;
			}
			case kRemoveAttr:
			{
				// Unlike stop and reel, the remove list is kept as plain text, so it is returned
				// as is; it is an empty string when the factory got no "remove" parameter.
				lValue = lAccessor.getRemoveList();
				break;
			}
			default:
			{
				throw new DataException("Invalid attribute [" + mAttribute + "]");
			}
		}
		return lValue;
	}
	
	/** {@inheritDoc} */
	public void setString(IDataNode pContext, String pValue) throws DataException
	{
		throw new DataException("Setting data is not supported by this accessor.");
	}		
}
