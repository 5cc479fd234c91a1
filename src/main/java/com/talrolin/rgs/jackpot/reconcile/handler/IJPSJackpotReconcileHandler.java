package com.talrolin.rgs.jackpot.reconcile.handler;

import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * Admin operations that find and reconcile pending JPS jackpot payout transactions, either in bulk
 * or one at a time.
 */
public interface IJPSJackpotReconcileHandler
{

	/**
	 * Gets the Reconcile Seed List for JPS Jackpot Payout Pending Txns based on the Create Timestamp
	 * @param createTimestamp
	 * @param reason
	 * @param adminId
	 * @param adminName
	 * @return Pending Txns Reconcile Seed List
	 * @throws RGSManagerException
	 */
	public abstract List<XTReconcileSeed> getJPSPayoutPendingReconSeedList(
			Timestamp createTimestamp, String reason, int adminId, String adminName)
			throws RGSManagerException;

	/**
	 * This method used to Reconcile JPS Jackpot Pending Txns using TXn Ids in an Async Mode
	 *
	 * @param txnIds 							- Game Transaction IDs
	 * @param withTrace
	 * @param reason							- Reconcile reason
	 * @param adminId							- Admin id
	 * @param adminName							- Admin name
	 * @return true 							- Is done without Exception
	 * @throws RGSManagerException				- when an error occured while processing XT txns
	 */
	public abstract boolean reconJPSJackpotPendingTxnsUsingTxnIds(
			List<Long> txnIds, boolean withTrace, String reason,
			int adminId, String adminName) throws RGSManagerException;

	/**
	 * This method used to Reconcile JPS Jackpot Pending Txns using Skin Code in an Async Mode
	 *
	 * @return true 							- Is done without Exception
	 * @throws RGSManagerException				- when an error occured while processing XT txns
	 */
	public abstract boolean reconJPSJackpotPendingTxnUsingSkinCode(
			String skinCode, String channel, String presentation,
			Date startDate, Date endDate, String reason, String jackpotType,
			int adminId, String adminName) throws RGSManagerException;

	/**
	 * Reconciles one pending transaction with the given payout amount instead of the computed one.
	 * Returns its info with a status, and a transaction that is not found comes back as a status
	 * rather than an exception.
	 */
	public abstract XTTxnInfo manuallyReconJPSJackpotPendingTxnUsingTxnId(
			Long txnId, BigDecimal manualPayout, boolean withTrace,
			String reason, int adminId, String adminName)
			throws RGSManagerException;

}
