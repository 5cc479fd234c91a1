package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.util.dto.WagerDTO;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.rgs.app.util.LotteryTransactionUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSSeedData;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.SkinCurrencyValue;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * XT Lottery Transaction process
 * This process is responsible to populate Lottery transaction data from Outcome XML or Reconcile data and
 * apply the required business logic on lottery transactions.
 */
public class XTLotteryTransactionProcess extends XTAbstractProcess {
	
	/*
	 * (non-Javadoc)
	 * @see com.mitatia.rgs.util.manager.RGSManagerProcess#doProcess(com.mitatia.rgs.util.manager.RGSContext)
	 */
	@Override
	public void doProcess(final RGSContext context) throws RGSManagerException {
		
		final RGSSeedData seedData = context.getSeedData();
		
		// Populate LotteryTransactionDTO from Reconciliation data
		if (seedData instanceof XTReconcileSeed) {
			
			final XTReconcileSeed recSeedData = (XTReconcileSeed) seedData;

			// With no extra info the seed keeps whatever win status it already had.
			if (StringUtils.isBlank(recSeedData.getReconExtraInfo())) {
				// No original lottery txn info passed in reconciliation
				return;
			}

			try {
				final WagerDTO lotteryTransactionInfo = LotteryTransactionUtil.fromJson(recSeedData.getReconExtraInfo());
				recSeedData.setLotteryTransactionInfo(lotteryTransactionInfo);
				recSeedData.setSkinName(getSkinName(recSeedData.getSkinCode()));

				// Re-calculate Lottery win status based on latest tier amount in SkinCurrency table
				recSeedData.setLotteryWinStatus(
						this.getLotteryWinStatus(recSeedData.getSkinCode(), recSeedData.getCurrencyCode(), recSeedData.getPayoutAmount().doubleValue())
				);
		
			} catch (GameException e) {
				// The seed is marked as the error seed before rethrowing so the caller can see
				// which transaction failed.
				context.setErrorSeed(recSeedData);
				throw new RGSManagerException(e);
			}

		} else if (seedData instanceof GameTransactionInfoAdaptor) {

			final GameTransactionInfoAdaptor gtia = (GameTransactionInfoAdaptor) seedData;
			
			try {
				// If current game is Lottery game
				if (isLotteryGame(gtia.getGameId())) {
					// get LotteryTransaction from Outcome xml, set it to Data Adaptor
					gtia.setLotteryTransactionInfo(
						this.getLotteryTxnInfoFromOutcome(
							gtia.getFullOutcome()
						)
					);
					
					// This must follow setLotteryTransactionInfo because it reads that value. A
					// blank outcome yields null and the reveal step is skipped.
					setRevealId(gtia);
					// Set skin name
					gtia.setSkinName(getSkinName(gtia.getSkinCode()));
					
					// Set Lottery Win Status
					gtia.setLotteryWinStatus(getLotteryWinStatus(
							gtia.getSkinCode(),
							gtia.getCurrency(),
							gtia.getPayoutAmount()
					));
				}
			} catch (GameException | ParserConfigurationException | SAXException |IOException e) {
				context.setErrorSeed(gtia);
				throw new RGSManagerException(e);
			}
		}
	}
	
	// Get skinName
	protected String getSkinName(final String skinCode) throws GameException {
		return DataManager.getInstance().getSkin(skinCode).mDisplayName;
	}

	/** Sets the necessary reveal information to the passed lottery transaction.
	 * @param gtia game transaction info adapter
	 */
	protected void setRevealId(GameTransactionInfoAdaptor gtia) throws GameException {
		// Provide reveal Id and reveal version ID to the passed transaction if possible.
		if (gtia.getLotteryTransactionInfo() == null) {
			// No lottery transaction was produced, so nothing to do.
			return;
		}
		
		PayModelValue payModelValue = DataManager.getInstance().getPayModel(gtia.getSkinCode(), gtia.getGameId(), 
				gtia.getCurrencyCode(), gtia.getDenomId(), gtia.getPaymodelId(), gtia.getChannel(), gtia.getPresentationType());
	
		if (payModelValue != null) {
			gtia.getLotteryTransactionInfo().setRevealId((long) payModelValue.mRevealId);
			gtia.getLotteryTransactionInfo().setRevealVersionId((long) payModelValue.mRevealVersionId);
		}
	}

	protected boolean isLotteryGame(final int gameId) throws GameException {
		final GameValue gameValue = DataManager.getInstance().getGame(gameId);
		return GameTypeUtil.isLotteryGame(gameValue);
	}
	
	protected LotteryWinStatusEnum getLotteryWinStatus(
			final String skinCode,
			final String currencyCode,
			final double payoutAmount
	) throws GameException {
		final SkinCurrencyValue skinCurrencyValue =
				DataManager.getInstance().getSkinCurrency(skinCode, currencyCode);
		
		return getLotteryWinStatus(payoutAmount, skinCurrencyValue.mTierThresholdAmt);
	}
	
	/**
	 * The payout is compared against the threshold. With a threshold of 600, a payout of 600 gives
	 * HIGH_TIER_WIN, 10 gives LOW_TIER_WIN, and 0 or less gives NOT_WIN. A NaN or infinite
	 * threshold returns null, which suppresses the CAP notification.
	 */
	protected LotteryWinStatusEnum getLotteryWinStatus(
		final double payoutAmount,
		final double tierThresholdAmount
	) {
		LotteryWinStatusEnum rv = null;
		if (!(Double.isNaN(tierThresholdAmount) || Double.isInfinite(tierThresholdAmount))) {
			if (payoutAmount >= tierThresholdAmount) {
				rv = LotteryWinStatusEnum.HIGH_TIER_WIN;
			} else if (payoutAmount > 0) {
				rv = LotteryWinStatusEnum.LOW_TIER_WIN;
			} else {
				rv = LotteryWinStatusEnum.NOT_WIN;
			}
		}
		return rv;
	}

	protected GameTransactionInfoAdaptor getGameTransactionInfoAdaptor(final RGSContext context) {
		return (GameTransactionInfoAdaptor) context.getSeedData();
	}
	
	protected WagerDTO getLotteryTxnInfoFromOutcome(String outcome) throws ParserConfigurationException, SAXException, IOException {
		// A blank outcome returns null without parsing.
		if (StringUtils.isBlank(outcome)) {
			return null;
		}
		
		final Document doc = XMLUtil.parse(outcome);
		final Node rootNode = doc.getDocumentElement();

		return LotteryTransactionUtil.fromFullOutcome(rootNode);
	}

}
