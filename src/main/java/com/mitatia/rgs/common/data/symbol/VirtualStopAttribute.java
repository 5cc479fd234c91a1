package com.mitatia.rgs.common.data.symbol;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.AccessorAttributeNode;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

/**
 * Returns data about the VirtualStopAccessorFactory parameters
 *
 */
public class VirtualStopAttribute extends StringAccessor{

	/** Reel name attribute. */
	public static final int kReelAttr = 1;

	/** Our attribute type, such as 'kReelAttr' */
	protected final int mAttribute;

	/**
	 * Create a new virtual attribute accessor.
	 */
	public VirtualStopAttribute(int pAttribute)
	{
		super(null);
		mAttribute = pAttribute;
	}

	/** {@inheritDoc} */
	public final String getString(IDataNode pContext) throws DataException
	{
		//Get the accessor node
		AccessorAttributeNode lContext = (AccessorAttributeNode)pContext;
		// The context must be an AccessorAttributeNode wrapping a VirtualStopAccessor, or the
		// casts fail.
		VirtualStopAccessor lAccessor = (VirtualStopAccessor)lContext.getAccessor();

		IAccessor lAttributeAccessor;
		// Only the reel code is handled, and it returns the reel's original formula text.
		switch (mAttribute)
		{
			case kReelAttr:
			{
				lAttributeAccessor = lAccessor.getReelAccessor();
				break;
			}
			default:
			{
				// Any other code fails here on read, not at construction.
				throw new DataException("Invalid attribute [" + mAttribute + "]");
			}
		}
		
		//For the attributes return the original formula
		return AccessorUtils.getAttributeString(lAttributeAccessor, "formula");
	}
	
	/** {@inheritDoc} */
	public void setString(IDataNode pContext, String pValue) throws DataException
	{
		// This attribute is read-only.
		throw new DataException("Setting data is not supported by this accessor.");
	}		
}
