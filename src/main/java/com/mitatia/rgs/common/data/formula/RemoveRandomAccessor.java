package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataSet;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;

public class RemoveRandomAccessor extends IntAccessor
{
    private final IAccessor[] mArguments;

    public RemoveRandomAccessor(IAccessor[] arguments)
    {
        super(null);
        mArguments = arguments;
    }
    
    public final int getInt(IDataNode node) throws DataException
    {
        // arg0   == virtual number to map
        // argN   == data sets of removed numbers
        // result == arg0 shifted up by one for each removed number at or below it
        
        int result = mArguments[0].getInt(node);
        
        // walk the removed numbers of all the other args and skip past each one
        int numArgs = mArguments.length;
        for (int accNum = 1; accNum < numArgs; accNum++)
        {
        	IDataSet ds = mArguments[accNum].getDataSet(node);
        	int numEntries = ds.size();
        	// Entries are applied in order, and each shift can make later entries count. With arg0
        	// 2, removed {2,3} gives 4, but {3,2} gives 3.
        	for (int entryNum = 0; entryNum < numEntries; entryNum++)
        	{
        		int removeNum = ds.getInt(entryNum);
        		// The comparison is >=, so a value equal to a removed number also moves up.
        		if (result >= removeNum)
        		{
        		    result++;
        		}
        	}
        }
        
        return result;
    }
    
}
