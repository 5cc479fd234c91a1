package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataSet;
import com.mitatia.framework.data.IDataType;
import com.mitatia.framework.data.set.SimpleDataSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An IDataSet implementation based on a list.
 *
 */
public class ListDataSet implements IDataSet
{
	/**
	 * Construct a new, empty list data set 
	 */
	public ListDataSet()
	{
	}
	
	/**
	 * Construct a list data set as a copy of another data set.
	 */
	public ListDataSet(IDataSet set)
	{
		// mList is set by its field initializer before this loop runs, even though it is declared
		// at the end of the class.
		this();
		for (int i = 0, length = set.size(); i < length; i++)
		{
			// Copies references only, so setters on either set change the same underlying nodes.
			add(set.getNode(i), set.getAccessor(i));
		}
	}
	
	/**
	 * Add references to the data described by the specified node and accessor.
	 * 
	 * @param node The node.
	 * @param accessor The accessor.
	 */
	public void add(IDataNode node, IAccessor accessor)
	{
		// Each item is kept as a single-entry SimpleDataSet. getNode and getAccessor read entry 0
		// of that wrapper.
		add(new SimpleDataSet(node, accessor));
	}
	
	/**
	 * Adds items from the specified set.
	 * 
	 * @param set The set.
	 */
	public void add(IDataSet set)
	{
		int size = set.size();
		for (int i = 0; i < size; i++)
		{
			// Each entry is rewrapped, so items stay single-entry even when the source holds many.
			mList.add(new SimpleDataSet(set.getNode(i), set.getAccessor(i)));
		} // for
	}
	
	/**
	 * Check if an item is included.
	 * 
	 * @param set The item.
	 * 
	 * @return true if the item is included, false otherwise.
	 */
	public boolean contains(IDataSet set)
	{
		return mList.contains(set);
	}
	
	/**
	 * Check if an item is included.
	 * 
	 * @param node The node.
	 * @param accessor The accessor.
	 * 
	 * @return true if the item is included, false otherwise.
	 */
	public boolean contains(IDataNode node, IAccessor accessor)
	{
		// A new wrapper is built for each lookup, so the result depends on SimpleDataSet equality
		// rather than identity.
		return contains(new SimpleDataSet(node, accessor));
	}
	
	/**
	 * @see com.mitatia.framework.data.IDataSet#size()
	 */
	public int size()
	{
		return mList.size();
	}

	/**
	 * @see com.mitatia.framework.data.IDataSet#getNode(int)
	 */
	public IDataNode getNode(int index)
	{
		// An index outside 0..size()-1 throws IndexOutOfBoundsException from the list.
		return ((IDataSet)mList.get(index)).getNode(0);
	}

	/**
	 * @see com.mitatia.framework.data.IDataSet#getAccessor(int)
	 */
	public IAccessor getAccessor(int index)
	{
		return ((IDataSet)mList.get(index)).getAccessor(0);
	}

	/**
	 * Returns the type shared by all items, or null if the types differ or
	 * the set is empty.
	 */
	public IDataType getType() throws DataException
	{
		IDataType returnVal = null;
		IDataSet  set = null;
		int size = mList.size();
		for (int i = 0; i < size ; i++)
		{
			set = (IDataSet)mList.get(i);
			
			if (i == 0)
			{
				// Types are compared by reference. Distinct type objects that describe the same
				// type count as different and give null.
				returnVal = set.getAccessor(0).getType(set.getNode(0));
			}
			else if (returnVal != set.getAccessor(0).getType(set.getNode(0)))
			{
				returnVal = null;
				break;
			}
		}
		return returnVal;
	}

	/**
	 * Returns the string value of the item at the given index.
	 */
	public String getString(int index) throws DataException
	{
		return getAccessor(index).getString(getNode(index));
	}

	/**
	 * @see com.mitatia.framework.data.IDataSet#getInt(int)
	 */
	public int getInt(int index) throws DataException
	{
		return getAccessor(index).getInt(getNode(index));
	}

	/**
	 * Returns the long value of the item at the given index.
	 */
	public long getLong(int index) throws DataException
	{
		return getAccessor(index).getLong(getNode(index));
	}

	/**
	 * Returns the double value of the item at the given index.
	 */
	public double getDouble(int index) throws DataException
	{
		return getAccessor(index).getDouble(getNode(index));
	}

	/**
	 * Returns the BigDecimal value of the item at the given index.
	 */
	public BigDecimal getBigDecimal(int index) throws DataException
	{
		return getAccessor(index).getBigDecimal(getNode(index));
	}

	/**
	 * Returns the date value of the item at the given index.
	 */
	public Date getDate(int index) throws DataException
	{
		return getAccessor(index).getDate(getNode(index));
	}

	/**
	 * Returns the object value of the item at the given index.
	 */
	public Object getObject(int index) throws DataException
	{
		return getAccessor(index).getObject(getNode(index));
	}

	/**
	 * Sets the string value of the item at the given index.
	 */
	public void setString(int index, String newValue) throws DataException
	{
		// The value is written through the accessor into the shared node, so the change shows
		// wherever that node is used.
		getAccessor(index).setString(getNode(index), newValue);
	}

	/**
	 * Sets the int value of the item at the given index.
	 */
	public void setInt(int index, int newValue) throws DataException
	{
		getAccessor(index).setInt(getNode(index), newValue);
	}

	/**
	 * Sets the long value of the item at the given index.
	 */
	public void setLong(int index, long newValue) throws DataException
	{
		getAccessor(index).setLong(getNode(index), newValue);
	}

	/**
	 * Sets the double value of the item at the given index.
	 */
	public void setDouble(int index, double newValue) throws DataException
	{
		getAccessor(index).setDouble(getNode(index), newValue);
	}

	/**
	 * Sets the BigDecimal value of the item at the given index.
	 */
	public void setBigDecimal(int index, BigDecimal newValue) throws DataException
	{
		getAccessor(index).setBigDecimal(getNode(index), newValue);
	}

	/**
	 * Sets the date value of the item at the given index.
	 */
	public void setDate(int index, Date newValue) throws DataException
	{
		getAccessor(index).setDate(getNode(index), newValue);
	}

	/**
	 * Sets the object value of the item at the given index.
	 */
	public void setObject(int index, Object newValue) throws DataException
	{
		getAccessor(index).setObject(getNode(index), newValue);
	}
	
	
	/**
	 * The list of data set elements.
	 */
	protected List mList = new ArrayList();
}
