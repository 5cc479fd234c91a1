/*
 * Reports, as strings, the parameters that built a physical stop accessor: each instance is fixed
 * to one attribute code, and getString reads the stop or reel formula of the PhysicalStopAccessor
 * held by the attribute node it is given. PhysicalStopAccessorFactory registers one instance under
 * the "stop" key and one under "reel", and writes are rejected.
 */
package com.mitatia.rgs.common.data.symbol;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.AccessorAttributeNode;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

/**
 * Returns data about the PhysicalStopAccessorFactory parameters
 *
 */
public class PhysicalStopAttribute extends StringAccessor {

	/** Stop attribute. */
	public static final int kStopAttr = 1;
	/** Reel attribute. */
	public static final int kReelAttr = 1<<1;
	
	/** Our attribute type, such as 'kStopAttr' */
	protected final int mAttribute;

	/**
	 * Construct the accessor.
	 */
	public PhysicalStopAttribute(int pAttribute)
	{
		super(null);
		mAttribute = pAttribute;
	}
	
	/** {@inheritDoc} */
	public final String getString(IDataNode pContext) throws DataException
	{
		//Get the accessor node
		AccessorAttributeNode lContext = (AccessorAttributeNode)pContext;
		// The node's accessor must be a PhysicalStopAccessor; any other accessor type makes this
		// cast throw ClassCastException.
		PhysicalStopAccessor lAccessor = (PhysicalStopAccessor)lContext.getAccessor();

		IAccessor lAttributeAccessor;
		switch (mAttribute)
		{
			case kStopAttr:
			{
				lAttributeAccessor = lAccessor.getStopAccessor();
				break;
			}
			case kReelAttr:
			{
				lAttributeAccessor = lAccessor.getReelAccessor();
				break;
			}
			default:
			{
				// Reached for any code other than 1 or 2, for example 3, so an instance built with
				// an unknown code fails on every read.
				throw new DataException("Invalid attribute [" + mAttribute + "]");
			}
		}
		
		//For the attributes return the original formula
		return AccessorUtils.getAttributeString(lAttributeAccessor, "formula");
	}
	
	/** {@inheritDoc} */
	public void setString(IDataNode pContext, String pValue) throws DataException
	{
		throw new DataException("Setting data is not supported by this accessor.");
	}		
}
