/*
 * Loads currency details in two forms. One method returns a single CurrencyValue for a currency
 * code; the other returns raw rows for the currencies tied to a game. Both run their named
 * statement through the inherited doExecute, and only the single lookup converts a row into a
 * value object.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.util.value.CurrencyValue;

import java.util.List;
import java.util.Map;

public class CurrencyDAO extends ACommonDAO {
	
	public CurrencyDAO() throws DaoException {
		super();
	}
	
	/**
	 * Returns null when the first row has no currencyCode. An empty result also returns
	 * null.
	 */
	@Statement(name = "getCurrency",
			returnType = Statement.Type.RESULT_SET,
	        returnParams = {"currencyCode", "currencyName", "isoNumericId", "exchangeRate", "awardCapAmt"} 
	)
	public CurrencyValue getCurrencyValue(			
			@StatementParam("currencyCode") String currencyCode)
			throws DaoException 
	{
		//execute function
		List<Map<String, Object>> rows = doExecute(new Object[] {currencyCode});
		// Only the first row is used; any further rows for the same code are ignored.
		Map<String, Object> result = rows.isEmpty() ? null : rows.get(0);
		
		CurrencyValue currencyValue = null;
		if(result != null && result.get("currencyCode") != null ) 
		{
			// Each column is cast to the exact boxed type CurrencyValue takes, so a column that
			// arrives as a different numeric type throws ClassCastException.
			currencyValue =  new CurrencyValue((String)result.get("currencyCode"),
											   (String)result.get("currencyName"),
			 								   (Integer)result.get("isoNumericId"),
			 								   (Double)result.get("exchangeRate"),
											   (Double)result.get("awardCapAmt"));
		}
		
		return currencyValue;
		
	}

	
	/**
	 * Rows are returned unconverted, keyed by the same five column names as getCurrency.
	 */
	@Statement(name = "getCurrenciesByGame",
			returnType = Statement.Type.RESULT_SET,
	        returnParams = {"currencyCode", "currencyName", "isoNumericId", "exchangeRate", "awardCapAmt"} 
	)
	public List<Map<String, Object>> getCurrencyValues(			
			@StatementParam("gameId") int gameId)
			throws DaoException 
	{
		//execute function
		return doExecute(new Object[] {gameId});
		
	}
	
	
}
