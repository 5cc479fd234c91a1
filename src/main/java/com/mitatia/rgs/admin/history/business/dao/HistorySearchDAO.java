/*
 * Retrieves bet increment history for one game selection through an annotation-described statement
 * instead of AbstractSrchDAO. @Statement names the cursor columns and @StatementParam binds the
 * game selection id. doExecute returns the rows as maps, and BetIncrementHistoryMapper converts
 * them to BetIncrementHistory objects.
 */
package com.mitatia.rgs.admin.history.business.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.history.business.dao.mapper.BetIncrementHistoryMapper;
import com.mitatia.rgs.admin.history.business.transferobject.BetIncrementHistory;
import com.mitatia.rgs.common.admin.business.dao.DAOException;

import java.util.List;
import java.util.Map;

public class HistorySearchDAO extends ACommonDAO {

	public HistorySearchDAO() throws DaoException {
		super();
	}
	
	
	/**
	 * This is a report which returns the list of Bet Increment History fields.
	 * 
	 * @param gameSelectionId for which history needs to be retrieved
	 * @return List of BetIncrementHistory
	 * @throws DAOException
	 */
	@Statement(	name = "getBetIncrementHistory", 
				returnType = com.mitatia.framework.dao.annotation.Statement.Type.CURSOR,
				returnParams = {"mmultiplier_nbr", "mdenom_amt", "menabled_ind_new", "menabled_ind_old"}
	)	
	public List<BetIncrementHistory> getBetIncrementHistory(@StatementParam("mUPDATEGSID") int gameSelectionId) throws DAOException {
		List<Map<String, Object>> resultList = null;
		try {
			// The array order must match the annotated parameters, here only the game selection
			// id. The framework's DaoException is rewrapped as the application's DAOException.
			resultList = super.doExecute(new Object[]{gameSelectionId});
			IParameterizedMapper<BetIncrementHistory> mapper = new BetIncrementHistoryMapper();
			 return mapper.map(resultList);
		} catch (DaoException e) {
			throw new DAOException(e);
		}
	}

}
