/*
 * Records the final result of a jackpot win payout update by reading the JackpotWinValue from the
 * game transaction seed. Only when the seed status is SUCCESS does it write the verification row,
 * with approve indicator "N" for rejected, "Y" for approved and blank otherwise, and a suffix
 * appended to the reason.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.game.data.src.dao.JackpotDAO;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.JPSWinTxStatus;
import com.mitatia.rgs.util.value.JackpotWinValue;

/**
 * Update the win table for JPS tx payout update
 */
public class JackpotWinPayoutUpdateCompleteProcess  extends XTAbstractProcess  {

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context.getSeedData();
		JackpotWinValue jackpotWinValue = game.getJackpotWinValue();
		// Any other status leaves the win table untouched and returns without error.
		if(game.getStatus().equals(RGSResponseStatus.SUCCESS)){
			/*If status is not success, the flow ended early,
			 *so the data won't be updated. 
			 */
			String winApproveInd = "";
			String reason = jackpotWinValue.mReason;
			// A null or empty reason becomes "", so the suffix is never appended to "null".
			reason =  (StringUtils.isNullOrEmpty(reason)) ? "" : reason;
			// Comparing from the enum side means a null next status matches neither case, leaving
			// the indicator blank and the reason unchanged.
			if(JPSWinTxStatus.REJECTED.getStatusCode().equalsIgnoreCase(jackpotWinValue.mNextJPSWinStatus)){
				winApproveInd = "N";
				reason += " (Rejection, Jackpot Win amount updating success).";
			}else if(JPSWinTxStatus.APPROVED.getStatusCode().equalsIgnoreCase(jackpotWinValue.mNextJPSWinStatus)){
				winApproveInd = "Y";
				reason += " (Approval, Jackpot Win amount updating success).";
			}
			
			try {
				JackpotDAO jackpotDAO = new JackpotDAO();
				jackpotDAO.updateMegaJackpotWinVerification(
						jackpotWinValue.mAdminUserId, 
						jackpotWinValue.mJackpotTxnId, 
						"S", 
						winApproveInd, 
						jackpotWinValue.mPaidAmt, 
						reason, 
						"P",
						jackpotWinValue.mNextJPSWinStatus, 
						RGSUtil.getTimestampWithNanos());
			} catch (DaoException e) {
				// The seed is kept as the error seed so the failed write can be reconciled; the
				// DAO exception is wrapped as the cause.
				context.setErrorSeed(game);
				throw new RGSManagerException(e);
			}
		}
	}

}
