package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;
import com.mitatia.framework.util.ArrayCopyUtil;

import java.util.Arrays;
import java.util.Iterator;

/**<p>
 * The mSetName gives the name of the child node holding the set.<br>
 * The mOrder is an Integer.<br><br>
 * <tt>Nth(<set_name>, <order element>)</tt><br><br>
 * 
 * This method will order the values of the given set array in a descending order and 
 * return the Nth element of the array after sorting and return the value.
 * 
 * <p>i.e Let N value be 2. The set values are {9, 4, 8, 6, 2, 5, 1}. After sorting, set values will be 
 * {9, 8, 6, 5, 4, 2, 1}. Get the 3rd element from the sorting array, that is <b>6</b> and return the value back.
 * <p>
 */
public class NthAccessor extends IntAccessor
{
    protected IAccessor mSetName; 
    protected IAccessor mOrder;
 
    public NthAccessor(IAccessor setName,IAccessor order)
    {
    	super(null);
    	mSetName = setName;
    	mOrder = order;
    }
    
    /**
     * order is zero-based. With values {9,4,8,6,2,5,1} and order 2, the descending array is
     * {9,8,6,5,4,2,1} and 6 is returned.
     */
    public final int getInt(IDataNode node) throws DataException
    {
    	// Each accessor in the child set gives a name. That name is read as an int from the given
    	// node, not from the set.
    	IDataNode set = node.getChild(mSetName.getString(node));
    	int order = mOrder.getInt(node);
    	int count = 0;
    	int arraySize = set.getAccessors().values().size();
    	int oriArray[] = new int[arraySize];
    	
    	// order must be a valid index into the set. An empty set therefore always throws.
    	if(order < arraySize && order >= 0)
    	{
		    for (Iterator setIter = set.getAccessors().values().iterator(); setIter.hasNext(); )
		    {
		    	IAccessor accessor = (IAccessor) setIter.next();
		    	String valueName = accessor.getString(set);
		    	int value = node.getInt(valueName);
		    	oriArray[count] = value;
		    	count++;
		   
		    }
		    int ascendSortArray[] = new int[arraySize];
		    ascendSortArray = ArrayCopyUtil.arraycopy(oriArray);
		    int descendSortArray[] = new int[arraySize];
		  
		    // To Sort the Array
		    Arrays.sort(ascendSortArray);
		   
		    // For Descending Order
		    for(int l = 0; l<arraySize;l++)
		    {
		    	// Reversing the ascending copy keeps equal values next to each other, so {3,1,3}
		    	// becomes {3,3,1}.
		    	descendSortArray[l] = ascendSortArray[arraySize-l-1];
		    }
		    return descendSortArray[order];
    	}
    	else
    	{
    		throw new DataException("There is no children at " + order + " index of the given node.");
    	}
    }

}
