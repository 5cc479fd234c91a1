/*
 * Wraps two named bet-multiplier statements. On each method, @Statement names the statement and
 * its result columns, and @StatementParam names each input. The inherited doExecute runs the
 * statement with an Object array built from the arguments. Each result row comes back as a map
 * keyed by the returnParams names.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class BetIncrementDAO extends ACommonDAO {

	public BetIncrementDAO() throws DaoException {
		super();
	}
	
	/**
	 * Returns every row as the statement produced it, each map holding mBetMultiplierId and
	 * mBetMultiplier; nothing is filtered or converted here.
	 */
	@Statement (
	        name = "getBetMultipliers", 
	        returnType = Statement.Type.RESULT_SET, 
	        returnParams = {"mBetMultiplierId", "mBetMultiplier"} 
	)	
    public List<Map<String, Object>> getBetMultipliers(
    		@StatementParam("channelCode") String channelCode,
			@StatementParam("presentationTypeCode") String presentationTypeCode,
			@StatementParam("skinCode1") String skinCode1,
			@StatementParam("payModelId") int payModelId,
			@StatementParam("currencyCode") String currencyCode,
			@StatementParam("denomId") int denomId,
			@StatementParam("minimumBetAmt") double minimumBetAmt,
			@StatementParam("skinCode2") String skinCode2,
			@StatementParam("actionUserId") int actionUserId					
			) throws DaoException {
		
		// Values go into the array in the same order as the annotated parameters, so reordering
		// one without the other would pair values with the wrong names.
		return doExecute(new Object[] {channelCode,
																   presentationTypeCode,
																   skinCode1,
																   payModelId,
																   currencyCode,
																   denomId,
																   minimumBetAmt,
																   skinCode2,
																   actionUserId } );
	}
	
	/**
	 * No returnType is given here, unlike getBetMultipliers, yet the result is still read as a
	 * list of row maps.
	 */
	@Statement (
			name = "getDefaultBetMultiplier",
			returnParams = {"defaultBetMultiplier"}
	)		
	public int getDefaultBetMultiplier(		 @StatementParam("skinCode1") String skinCode1,
             								 @StatementParam("channel") String channel,
             								 @StatementParam("presentationType") String presentationType, 
             								 @StatementParam("modelId") int modelId, 
             								 @StatementParam("currencyCd") String currencyCd, 
             								 @StatementParam("denomId") int denomId,
             								 @StatementParam("skinCode2") String skinCode2, 
             								 @StatementParam("actionUserId") int actionUserId,
             								 @StatementParam("currentTime1") Timestamp currentTime1,
             								 @StatementParam("currentTime2") Timestamp currentTime2
			 ) throws DaoException { 
	
			List<Map<String, Object>> result = super.doExecute(new Object[]{skinCode1, 
																			channel,
																			presentationType,
																			modelId,
																			currencyCd,
																			denomId,
																			skinCode2,
																			actionUserId,
																			currentTime1,
																			currentTime2 });
			
			// Only the first row is used. A null or empty list, or a null or empty first row,
			// falls through to the -1 return below.
			if (result != null && result.size() > 0) {
				
				Map<String, Object> re = result.get(0); 
				if(re != null && !re.isEmpty()){	
					// The column is cast to Integer and then unboxed to the int return type, so a
					// non-Integer value throws ClassCastException.
					return (Integer) re.get("defaultBetMultiplier");
					
				}
			
			}		
			
			// -1 tells callers that no default multiplier was found.
			return -1;
			
	}
	
}
