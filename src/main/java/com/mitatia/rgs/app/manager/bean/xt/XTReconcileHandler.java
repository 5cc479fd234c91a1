/*
 * Reconciles and voids XT game transactions on an administrator's request. It fetches matching
 * pending or in-progress rows through the shared pendingHandler as lists of column-name maps,
 * turns each row into a seed, and acts on that seed. Single-transaction calls reconcile or cancel
 * at once through the inherited reconcileXTTxn and cancelXTTxn and report the result in an
 * XTTxnInfo. Bulk calls first build every seed and then hand the whole list to an
 * AsyncXTReconcileExecutor. Jackpot-win payout rows use their own query and a locally built seed
 * whose next status is approved or rejected. Cancels and voids build one XTCancelSeed from the
 * first row, and a successful cancel of a non-commercial lottery game also deletes the wager's
 * reference id.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.XTReconcileSeedAdaptor;
import com.talrolin.rgs.gle.ode.referenceid.ReferenceIdManager;
import com.talrolin.rgs.gle.ode.referenceid.ReferenceIdStoreException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ws.operation.AsyncXTReconcileExecutor;
import com.mitatia.rgs.game.manager.bean.XTPendingAndProgTxnHandler;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.JPSWinTxStatus;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.SubGameInd;
import com.mitatia.rgs.util.manager.seed.XTCancelSeed;
import com.mitatia.rgs.util.manager.seed.XTGameOutcomeDetail;
import com.mitatia.rgs.util.manager.seed.XTReconAction;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;
import com.mitatia.rgs.util.type.GameTypeEnum;
import com.mitatia.rgs.util.value.JackpotWinValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * reconcileXTTxn and cancelXTTxn are inherited from XTReconcileHelper, since this class does not
 * declare them.
 */
public class XTReconcileHandler extends XTReconcileHelper
{
	/**
	 * Each handler instance owns one pendingHandler. Every query here goes through it, and so does
	 * the building of non-jackpot reconcile seeds. It is protected, so a subclass can replace it.
	 */
	protected XTPendingAndProgTxnHandler pendingHandler = new XTPendingAndProgTxnHandler();

	public XTTxnInfo reconcileXTPendingTxn(int gameTxnId, String reason, int adminId, String adminName) throws RGSManagerException
	{
		// The int id widens to long. The call is not traceable and not a jackpot win, so it takes
		// the plain pending-transaction path.
		return this.reconcileXTPendingTxn(gameTxnId, false, reason, adminId, adminName, false);
	}

	
	/**
	 * Looks up one transaction by game txn id and reconciles it synchronously with action RECON.
	 * If no row comes back, it returns an XTTxnInfo with status XT_TRANSACTION_NOTFOUND rather
	 * than null.
	 */
	public XTTxnInfo reconcileXTPendingTxn(long gameTxnId, boolean traceable, String reason, int adminId, String adminName, boolean isJackpotWin) throws RGSManagerException
	{
		try
		{
			List<Map<String, Object>> reconMaps;

			List<Long> txnIds = new ArrayList<Long>();
			txnIds.add(gameTxnId);

			try
			{
				// Jackpot wins query payout-update rows by txn id with every other filter null.
				// Otherwise the pending query gets an empty unique-id list and filters by txn id
				// alone.
				if (isJackpotWin)
					reconMaps = this.pendingHandler.getJackpotWinPayoutUpdatePendingTxns(txnIds, null, null, null, null, null, null);
				else
					reconMaps = this.pendingHandler.getXTPendingTxns(Collections.<String>emptyList(), null, txnIds);
			}
			catch (RGSManagerException e)
			{
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while getting xt pending transaction",	e);
				throw e;
			}

			// Three cases count as not found: a null list, an empty list, or a list whose first
			// row is an empty map.
			if (reconMaps == null || reconMaps.size() == 0 || ((reconMaps.get(0) != null) && (reconMaps.get(0).size() == 0)))
			{
				XTTxnInfo txnInfo = new XTTxnInfo(gameTxnId);
				txnInfo.setStatus(RGSResponseStatus.XT_TRANSACTION_NOTFOUND);
				return txnInfo;
			}

			// Only the seven-argument overload builds jackpot-win seeds. The six-argument one
			// always uses pendingHandler.buildReconcileSeed.
			if (isJackpotWin)
				return this.reconcileSingleTxn(reconMaps, traceable, reason, adminId, XTReconAction.RECON, adminName, isJackpotWin);
			else
				return this.reconcileSingleTxn(reconMaps, traceable, reason, adminId, XTReconAction.RECON, adminName);
		}
		catch (RGSManagerException e)
		{			
			throw e;
		}
	}	

