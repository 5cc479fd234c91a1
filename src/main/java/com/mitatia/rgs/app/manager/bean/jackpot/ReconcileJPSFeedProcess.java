/*
 * Feeds a reconciled transaction's figures to the jackpot feed manager. Must-hit-by jackpots are
 * skipped. Otherwise a feed is sent either for a completed transaction that has a jackpot type, a
 * band instance and no jackpot level, or whenever loop handling is set. The feed is keyed by the
 * transaction id joined to the outcome number, and it needs the transaction end time.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.app.jackpot.feed.FeedManager;
import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

import java.util.Date;

import org.apache.cxf.common.util.StringUtils;

/**
 * Feeds the jackpot after reconcile. It determines the txnId (transactionId-OutcomeNumber)
 * and creates a feed request for the feed manager.
 */

public class ReconcileJPSFeedProcess extends XTAbstractProcess {
	
	/**
	 * The feed manager is set through its setter and must be present before doProcess reaches the
	 * feed call.
	 */
	private FeedManager	feedManager;
	
	public void setFeedManager(FeedManager feedManager) {
		this.feedManager = feedManager;
	}

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		XTReconcileSeed recon = (XTReconcileSeed) context.getSeedData();
		GameTxStatus status = GameTxStatus.getGameTxStatusFromDBCode(recon.getTxStatusCode());
		// A null jackpot type is not must-hit-by and does not return here.
		boolean isMHB = JackpotTypeEnum.MustHitBy.getDBString().equals(recon.getJackpotType());
		// just check in case
		if (isMHB) {
			return;
		}
		// The && terms bind first, so the test is (COMPLETED, type and band present, level empty)
		// OR loop handling. For example, with loop handling set, a transaction that is not
		// completed and has no band is still fed.
		if (GameTxStatus.COMPLETED == status && recon.getJackpotType() != null
				&& recon.getJackpotBandInstanceId() != null &&(StringUtils.isEmpty(recon.getJackpotLevel())) || (recon.isLoopHandling())) {//apply to jackpot MWO case
			Date txnEndTime = recon.getTxnEndTime();
			// Transaction 1234 with outcome number 2 gives the key "1234-2".
			String txnIdWithOutcomeNmr = new StringBuilder(String.valueOf((recon.getGameTxId()))).append("-").append(recon.getOutcomeNbr()).toString();

			// A missing end time is an error, not a skip: it is logged and thrown, and no feed is
			// sent.
			if (txnEndTime == null) {
				LogFacade.logErrorExplicit(this.getClass(), "Transaction End time is empty. The feed must happen when transaction ended.");
				throw new RGSManagerException("Transaction End time is empty. The feed must happen when transaction ended.");
			}
			// The feed carries currency, total wager, total payout, band instance, skin, native
			// system code and end time, all taken from the seed.
			FeedRequest feedRequest = new FeedRequest(txnIdWithOutcomeNmr, recon.getCurrencyCode(), recon.getTotalWagerAmt(), recon.getTotalPayoutAmt(), recon.getJackpotBandInstanceId(), recon.getSkinCode(), recon.getNsCode(), txnEndTime);
			feedManager.feed(feedRequest);
			LogFacade.logDebug(this.getClass(), "Feeding the jackpot through the feedController after reconcile.");
		}
	}
}
