/*
 * Given a child node listing value names, reads each named int from the calling node, ranks the
 * values from largest to smallest and returns the original position of the value at the requested
 * rank. A copy of the values is sorted ascending and reversed into a descending array. Each
 * descending value is then matched back to the first position in the original order that no
 * earlier rank has claimed, so equal values get distinct positions. Trace logging records every
 * stage.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.IntAccessor;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.ArrayCopyUtil;

import java.util.Arrays;
import java.util.Iterator;

public class NthIndexAccessor extends IntAccessor
{
    protected IAccessor mSetName;
    protected IAccessor mOrder;

    public NthIndexAccessor(IAccessor setName, IAccessor order)
    {
        super(null);
        mSetName = setName;
        mOrder = order;
    }

    public final int getInt(IDataNode node) throws DataException
    {
        IDataNode set = node.getChild(mSetName.getString(node));
        int order = mOrder.getInt(node);
        int count = 0;
        int arraySize = set.getAccessors().values().size();
        int oriArray[] = new int[arraySize];
        // order is a zero-based rank and must lie from 0 to the set size minus one, otherwise
        // DataException is thrown; an empty set therefore always throws.
        if (order < arraySize && order >= 0)
        {
            // Each accessor of the set yields a value name, and the value itself is read from the
            // calling node, not from the set.
            for (Iterator setIter = set.getAccessors().values().iterator(); setIter.hasNext();)
            {
                IAccessor accessor = (IAccessor) setIter.next();
                String valueName = accessor.getString(set);
                int value = node.getInt(valueName);
                oriArray[count] = value;
                count++;

            }
            int ascendSortArray[] = new int[arraySize];

            LogFacade.logTrace(NthIndexAccessor.class, "########## Set Name ---START--> " + mSetName.getString(node)
                + "  ##############");
            LogFacade.logTrace(NthIndexAccessor.class, "Original Array before Copying " + displayArray(oriArray));

            ascendSortArray = ArrayCopyUtil.arraycopy(oriArray);

            // To Sort the Array
            LogFacade.logTrace(NthIndexAccessor.class, "AscendArray before sorting " + displayArray(ascendSortArray));
            int descendSortArray[] = new int[arraySize];
     
            // The matching below searches oriArray for original positions, so that array must keep
            // its input order through this sort.
            Arrays.sort(ascendSortArray);

            LogFacade.logTrace(NthIndexAccessor.class, "OrigArray after sorting " + displayArray(oriArray));
            LogFacade.logTrace(NthIndexAccessor.class, "AscendArray after sorting "
                + displayArray(ascendSortArray));

            // For Descending Order
            for (int l = 0; l < arraySize; l++)
            {
                // Reverses the ascending copy, so {3, 7, 5} sorted to {3, 5, 7} becomes {7, 5, 3}.
                descendSortArray[l] = ascendSortArray[arraySize - l - 1];
            }

            LogFacade.logTrace(NthIndexAccessor.class, "DescendArray after for loop "
                + displayArray(descendSortArray));
            
            // Map each sorted value back to its original position, skipping positions already used
            int index[] = new int[arraySize];
            LogFacade.logTrace(NthIndexAccessor.class, "Index Array after for NEW " + displayArray(index));
            // For each rank i, scans the original array for the first position holding that value
            // which no earlier rank has claimed. Example: original {5, 9, 5} gives descending {9,
            // 5, 5}; rank 0 takes 1, rank 1 takes 0, rank 2 skips 0 as used and takes 2, so index
            // is {1, 0, 2}.
            for (int i = 0; i < arraySize; i++)
            {
                int sortValue = descendSortArray[i];
                LogFacade.logTrace(NthIndexAccessor.class, "Sort Value from DescendArray " + sortValue);
                LogFacade.logTrace(NthIndexAccessor.class, "Original Arry values " + displayArray(oriArray));
                for (int j = 0; j < arraySize; j++)
                {
                    int oriValue = oriArray[j];
                    LogFacade.logTrace(NthIndexAccessor.class, "Sort Index " + i + " and Original Index " + j
                        + " and the value " + oriValue);
                    if (sortValue == oriValue)
                    {
                        // Rank 0 has nothing claimed before it, so it takes the first match
                        // directly.
                        if (i == 0)
                        {
                            index[i] = j;
                            break;
                        }

                        boolean found = false;
                        LogFacade.logTrace(NthIndexAccessor.class, "Index Array in the found loop "
                            + displayArray(index));
                        // Only slots before i are checked, because later slots still hold the
                        // default 0 and would wrongly mark position 0 as used.
                        for (int m = 0; m < i; m++)
                        {
                            LogFacade.logTrace(NthIndexAccessor.class, "Index is current value " + index[m]);
                            if (index[m] == j)
                            {
                                found = true;

                            }
                        }

                        if (found)
                        {
                            // Moves on to the next original position to look for another equal
                            // value.
                            continue;
                        }

                        index[i] = j;
                        break;
                    }

                }
            }

            LogFacade.logTrace(NthIndexAccessor.class, "The Index array at END " + displayArray(index));
            LogFacade.logTrace(NthIndexAccessor.class, "The accessing element at END " + order);
            LogFacade.logTrace(NthIndexAccessor.class, "########## Set Name ---END--> " + mSetName.getString(node)
                + "  ##############");

            // With original {5, 9, 5} and order 1 this returns 0, the position of the first 5.
            return index[order];
        }
        else
        {
            throw new DataException("There is no children at " + order + " index of the given node.");
        }
    }

    /**
     * Builds a dash-terminated string for trace output, so {1, 0, 2} gives "1-0-2-".
     */
    public String displayArray(int myArray[])
    {
        String value = "";
        for (int i = 0; i < myArray.length; i++)
            value += myArray[i] + "-";
        return value;
    }
}
