package com.mitatia.rgs.admin.xtreconcile.service;

import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.xtreconcile.dao.IXTReconcileDAO;
import com.mitatia.rgs.admin.xtreconcile.model.XTReconcileTO;
import com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery;
import com.mitatia.rgs.admin.xtreconcile.model.XTSkinTxns;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxnWrapper;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxns;
import com.mitatia.rgs.common.admin.exception.FlexException;
import com.mitatia.rgs.util.wsclient.IRGSFacade;
import com.mitatia.rgs.util.wsclient.RGSException;

import java.util.List;

/**
 * Admin service for the XT reconcile screens. It searches reconcilable transactions and resends,
 * cancels or voids them. The grouped queries leave out rows whose status is in progress. The
 * search-for-skin methods need a start date, an end date and a skin code.
 */
public interface XTReconcile {

	/**
	 * Sets the reconcile DAO
	 * 
	 * @param reconcileDAO
	 */
	void setXtReconcileDAO(IXTReconcileDAO reconcileDAO);
	
	/**
	 * Sets the RGS facade used for the web service calls.
	 * @param rGSFacadeRPC
	 */
	void setRGSFacade(IRGSFacade rGSFacadeRPC);

	/**
	 * Get list of game transactions that are not in progress, grouped by SkinCode and TxnCode
	 * @param 	search - search criteria
	 * @return	list of reconcile game transactions, groupd by SkinCode and TxnCode
	 * 			
	 */
	List<XTSkinTxns> getTxnGroupedBySkin(XTSearchQuery search);

	/**
	 * Get list of jackpot game transactions that are not in progress, grouped by SkinCode and TxnCode
	 * @param 	search - search criteria
	 * @return	list of reconcile jackpot game transactions, groupd by SkinCode and TxnCode
	 * 			
	 */
	public List<XTSkinTxns> getJackpotTxnGroupedBySkin(XTSearchQuery search);
	
	/**
	 * Get list of jackpot win verifications that are not in progress, grouped by SkinCode and TxnCode
	 * @param 	search - search criteria
	 * @return	list of reconcile jackpot win verifications, groupd by SkinCode and TxnCode
	 * 			
	 */
	public List<XTSkinTxns> getJackpotWinVerificationsTxnGroupedBySkin(XTSearchQuery search);
		
	/**
	 * Get list of reconcile transactions from the search criteria passed in
	 * @param 	search query
	 * @throws 	FlexException if there are no search parameters
	 * @return	list of reconcile game transactions
	 * 			
	 */	
	List<XTTxns> getTxnsForSkin(XTSearchQuery search) throws FlexException;

	/**
	 * Get list of reconcile transactions from the search criteria passed in
	 * @param 	search query
	 * @throws 	FlexException if there are no search parameters
	 * @return	Wrapper for reconcile game transactions
	 * 			
	 */
	XTTxnWrapper getTxnWrapper(XTSearchQuery search) throws FlexException;

	
	/**
	 * Get list of reconcile transactions from the search criteria passed in
	 * @param 	search query
	 * @throws 	FlexException if there are no search parameters
	 * @return	Wrapper for reconcile Jackpot game transactions
	 * 			
	 */
	public XTTxnWrapper getJackpotTxnWrapper(XTSearchQuery search) throws FlexException;
	
	
	/**
	 * Reconcile game transactions.
	 * @param	XT reconcile parameters
	 * @throws	FlexException - if invalid reconcile info is passed in
	 * @return  ResponseTO
	 */
	ResponseTO reconcileXTTxns(XTReconcileTO rto) throws FlexException;
	
	/**
	 * Resends a cancel for one transaction and always waits for the outcome. The trace is attached
	 * only when withTrace is set. An RGSException from the facade reaches the caller unchanged. A
	 * failure reported in the response comes back as success false, with the error code and
	 * message.
	 */
	ResponseTO resendAndVoidGIP(
			Long txnId,
			String skinCode,
			String reason,
			boolean withTrace,
			int userId,
			String userName) throws RGSException;

}
