/*
 * Sends a spin's must-hit-by jackpot contribution to the jackpot service and applies any payouts
 * it returns. Spins whose rounded wager is zero or negative are rejected. Otherwise the game
 * transaction is saved with this datacenter's id and a feed-pending status before the pending
 * wager is fed. On a SUCCESS response, each returned payout becomes a MustHitByJackpot on the
 * game, and the raw response is kept as XML. A failure status voids the transaction and stops
 * further processing without throwing. No response marks an internal error and throws.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.app.jackpot.service.mhb.feed.MhbFeedRequest;
import com.talrolin.rgs.app.jackpot.service.mhb.feed.MhbFeedResponse;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.QuickRender;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.common.game.jackpot.MustHitByJackpot;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;

/**
 * A {@link JackpotMhbFeedProcess} feeds the Jackpot system with jackpot contribution information for a paying user spin and
 * applies any must-hit-by payouts returned in the response.
 * 
 */
public class JackpotMhbFeedProcess extends XTAbstractProcess {
	/**
	 * Injected through its setter and used without a null check, so it must be set before
	 * doProcess.
	 */
	private JackpotServiceFacade jackpotServiceFacade;

	/**
	 * Supplies the datacenter id stamped on the game before it is saved.
	 */
	private JackpotSystemConfig jackpotSystemConfig;

	public JackpotMhbFeedProcess() {
		super();
	}

	public void doProcess(RGSContext context) throws RGSManagerException {
		final GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context.getSeedData();

		// Rounded to two decimals with HALF_UP before the check, so a wager of 0.004 becomes 0.00
		// and is rejected.
		BigDecimal wagerAmt = new BigDecimal(game.getWagerAmount()).setScale(2, RoundingMode.HALF_UP);
		// A zero or negative rounded wager is rejected.
		if (wagerAmt.compareTo(BigDecimal.ZERO) <= 0) {
			LogFacade.logErrorExplicit(this.getClass(), "The spin has no wager, MHB feed must happen when wager");
			throw new RGSManagerException("The spin has no wager, MHB feed must happen when wager");
		}

		// Save the transaction as feed-pending with this datacenter's ID before feeding.
		game.setDataCenterId(jackpotSystemConfig.getDatacenterId());
		try {
			// The save is given PENDING as the current status, the game's own status as the next
			// one and FEED_PENDING as the pending status, with empty lists for the four collection
			// arguments.
			String currentStatus = GameTxStatus.PENDING.getStatusCode();
			String nextStatus = game.getGameTxStatusCode().getStatusCode();
			String pendingStatus = GameTxStatus.FEED_PENDING.getStatusCode();

			saveXTGameTransaction(game, GameTxMode.UPDATE, currentStatus, nextStatus, pendingStatus, game.getOutcomeXml(), game
					.getPersistDataXml(), Collections.emptyList(), Collections.emptyList(),Collections.emptyList(),Collections.emptyList());
		} catch (DaoException e) {
			// A failed save records the game as the error seed and rethrows it wrapped, so no feed
			// request is sent.
			context.setErrorSeed(game);

			throw new RGSManagerException(e);
		}

		// The feed carries the pending wager rather than the wager checked above, rounded the same
		// way, along with the transaction start time.
		BigDecimal pendingWagerAmount = new BigDecimal(game.getPendingWager()).setScale(2, RoundingMode.HALF_UP);
		MhbFeedRequest feedRequest = new MhbFeedRequest(game.getGameTxnIdWithOutcomeNbr(), game.getCurrencyCode(), pendingWagerAmount, game.getJackpotBandInstanceId(), game.getSkinCode(), game.getNSCode(),
				game.getTxnStartTime());

		feedRequest.setGameTransactionId(game.getTransactionId());
		// The three branches below split on whether a response came back and whether its status is
		// SUCCESS.
		MhbFeedResponse resp = jackpotServiceFacade.feed(feedRequest);
		if (resp != null && resp.getStatus() == JackpotServiceStatus.SUCCESS) {
			// A success with no payouts leaves the game's jackpots and XML response untouched.
			if (resp.getPayouts() != null && !resp.getPayouts().isEmpty()) {
				List<JPSJackpot> jackpots = new ArrayList<JPSJackpot>();
				for (MhbFeedResponse.Payout payout : resp.getPayouts()) {
					MustHitByJackpot jackpot = buildMustHitByJackpot(resp.getCurrency(), payout, game);
					jackpots.add(jackpot);
				}
				// Replaces any jackpots already on the game with those built from this response,
				// in payout order.
				game.setJackpots(jackpots.toArray(new IJackpot[jackpots.size()]));
				// If marshalling fails, an RGSManagerException is thrown after the jackpots above
				// were already set on the game.
				game.setJPSJackpotXmlResponse(marshallToXml(resp.getXmlFeedResponse(), game));
			}
		} else if (resp != null && resp.getStatus() != JackpotServiceStatus.SUCCESS) {
			LogFacade.logErrorExplicit(this.getClass(),
					"Jackpot server returned failure for MHB feed [PlayerId: %s nsCode: %s skinCode: %s txnId: %s bandId: %s txnEndTime: %s]",
					game.getUniqueId(), game.getNSCode(), game.getSkinCode(), game.getGameTxnIdWithOutcomeNbr(), game.getJackpotBandInstanceId(), game.getTxnEndTime()
			);
			// The transaction is voided through a new flow context built from the game, marked
			// JPS_MHB_FEED_ERROR, and stopProcessing is set instead of throwing, so later steps
			// see the error on the context.
			FlowAwareRGSContext errorContext = new FlowAwareRGSContext(game);
			RGSManager.voidXTTransaction(errorContext);
			context.setErrorSeed(game);
			game.setStatus(RGSResponseStatus.JPS_MHB_FEED_ERROR);
			context.setStopProcessing(true);
		} else if (resp == null) {
			// With no response at all, the status becomes INTERNAL_ERROR and the method ends with
			// an exception, but unlike the failure branch the transaction is not voided.
			game.setStatus(RGSResponseStatus.INTERNAL_ERROR);
			context.setErrorSeed(game);
			LogFacade.logErrorExplicit(this.getClass(),
					"Exception occured while communicating with Jackpot system: No response for [PlayerId: %s nsCode: %s skinCode: %s txnId: %s bandId: %s txnEndTime: %s responseStatus: %s]",
					game.getUniqueId(), game.getNSCode(), game.getSkinCode(), game.getGameTxnIdWithOutcomeNbr(), game.getJackpotBandInstanceId(), game.getTxnEndTime(), (resp == null ? null : resp.getStatus()));
			throw new RGSManagerException("JPS JackpotPayoutProcess failed");
		}
		// Reached on success and also after the failure branch, because that branch does not
		// throw.
		LogFacade.logDebug(this.getClass(), "Feeding the jackpot through the JackpotServiceFacade.");
	}

