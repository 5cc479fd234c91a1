/*
 * Looks up denomination rows either by denomination id or by currency code plus minimum bet. Each
 * row is a map of denomId, currencyCode, minimumBet and description, returned as doExecute
 * produced it.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

import java.util.List;
import java.util.Map;

public class DenomDAO extends ACommonDAO{
	
	public DenomDAO() throws DaoException {
		super();
	}
	
	@Statement (
	        name = "getDenomDetailsI", 
	        returnParams = {"denomId", "currencyCode", "minimumBet", "description"} 
	)
	public List<Map<String, Object>> getDenomDetailsI(@StatementParam("denomId") int denomId)
			throws DaoException
	{
		return doExecute(new Object[] { denomId });
	}
	
	@Statement (
	        name = "getDenomDetailsCM", 
	        returnParams = {"denomId", "currencyCode", "minimumBet", "description"} 
	)
	public List<Map<String, Object>> getDenomDetailsCM(@StatementParam("currencyCode") String currencyCode,
														@StatementParam("minimumBet") double minimumBet)
			throws DaoException
	{
		// Both lookups return the full row list, so callers decide what to do with zero or several
		// matches.
		return doExecute(new Object[] { currencyCode, minimumBet });
	}

}