	/**
	 * No not-found check is made here. If no row yields a seed, reconcileSingleTxn returns null,
	 * so callers must handle a null result.
	 */
	public XTTxnInfo reconcileXTPendingUsingUniqueId(String uniqueId, String reason, int adminId, String adminName) throws RGSManagerException
	{		
		try
		{
			List<Map<String, Object>> reconMaps;

			List<String> uniqueIds = new ArrayList<String>();
			uniqueIds.add(uniqueId);

			try
			{
				reconMaps = this.pendingHandler.getXTPendingTxns(uniqueIds, null, Collections.<Long>emptyList());
			}
			catch (RGSManagerException e)
			{
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while getting xt pending transaction",	e);
				throw e;
			}

			return this.reconcileSingleTxn(reconMaps, false, reason, adminId, XTReconAction.RECON, adminName);
		}
		catch (RGSManagerException e)
		{
			throw e;
		}
	}

	/**
	 * Builds a seed for each non-empty row, skipping rows for which buildReconcileSeed returns
	 * null, and reconciles each one in turn. reconInfo is replaced for each seed, so only the last
	 * row's result is returned. If no row yields a seed, the result is null.
	 */
	public XTTxnInfo reconcileSingleTxn(List<Map<String, Object>> reconMaps,
			boolean traceable, String reason, int adminId, XTReconAction reconAction, String adminName) throws RGSManagerException
	{
		XTTxnInfo reconInfo = null;		
		for (Map<String, Object> map : reconMaps)
		{
			if (map.size() > 0)
			{
				XTReconcileSeed recon = this.pendingHandler.buildReconcileSeed(map, reason, adminId, reconAction, adminName);
				if (recon == null)
					continue;

				String uniqueIdFromDB = recon.getUniqueId();
				String skinCodeFromDB = recon.getSkinCode();
				long gameTxnIdFromDB = recon.getGameTxId();

				reconInfo = new XTTxnInfo(uniqueIdFromDB,skinCodeFromDB,gameTxnIdFromDB);
				try
				{
					// Any exception from one row, including unchecked ones, is turned into
					// XT_FAILURE on that row's info. The loop then goes on to the next row instead
					// of aborting.
					reconcileXTTxn(recon, reconInfo, traceable);
				} 
				catch (Exception e)
				{
					// The stack trace is attached only when the caller asked for traceable output.
					if (traceable)
						reconInfo.setExceptionTrace(getStackTrace(e));

					reconInfo.setStatus(RGSResponseStatus.XT_FAILURE);
				}
			}
		}

		return reconInfo;
	}


	/**
	 * With isJackpotWin the rows are turned into seeds by buildJackpotWinPayoutUpdateRecon, so
	 * reason and adminId reach the seed but adminName does not. Otherwise the call is forwarded to
	 * the six-argument overload. Result rules are the same: last row wins, and null means no seed
	 * was built.
	 */
	public XTTxnInfo reconcileSingleTxn(List<Map<String, Object>> reconMaps,
			boolean traceable, String reason, int adminId, XTReconAction reconAction, String adminName, boolean isJackpotWin) throws RGSManagerException
	{	
		XTTxnInfo reconInfo = null;		

		if (isJackpotWin)
		{
			for (Map<String, Object> map : reconMaps)
			{
				if (map.size() > 0)
				{
					XTReconcileSeed recon = this.buildJackpotWinPayoutUpdateRecon(map, reason, adminId, reconAction);
					if (recon == null)
						continue;

					String uniqueId = recon.getUniqueId();
					String skinCode = recon.getSkinCode();
					long gameTxId = recon.getGameTxId();

					reconInfo = new XTTxnInfo(uniqueId, skinCode, gameTxId);
					try
					{
						reconcileXTTxn(recon, reconInfo, traceable);
					}
					catch (Exception e)
					{
						if (traceable)
							reconInfo.setExceptionTrace(getStackTrace(e));

						reconInfo.setStatus(RGSResponseStatus.XT_FAILURE);
					}
				}
			}
		}
		else
		{
			reconInfo = this.reconcileSingleTxn(reconMaps, traceable, reason, adminId, reconAction, adminName);
		}

		return reconInfo;
	}

	/**
	 * Bulk reconcile by unique ids. It returns true once the seeds are built and the executor is
	 * started; the value carries no per-transaction outcome.
	 */
	public boolean reconcileXTTxnUsingUniqueIds(List<String> uniqueIds, String reason, int adminId, String adminName) throws RGSManagerException
	{
		try
		{
			List<Map<String, Object>> reconMaps;

			try
			{
				reconMaps = this.pendingHandler.getXTPendingTxns(uniqueIds, null, Collections.<Long>emptyList());
			}
			catch (RGSManagerException e)
			{
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while getting xt pending transaction", e);
				throw e; 
			}

			return processAsyncReconcile(reconMaps,reason, adminId, adminName, false);
		}
		catch (RGSManagerException e)
		{
			throw e;
		}
	}


