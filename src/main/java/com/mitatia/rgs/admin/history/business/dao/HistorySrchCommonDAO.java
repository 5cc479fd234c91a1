/*
 * Runs two history searches through AbstractSrchDAO.doSearch. Each search supplies a query name
 * and an anonymous NodeMapper that copies named columns of a row node into a transfer object.
 * Password change history yields ChangePwdResultsTO, and the "getReconciledXTTxns" query yields
 * GameProgressTO. Criteria conversion, including the jackpotInd chosen from the page name, plus
 * the transaction and error wrapping, come from doSearch.
 */
package com.mitatia.rgs.admin.history.business.dao;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.admin.history.business.transferobject.ChangePwdResultsTO;
import com.mitatia.rgs.admin.history.business.transferobject.GameProgressTO;
import com.mitatia.rgs.admin.history.business.transferobject.HistorySearchCriteriaTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;

import java.util.List;

public class HistorySrchCommonDAO extends AbstractSrchDAO {

    public HistorySrchCommonDAO() throws DAOException,DaoException {
        super();
    }

    public List getChangePasswordHistoryResults(final HistorySearchCriteriaTO criteriaTO, int maxsize)
        throws DAOException {
        return doSearch(criteriaTO, maxsize, "getChangePasswordHistoryResults", new NodeMapper() {
            public Object mapNode(IDataNode passwordNode) throws DataException {
                ChangePwdResultsTO changePassTO = new ChangePwdResultsTO();
                // Four "Old" setters read the same column as their current value: datetime,
                // action, updatedBy and exceed_limit_flg. Only user name, operator code and skin
                // code have separate _Old columns.
                changePassTO.setDateTime(passwordNode.getDate("datetime"));
                changePassTO.setDateTimeOld(passwordNode.getDate("datetime"));
                changePassTO.setAction(passwordNode.getString("action"));
                changePassTO.setActionOld(passwordNode.getString("action"));
                changePassTO.setUserName(passwordNode.getString("username"));
                changePassTO.setUserNameOld(passwordNode.getString("username_Old"));
                changePassTO.setOperatorCode(passwordNode.getString("operatorCode"));
                changePassTO.setOperatorCodeOld(passwordNode.getString("operatorCode_Old"));
                changePassTO.setCasinoSkinCode(passwordNode.getString("casinoSkinCode"));
                changePassTO.setCasinoSkinCodeOld(passwordNode.getString("casinoSkinCode_Old"));
                // The id comes from the update_user_id column, while the display name comes from
                // updatedBy.
                changePassTO.setUserId(passwordNode.getInt("update_user_id"));
                changePassTO.setUpdatedBy(passwordNode.getString("updatedBy"));
                changePassTO.setUpdatedByOld(passwordNode.getString("updatedBy"));
                // The indicator string is turned into a boolean by
                // DataFormatter.convertIndStringToBoolean.
                changePassTO.setExceedRecordLimit(DataFormatter.convertIndStringToBoolean(passwordNode.getString("exceed_limit_flg")));
                changePassTO.setExceedRecordLimitOld(DataFormatter.convertIndStringToBoolean(passwordNode.getString("exceed_limit_flg")));

                return changePassTO;
            }
        });
    }
    
    public List getReconcileXTTransactionsHistoryResults(final HistorySearchCriteriaTO criteriaTO, int maxsize)
		    throws DAOException {
		// The mapper is anonymous, so changing the row shape means editing only this class.
		return doSearch(criteriaTO, maxsize, "getReconciledXTTxns", new NodeMapper() {
		    public Object mapNode(IDataNode results) throws DataException {
		    	GameProgressTO progressTO = new GameProgressTO();
		    	progressTO.setDateTime(results.getDate("datetime"));
		    	progressTO.setAction(results.getString("action"));
		    	progressTO.setOperatorCode(results.getString("operatorCode"));
		    	progressTO.setOperatorName(results.getString("operatorName"));
		    	progressTO.setSkinCode(results.getString("skinCode"));
		    	progressTO.setSkinName(results.getString("skinName"));
		    	progressTO.setUniqueId(results.getString("uniqueId"));
		    	// txnId is read as a BigDecimal and stored as text, for example 12345 becomes
		    	// "12345". A null column gives a null id instead of an exception.
		    	progressTO.setTxnId(results.getBigDecimal("txnId") != null ? results.getBigDecimal("txnId").toString() : null);
		    	progressTO.setStatus(results.getString("status"));
		    	progressTO.setReason(results.getString("reason"));
		    	// The numeric userId and the updatedBy name are separate columns of the same row.
		    	progressTO.setUserId(results.getInt("userId"));
		    	progressTO.setUpdatedBy(results.getString("updatedBy"));
		    	
		    	return progressTO;
		    }
		});
	}
}
