/*
 * Builds O and RO outcome records for a reconciled game from context objects rather than seed
 * data. The full and reduced outcome DOM nodes are serialized to xml, the amounts come from the
 * WagerInfo, and the transaction id and outcome number are read from the reduced outcome. The
 * payout configuration found by getPayoutConfig decides whether the win counts as large, which
 * zeroes the logged payout. Any failure is caught and written to the error log instead of
 * propagating, so a logging problem does not stop the caller.
 */
package com.mitatia.rgs.app.manager.bean.logging;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.cash.game.store.LargeWinStore;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.value.PayoutConfigValue;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.w3c.dom.Node;

/**
 * Logs the full and reduced outcome xml of a reconciled game to the transactional data log.
 */
public class ReconcileLoopOutcomeLoggingProcess extends AbstractLoggingProcess
{
    public void process(RGSContext context)
    {
        Node fullOutcomeNode = (Node) context.getObject("Outcome");
        WagerInfo wagerInfo = (WagerInfo) context.getObject("WagerInfo");
        GameInfo gameInfo = (GameInfo) context.getObject("lastGameInfo");
        Node reducedOutcomeNode = (Node) context.getObject("ReducedResult");
        PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");

        // All five context objects must be present; if any is missing the method returns silently
        // and neither record is written.
        if (fullOutcomeNode != null && reducedOutcomeNode != null && wagerInfo != null && gameInfo!=null && playerParams!=null) {
            try {
                // The large-win check runs before anything is built, so a failed payout-config
                // lookup lands in the catch below and skips both records.
                boolean isLargeWin = LargeWinStore.checkWin(wagerInfo.getPending().doubleValue(), wagerInfo.getPayout().doubleValue(), getPayoutConfig(context));

                StringWriter fullOutcomeWriter = new StringWriter();
                XMLUtil.write(fullOutcomeNode, fullOutcomeWriter);
                String outcomeXml = fullOutcomeWriter.toString();

                if (outcomeXml == null) {
                    outcomeXml = "";
                }
                int outcomeXmlSize = outcomeXml.length();

                StringWriter reducedOutcomeWriter = new StringWriter();
                XMLUtil.write(reducedOutcomeNode, reducedOutcomeWriter);
                String reducedOutcomeXml = reducedOutcomeWriter.toString();
                int reducedOutcomeXmlSize = reducedOutcomeXml.length();

                BigDecimal settledAmt = wagerInfo.getSettled().setScale(2, RoundingMode.HALF_UP);
                // For a large win the payout column is 0; otherwise it is payout plus withdrawn,
                // so 10.00 paid and 2.50 withdrawn is logged as 12.50.
                BigDecimal payoutAmt = isLargeWin ? BigDecimal.ZERO : wagerInfo.getPayout().add(wagerInfo.getWithdrawn()).setScale(2, RoundingMode.HALF_UP);
                BigDecimal pendingAmt = wagerInfo.getPending().setScale(2, RoundingMode.HALF_UP);
				// Both values are taken by XPath from the reduced outcome, not from the wager or
				// game info.
				String gameTxnId = JXPathUtil.getString(reducedOutcomeNode, "//OutcomeDetail/TransactionId/text()");
				int outcomeNbr = JXPathUtil.getInt(reducedOutcomeNode, "//OutcomeDetail/OutcomeNumber/text()");
				
				Boolean isPartialPayout = (Boolean) context.getObject("isPartialPayout");
				if(isPartialPayout != null && isPartialPayout) {
					// Swap the settled amount and pending amount
					BigDecimal settleAmt_tmp =settledAmt;
					settledAmt = pendingAmt;
					pendingAmt = settleAmt_tmp;
				}
				
                // Both records share this single timestamp so the O and RO lines can be paired.
                long currentTimeMillis = System.currentTimeMillis();
                long sessionId = playerParams.getSessionId();

                StringBuilder data = new StringBuilder(200 + outcomeXmlSize);
                data.append(currentTimeMillis).append(DELIMITER).append(TYPE)
                    .append(DELIMITER).append(dataCenterId)
                    .append(DELIMITER).append(sessionId)
                    .append(DELIMITER).append(gameTxnId)
                    .append(DELIMITER).append(outcomeNbr)
                    .append(DELIMITER).append(settledAmt)
                    .append(DELIMITER).append(pendingAmt)
                    .append(DELIMITER).append(payoutAmt)
                    .append(DELIMITER).append(outcomeXml);

                // Serialization and the XPath reads all happen before this write, so a failure in
                // them leaves neither record.
                LogFacade.logTransactionalData(data.toString());

                StringBuilder reducedData = new StringBuilder(200 + reducedOutcomeXmlSize);
                reducedData.append(currentTimeMillis).append(DELIMITER).append(TYPE_RO)
                    .append(DELIMITER).append(dataCenterId)
                    .append(DELIMITER).append(gameTxnId)
                    .append(DELIMITER).append(outcomeNbr)
                    .append(DELIMITER).append(reducedOutcomeXml);

                LogFacade.logTransactionalData(reducedData.toString());
            }
            catch (Exception e) {
                // Catching Exception also covers runtime errors, such as a NullPointerException
                // from a missing NSParams or GameParams in getPayoutConfig.
                LogFacade.logError(this.getClass(), "Error logging outcome", new Object[]{ e });
            }
        }
    }

    /**
     * Looks up the payout configuration using the skin code from NSParams and the model id and
     * currency from GameParams. A GameException from the lookup is replaced by a
     * BusinessGameException carrying customer-support arguments built from the skin code and the
     * player's channel name.
     */
    private PayoutConfigValue getPayoutConfig(RGSContext context) throws GameException
    {
        PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");
        NSParams nsParams = (NSParams) context.getObject("NSParams");
        GameParams gameParams = (GameParams) context.getObject("GameParams");

        String skinCode = nsParams.getSkinCode();
        String currencyCode = gameParams.getCurrencyCode();
        int modelId = gameParams.getModelId();
        PayoutConfigValue payoutConfig = null;

        try {
            payoutConfig = DataManager.getInstance().getPayoutConfig(skinCode, modelId, currencyCode);
        }
        catch (GameException e) {
            throw new BusinessGameException(GLEExceptionUtil.getCustSupportArgs(skinCode, ChannelEnum.getString(playerParams.getChannel())
            ), ExceptionModuleEnum.GE, 1011);
        }
        return payoutConfig;
    }

    public String getType() {
        return TYPE;
    }

    /**
     * These are instance fields, unlike the static type constants of the sibling processes;
     * getType returns O, as OutcomeLoggingProcess does.
     */
    protected final String TYPE = "O";

    protected final String TYPE_RO = "RO";
}