	/**
	 * Same as the unique-id variant, but it selects by game txn id and can switch to the jackpot
	 * payout query.
	 */
	public boolean reconcileXTTxnUsingTxnIds(List<Long> txnIds, String reason, int adminId, String adminName, boolean isJackpotWin) throws RGSManagerException
	{
		try
		{
			List<Map<String, Object>> reconMaps;

			try
			{
				if (isJackpotWin)
					reconMaps = this.pendingHandler.getJackpotWinPayoutUpdatePendingTxns(txnIds, null, null, null, null, null, null);
				else
					reconMaps = this.pendingHandler.getXTPendingTxns(Collections.<String>emptyList(), null, txnIds);
			}

			catch (RGSManagerException e)
			{
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while getting xt pending transaction", e);
				throw e;
			}

			return processAsyncReconcile(reconMaps, reason, adminId, adminName, isJackpotWin);
		}
		catch (RGSManagerException e)
		{
			throw e;
		}
	} 

	/**
	 * The two queries take their filters in different orders. The jackpot query takes a null
	 * txn-id list, then from, to, skin, channel, presentation type and technology. The pending
	 * query takes from, to, channel, presentation type, technology and skin last. Keep that order
	 * when editing either call.
	 */
	public boolean reconcileXTTxnUsingSkinCode(String skinCode,	String channelCode, String presTypeCode, String technologyCode,	Date createTimeFrom, Date createTimeTo, String reason, int adminId, String adminName, boolean isJackpotWin) throws RGSManagerException 
	{
		try
		{
			List<Map<String, Object>> reconMaps;

			try
			{
				if (isJackpotWin)
					reconMaps = this.pendingHandler.getJackpotWinPayoutUpdatePendingTxns(null, createTimeFrom, createTimeTo, skinCode, channelCode, presTypeCode, technologyCode); 
				else
					reconMaps = this.pendingHandler.getXTPendingTxns(createTimeFrom, createTimeTo, channelCode, presTypeCode, technologyCode, skinCode);
			}
			catch (RGSManagerException e)
			{
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while getting xt pending transaction", e);
				throw e;
			}

			return processAsyncReconcile(reconMaps, reason, adminId, adminName, isJackpotWin);
		}
		catch (RGSManagerException e)
		{
			throw e;
		}
	}


	/**
	 * All seeds are built before the executor exists. A seed-building failure therefore throws
	 * before any asynchronous work starts. An empty row list still starts an executor with an
	 * empty seed list.
	 */
	public boolean processAsyncReconcile(List<Map<String, Object>> reconMaps, String reason, int adminId, String adminName, boolean isJackpotWin) throws RGSManagerException
	{
		try
		{
			List<XTReconcileSeed> reconList = this.getReconcileSeedList(reconMaps, reason, adminId, XTReconAction.RECON, adminName, isJackpotWin);

			AsyncXTReconcileExecutor executor = new AsyncXTReconcileExecutor(reconList);
			executor.start();

			return true;
		}
		catch (RGSManagerException e)
		{
			throw e;
		}
	} 

	/**
	 * Builds non-jackpot RECON seeds for every pending transaction created in the given period,
	 * without reconciling them. The caller decides when to run them.
	 */
	public List<XTReconcileSeed> getReconcileSeedList(Date createTimeFrom, Date createTimeTo, String reason, int adminId, String adminName) throws RGSManagerException
	{
		List<Map<String, Object>> reconMaps;
		try
		{
			reconMaps = this.pendingHandler.getXTPendingTxnsInPeriod(createTimeFrom, createTimeTo);                   
		}
		catch (RGSManagerException e)
		{
			LogFacade.logErrorExplicit(this.getClass(), "Exception occured while getting pending XT transactions", e);                 
			throw e;
		}

		return this.getReconcileSeedList(reconMaps, reason, adminId, XTReconAction.RECON, adminName);
	}


	/**
	 * Unlike the other loops, this one does not skip empty maps. Every row goes to
	 * buildReconcileSeed, and only null results are dropped.
	 */
	public List<XTReconcileSeed> getReconcileSeedList(List<Map<String, Object>> reconMaps, String reason, int adminId, XTReconAction reconAction, String adminName) throws RGSManagerException
	{
		List<XTReconcileSeed> reconList = new ArrayList<XTReconcileSeed>();

		for (Map<String, Object> map : reconMaps)
		{
			XTReconcileSeed recon = this.pendingHandler.buildReconcileSeed(map, reason, adminId, reconAction, adminName);
			if (recon != null)
				reconList.add(recon);
		}

		return reconList;
	}

