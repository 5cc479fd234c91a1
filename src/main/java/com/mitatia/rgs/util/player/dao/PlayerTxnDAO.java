/*
 * Runs two named statements that count try-play transactions for a skin within a time window, one
 * keyed by a logged-in player's unique id and one by an anonymous player's IP address. Each method
 * passes its arguments to the inherited doExecute in the order they are declared. It takes the
 * first element of the result as a column map and copies the txnCount and lastTxnCreateDate
 * columns into a new TransactionLimitationInfo.
 */
package com.mitatia.rgs.util.player.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

import java.util.Date;
import java.util.Map;

public class PlayerTxnDAO extends ACommonDAO {
	
    @Statement(name = "getLoggedInTryPlayTxnCount", returnType = Statement.Type.RESULT_SET,
	        returnParams = {"txnCount", "lastTxnCreateDate"} )		    
    public TransactionLimitationInfo getLoggedInTryPlayTxnCount(
    		@StatementParam("skinCode") String skinCode,
    		@StatementParam("uniqueId") String uniqueId,
    		@StatementParam("startTime") Date startTime,
    		@StatementParam("endTime") Date endTime)    		
        throws DaoException {
    		// The cast assumes the first result element is a map keyed by the names listed in
    		// returnParams.
    		@SuppressWarnings("unchecked")
			Map<String,Object> result = doExecute(new Object[] { skinCode, uniqueId, startTime, endTime }).get( 0 );
    		
    		TransactionLimitationInfo transactionLimitationInfo = null;
    		// A null or empty row yields null, so callers must treat null as no data rather than
    		// as a zero count; a txnCount value of any type other than Integer throws
    		// ClassCastException.
    		if ( result != null && result.size() > 0 ) { 
    			transactionLimitationInfo = new TransactionLimitationInfo();
	    		transactionLimitationInfo.setTxnCount( ( Integer ) result.get( "txnCount" ) );
	    		transactionLimitationInfo.setLastTransactionDate( ( Date ) result.get( "lastTxnCreateDate" ) );
	    	}
    		
    		return transactionLimitationInfo;
    }
	
    @Statement(name = "getAnonymousTryPlayTxnCount", returnType = Statement.Type.RESULT_SET,    
    		returnParams = {"txnCount", "lastTxnCreateDate"} )		    
    public TransactionLimitationInfo getAnonymousTryPlayTxnCount(
    		@StatementParam("skinCode") String skinCode,
    		@StatementParam("ipAddress") String ipAddress,
    		@StatementParam("startTime") Date startTime,
    		@StatementParam("endTime") Date endTime)    		
        throws DaoException {
    		@SuppressWarnings("unchecked")
			Map<String,Object> result = doExecute(new Object[] { skinCode, ipAddress, startTime, endTime }).get( 0 );

    		// Same null-for-no-row rule as the logged-in variant, with the IP address taking the
    		// place of the unique id.
    		TransactionLimitationInfo transactionLimitationInfo = null;
    		if ( result != null && result.size() > 0 ) { 
    			transactionLimitationInfo = new TransactionLimitationInfo();
	    		transactionLimitationInfo.setTxnCount( ( Integer ) result.get( "txnCount" ) );
	    		transactionLimitationInfo.setLastTransactionDate( ( Date ) result.get( "lastTxnCreateDate" ) );
	    	}

    		return transactionLimitationInfo;
    }
	
	public PlayerTxnDAO() throws DaoException {
		super();
	}

}
