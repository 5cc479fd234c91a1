/*
 * Reconciles a transaction left in the feed-pending state by sending its wager to the must-hit-by
 * jackpot service again and acting on the reply. A successful feed turns any payouts into
 * MustHitByJackpot objects plus reply XML on the seed, and saveJackpots then saves them through a
 * separate reconcile context. A reply with a non-success status marks the transaction
 * void-pending, persists it through updateTxnInBD and passes the context back to RGSManager for
 * reconciliation. No reply at all is logged and thrown as an internal error.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.app.jackpot.service.mhb.feed.MhbFeedRequest;
import com.talrolin.rgs.app.jackpot.service.mhb.feed.MhbFeedResponse;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.data.XTReconcileSeedAdaptor;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.QuickRender;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.common.game.jackpot.MustHitByJackpot;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class XTReconcileFeedPendingProcess extends XTAbstractProcess {

	private JackpotServiceFacade jackpotServiceFacade;
	private JackpotSystemConfig jackpotSystemConfig;

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {

		XTReconcileSeedAdaptor recon = (XTReconcileSeedAdaptor) context.getSeedData();

		// Any seed whose pending status is not FEED_PENDING, including a null one, is left
		// untouched.
		if (!GameTxStatus.FEED_PENDING.getStatusCode().equals(recon.getPendingStatus())) {

			return;
		}

		// Rounding happens before the zero check, so a wager of 0.004 becomes 0.00 and is
		// rejected, while 0.005 becomes 0.01 and is fed.
		BigDecimal wagerAmt = recon.getWagerAmount().setScale(2, RoundingMode.HALF_UP);

		if (wagerAmt.compareTo(BigDecimal.ZERO) <= 0) {

			LogFacade.logErrorExplicit(this.getClass(), "The spin has no wager, MHB feed must happen when wager",
			        new Object[0]);

			throw new RGSManagerException("The spin has no wager, MHB feed must happen when wager");
		}

		// The data center ID from the system config is stamped on the seed before the request is
		// built.
		recon.setDataCenterId(jackpotSystemConfig.getDatacenterId());

		// Set the jackpot feed parameters, and feed the jackpot
		MhbFeedRequest feedRequest = new MhbFeedRequest(recon.getGameTxnIdWithOutcomeNbr(), recon.getCurrencyCode(),
		        wagerAmt, recon.getJackpotBandInstanceId(), recon.getSkinCode(), recon.getNsCode(),
		        recon.getTxnStartTime());
		// The request is flagged as a reconcile. It carries the plain transaction ID as well as
		// the ID with outcome number given to the constructor.
		feedRequest.setReconcile(true);
		feedRequest.setGameTransactionId(recon.getTransactionId());

		MhbFeedResponse resp = jackpotServiceFacade.feed(feedRequest);

		// Only a non-null reply with SUCCESS counts as fed. A success without payouts still goes
		// through saveJackpots, with the seed's jackpots and XML left as they were.
		if (resp != null && resp.getStatus() == JackpotServiceStatus.SUCCESS) {

			if (resp.getPayouts() != null && !resp.getPayouts().isEmpty()) {

				List<JPSJackpot> jackpots = new ArrayList<JPSJackpot>();
				for (MhbFeedResponse.Payout payout : resp.getPayouts()) {

					// Each payout becomes one jackpot, in reply order, and all of them share the
					// reply-level currency.
					MustHitByJackpot jpsJackpot = buildMustHitByJackpot(resp.getCurrency(), payout, recon);
					jackpots.add(jpsJackpot);

				}

				recon.setJackpots(jackpots.toArray(new IJackpot[jackpots.size()]));

				// A marshalling failure throws here, after the jackpots are already set on the
				// seed but before anything is saved.
				String jpsXMLString = marshallToXml(resp.getXmlFeedResponse(), recon);
				if (jpsXMLString != null) {

					recon.setJpsXMLString(jpsXMLString);

				}

			}

			saveJackpots(context, recon);

		} else if (resp == null || resp.getStatus() != JackpotServiceStatus.SUCCESS) {

			// Reaching this branch means the reply is null or not SUCCESS. A null reply is treated
			// as an unreachable service, and any other status as a refused feed.
			boolean isApiServerFailure = (resp == null) ? true : false;

			if (!isApiServerFailure) {

				// The refused feed is persisted as VOID_PENDING first, so the same context handed
				// to RGSManager below carries the void-pending seed.
				recon.setPendingStatus(GameTxStatus.VOID_PENDING.getStatusCode());
				updateTxnInBD(context, recon, null);

				try {

					RGSManager.reconcileXTTransaction((ConfigurationAwareRGSContext) context);

				} catch (RGSManagerException e) {

					context.setErrorSeed(context.getErrorSeed());

					throw e;

				}

			} else {

				recon.setStatus(RGSResponseStatus.INTERNAL_ERROR);
				context.setErrorSeed(recon);

				String errorCode = (resp != null) ? resp.getStatus().value() : null;
				// The logged reference joins the transaction ID and outcome number with a hyphen,
				// for example 1234-2.
				StringBuilder txnId = new StringBuilder();
				txnId.append(recon.getGameTxId()).append("-").append(recon.getOutcomeNbr());

				LogFacade.logErrorExplicit(this.getClass(), "Error getting txn status from jackpot system: "
				        + "[ErrorCode: " + "%s " + "PlayerId: " + "%s " + "skinCode: " + "%s refId: " + "%s]",
				        new Object[] { errorCode, recon.getUniqueId(), recon.getSkinCode(), txnId.toString() });

				throw new RGSManagerException("JPS MHB feed reconcile service failed");

			}

		}

		// Reached only when nothing above threw, after the feed and its follow-up have completed.
		LogFacade.logDebug(this.getClass(), "Feeding the jackpot through the JackpotServiceFacade.", new Object[0]);
	}

	/**
	 * Saves the jackpots through a copy of the seed whose transaction status is advanced to the
	 * next status and whose pending and next statuses are cleared, run in a fresh
	 * ConfigurationAwareRGSContext. The copy's resulting status is then written back to the
	 * original seed. The caller's context is stopped if the inner run stopped or recorded an error
	 * seed.
	 */
	private void saveJackpots(RGSContext context, XTReconcileSeedAdaptor recon) throws RGSManagerException {

		XTReconcileSeedAdaptor newRecon = new XTReconcileSeedAdaptor(recon);
		newRecon.setTxStatusCode(recon.getNextStatus());
		newRecon.setPendingStatus(null);
		newRecon.setNextStatus(null);
		newRecon.setJackpots(recon.getJackpots());
		newRecon.setJpsXMLString(recon.getJpsXMLString());

		ConfigurationAwareRGSContext newContext = new ConfigurationAwareRGSContext(newRecon);

		RGSManager.reconcileSaveXTJackpots(newContext);

		// publish updated status
		recon.setTxStatusCode(newRecon.getTxStatusCode());

		if (newContext.isStopProcessing() || newContext.getErrorSeed() != null)
			context.setStopProcessing(true);

	}

	/**
	 * Persists the transaction's current, next and pending statuses, action code and reason in
	 * reconcile mode R, with no XML and no fund data. A DAO failure sets the transaction as the
	 * error seed and throws with its identifiers.
	 */
	private void updateTxnInBD(RGSContext context, XTReconcileSeed transaction, String response) throws RGSManagerException {

		try {

			String gameTxnStatusCode = transaction.getTxStatusCode();
			String nextGameTxStatusCode = transaction.getNextStatus();
			String pendingStatusCode = transaction.getPendingStatus();
			String reconcileActionCode = transaction.getActionCode();
			String reason = transaction.getReason();

			GameTransactionInfoAdaptor gameInfo = createGameTransactionInfo(transaction);

			saveXTGameTransaction(gameInfo, GameTxMode.UPDATE, gameTxnStatusCode, nextGameTxStatusCode, pendingStatusCode, null, null, null,
			        null, null, null, reconcileActionCode, SaveOutcomeCallModeEnum.R, reason);

		} catch (DaoException e) {

			context.setErrorSeed(transaction);

			StringBuilder exceptionMessage = new StringBuilder("Exception in JackpotTxnStatusProcess: ");
			exceptionMessage.append("UniqueID:").append(transaction.getUniqueId());
			exceptionMessage.append(",SkinCode:").append(transaction.getSkinCode());
			exceptionMessage.append(",TxnID:").append(transaction.getGameTxId());
			exceptionMessage.append(",NewGameTxnStatus:").append(transaction.getNextStatus());
			throw new RGSManagerException(exceptionMessage.toString(), e);

		}

	}

	/**
	 * Creates a must-hit-by jackpot for the payout's level. The payout supplies its cycle, amount
	 * and jackpot ID, and the seed supplies skin, outcome, player, transaction, session and band
	 * instance.
	 */
	private MustHitByJackpot buildMustHitByJackpot(String currencyCode, MhbFeedResponse.Payout payout,
	        XTReconcileSeedAdaptor recon) {

		MustHitByJackpot jackpot = (MustHitByJackpot) JackpotUtil.newJPSJackpot(JackpotTypeEnum.MustHitBy,
		        payout.getLevel());

		jackpot.setCurrencyCode(currencyCode);
		jackpot.setCycleId(payout.getCycleId());
		jackpot.setPayout(payout.getAmount());
		jackpot.setJackpotId(payout.getJackpotId());
		jackpot.setSkinCode(recon.getSkinCode());
		jackpot.setOutcomeId(recon.getOutcomeId());
		jackpot.setPlayerId(recon.getPlayerId());
		jackpot.setTxnId(recon.getGameTxId());
		jackpot.setSessionId(recon.getSessionId());
		jackpot.setBandInstanceId(recon.getJackpotBandInstanceId());

		return jackpot;

	}

	/**
	 * Renders the JAXB object to a DOM node and writes it into a string. Any exception while
	 * rendering or writing is logged with the seed's identifiers and rethrown as
	 * RGSManagerException.
	 */
	protected String marshallToXml(Object jaxbObject, XTReconcileSeed game) throws RGSManagerException {

		try (StringWriter writer = new StringWriter()) {

			Node node = QuickRender.render(jaxbObject);
			XMLUtil.write(node, writer);
			return writer.toString();

		} catch (Exception e) {

			LogFacade.logErrorExplicit(this.getClass(), "Exception occured while marshalling MHB feed response from Jackpot system "
			        + "[PlayerId: " + "%s " + "nsCode: " + "%s " + "skinCode: " + "%s " + "txnId: " + "%s bandId: " + "%s txnEndTime: "
			        + "%s]", new Object[] { game.getUniqueId(), game.getNsCode(), game.getSkinCode(), game.getGameTxnIdWithOutcomeNbr(),
			                game.getJackpotBandInstanceId(), game.getTxnEndTime() });
			throw new RGSManagerException("Marshall JPS MHB feed response failed", e);

		}

	}

	/**
	 * doProcess calls this facade without a null check, so it must be injected before the process
	 * runs.
	 */
	public void setJackpotServiceFacade(JackpotServiceFacade jackpotServiceFacade) {
		this.jackpotServiceFacade = jackpotServiceFacade;
	}

	/**
	 * Also needed before doProcess, which reads the data center ID from it for every feed-pending
	 * seed.
	 */
	public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
		this.jackpotSystemConfig = jackpotSystemConfig;
	}

}