	/**
	 * Jackpot rows skip empty maps and use the local builder. Non-jackpot rows go through the
	 * pendingHandler builder via the five-argument overload.
	 */
	public List<XTReconcileSeed> getReconcileSeedList(List<Map<String, Object>> reconMaps, String reason, int adminId, XTReconAction reconAction, String adminName, boolean isJackpotWin) throws RGSManagerException
	{
		if (isJackpotWin) {
			List<XTReconcileSeed> reconList = new ArrayList<XTReconcileSeed>();
			for (Map<String, Object> map : reconMaps) {
				if (map.size() > 0) {
					XTReconcileSeed recon = buildJackpotWinPayoutUpdateRecon(map, reason, adminId, reconAction);
					if (recon != null)
						reconList.add(recon);
				}
			}
			return reconList;
		} else {
			return this.getReconcileSeedList(reconMaps, reason, adminId, reconAction, adminName);
		}		
	}

	/**
	 * Builds the reconcile seed for a jackpot win payout approve/reject.
	 */
	private XTReconcileSeed buildJackpotWinPayoutUpdateRecon(Map<String, Object> map, String reason, int adminId, XTReconAction reconAction) {
		// The row's current jackpot win status decides the status the seed moves to.
		String pendingStatus = (String)map.get("jpsWinStatus");
		String nextStatus;

		// Only APPROVAL_PENDING, compared case-insensitively, leads to APPROVED. Any other value
		// leads to REJECTED. A missing status also leads to REJECTED, because equalsIgnoreCase
		// returns false for null.
		if (JPSWinTxStatus.APPROVAL_PENDING.getStatusCode().equalsIgnoreCase(pendingStatus)) {
			nextStatus = JPSWinTxStatus.APPROVED.getStatusCode();
		} else {
			nextStatus = JPSWinTxStatus.REJECTED.getStatusCode(); // REJECTED
		}

		// The row must carry non-null paidAmt and jpsLevel. Both are unboxed or dereferenced here,
		// so a null throws NullPointerException. gambleTxnInd maps to SubGameInd.YES only for the
		// exact string "Y"; null or any other value gives NO.
		XTReconcileSeed recon = new XTReconcileSeedAdaptor(
				(String)map.get("operatorCode"), 
				(String)map.get("skinCode"), 
				(Long)map.get("sessionId"), 
				(String)map.get("gameName"), 
				(Long)map.get("gameTxnId"), 
				null, 
				(Integer)map.get("playerId"), 
				(String)map.get("uniqueId"), 
				(String)map.get("currencyCode"), 
				(String)map.get("softwareId"), 
				(String)map.get("txStatusCode"), 
				pendingStatus, 
				nextStatus, 
				new BigDecimal("0"), 
				BigDecimal.valueOf((Double)map.get("paidAmt")), 
				(String)map.get("outcomeId"), 
				(Integer)map.get("outcomeNbr"), 
				reason, 
				adminId, 
				reconAction, 
				"", 
				ChannelEnum.fromString((String)map.get("channelCode")), 
				IntegrationModeEnum.getIntegrationModeFromDBCode((String)map.get("integrationMode")), 
				"Y".equals(map.get("gambleTxnInd")) ? SubGameInd.YES : SubGameInd.NO, 
				PresentationTypeEnum.fromString((String)map.get("presentationTypeCode")), 
				(String)map.get("jackpotTypeFlg"),
				(String)map.get("jpsBandInstanceId"),
				((Integer)map.get("jpsLevel")).toString()
				);

		// The seed is flagged as a jackpot win so that later processing can tell it apart from an
		// ordinary pending reconcile.
		recon.setJackpotWin(true);

		// Built after the seed because most of its values come from the seed's getters. It also
		// carries nextStatus and adminId, so it records the same approve-or-reject decision as the
		// seed.
		JackpotWinValue jackpotWinValue = new JackpotWinValue(
				(Long)map.get("jackpotTxnId"), 
				(Long)map.get("sessionId"), 
				recon.getOutcomeId(), 
				recon.getPlayerId(), 
				recon.getSkinCode(), 
				null, 
				recon.getTxStatusCode(),
				null, 
				0.0, 
				recon.getPayoutAmount().doubleValue(), 
				recon.getCurrencyCode(), 
				null, 
				null, 
				null, 
				null, 
				recon.getJackpotType(), 
				0.0, 
				null, 
				(Integer)map.get("jpsLevel"), 
				0, 
				(String)map.get("jackpotId"),
				null, 
				recon.getUniqueId(), 
				recon.getSoftwareId(), 
				(Long)map.get("gameTxnId"), 
				recon.getIntegrationMode().toString(), 
				nextStatus, 
				adminId, 
				(Integer)map.get("outcomeNbr"));

		recon.setJackpotWinValue(jackpotWinValue);

		recon.setGameTxnPartition((Date)map.get("gameTxnPartition"));

		recon.setCountryCode((String)map.get("countryCode"));
		recon.setLanguageCode((String)map.get("language"));
		Integer denomId = (Integer)map.get("denomId");
		// A missing denomination id becomes 0.
		recon.setDenomId(denomId == null ? 0 : denomId);
		recon.setTxnStartTime((Date)map.get("txnStartTime"));

		Double totalWagerAmt = (Double)map.get("totalWagerAmt");
		// The double is converted exactly and then rounded to two places, half up. For example,
		// 0.125 becomes 0.13, but 1.005, stored as 1.00499999..., becomes 1.00. A null total stays
		// null.
		recon.setTotalWagerAmt(totalWagerAmt == null ? null : new BigDecimal(totalWagerAmt).setScale(2, RoundingMode.HALF_UP));

		LogFacade.logTrace(getClass(), "The reconcile player id is " + recon.getUniqueId());
		LogFacade.logTrace(getClass(), "The reconcile jackpot win txn id is " + map.get("jackpotTxnId") + ", the pending payout amount is : " + map.get("paidAmt"));
		LogFacade.logTrace(getClass(), "The gameTxnPartition is " + recon.getGameTxnPartition());

		return recon;
	}

