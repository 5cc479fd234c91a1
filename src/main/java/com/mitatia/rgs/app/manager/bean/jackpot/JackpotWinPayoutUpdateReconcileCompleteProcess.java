/*
 * Writes the jackpot win verification record after a reconcile has come back successfully. It
 * reads the reconcile seed from the context. Only when the response status is SUCCESS, the game
 * transaction is COMPLETED and the next JPS win status is REJECTED or APPROVED does it build an
 * approve indicator and notes and pass them to JackpotDAO. A DaoException sets the seed as the
 * context's error seed and is rethrown as RGSManagerException naming the transaction.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.game.data.src.dao.JackpotDAO;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.JPSWinTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.value.JackpotWinValue;

/**
 * Records the jackpot win verification once a reconcile has completed successfully.
 */
public class JackpotWinPayoutUpdateReconcileCompleteProcess extends XTAbstractProcess {

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		// The cast assumes the preceding steps put an XTReconcileSeed in the context; any other
		// seed type fails here with ClassCastException.
		XTReconcileSeed recon = (XTReconcileSeed) context.getSeedData();
		try {
			
			
			JackpotWinValue jackpotWinValue = recon.getJackpotWinValue();
			String txStatusCode = recon.getTxStatusCode();
			GameTxStatus txStatus = GameTxStatus.getGameTxStatusFromDBCode(txStatusCode);
			String nextStatusCode = recon.getNextStatus();
			JPSWinTxStatus nextStatus = JPSWinTxStatus.getJPSWinTxStatus(nextStatusCode);
			RGSResponseStatus status = recon.getStatus();
			// The gate uses the seed's next status, but the indicator below is chosen from the win
			// value's mNextJPSWinStatus, so the two are expected to agree.
			if (RGSResponseStatus.SUCCESS == status && GameTxStatus.COMPLETED == txStatus && 
					(JPSWinTxStatus.REJECTED == nextStatus || JPSWinTxStatus.APPROVED == nextStatus)) {
				String winApproveInd = "";
				// can either be Approved or Rejected
				String reason = recon.getReason();
				String notes = StringUtils.isNullOrEmpty(reason) ? "" : reason;
				// If mNextJPSWinStatus matches neither status code, the indicator stays empty and
				// no suffix is added to the notes. A null reason gives notes such as " (Rejection
				// Reconcile).".
				if(JPSWinTxStatus.REJECTED.getStatusCode().equalsIgnoreCase(jackpotWinValue.mNextJPSWinStatus)){
					winApproveInd = "N";
					notes += " (Rejection Reconcile).";
				}else if(JPSWinTxStatus.APPROVED.getStatusCode().equalsIgnoreCase(jackpotWinValue.mNextJPSWinStatus)){
					winApproveInd = "Y";
					notes += " (Approval Reconcile).";
				}
				JackpotDAO jackpotDAO = new JackpotDAO();
				// The DAO receives the admin id, the jackpot transaction id, the paid amount, the
				// next status and a nanosecond-precision timestamp, along with these fixed user
				// type and flow flag codes.
				String verifyUserType = "S";
				String jpsWinPayoutFlowFlag = "P";
				jackpotDAO.updateMegaJackpotWinVerification(recon.getAdminId(), jackpotWinValue.mJackpotTxnId, verifyUserType, 
						winApproveInd, jackpotWinValue.mPaidAmt, notes, jpsWinPayoutFlowFlag, jackpotWinValue.mNextJPSWinStatus, 
						RGSUtil.getTimestampWithNanos());
			}
		} catch (DaoException e) {
			// The error seed is set before throwing, so later error handling sees this reconcile's
			// data.
			context.setErrorSeed(recon);
			String exceptionMessage = "Exception in JackpotWinPayoutUpdateReconcileCompleteProcess: UniqueID:"
				+ recon.getUniqueId()
				+ ", SkinCode:" + recon.getSkinCode()
				+ ", TxnID:" + recon.getGameTxId()
				+ ", NewGameTxnStatus:" + GameTxStatus.VOID.getStatusCode();
			throw new RGSManagerException(exceptionMessage, e);
		}
	}
}
