/*
 * Game transaction queries: each method runs the statement named in its @Statement annotation
 * through ACommonDAO.doExecute and reads values from the first result row.
 */
package com.mitatia.rgs.app.process.gameTx;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.app.util.ApplEnv;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GameTxDAO extends ACommonDAO {
	public GameTxDAO() throws DaoException {
	    // Only makes sure ApplEnv is initialised; the returned instance is discarded.
	    ApplEnv.getInstance();
	}
	
	@Statement(name = "getLargeWinGameTxIds", returnParams="gameTxIds")
	public List<BigDecimal> getLargeWinGameTxIds(@StatementParam("sessionId") long sessionId) throws DaoException {
	    // Arguments are passed in parameter order, and only the first result row is read.
	    Map<String,Object> result = super.doExecute(new Object[]{sessionId}).get(0);
	    // The "gameTxIds" entry is a list whose first element holds the id array.
	    BigDecimal[] gameTxIds = (BigDecimal[])((List<Object>)result.get("gameTxIds")).get(0);
	    // A null array yields a new, empty, modifiable ArrayList. Otherwise Arrays.asList returns
	    // a fixed-size list backed by the array.
	    return gameTxIds == null ? new ArrayList<BigDecimal>() : Arrays.asList(gameTxIds);
	}

	/**
	 * Returns the player of the game transaction, or null for an unknown transaction id.
	 */
	@Statement(name = "getGameTxnPlayerId", returnParams="playerId")
	public Long getGameTxnPlayerId(@StatementParam("gameTxnId") long gameTxnId) throws DaoException {
	    return (Long)super.doExecute(new Object[]{gameTxnId}).get(0).get("playerId");
	}
}
