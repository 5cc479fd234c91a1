/*
 * Builds a jackpot contribution feed request from the finished game transaction held in the
 * context and hands it to the FeedManager. A transaction without an end time is rejected with a
 * logged error and an exception. Payout, settled wager and pending wager are rounded to two
 * decimals. For a partial payout with zero settled wager and a positive pending wager, the pending
 * amount is reported as the wager. When the game carries jackpots, their levels are attached to
 * the request as a list string.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.app.jackpot.feed.FeedManager;
import com.talrolin.rgs.app.jackpot.service.feed.FeedRequest;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.util.BigDecimalUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link JackpotFeedProcess} feeds the jackpot with jackpot contributions information after a transaction ends.
 * The request is handed to the {@link FeedManager} without waiting for a response.
 * 
 */
public class JackpotFeedProcess extends ARGSProcess {
	/**
	 * Injected through setFeedManager, and doProcess uses it without a null check, so it must be
	 * set before processing.
	 */
	private FeedManager feedManager;

	public void setFeedManager(FeedManager feedManager) {
		this.feedManager = feedManager;
	}

	public void doProcess(RGSContext context) throws RGSManagerException {
		final GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context.getSeedData();
		Date txnEndTime = game.getTxnEndTime();
		if (txnEndTime == null) {
			LogFacade.logErrorExplicit(this.getClass(), "Transaction End time is empty. The feed must happen when transaction ended.");
			throw new RGSManagerException("Transaction End time is empty. The feed must happen when transaction ended.");
		}
		/*
		 * Handle rounding down with partial payout wager settlement.
		 */
		BigDecimal winsAmount = new BigDecimal(game.getPayoutAmount()).setScale(2, RoundingMode.HALF_UP);
		// Each amount is rounded to two decimals with HALF_UP, so a half cent rounds up, for
		// example 0.125 to 0.13. The checks below compare these rounded values.
		BigDecimal settledWagerAmount = new BigDecimal(game.getSettledWager()).setScale(2, RoundingMode.HALF_UP);
		BigDecimal pendingWagerAmount = new BigDecimal(game.getPendingWager()).setScale(2, RoundingMode.HALF_UP);
		boolean isPartialPayout = game.isPartialPayout();
		boolean isSettledWagerZero = BigDecimalUtil.equals(settledWagerAmount, BigDecimal.ZERO);
		boolean isPendingWagerGreaterThanZero = BigDecimalUtil.greaterThan(pendingWagerAmount, BigDecimal.ZERO);
		// Example: a partial payout with settled 0.00 and pending 5.00 is reported to the feed
		// with a 5.00 wager.
		if (isPartialPayout && isSettledWagerZero && isPendingWagerGreaterThanZero) {
			settledWagerAmount = pendingWagerAmount;
		}
		// The end time is read again here and is known to be non-null from the check above.
		FeedRequest feedRequest = new FeedRequest(game.getGameTxnIdWithOutcomeNbr(), game.getCurrencyCode(), settledWagerAmount, winsAmount, game.getJackpotBandInstanceId(), game.getSkinCode(), game.getNSCode(), game.getTxnEndTime());

		// Every entry is cast to JPSJackpot, so any other IJackpot type throws ClassCastException.
		// Levels keep array order, so levels 1 and 3 become the string "[1, 3]".
		if (game.getJackpots() != null) {
			List<Integer> levels = new ArrayList<Integer>();
			IJackpot[] jackpotsArray = game.getJackpots();
			Map<String, JPSJackpot> jackpots = new HashMap<String, JPSJackpot>();
			for (int i = 0; i < jackpotsArray.length; i++) {
				JPSJackpot jpsJackpot = (JPSJackpot) jackpotsArray[i];
                                levels.add(jpsJackpot.getLevel());
			}
			feedRequest.setmJackpotLevelNumber(levels.toString());
		}
		feedRequest.setmGameTransactionId(game.getTransactionId());
		// Only hands the request over, since no response is returned or checked here.
		feedManager.feed(feedRequest);
		LogFacade.logDebug(this.getClass(), "Feeding the jackpot through the feedController.");
	}


}