	/**
	 * Voids an in-progress transaction using its outcome rows. The not-found rule is the same as
	 * for pending reconciles.
	 */
	public XTTxnInfo cancelXTGIPTxn(long gameTxnId, boolean tracable, String reason, int adminId, String adminName) throws RGSManagerException 
	{
		try
		{
			List<Map<String, Object>> cancelMaps;
			try
			{				
				cancelMaps = this.pendingHandler.getXTInProgTxnOutcomes(gameTxnId);
			}
			catch (RGSManagerException e)
			{
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while getting xt pending transaction", e);
				throw e; 
			}

			if (cancelMaps == null || cancelMaps.size() == 0
					|| ((cancelMaps.get(0) != null) && (cancelMaps.get(0).size() == 0)))
			{	
				XTTxnInfo txnInfo = new  XTTxnInfo(gameTxnId);
				txnInfo.setStatus(RGSResponseStatus.XT_TRANSACTION_NOTFOUND);
				return txnInfo;
			}
			return cancelSingleTxn(cancelMaps, tracable, reason, adminId, XTReconAction.VOID, adminName); 
		}
		catch (RGSManagerException e)
		{
			throw e;
		}	
	}

	/**
	 * Unlike cancelXTGIPTxn, this path calls RGSManager.opVoidXTTransaction directly. It attaches
	 * no outcome details and deletes no reference id.
	 */
	public XTTxnInfo opVoidXTGIPTxn(long gameTxnId, String reason, int adminId, String adminName) throws RGSManagerException 
	{
		try
		{
			List<Map<String, Object>> cancelMaps;
			try
			{				
				cancelMaps = this.pendingHandler.getXTInProgTxnOutcomes(new Long(gameTxnId));
			}
			catch (RGSManagerException e)
			{
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while getting xt pending transaction", e);
				throw e; 
			}

			if (cancelMaps == null || cancelMaps.size() == 0
					|| ((cancelMaps.get(0) != null) && (cancelMaps.get(0).size() == 0)))
			{	
				XTTxnInfo txnInfo = new XTTxnInfo(gameTxnId);
				txnInfo.setStatus(RGSResponseStatus.XT_TRANSACTION_NOTFOUND);
				return txnInfo;
			}

			return opVoidTxn(cancelMaps, reason, adminId, adminName, XTReconAction.VOID); 
		}
		catch (RGSManagerException e)
		{
			throw e;
		}
	}

	/**
	 * Only the first row is used. The returned status becomes SUCCESS only after the void call
	 * returns, and an RGSManagerException from that call goes to the caller instead of being
	 * returned as a status.
	 */
	private XTTxnInfo opVoidTxn(List<Map<String, Object>> cancelMaps,
			String reason, int adminId, String adminName,
			XTReconAction reconAction) throws RGSManagerException 
			{
		Map<String, Object> mainMap = cancelMaps.get(0);

		XTCancelSeed cancel = buildCancelSeed(mainMap, adminId, adminName, reconAction, reason);
		XTTxnInfo cancelInfo = new XTTxnInfo(cancel.getUniqueId(),cancel.getSkinCode(), cancel.getGameTxId());
		cancelInfo.setStatus(RGSResponseStatus.XT_FAILURE);
		try
		{
			RGSManager.opVoidXTTransaction(new ConfigurationAwareRGSContext(cancel));
			cancelInfo.setStatus(RGSResponseStatus.SUCCESS);
		} 
		catch (RGSManagerException e)
		{
			throw e;
		}
		return cancelInfo;
			}

