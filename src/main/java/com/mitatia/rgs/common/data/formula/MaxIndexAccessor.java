package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;

import java.util.Iterator;

/**
 * Iterates through a IDataNode and returns the index of the accessor that had the max value,
 * as long as that value was greater than zero.
 */
public class MaxIndexAccessor extends IntAccessor
{
	// Member variables
	private final IAccessor mNodeAccessor;

	public MaxIndexAccessor(IAccessor nodeAccessor)
	{
		super(null);
		mNodeAccessor = nodeAccessor;
	}

	@Override
	public final int getInt(IDataNode data) throws DataException
	{
		// Create a variable to store value
		double max = 0;
		// -1 is returned for an empty list or when no value is above zero.
		int result = -1;
		// Get the List from which to calculate the maximum value
		IDataNode listNode = data.getChild(mNodeAccessor.getString(data));
		Iterator iter = listNode.getAccessors().values().iterator();
		int currIndex = 0;

		while (iter.hasNext()) {
			IAccessor name = (IAccessor)iter.next();
			String accessorName = name.getString(listNode);
			// The entry holds a name, and the value is read from data under that name.
			double value = data.getDouble(accessorName);

			// Strict > keeps the first index on ties. For example, values 0, 5, 5, 2 give 1.
			if ((value > max) && (value > 0)) {
				max = value;
				result = currIndex;
			}
			
			// The index counts every entry in iteration order, including the ones that are not a
			// new maximum.
			currIndex++;
		}

		return result;
	}
}
