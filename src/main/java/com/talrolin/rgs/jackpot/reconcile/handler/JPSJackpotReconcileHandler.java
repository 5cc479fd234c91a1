/*
 * Reconciles jackpot payout transactions left pending with the JPS jackpot service, on admin
 * request. Each entry point fetches pending rows as maps from the pending-transaction handler,
 * filtered by transaction ids, by skin, channel, presentation and date range, or by timestamp
 * only, and turns them into reconcile seeds through the inherited getReconcileSeedList. Bulk
 * requests hand the seeds to an async executor and return at once; the manual path reconciles one
 * transaction synchronously with an admin-given payout and reports the outcome in an XTTxnInfo.
 */
package com.talrolin.rgs.jackpot.reconcile.handler;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTReconcileHandler;
import com.mitatia.rgs.app.manager.bean.xt.XTReconcileHelper;
import com.mitatia.rgs.app.ws.operation.AsyncXTJPSReconcileExecutor;
import com.mitatia.rgs.game.manager.bean.XTPendingAndProgTxnHandler;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.XTReconAction;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JPSJackpotReconcileHandler extends XTReconcileHandler implements IJPSJackpotReconcileHandler 
{
	/**
	 * Both helpers are created per handler instance; pendingHandler serves every pending-row query
	 * and xtReconcileHelper performs the manual reconcile.
	 */
	XTReconcileHelper xtReconcileHelper = new XTReconcileHelper();
	XTPendingAndProgTxnHandler pendingHandler = new XTPendingAndProgTxnHandler();

	@Override
	public boolean reconJPSJackpotPendingTxnsUsingTxnIds(List<Long> txnIdsFromAdmin, boolean withTrace, 
			String reason, int actingAdminId, String actingAdminName)
		throws RGSManagerException
	{
		List<Map<String, Object>> reconMaps =getListOfJPSReconMapsForTxns(txnIdsFromAdmin);
		return processAsyncJPSReconcile(reconMaps, reason, actingAdminId, actingAdminName);
	}

	@Override
	public boolean reconJPSJackpotPendingTxnUsingSkinCode(String skin,String channel, String presentation, Date fromDateStr, Date toDateStr, 
			String reason, String jackpotType, int actingAdminId, String actingAdminName)
		throws RGSManagerException
	{
		Timestamp stamp = RGSUtil.getTimestampWithNanos();
		// Both id lists are empty, so the query filters by skin, channel, presentation and dates.
		List<String> uniqueIds = Collections.emptyList();
		List<Long> txnList = Collections.emptyList();
		List<Map<String, Object>> reconMaps = getListOfJPSReconMapsForSkin(uniqueIds, stamp, fromDateStr, toDateStr, skin, channel, presentation, txnList);
		// Keeps only rows whose jackpotTypFlg equals jackpotType; a null jackpotType drops every
		// non-empty row, while empty maps are always kept. The returned list must be modifiable.
		for(int i = 0; i < reconMaps.size(); i++) 
		{
			Map<String, Object> map = reconMaps.get(i);
			if(map.size() > 0) 
			{
				if(jackpotType == null || !jackpotType.equals((String) map.get("jackpotTypFlg"))) 
				{
					reconMaps.remove(i);
					// Stepping back after a removal keeps the loop from skipping the row that
					// shifted into slot i; e.g. removing index 2 of 5 moves the old index 3 to 2,
					// which is checked next.
					i--;
				}
			}
		}
		return processAsyncJPSReconcile(reconMaps, reason, actingAdminId, actingAdminName);
	}

	@Override
	public XTTxnInfo manuallyReconJPSJackpotPendingTxnUsingTxnId(Long txnIdFromAdmin, BigDecimal manualPayout, boolean withTrace, 
			String reason, int actingAdminId, String actingAdminName)
		throws RGSManagerException
	{
		XTTxnInfo reconInfo = null;
		XTReconcileSeed reconSeed=null;
		try 
		{
			List<Long> txnIds = new ArrayList<Long>();
			txnIds.add(txnIdFromAdmin);
			List<Map<String, Object>> reconMaps =getListOfJPSReconMapsForTxns(txnIds);
		
			// Not found covers a null or empty result, or a first map with no entries; that status
			// is returned, not thrown.
			if(reconMaps == null || reconMaps.size() == 0 || reconMaps.get(0) != null && reconMaps.get(0).size() == 0)
			{
				XTTxnInfo txnInfo = new XTTxnInfo(txnIdFromAdmin.longValue());
				txnInfo.setStatus(RGSResponseStatus.XT_TRANSACTION_NOTFOUND);
				return txnInfo;
			}
			
			List<XTReconcileSeed> reconList = getReconcileSeedList(reconMaps, reason, actingAdminId, XTReconAction.RECON, actingAdminName);
			// Only the first seed is used, since the query asked for one transaction id.
			reconSeed=reconList.get(0);
			
			// PowerBucks ("P") and Megajackpot ("MJ") seeds are refused before any payout is set;
			// these throws reach the catch with reconInfo still null, so no status is set.
			if("P".equals(reconSeed.getJackpotType()))
			{
				throw new RGSManagerException("PowerBucks game does not support manually reconcile!" );
			}
			else if("MJ".equals(reconSeed.getJackpotType()))
			{
				throw new RGSManagerException("Megajackpot game does not support manually reconcile!" );
			}
			reconSeed.setPayoutAmount(manualPayout);
			// Log context is set before the reconcile call so its log lines carry operator, skin,
			// player and transaction.
			logBasicContextData(reconSeed);
			reconInfo = new XTTxnInfo(reconSeed.getUniqueId(), reconSeed.getSkinCode(),reconSeed.getGameTxId());
			xtReconcileHelper.manuallyReconcileJPSJkptPayoutXTTxn(reconSeed, reconInfo,withTrace);
			reconInfo.setStatus(RGSResponseStatus.SUCCESS);
			LogFacade.logTrace(getClass(), " Reconcile processed successfully");
		} 
		catch (RGSManagerException e) 
		{
			LogFacade.logErrorExplicit(getClass(), "Exception occured while manually reconciling JPS Jackpot Payout Pending Txn.", e);
			// reconInfo is null when the failure came before it was built, so only failures from
			// the helper call get XT_FAILURE and an optional stack trace; the exception is
			// rethrown in every case.
			if(reconInfo != null)
			{
				if(withTrace)
				{
					reconInfo.setExceptionTrace(getStackTrace(e));
				}
				reconInfo.setStatus(RGSResponseStatus.XT_FAILURE);
			}
			throw e;
		}
		finally 
		{
			// Runs on success and failure alike, so a traced request still gets the web service
			// request and response held by the seed.
			if (withTrace && reconInfo != null && reconSeed != null){
				reconInfo.setWsRequest(reconSeed.getWsRequest());
				reconInfo.setWsResponse(reconSeed.getWsResponse());
			}
		}
		return reconInfo;
	}

	private List<Map<String, Object>> getListOfJPSReconMapsForTxns(List<Long> txnIdsFromAdmin) 
			throws RGSManagerException 
	{
		Timestamp stamp = RGSUtil.getTimestampWithNanos();
		// Dates, skin, channel and presentation are null and unique ids are empty, so only the
		// given txn ids and stamp narrow the query.
		return pendingHandler.getJPSJkptPayoutPendingTxns(Collections.<String>emptyList(), stamp, null, null, null, txnIdsFromAdmin, null, null);
	}
	
	private List<Map<String, Object>> getListOfJPSReconMapsForSkin(List<String> uniqueIds, Timestamp stamp, Date fromDateStr, 
			Date toDateStr, String skin, String platformType, String presentationType, List<Long> txnIdsFromAdmin) 
			throws RGSManagerException 
	{
		return pendingHandler.getJPSJkptPayoutPendingTxns(uniqueIds, stamp, fromDateStr, toDateStr, skin, txnIdsFromAdmin, platformType, presentationType);
	}

	/**
	 * Sets the operator, skin, player and transaction log context from the seed
	 */
	private void logBasicContextData(XTReconcileSeed reconSeed) 
	{
		LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), reconSeed.getNsCode());
		LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), reconSeed.getSkinCode());
		LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), reconSeed.getUniqueId());
		LogFacade.setContext(LogFacade.ContextEnum.TRANSACTION_ID.toString(), reconSeed.getGameTxId());
	}


	@Override
	public List<XTReconcileSeed> getJPSPayoutPendingReconSeedList(Timestamp stamp, String reason, int adminId,String adminName) 
			throws RGSManagerException 
	{
		List<Map<String, Object>> reconMaps ;
		try 
		{
			// Unlike the other queries, the caller supplies the timestamp and no other filter is
			// set.
			reconMaps =  pendingHandler.getJPSJkptPayoutPendingTxns(Collections.<String>emptyList(), stamp, null, null, null, Collections.<Long>emptyList(), null, null);
		} 
		catch (RGSManagerException e) 
		{
			LogFacade.logErrorExplicit(getClass(), "Exception occured while getting JPS Jackpot Payout Pending Txns", e);
			throw e;
		}
		return getReconcileSeedList(reconMaps, reason, adminId, XTReconAction.RECON, adminName);
	}
	
	/**
	 * Process Async reconciliation 
	 */
	protected boolean processAsyncJPSReconcile(List<Map<String, Object>> reconMaps, String reason, int actingAdminId, String actingAdminName)
			throws RGSManagerException 
	{
		try
		{
			// Seeds are built on the caller's thread, so a failure in building them reaches the
			// caller; the returned true only means the executor was started, not that any
			// transaction was reconciled.
			List<XTReconcileSeed> reconList = getReconcileSeedList(reconMaps, reason, actingAdminId, XTReconAction.RECON, actingAdminName);
			AsyncXTJPSReconcileExecutor executor = new AsyncXTJPSReconcileExecutor(reconList);
			executor.start();
		} 
		catch (RGSManagerException e) 
		{
			throw e;
		}
		return true;
	}
	 
	
}
