/*
 * Serves the admin reconciliation screens for stuck game transactions: it reads pending
 * transactions through the DAO and repairs them by resending, cancelling or voiding. Read methods
 * query the DAO, drop rows whose status is in progress, and the wrapper variants add a per-skin
 * detail list only when both dates and a skin code are set. reconcileXTTxns maps the request's
 * reconcile type to one private path. Resend and cancel paths call the RGS facade and turn its
 * RGSResponse into a ResponseTO with message keys and optional trace text. Void sends a GSR cancel
 * for each transaction before marking it void in the database.
 */
package com.mitatia.rgs.admin.xtreconcile.service;

import com.talrolin.microservice.common.vo.ws.ChannelEnum;
import com.talrolin.microservice.common.vo.ws.UserInfo;
import com.talrolin.microservice.common.vo.ws.WSRequest;
import com.talrolin.microservice.common.vo.ws.cancel.AdminDBCancelWSRequest;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.xtreconcile.dao.IXTReconcileDAO;
import com.mitatia.rgs.admin.xtreconcile.model.XTReconcileTO;
import com.mitatia.rgs.admin.xtreconcile.model.XTReconcileType;
import com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery;
import com.mitatia.rgs.admin.xtreconcile.model.XTSkinTxns;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxnWrapper;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxns;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.gsr.AdminDBCancelGsrHandler;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.FlexException;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.wsclient.IRGSFacade;
import com.mitatia.rgs.util.wsclient.RGSException;
import com.mitatia.rgs.util.wsclient.RGSFacade;
import com.mitatia.rgs.util.wsclient.RGSResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class XTReconcileImpl implements XTReconcile {
	/**
	 * Passed to the facade as its async argument and compared against the computed isAsync flag to
	 * choose sync or async success keys.
	 */
	private static final boolean ASYNC_OPERATION = true;
	private static final boolean SYNC_OPERATION = false;
	/**
	 * Marker passed as the payout amount on automatic jackpot resends; resendToJPS compares
	 * against it to tell automatic from manual payouts.
	 */
	private static final String AUTO_PAYOUT_AMT = "NONE";

	private IXTReconcileDAO reconcileDAO;
	/**
	 * A default facade is built on construction, so the service works without setRGSFacade; the
	 * setter swaps in another implementation.
	 */
	private IRGSFacade rGSFacade = new RGSFacade();
	
	/**
	 * Autowire for DAO
	 */
	@Override
	@Autowired
	public void setXtReconcileDAO(IXTReconcileDAO reconcileDAO) {
		// Every DAO-backed method dereferences this field, so it must be injected before any query
		// or void call.
		this.reconcileDAO = reconcileDAO;
	}

	/**
	 * Sets the RGS facade
	 */
	@Override
	public void setRGSFacade(IRGSFacade rGSFacade){
		this.rGSFacade = rGSFacade;
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.admin.xtreconcile.service.XTReconcile#getTxnGroupedBySkin(com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery)
	 */
	@Override
	public List<XTSkinTxns> getTxnGroupedBySkin(XTSearchQuery search) {
		try {
			// The "N" flag selects the non-jackpot set; DAOException is rethrown unchecked because
			// this method declares no checked exception.
			return filterInProgressTxns(reconcileDAO.getTxnGroupedBySkin(search, "N"));
		} catch (DAOException e) {
			throw new AdminRuntimeException(e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.admin.xtreconcile.service.XTReconcile#getJackpotTxnGroupedBySkin(com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery)
	 */
	@Override
	public List<XTSkinTxns> getJackpotTxnGroupedBySkin(XTSearchQuery search) {
		try {
			// Same query as the non-jackpot grouping, but with the flag "Y".
			return filterInProgressTxns(reconcileDAO.getTxnGroupedBySkin(search, "Y"));
		} catch (DAOException e) {
			throw new AdminRuntimeException(e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.admin.xtreconcile.service.XTReconcile#getJackpotWinVerificationsTxnGroupedBySkin(com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery)
	 */
	@Override
	public List<XTSkinTxns> getJackpotWinVerificationsTxnGroupedBySkin(XTSearchQuery search) {
	    try {
	            // Uses a dedicated DAO query rather than the flag-driven grouping, but applies the
	            // same in-progress filter.
	            return filterInProgressTxns(reconcileDAO.getJackpotWinVerificationsTxnGroupedBySkin(search));
	    } catch (DAOException e) {
	            throw new AdminRuntimeException(e);
	    }
	}
	
	/**
	 * Filter In Progress Transactions
	 * @param txnList
	 * @return List<XTSkinTxns>
	 */
	private List<XTSkinTxns> filterInProgressTxns(final List<XTSkinTxns> txnList){
		// Builds a new list and keeps input order, so the DAO's list is not modified.
		List<XTSkinTxns> result = new ArrayList<XTSkinTxns>();
		for (XTSkinTxns txn : txnList){
			// Status is compared case-insensitively: both "I" and "i" rows are dropped, and a null
			// status is kept.
			if ("I".equalsIgnoreCase(txn.getStatusInd())){
				// Skip In Progress Txns
				continue;
			}
			result.add(txn);
		}
		
		return result;
	}

	/* (non-Javadoc)
	 * @see com.mitatia.rgs.admin.xtreconcile.service.XTReconcile#getTxnsForSkin(com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery)
	 */
	@Override
	public List<XTTxns> getTxnsForSkin(XTSearchQuery search) throws FlexException {
		// Validation runs before any DAO call, so an incomplete search never reaches the database;
		// a blank or null skin code fails as well as a missing date.
		if (search.getStartDate() == null || search.getEndDate() == null 
				||  StringUtils.isEmpty(search.getSkinCode())){
			throw new FlexException("XT_RECON", "error.xt.recon.no.search.input");
		}
		
	        try {
	            return reconcileDAO.getTxnsForSkin(search, "N");
	        } catch (DAOException e) {
	            throw new AdminRuntimeException(e);
	        }
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.admin.xtreconcile.service.XTReconcile#getTxnWrapper(com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery)
	 */
	@Override
	public XTTxnWrapper getTxnWrapper(XTSearchQuery search) throws FlexException {
		// The grouped summary is fetched first and needs no dates or skin; the detail list is
		// added only when the search is complete.
		XTTxnWrapper xtTxnWrapper = new XTTxnWrapper();
		try {
			xtTxnWrapper.setXtTxnGroup(filterInProgressTxns(reconcileDAO.getTxnGroupedBySkin(search, "N")));
			// When a date or the skin code is missing, the grouped result already fetched is
			// discarded and the FlexException below is thrown instead.
			if (search.getStartDate() != null && search.getEndDate() != null 
					&&  !StringUtils.isEmpty(search.getSkinCode())){
				xtTxnWrapper.setXtTxnList(reconcileDAO.getTxnsForSkin(search, "N"));
				return xtTxnWrapper;
			}
		} catch (DAOException e) {
			throw new AdminRuntimeException(e);
		}
		
		// Reached only when the completeness check failed; a DAO failure leaves through the catch
		// as AdminRuntimeException instead.
		throw new FlexException("XT_RECON", "error.xt.recon.no.search.input");
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.admin.xtreconcile.service.XTReconcile#getJackpotTxnWrapper(com.mitatia.rgs.admin.xtreconcile.model.XTSearchQuery)
	 */
	@Override
	public XTTxnWrapper getJackpotTxnWrapper(XTSearchQuery search) throws FlexException {
		XTTxnWrapper xtTxnWrapper = new XTTxnWrapper();
		try {
			// Jackpot counterpart of getTxnWrapper: the same flow with the DAO flag "Y" for both
			// the group and the detail query.
			xtTxnWrapper.setXtTxnGroup(filterInProgressTxns(reconcileDAO.getTxnGroupedBySkin(search, "Y")));
			if (search.getStartDate() != null && search.getEndDate() != null 
					&&  !StringUtils.isEmpty(search.getSkinCode())){
				xtTxnWrapper.setXtTxnList(reconcileDAO.getTxnsForSkin(search, "Y"));
				return xtTxnWrapper;
			}
		} catch (DAOException e) {
			throw new AdminRuntimeException(e);
		}
		
		throw new FlexException("XT_RECON", "error.xt.recon.no.search.input");
	}
	
	/**
	 * Get the jackpot win verifications grouped by skin and, when the search is complete, the verifications for the skin.
	 * @param search query
	 * @throws FlexException if there are no search parameters
	 * @return Wrapper for Jackpot Verification Descriptor
	 */
	public XTTxnWrapper getJackpotVerificationTxnWrapper(XTSearchQuery search) throws FlexException {
		// Not part of the XTReconcile interface, so callers need the implementation type; it
		// otherwise follows the getTxnWrapper flow using the verification-specific DAO queries.
		XTTxnWrapper xtTxnWrapper = new XTTxnWrapper();
		try {
			xtTxnWrapper.setXtTxnGroup(filterInProgressTxns(reconcileDAO.getJackpotWinVerificationsTxnGroupedBySkin(search)));
			if (search.getStartDate() != null && search.getEndDate() != null 
					&&  !StringUtils.isEmpty(search.getSkinCode())){
				xtTxnWrapper.setXtTxnList(reconcileDAO.getVerificationsTxnsForSkin(search));
				return xtTxnWrapper;
			}
		} catch (DAOException e) {
			throw new AdminRuntimeException(e);
		}
		
		throw new FlexException("XT_RECON", "error.xt.recon.no.search.input");
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.admin.xtreconcile.service.XTReconcile#reconcileXTTxns(com.mitatia.rgs.admin.xtreconcile.model.XTReconcileTO)
	 */
	@Override
	public ResponseTO reconcileXTTxns(XTReconcileTO rto) throws FlexException {
		ResponseTO response = null;
		
		// fromCode maps the request's code to an enum constant; any constant not listed below ends
		// at the default branch.
		XTReconcileType reconType = XTReconcileType.fromCode(rto.getReconcileType());
		switch(reconType) {
		case RESEND :
			// Plain resends and jackpot win verification resends share resendToNS; the jackpot
			// flag carried in the request tells the facade which kind it is.
			response = resendToNS(rto);
			break;
		case RESEND_CANCEL :
			response = resendCancelToNS(rto);
			break;
		case VOID :
			response = voidTxns(rto);
			break;
		case RESEND_JPS_MLP :
			// All four jackpot types go through resendToJPSAuto, which passes the reconcile type
			// on as the jackpot type for range resends.
			response = resendToJPSAuto(rto);
			break;
		case RESEBD_JPS_PB :
			response = resendToJPSAuto(rto);
			break;
		case RESEBD_JPS_MJP :
			response = resendToJPSAuto(rto);
			break;
		case RESEBD_JPS_MHB :
			response = resendToJPSAuto(rto);
			break;
		case RESEND_JPS_VERIFICATION :
			response = resendToNS(rto);
			break;
		default : 
			throw new FlexException("XT_RECON_UPD", "error.xt.recon.type.not.supported");
		}
		
		return response;
	}

	/**
	 * the resendToNS handles two scenario
	 * 1. Pass in a transaction list to resend those transactions.
	 * 2. Otherwise, when skins are given, resend all transactions matching the search criteria passed.
	 * @param rto
	 * @throws FlexException
	 */
	private ResponseTO resendToNS(XTReconcileTO rto) throws FlexException {
		Long[] txnList = rto.getTransactionList();
		String[] skinList = rto.getSkinList();
		ResponseTO response = null;
		// A non-empty transaction list takes precedence; the skin list is checked only for being
		// non-empty, and the range path then uses the single skin code from the request.
		if (txnList != null && txnList.length > 0){
			response = resendToNS(txnList, rto.getSkinCode(), rto.getReason(), rto.isWithTrace(), rto.getJackpotWinFlag());
		}else if (skinList != null && skinList.length > 0){
			response = resendToNS(rto.getStartDate(), rto.getEndDate(), rto.getSkinCode(), rto.getChannelCode(), rto.getPresentationCode(),rto.getReason(), rto.getTechnologyCode(), rto.getJackpotWinFlag());
		}else {
			throw new FlexException("XT_RECON_UPD", "error.xt.recon.nothing.to.reconcile");
		}
		return response;
	}
	
	
	private ResponseTO resendToNS(Date startDate, Date endDate, String skinCode, String channelCode, 
								  String presentationCode, String reason,String technology,String jackpotWinFlag) throws FlexException{
		RGSResponse rgsResponse = null;
		try {
			// The range resend always reports the async success key, since the facade call only
			// queues the work for the whole range.
			rgsResponse = rGSFacade.resendToNS(startDate, endDate, skinCode, 
					channelCode, presentationCode, reason, UserID.id(),technology,jackpotWinFlag);
		} catch (RGSException e) {
			throw new FlexException("XT_RECON_NS_SKIN", "error.xt.recon.skin.recon.failed", e);
		}
		ResponseTO response = new ResponseTO();
		if (rgsResponse.isSuccess()){
			response.setSuccessMessageKey("xt.async.reconcile.ws.success");
			response.setSuccess(true);
		}else {
			response.setErrorMessageKey("error.xt.recon.skin.recon.error");
			// The facade's error code and message are joined as "code - message" so the screen can
			// show the remote failure.
			response.setErrorMessage(rgsResponse.getErrorCode() + 
									" - " + rgsResponse.getErrorMessage());
			response.setSuccess(false);
		}
		return response;
	}
	
	private ResponseTO resendToNS(Long[] txnList, String skinCode, String reason, boolean withTrace,String jackpotWinFlag) throws FlexException{
		// One transaction is resent synchronously so its trace can be returned; for example, 3 ids
		// give isAsync true and no trace, while 1 id with withTrace gives the trace text.
		boolean isAsync = (txnList.length > 1)? ASYNC_OPERATION : SYNC_OPERATION ;
		RGSResponse rgsResponse = null;
		try {
			rgsResponse = rGSFacade.resendToNS(txnList, skinCode, reason, isAsync, withTrace,jackpotWinFlag, UserID.id());
		} catch (RGSException e) {
			throw new FlexException("XT_RECON_NS_SKIN", "error.xt.recon.skin.recon.failed", e);
		}
		ResponseTO response = new ResponseTO();
		// A trace exists only for a synchronous call, so it is parsed only when exactly one id was
		// sent and a trace was requested.
		if (isAsync == SYNC_OPERATION){
			if (withTrace){
				response.setResponse(parseReconTraceLog(rgsResponse));
			}
		}
		if (rgsResponse.isSuccess()){
			if (isAsync == ASYNC_OPERATION){
				response.setSuccessMessageKey("xt.async.reconcile.ws.success");
			}else{
				response.setSuccessMessageKey("xt.sync.reconcile.ws.success");
			}
			response.setSuccess(true);
		}else{
			// Unlike the range path, a failed list resend sets only the message key, without the
			// facade's error code or text.
			response.setErrorMessageKey("error.xt.recon.transaction.recon.error");
			response.setSuccess(false);
		}
		
		return response;
	}
	private ResponseTO resendCancelToNS(XTReconcileTO rto) throws FlexException {
		Long[] txnList = rto.getTransactionList();
		
		// Cancel-and-void handles exactly one transaction; an empty or null list, or one with two
		// ids, gets the "cancel.onlyone" error.
		if (txnList != null && txnList.length == 1){
			try {
				// The acting user's id and name come from UserID at call time and are forwarded to
				// the public method, which external callers can invoke with their own user values.
				return resendAndVoidGIP(txnList[0], rto.getSkinCode(), rto.getReason(), rto.isWithTrace(), UserID.id(), UserID.username());
			} catch (RGSException e) {
				throw new FlexException("XT_RECON_NS_SKIN", "error.xt.recon.skin.recon.failed", e);
			}
		}else {
			throw new FlexException("XT_RECON_UPD", "error.xt.recon.cancel.onlyone");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.admin.xtreconcile.service.XTReconcile#resendAndVoidGIP(java.lang.Long, java.lang.String, java.lang.String, boolean, int, java.lang.String)
	 */
	@Override
	public ResponseTO resendAndVoidGIP(
			Long txnId, 
			String skinCode,
			String reason,
			boolean withTrace,
			int userId,
			String userName) throws RGSException {
		
		// Always synchronous; an RGSException from the facade propagates unchanged to the caller,
		// and resendCancelToNS wraps it in a FlexException.
		RGSResponse rgsResponse = rGSFacade.resendCancelToNS(txnId, skinCode, reason, SYNC_OPERATION, withTrace, userId, userName);
		
		ResponseTO response = new ResponseTO();
		
		if (withTrace){
			// The trace is attached before the success check, so a failed cancel still returns its
			// trace text when one was requested.
			response.setResponse(parseReconTraceLog(rgsResponse));
		}
		if (rgsResponse.isSuccess()){
			response.setSuccessMessageKey("xt.sync.reconcile.ws.success");
			response.setSuccess(true);
		}else{
			response.setErrorMessageKey("error.xt.recon.skin.recon.error");
			response.setErrorMessage(rgsResponse.getErrorCode() + 
									" - " + rgsResponse.getErrorMessage());
			response.setSuccess(false);
		}
		
		return response;
	}

	/**
	 * Void all the specified pending game transactions via a GSR cancel request and in the DB
	 * @param rto
	 * @throws FlexException
	 */
	private ResponseTO voidTxns(XTReconcileTO rto) throws FlexException {
		Long[] txnList = rto.getTransactionList();
		String[] skinList = rto.getSkinList();
		List<XTTxns> gameTxns = null;
		if (txnList != null && txnList.length > 0){
			try {
				// Only pending transactions are loaded by id, so ids that are no longer pending
				// are not returned for voiding.
				gameTxns = reconcileDAO.getPendTxnByTxnIds(txnList);
			} catch (DAOException e) {
				// DAO failures are turned into a user-facing message or SQL error key by
				// getExceptionMessage, which also logs the exception.
				String message = getExceptionMessage(e);
				throw new FlexException("XT_RECON_UPD", message, e);
			}
			processGSRVoidAndDBVoid(gameTxns, rto);
		}else if (skinList != null && skinList.length > 0){
			// Rebuilds a search from the request fields so the pending-transaction query uses the
			// same filters as the screen, plus the jackpot flag.
			XTSearchQuery search = new XTSearchQuery();
			search.setStartDate(rto.getStartDate());
			search.setEndDate(rto.getEndDate());
			search.setSkinCode(rto.getSkinCode());
			search.setStatusInd(rto.getStatusInd());
			search.setChannelCode(rto.getChannelCode());
			search.setPresentationCode(rto.getPresentationCode());
			search.setTechnologyCode(rto.getTechnologyCode());
			try {
				gameTxns = reconcileDAO.getPendTxnForSkin(search,rto.getJackpotWinFlag());
			} catch (DAOException e) {
				String message = getExceptionMessage(e);
				throw new FlexException("XT_RECON_UPD", message, e);
			}
			processGSRVoidAndDBVoid(gameTxns, rto);
		}else {
			throw new FlexException("XT_RECON_UPD", "error.xt.recon.nothing.to.reconcile");
		}
		
		// Success is reported only when processGSRVoidAndDBVoid returned without throwing, meaning
		// every transaction was cancelled and voided.
		ResponseTO response = new ResponseTO();
		response.setSuccess(true);
		response.setSuccessMessageKey("xt.sync.reconcile.db.success");
		
		return response;
	}
	
	private void processGSRVoidAndDBVoid(List<XTTxns> gameTxns, XTReconcileTO rto) throws FlexException {

		boolean exceptionHappened = false;
		// Each transaction is handled on its own: a failure is logged and the loop moves on, so
		// the others are still attempted.
		for (XTTxns txn : gameTxns) {
			try {
				// The GSR cancel goes first; if it throws, the database void for that transaction
				// is skipped, so the record stays pending.
				AdminDBCancelGsrHandler.getInstance().sendGsrRequest(createAdminDBCancelRequest(txn), ServiceMethods.voidPasTransactionAdminDB);

				try{
					// Voids one id at a time, wrapped in a one-element array, with the request's
					// reconcile type, reason and current user.
					reconcileDAO.completeOrVoid(new Long[]{Long.valueOf(txn.getTxnId())}, rto.getReconcileType(), rto.getReason(),UserID.id());
				}catch (DAOException daoE){
					String message = getExceptionMessage(daoE);
					// This FlexException carries the mapped database message but is caught by the
					// enclosing catch, which logs it and marks the batch as failed.
					throw new FlexException("XT_RECON_UPD", message, daoE);
				}
			} catch (Exception e) {
				exceptionHappened = true;
				String msg = "Error happened while void pending game txn" + txn;
				LogFacade.logError(XTReconcileImpl.class, msg, new Object[] { e });
			}
		}

		// After the loop, one FlexException reports that at least one transaction failed; the ones
		// already done stay voided.
		if (exceptionHappened) {
			throw new FlexException("XT_RECON_UPD", "error.xt.recon.nothing.to.reconcile");
		}
	}
	
	/**
	 * Copies the transaction's channel, presentation, technology, currency, country, unique id,
	 * skin, software id, session and campaign into the request's UserInfo.
	 */
	private AdminDBCancelWSRequest createAdminDBCancelRequest(XTTxns xtTxn) {
		UserInfo userInfo = new UserInfo();

		AdminDBCancelWSRequest cancelRequest = new AdminDBCancelWSRequest(userInfo);

		userInfo.setChannel(ChannelEnum.fromString(xtTxn.getChannnelCode()));
		userInfo.setPresentationType(xtTxn.getPresCode());
		userInfo.setTechnology(xtTxn.getTechCode());
		userInfo.setCurrencyCode(xtTxn.getTxnCurrencyCode());
		userInfo.setCountryCode(xtTxn.getCountryCode());
		userInfo.setUniqueId(xtTxn.getUniqueId());

		userInfo.setSkinCode(xtTxn.getSkinCode());
		userInfo.setSoftwareId(xtTxn.getSoftwareId());
		// Long.parseLong throws on a null or non-numeric session id; in processGSRVoidAndDBVoid
		// that lands in the per-transaction catch.
		userInfo.setSessionId(Long.parseLong(xtTxn.getSessionId()));
		userInfo.setFreespinTokenID(xtTxn.getCampaignId());
		// Spin type sets freespin details: "W" is a normal spin, "F" a freespin with integration
		// V1, "P" a freespin with V2, and any other value is treated as normal.
		switch (xtTxn.getSpinType()) {
			case "W":
				userInfo.setFreespin(false);
				break;

			case "F":
				userInfo.setFreespin(true);
				cancelRequest.setFreespinIntegrationType(WSRequest.FreespinIntegrationType.V1);
				break;

			case "P":
				userInfo.setFreespin(true);
				cancelRequest.setFreespinIntegrationType(WSRequest.FreespinIntegrationType.V2);
				break;
			default:
				userInfo.setFreespin(false);
				break;
		}

		cancelRequest.setGameTxnId(xtTxn.getTxnId());

		return cancelRequest;
	}

	private String getExceptionMessage(Exception e) {
		// Looks at the root cause because the database error text is usually wrapped by the DAO
		// exception.
		Throwable t = ExceptionUtils.getRootCause(e);
		String message = null;
		if (t != null){
			message = t.getMessage();
		}
		// StringUtils.indexOf returns -1 for a null message, so a missing root cause falls through
		// to the generic SQL message key.
		if (StringUtils.indexOf(message, "ORA-20999: < Cannot update Pend") >= 0){
			// This specific database error is shown as a readable sentence saying the transaction
			// may already be reconciled.
			message = "Unable to reconcile XT game transaction. Transaction may already be reconciled.";
		}else {
			message = RGSUtil.getSQLErrorMessageKey(e);
		}
		LogFacade.logError(XTReconcileImpl.class, message, new Object[]{e});
		return message;
	}

	/**
	 * Joins the cancel and recon trace entries of each parameter set, in set order, cancel before
	 * recon; for example {Cancel:"a",Recon:"b"} then {Recon:"c"} gives "abc".
	 */
	private String parseReconTraceLog(RGSResponse rgsResponse) {
		StringBuilder sb = new StringBuilder();
		List<Map<String, String>> results = rgsResponse.getParameterSets();
		for (Map m : results) {
			if (m.containsKey("CancelTraceMessages")){
				sb.append(m.get("CancelTraceMessages"));
			}
			if (m.containsKey("ReconTraceMessages")){
				sb.append(m.get("ReconTraceMessages"));
			}
		}

		// The unescaped trace is logged at debug level; only the returned copy is XML-escaped.
		LogFacade.logDebug(XTReconcileImpl.class, "ReconTraceLog:\n" + sb.toString(), new Object[]{});
		
		// Escaping keeps trace text containing markup characters from breaking the response sent
		// back to the client.
		return com.mitatia.framework.util.StringUtils.xmlEscape(sb.toString());
		
	}

	private ResponseTO resendToJPSAuto(XTReconcileTO rto) throws FlexException {
		Long[] txnList = rto.getTransactionList();
		ResponseTO response;
		
		// With ids, the automatic marker is passed as the payout amount; without ids, the
		// date-range resend runs and never fails for lack of a list.
		if (txnList != null && txnList.length > 0) {
			response = resendToJPS(rto.getSkinCode(), txnList, rto.getReason(), rto.isWithTrace(), AUTO_PAYOUT_AMT);
		}else{
			response = resendToJPS(rto.getStartDate(), rto.getEndDate(), rto.getSkinCode(), 
					rto.getChannelCode(), rto.getPresentationCode(),rto.getReason(), 
					rto.getReconcileType());
		}
		return response;
	}
	
	/**
	 * Manual payout path: it needs a non-empty list and passes the operator's award amount in
	 * place of the automatic marker.
	 */
	private ResponseTO resendToJPSManual(XTReconcileTO rto) throws FlexException {
		Long[] txnList = rto.getTransactionList();
		
		if (txnList != null && txnList.length > 0){
			return resendToJPS(rto.getSkinCode(), txnList, rto.getReason(), rto.isWithTrace(), rto.getManualAwardAmt());
		}else {
			throw new FlexException("XT_RECON_UPD", "error.xt.recon.nothing.to.reconcile");
		}
	}
	
	private ResponseTO resendToJPS(String skinCode, Long[] txnList, String reason, boolean withTrace, final String MANUAL_PAYOUT_AMOUNT) throws FlexException{
		RGSResponse rgsResponse = null;
		try {
			rgsResponse = rGSFacade.resendToJPS(skinCode, txnList, MANUAL_PAYOUT_AMOUNT, reason, withTrace, UserID.id());
		} catch (RGSException e) {
			throw new FlexException("XT_RECON_UPD", "error.xt.recon.skin.recon.failed", e);
		}
		ResponseTO response = new ResponseTO();
		// Any non-empty amount, including the automatic marker "NONE", lets a requested trace be
		// parsed.
		if (StringUtils.isNotEmpty(MANUAL_PAYOUT_AMOUNT)){
			if (withTrace){
				response.setResponse(parseReconTraceLog(rgsResponse));
			}
		}
		if (rgsResponse.isSuccess()){
			// Success key depends on the amount: "NONE" is reported as async, while any other
			// amount is a manual payout reported as sync.
			boolean isManualPayout = !MANUAL_PAYOUT_AMOUNT.equalsIgnoreCase(AUTO_PAYOUT_AMT);
			if (isManualPayout){
				response.setSuccessMessageKey("xt.sync.reconcile.ws.success");
			}else{
				response.setSuccessMessageKey("xt.async.reconcile.ws.success");
			}
			response.setSuccess(true);
		}else{
			response.setErrorMessageKey("error.xt.recon.jps.failed");
			response.setSuccess(false);
		}
		
		return response;
	}
	
	private ResponseTO resendToJPS(Date startDate, Date endDate, String skinCode, 
								                 String channelCode, String presentationCode, 
								                 String reason,String jackpotType) throws FlexException{
		RGSResponse rgsResponse = null;
		try {
			// The reconcile type is passed to the facade as the jackpot type, so each jackpot kind
			// gets its own range resend with the same parameters.
			rgsResponse = rGSFacade.resendToJPS(startDate, endDate, skinCode,channelCode, 
								                    presentationCode, reason, jackpotType,UserID.id());
		} catch (RGSException e) {
			throw new FlexException("XT_RECON_NS_SKIN", "error.xt.recon.skin.recon.failed", e);
		}
		ResponseTO response = new ResponseTO();
		if (rgsResponse.isSuccess()){
			response.setSuccessMessageKey("xt.async.reconcile.ws.success");
			response.setSuccess(true);
		}else {
			response.setErrorMessageKey("error.xt.recon.skin.recon.error");
			// Range failures, like the NS range path, join the facade's error code and message as
			// "code - message".
			response.setErrorMessage(rgsResponse.getErrorCode() + " - " + rgsResponse.getErrorMessage());
			response.setSuccess(false);
		}
		return response;
	}
}