	/**
	 * The seed comes from the first row. After that, every non-empty row, the first included, adds
	 * its own outcome detail. Any exception from cancelXTTxn is turned into XT_FAILURE, with a
	 * stack trace when tracable is set.
	 */
	public XTTxnInfo cancelSingleTxn(List<Map<String, Object>> cancelMaps, boolean tracable,
			String reason, int adminId, XTReconAction reconAction,	String adminName) throws RGSManagerException {
		
		Map<String, Object> mainMap = cancelMaps.get(0);
		XTCancelSeed cancel = buildCancelSeed(mainMap, adminId, adminName, reconAction, reason);
		
		if (mainMap != null && cancel != null) {
			for (Map<String, Object> map : cancelMaps) {
				if (map.size() > 0) {
					Double wagerAmount = (Double) map.get("wagerAmount");
					Integer outcomeNbr = (Integer) map.get("outcomeNbr");
					Double payoutAmount = (Double) map.get("payoutAmount");
					String outcomeId = (String) map.get("outcomeId");
					// Amounts go through string concatenation, so Double.toString decides the
					// text. For example, 2.5 becomes "2.5" and 1.0E7 becomes "1.0E7", which
					// BigDecimal reads as 10000000. A missing amount becomes "null" and throws
					// NumberFormatException.
					XTGameOutcomeDetail xtGameOutcomeDetail = new XTGameOutcomeDetail(
							new BigDecimal("" + wagerAmount),
							new BigDecimal("" + payoutAmount), outcomeId,
							outcomeNbr);
					cancel.setXTGameOutcomeDetail(xtGameOutcomeDetail);
				}
			}
		}
		
		XTTxnInfo cancelInfo = new XTTxnInfo(cancel.getUniqueId(),
				cancel.getSkinCode(), cancel.getGameTxId());
		
		try {
			this.cancelXTTxn(cancel, cancelInfo, tracable);
		} catch (Exception e) {
			if (tracable)
				cancelInfo.setExceptionTrace(getStackTrace(e));

			cancelInfo.setStatus(RGSResponseStatus.XT_FAILURE);
		}
		
		// Only a cancel that ends with SUCCESS removes the reference id. A failed cancel keeps it.
		if (cancelInfo.getStatus() == RGSResponseStatus.SUCCESS) {
			deleteReferenceId(mainMap);
		}
		
		return cancelInfo;
	}

	/**
	 * Maps the row's named columns onto a new XTCancelSeed. A null row gives a null seed.
	 * wagerAmount, payoutAmount and freespinStakePerLine are parsed from their string form, so
	 * each must be present even on rows that are not free spins.
	 */
	public XTCancelSeed buildCancelSeed(Map<String, Object> record, int adminId,
			String adminName, XTReconAction reconAction, String reason) throws RGSManagerException {
		XTCancelSeed cancel = null;
		if (record != null) {
			String nsCode = (String) record.get("nsCode");
			String skinCode = (String) record.get("skinCode");
			Integer gameId = (Integer) record.get("gameId");
			String gameName = (String) record.get("gameName");

			String gameTypeFlg = (String) record.get("gameTypeFlg");
			GameTypeEnum gameType = GameTypeEnum.fromString(gameTypeFlg);

			Double minBetAmt = (Double) record.get("minBetAmt");
			Long sessionId = (Long) record.get("sessionId");
			Long gameTxnId = (Long) record.get("gameTxnId");
			String transactionId = (String) record.get("transactionId");
			Date txnStartTime = (Date) record.get("txnStartTime");
			Date updateTime = (Date) record.get("updateTime");
			Date gamePartitionDate = (Date) record.get("gamePartitionDate");
			Integer playerId = (Integer) record.get("playerId");
			String uniqueId = (String) record.get("uniqueId");
			String countryCode = (String) record.get("countryCode");
			String currencyCode = (String) record.get("currencyCode");
			Integer denomId = (Integer) record.get("denomId");
			String softwareId = (String) record.get("softwareId");
			Integer payModelId = (Integer) record.get("payModelId");
			BigDecimal xtWagerAmount = new BigDecimal(""+ record.get("wagerAmount"));
			BigDecimal xtPayoutAmount = new BigDecimal(""+ record.get("payoutAmount"));
			String outcomeId = (String) record.get("outcomeId");
			Integer outcomeNbr = (Integer) record.get("outcomeNbr");
			ChannelEnum channel = ChannelEnum.fromString((String) record.get("channelCode"));
			IntegrationModeEnum integrationMode = IntegrationModeEnum.getIntegrationModeFromDBCode((String) record.get("integrationModeCode"));
			PresentationTypeEnum presTypeCode = PresentationTypeEnum.fromString((String) record.get("presTypeCode"));
			String playMode = (String) record.get("playMode");
			Integer freespinPayLines = (Integer) record.get("freespinPayLines");
			BigDecimal freespinStakePerLine = new BigDecimal(""+ record.get("freespinStakePerLine"));
			String freespinToken = (String) record.get("freespinToken");

			String sessionStatus = (String) record.get("sessionStatus");

			TechnologyEnum technology = TechnologyEnum.fromString((String) record.get("techCode"));

			String secureToken = (String) record.get("secureToken");
			String languageCode = (String) record.get("languageCode");
			
			Integer outcomeCount = (Integer) record.get("outcomeCount");

			// Create the xtCancelSeed
			cancel = new XTCancelSeed(nsCode, skinCode, sessionId, gameName,
					gameTxnId, transactionId, playerId, uniqueId, currencyCode,
					softwareId, reason, adminId, reconAction, adminName,
					channel, integrationMode, presTypeCode);

			cancel.setGameId(gameId);
			cancel.setMinBetAmt(minBetAmt);
			cancel.setTxnStartTime(txnStartTime);
			cancel.setOutcomeNbr(outcomeNbr);
			
			// skin name
			String skinName = getSkinName(skinCode);
			// May throw RGSManagerException, which wraps a GameException from the skin lookup.
			cancel.setSkinName(skinName);
			
			cancel.setSecureToken(secureToken);
			cancel.setLanguageCode(languageCode);
			cancel.setCountryCode(countryCode);
			cancel.setPayModelId(payModelId);
			cancel.setDenomId(denomId);

			// Only play mode "F" marks the seed as a free spin and copies the three free-spin
			// fields. Other modes leave those fields unset.
			if ("F".equals(playMode)) {
				cancel.setFreespin(true);
				cancel.setFreespinPayLines(freespinPayLines);
				cancel.setFreespinStakePerLine(freespinStakePerLine);
				cancel.setFreespinToken(freespinToken);
			}
			cancel.setGameTxnPartition(gamePartitionDate);
			cancel.setGameType(gameType);			
			cancel.setUpdateTime(updateTime);
			cancel.setOutcomeId(outcomeId);
			cancel.setTechnology(technology);
		}
		return cancel;
	}

