/*
 * Map that fills its backing map lazily from a named query: a miss in get runs the query with the
 * key bound under the key name, caches the named result column and returns it. Every other Map
 * method delegates straight to the backing map, so it sees only values already fetched or put.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.RgsCommonEnv;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JDBCMap implements Map
{
	protected String mItemQueryName;
	protected String mKeyName;
	protected String mResultName;
	protected INodeBuilder mNodeBuilder = null;
	protected JDBCStatementBroker mBroker = null;
	/**
	 * Backing store, assigned without copying, so a map passed to the six-argument constructor is
	 * shared with the caller.
	 */
	protected Map mItemMap;

	public JDBCMap(String itemQueryName, String keyName, String resultName,
			JDBCStatementBroker broker, INodeBuilder nodeBuilder, Map itemMap)
	{
		mItemQueryName = itemQueryName;
		mKeyName = keyName;
		mResultName = resultName;
		mNodeBuilder = nodeBuilder;
		mBroker = broker;
		mItemMap = itemMap;
	}

	public JDBCMap(String itemQueryName, String keyName, String resultName,
			JDBCStatementBroker broker, INodeBuilder nodeBuilder)
	{
		this(itemQueryName, keyName, resultName, broker, nodeBuilder,
				new HashMap());
	}

	public JDBCMap(String itemQueryName, String keyName, String resultName)
			throws DataException, NumberedException
	{
		this(itemQueryName, keyName, resultName, RgsCommonEnv.getInstance()
				.getStatementBroker(), RgsCommonEnv.getInstance()
				.getNodeBuilder());
	}

	public void clear()
	{
		// Clearing drops all cached values, so later gets run the query again.
		mItemMap.clear();
	}

	public boolean containsKey(Object o)
	{
		return mItemMap.containsKey(o);
	}

	public boolean containsValue(Object o)
	{
		return mItemMap.containsValue(o);
	}

	public Set entrySet()
	{
		return mItemMap.entrySet();
	}

	/**
	 * Equality and hash code reflect only the cached entries, never the database.
	 */
	public boolean equals(Object o)
	{
		return mItemMap.equals(o);
	}

	public Object get(Object key)
	{
		try
		{
			Object result = mItemMap.get(key);
			// A cached hit, including a value added through put, skips the query.
			if (result != null) { return result; }

			TreeDataNode param = new TreeDataNode();
			// The key is cast to String, so a non-String key throws ClassCastException, which is
			// not caught here.
			param.addAccessor(mKeyName, ConstantAccessorFactory
					.newAccessor((String)key));
			IDataNode resultNode = mNodeBuilder.executeQuery(mItemQueryName,
					mBroker, param);

			result = resultNode.getString(mResultName);
			// Null results are not cached, so a key with no value runs the query again on every
			// get.
			if (result != null)
			{
				mItemMap.put(key, result);
			}

			// Just return result, only works for non-null strings anyway
			return mItemMap.get(key);
		}
		catch (AccessException e)
		{
			LogFacade.logError(JDBCMap.class,
					"Error getting items from node builder map", new Object[]
					{ e });
			return null;
		}
		catch (DataException e)
		{
			// Data errors return null without logging, unlike access errors.
			return null;
		}
	}

	public int hashCode()
	{
		return mItemMap.hashCode();
	}

	public boolean isEmpty()
	{
		return mItemMap.isEmpty();
	}

	public Set keySet()
	{
		return mItemMap.keySet();
	}

	public Object put(Object key, Object value)
	{
		return mItemMap.put(key, value);
	}

	public void putAll(Map t)
	{
		mItemMap.putAll(t);
	}

	public Object remove(Object key)
	{
		return mItemMap.remove(key);
	}

	public int size()
	{
		return mItemMap.size();
	}

	public Collection values()
	{
		return mItemMap.values();
	}
}
