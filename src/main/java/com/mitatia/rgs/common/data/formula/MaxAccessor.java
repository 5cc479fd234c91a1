package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;

import java.util.Iterator;

/**
 * Iterates through a IDataNode and returns the max value.
 */
public class MaxAccessor extends IntAccessor
{
	// Member variables
	private final IAccessor mNodeAccessor;

	public MaxAccessor(IAccessor nodeAccessor)
	{
		super(null);
		mNodeAccessor = nodeAccessor;
	}

	@Override
	public final int getInt(IDataNode data) throws DataException
	{
		// Create a variable to store value
		int max = 0;
		// Get the List from which to calculate the maximum value
		IDataNode listNode = data.getChild(mNodeAccessor.getString(data));
		Iterator iter = listNode.getAccessors().values().iterator();

		while (iter.hasNext()) {
			IAccessor name = (IAccessor)iter.next();
			String accessorName = name.getString(listNode);
			// Each list entry holds a name, and the value is read from data under that name, not
			// from the list node.
			int value = data.getInt(accessorName);

			// Because max starts at 0, an empty list or a list of only negative values returns 0.
			if (value > max) {
				max = value;
			}
		}

		return max;
	}
}