	private void deleteReferenceId(Map<String, Object> mainMap) {
		// feature is apply only on Lottery Game
		if (!GameTypeUtil.isLotteryGame((String) mainMap.get("gameType")))
			return;

		// feature is not apply for Commercial Lottery game
		String softwareId = (String) mainMap.get("softwareId");
		// Commercial software ids are skipped even when the game is a lottery game.
		if (GameUtil.isCommercial(softwareId))
			return;

		// The first row's outcome id is used as the reference id key.
		String wagerOutcomeId = (String) (mainMap.get("outcomeId"));
		try {
			// A store failure is only logged. The cancel that triggered it still reports SUCCESS.
			ReferenceIdManager.getInstance().deleteReferenceId(wagerOutcomeId);
		} catch (ReferenceIdStoreException e) {
			LogFacade.logError(XTReconcileHandler.class, "Failed to delete referenceId: " + wagerOutcomeId, e);
		}
	}

	/**
	 * This method has no surrounding catch, so a lookup RGSManagerException reaches the caller
	 * without the log line the other lookups write.
	 */
	public XTTxnInfo voidEinstantGameTransaction(long gameTxnId, String reason, int adminId, String adminName) throws RGSManagerException
	{
		 List<Map<String, Object>> cancelMaps = pendingHandler.getXTInProgTxnOutcomes(gameTxnId);
         
         XTTxnInfo txnInfo = new XTTxnInfo(gameTxnId);
         if (cancelMaps == null || cancelMaps.size() == 0 || ((cancelMaps.get(0) != null) && (cancelMaps.get(0).size() == 0)))
         {       
                 LogFacade.logError(this.getClass(), "Transaction not found for [%d]", gameTxnId);
                 txnInfo.setStatus(RGSResponseStatus.XT_TRANSACTION_NOTFOUND);
                 return txnInfo;
         }                 
         // All checks below read only the first row.
         Map<String, Object> map = cancelMaps.get(0);
         
         // set the logging context for this transaction
         LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), map.get("skinCode"));
         // The log context is set before the checks, so each error logged below carries the skin,
         // operator, player, session and transaction.
         LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), map.get("nsCode"));
         LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), map.get("uniqueId"));
         LogFacade.setContext(LogFacade.ContextEnum.SESSION_ID.toString(), map.get("sessionId"));
         LogFacade.setContext(LogFacade.ContextEnum.TRANSACTION_ID.toString(), map.get("gameTxnId")); 
         
         // Non-lottery games are reported as XT_TRANSACTION_NOTFOUND rather than with a status of
         // their own.
         if (!GameTypeUtil.isLotteryGame((String) map.get("gameType"))) {
        	 LogFacade.logError(this.getClass(), "Not a Lottery Game (Game Type: [%s], txnId: [%d])", map.get("gameType"), gameTxnId);
        	 txnInfo.setStatus(RGSResponseStatus.XT_TRANSACTION_NOTFOUND);
             return txnInfo;
         }
         
         // A transaction whose session is still active is refused with XT_SESSION_ACTIVE. This
         // check is what sets this method apart from voidEinstantGameFirstPlayTransaction.
         if (SessionStatus.ACTIVE.getStatusFlag().equals(map.get("sessionStatus"))) {
        	 LogFacade.logError(this.getClass(), "Session is still Active (txnId: [%d])", gameTxnId);
        	 txnInfo.setStatus(RGSResponseStatus.XT_SESSION_ACTIVE);
             return txnInfo;
         }            
         
         // outcomeCount is unboxed, so the row must carry it. More than one outcome is refused, so
         // only single-outcome transactions reach the cancel.
         if ((Integer)map.get("outcomeCount") > 1) {
        	 LogFacade.logError(this.getClass(), "There are [%d] outcome for txnId [%d]", map.get("outcomeCount"), gameTxnId);
        	 txnInfo.setStatus(RGSResponseStatus.XT_TRANSACTION_NOTFOUND);
             return txnInfo;
         }                 
         
         return cancelSingleTxn(cancelMaps, false, reason, adminId, XTReconAction.VOID, adminName); 
	}
	
	/**
	 * Same checks as voidEinstantGameTransaction except for the active-session check. It also
	 * passes tracable through instead of forcing false.
	 */
	public XTTxnInfo voidEinstantGameFirstPlayTransaction(long gameTxnId, boolean tracable, String reason, int adminId, String adminName) throws RGSManagerException 
	{
		try
		{
			List<Map<String, Object>> cancelMaps;
			try
			{				
				cancelMaps = this.pendingHandler.getXTInProgTxnOutcomes(gameTxnId);
			}
			catch (RGSManagerException e)
			{
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while getting xt pending transaction", e);
				throw e; 
			}

			XTTxnInfo txnInfo = new XTTxnInfo(gameTxnId);
			if (cancelMaps == null || cancelMaps.size() == 0 || ((cancelMaps.get(0) != null) && (cancelMaps.get(0).size() == 0)))
			{	
				txnInfo.setStatus(RGSResponseStatus.XT_TRANSACTION_NOTFOUND);
				return txnInfo;
			}
			
			Map<String, Object> map = cancelMaps.get(0);
	        
	         // set the logging context for this transaction
	         LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), map.get("skinCode"));
	         LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), map.get("nsCode"));
	         LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), map.get("uniqueId"));
	         LogFacade.setContext(LogFacade.ContextEnum.SESSION_ID.toString(), map.get("sessionId"));
	         LogFacade.setContext(LogFacade.ContextEnum.TRANSACTION_ID.toString(), map.get("gameTxnId")); 
	         
	         if (!GameTypeUtil.isLotteryGame((String) map.get("gameType"))) {
	        	 LogFacade.logError(this.getClass(), "Not a Lottery Game (Game Type: [%s], txnId: [%d])", map.get("gameType"), gameTxnId);
	        	 txnInfo.setStatus(RGSResponseStatus.XT_TRANSACTION_NOTFOUND);
	             return txnInfo;
	         }
	         
	         // outcomeCount must be present, since it is unboxed. Transactions with more than one
	         // outcome are reported as not found.
	         if ((Integer)map.get("outcomeCount") > 1) {
	        	 LogFacade.logError(this.getClass(), "There are [%d] outcome for txnId [%d]", map.get("outcomeCount"), gameTxnId);
	        	 txnInfo.setStatus(RGSResponseStatus.XT_TRANSACTION_NOTFOUND);
	             return txnInfo;
	         }   
	         
	         return cancelSingleTxn(cancelMaps, tracable, reason, adminId, XTReconAction.VOID, adminName); 
		}
		catch (RGSManagerException e)
		{
			throw e;
		}	
	}

	/**
	 * Prints the full trace into an in-memory writer and returns it as text. This is the form
	 * stored as the exception trace on XTTxnInfo.
	 */
	public static String getStackTrace(final Throwable aThrowable) 
	{
		final Writer result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		aThrowable.printStackTrace(printWriter);
		return result.toString();
	}

	/**
	 * An unknown skin code gives a null name rather than an error.
	 */
	private String getSkinName(String skinCode) throws RGSManagerException {
		try {
			SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
			if (skinValue == null) {
				return null;
			}
			return skinValue.mDisplayName;
		} catch (GameException e) {
			throw new RGSManagerException(e);
		}
	}
}