	/**
	 * Level, cycle, amount and jackpot id come from the payout, the currency comes from the
	 * response, and the skin, outcome, player, transaction, session and band ids come from the
	 * game.
	 */
	private MustHitByJackpot buildMustHitByJackpot(String currency, MhbFeedResponse.Payout payout, GameTransactionInfoAdaptor game) {
		MustHitByJackpot jackpot = (MustHitByJackpot) JackpotUtil.newJPSJackpot(JackpotTypeEnum.MustHitBy, payout.getLevel());
		jackpot.setCurrencyCode(currency);
		jackpot.setCycleId(payout.getCycleId());
		jackpot.setPayout(payout.getAmount());
		jackpot.setJackpotId(payout.getJackpotId());
		jackpot.setSkinCode(game.getSkinCode());
		jackpot.setOutcomeId(game.getGameOutcomeId());
		jackpot.setPlayerId(game.getPlayerId());
		jackpot.setTxnId(game.getGameTxnId());
		jackpot.setSessionId(game.getSessionId());
		jackpot.setBandInstanceId(game.getJackpotBandInstanceId());
		return jackpot;
	}
	/**
	 * Renders the response object to a DOM node and writes it into a string. Any exception is
	 * logged with the game's identifiers and rethrown as RGSManagerException, and the StringWriter
	 * is closed by try-with-resources.
	 */
	protected String marshallToXml(Object jaxbObject, GameTransactionInfoAdaptor game) throws RGSManagerException {
		try (StringWriter sw = new StringWriter();) {
			Node node = QuickRender.render(jaxbObject);
			XMLUtil.write(node, sw);
			return sw.toString();
		} catch (Exception e) {
			LogFacade.logErrorExplicit(this.getClass(),
					"Exception occured while marshalling MHB feed response from Jackpot system [PlayerId: %s nsCode: %s skinCode: %s txnId: %s bandId: %s txnEndTime: %s]",
					game.getUniqueId(), game.getNSCode(), game.getSkinCode(), game.getGameTxnIdWithOutcomeNbr(), game.getJackpotBandInstanceId(), game.getTxnEndTime());
			throw new RGSManagerException("Marshall JPS MHB feed response failed", e);
		}
	}

	public void setJackpotServiceFacade(JackpotServiceFacade jackpotServiceFacade) {
		this.jackpotServiceFacade = jackpotServiceFacade;
	}

	public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
		this.jackpotSystemConfig = jackpotSystemConfig;
	}

}
