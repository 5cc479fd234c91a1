package com.mitatia.rgs.admin.xtreconcile.dao;

import com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery;
import com.mitatia.rgs.admin.xtreconcile.model.XTSkinTxns;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxns;
import com.mitatia.rgs.common.admin.business.dao.DAOException;

import java.util.Date;
import java.util.List;

/**
 * Read and reconcile operations for pending transactions. Every method reports database failures
 * as DAOException.
 */
public interface IXTReconcileDAO
{
	/**
	 * This method get the transactions for a single skin 
	 * grouped by account, originalTxnNumber, block and round.
	 * The total is obtained by aggregating the fund amounts and it shows the PresentationCd
	 * 
	 * @param searchQuery
	 * @param skinCode
	 * @return
	 * @throws DAOException
	 */
	public List<XTSkinTxns> getTxnGroupedBySkin(XTSearchQuery searchQuery,String skinCode) throws DAOException;

	/**
	 * This method get the Jackpot win verification transactions for a single skin 
	 * grouped by account
	 * The total amount is obtained by aggregating the fund amounts
	 * 
	 * @param searchQuery
	 * @return
	 * @throws DAOException
	 */
	public List<XTSkinTxns> getJackpotWinVerificationsTxnGroupedBySkin(XTSearchQuery searchQuery) throws DAOException;

	/**
	 * This method gets the transactions of a given skin to be shown in an expanded view
	 * 
	 * @param searchQuery
	 * @param skinCode
	 * @return
	 * @throws DAOException
	 */
	public List<XTTxns> getTxnsForSkin(XTSearchQuery searchQuery,String skinCode) throws DAOException;

	/**
	 * This method gets the Jackpot Win Verification transactions of a given skin to be shown in an expanded view
	 * 
	 * @param searchQuery
	 * @return
	 * @throws DAOException
	 */
	public List<XTTxns> getVerificationsTxnsForSkin(XTSearchQuery searchQuery) throws DAOException;

	/**
	 * This method calls the stored procedure specifying provided gameTxnIds
	 * 
	 * @param gameTxnIds
	 * @param reconFlag
	 * @param reason
	 * @param actionUserId
	 * @throws DAOException
	 */
	public void completeOrVoid(Long[] gameTxnIds, String reconFlag, String reason, int actionUserId) throws DAOException;

	/**
	 * overloaded method to complete or void the transactions based on action and skin code 
	 * 
	 * @param fromDate
	 * @param toDate
	 * @param operatorCode
	 * @param skinCode
	 * @param channelCode
	 * @param presentationCode
	 * @param reconFlag
	 * @param actionUserId
	 * @param reason
	 * @throws DAOException
	 */
	public void completeOrVoid(Date fromDate, Date toDate, String operatorCode, String skinCode, String channelCode, String presentationCode, String reconFlag, int actionUserId, String reason) throws DAOException;

	/**
	 * This method retrieves the list of specified gameTxnIds. This is used to validate the list of gameTxnIds input
	 * before calling completeOrVoid
	 * 
	 * @param txnIds
	 * @return
	 * @throws DAOException
	 */
	public List<XTTxns> getPendTxnByTxnIds(Long[] txnIds) throws DAOException;

	/**
	 * This method retrieves the list of pending transactions for a given skin
	 * This is used to validate that the list of gameTxnIds provided by the searchQuery
	 * are within the list of pending transactions
	 * 
	 * @param searchQuery
	 * @param skinCode
	 * @return
	 * @throws DAOException
	 */
	public List<XTTxns> getPendTxnForSkin(XTSearchQuery searchQuery,String skinCode) throws DAOException;

}
