/*
 * Reads configuration text records in three ways: by id, by client and config code, or by game,
 * language, client and config code. A fourth method reads a transform string by id. The three
 * annotated lookups pass positional arguments to the inherited doExecute. getTransform instead
 * builds a TreeDataNode of named parameters and calls executeQuery, rethrowing its DataException
 * as DaoException.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;

import java.util.List;
import java.util.Map;

public class ConfigTextDAO extends ACommonDAO{
	
	public ConfigTextDAO() throws DaoException {
		super();
	}

	@Statement(name = "getConfigTextI", returnParams = { "configTextId", "configName", "configText" })
	public Map<String, Object> getConfigTextI(@StatementParam("configTextId") int configTextId)
					throws DaoException {
		
		List<Map<String, Object>> result = super.doExecute(new Object[] {configTextId });

		// An empty list, or a first row whose configTextId is null, counts as no match and gives
		// null. Any rows after the first are ignored.
		if (result.size() > 0 && null != result.get(0).get("configTextId")) { 
			return result.get(0);
		}
		
		
		
		return null;
	}
	
	/**
	 * Unlike the two single-record lookups, this returns all rows without checking configTextId.
	 */
	@Statement(name = "getConfigTextCC", returnParams = { "configTextId", "configName", "configText" })
	public List<Map<String, Object>> getConfigTextCC(@StatementParam("clientCode") String clientCode,
			@StatementParam("configCode") String configCode) throws DaoException {
		
		return doExecute(new Object[] {clientCode, configCode });
	}
	
	@Statement(name = "getConfigTextGCLC", returnParams = { "configTextId", "configName", "configText" })
	public Map<String, Object> getConfigTextGCLC(@StatementParam("gameId") int gameId,
					@StatementParam("langCode") String langCode,
					@StatementParam("clientCode") String clientCode,
					@StatementParam("configCode") String configCode ) 
					throws DaoException {
		
		List<Map<String, Object>> result = super.doExecute(new Object[] {gameId, langCode, clientCode, configCode });

		// The same first-row rule applies as in getConfigTextI: a missing configTextId means null.
		if (result.size() > 0 && null != result.get(0).get("configTextId")) { 
			return result.get(0);
		}
		
		return null;
	}

	public String getTransform(int id) throws DaoException
	{
		try
		{
			TreeDataNode params = new TreeDataNode();
			// The id is wrapped in a constant accessor under the key transformid, which is how
			// this path supplies parameters instead of an Object array.
			params.addAccessor("transformid", ConstantAccessorFactory.newAccessor(id));

			LogFacade.logTrace(this.getClass(), new Object[]
			{ params });

			// Only the transform field of the returned node is read and returned.
			IDataNode node = executeQuery("getTransform", params);
			return node.getString("transform");
		}
		catch (DataException e)
		{
			throw new DaoException(e);
		}
	}

}
