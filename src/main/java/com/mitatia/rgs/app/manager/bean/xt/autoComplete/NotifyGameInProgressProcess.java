/*
 * Handles an auto-complete game for which the player is to be notified. When the skin has no
 * notify time, the game transaction's auto-complete status is set to "N" directly. Otherwise the
 * parameter is filled with the constant OutcomeDetail and zero amounts so AutoCompleteUtil can
 * build the transaction info, and a notifyGameInProgress call with one UNFINISHED_GAME_PENDING
 * notification is sent; the status becomes "N" only when that call succeeds. Listed failures are
 * logged and swallowed, leaving the status unchanged.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.IWSErrorEnum;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotification;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotificationTypeEnum;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInProgressDAO;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class NotifyGameInProgressProcess extends XTAbstractProcess {

    /**
     * OutcomeDetail with zero ids and OutcomeNumber 1, parsed again on every prepareParameter
     * call.
     */
    private static final String someFakeOutcome =
            "<OutcomeDetail>\r\n" +
                    "    <TransactionId>0</TransactionId>\r\n" +
                    "    <OutcomeId>0</OutcomeId>\r\n" +
                    "    <OutcomeNumber>1</OutcomeNumber>\r\n" +
                    "    <RngTxnId>0</RngTxnId>\r\n" +
                    "</OutcomeDetail>";

    @Override
    public void doProcess(RGSContext context) throws RGSManagerException {
        AutoCompleteParameter param = AutoCompleteUtil.getParameter(context);

        try {
            GameInfo gameInfo = param.getGameInfo();
            String skinCode = gameInfo.getSkinCode();
            // The transaction id and partition date identify the row that updateAutoCompleteStatus
            // changes.
            long txnId = gameInfo.getTxnId();

            Date partitionDate = gameInfo.getGameTxnPartition();
            SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
            // A null notify time means notification is not configured for this skin, so the status
            // is updated without a service call.
            if (skinValue.mAutoCompleteNotifyTime == null) {
                // game in progress notification is not enabled. Update DB
                updateAutoCompleteStatus(txnId, "N", partitionDate);
            } else {
                prepareParameter(param); // fills placeholder outcome data needed to build the request
                XTNotifyGameInProgressRequest req = createNotifyGameInProgressRequest(param);
                INSResponse response = WSManager.getInstance().perform(ServiceMethods.notifyGameInProgress, req);
                // The cast relies on perform returning the response type that belongs to
                // notifyGameInProgress.
                XTNotifyGameInProgressResponse resp = (XTNotifyGameInProgressResponse) response;
                IWSErrorEnum status = resp.getErrorCode();
                // Statuses other than SUCCESS, XT_FAILURE and XT_NOT_FOUND neither update the
                // status nor log.
                if (status == WSErrorEnum.SUCCESS) {
                    updateAutoCompleteStatus(txnId, "N", partitionDate);
                } else if (status == WSErrorEnum.XT_FAILURE || status == WSErrorEnum.XT_NOT_FOUND) {
                    LogFacade.logError(getClass(), "NS call notifyGameInProgress got an error: %s", status);
                }
            }
        } catch (ParserConfigurationException | SAXException
                | IOException | XPathExpressionException | TransformerFactoryConfigurationError | TransformerException | NSException
                | GameException | DaoException e) {
            // error occurred while processing. Do not update db.
            LogFacade.logError(getClass(), "NS call notifyGameInProgress got an error", e);
        }
	}

    /**
     * A new DAO is created for each update; both branches pass "N".
     */
    private void updateAutoCompleteStatus(long gameTxnId, String status, Date partitionDate) throws DaoException {
		GameInProgressDAO dao = new GameInProgressDAO();
		dao.updateAutoCompleteStatus(status, gameTxnId, partitionDate);
	}

	private void prepareParameter(AutoCompleteParameter param) throws ParserConfigurationException, SAXException, IOException {
        // One parsed root serves as the outcome, persistent data and reduced outcome, and its
        // element serves as the previous outcome.
        Document doc = XMLUtil.parse(someFakeOutcome);
        Node root = doc.getDocumentElement();
        param.setOutcome(root);
        param.setPersistentData(root);
        param.setPreviousOutcome(XMLUtil.getElement(root));
        param.setReducedOutcome(root);

        BigDecimal zero = BigDecimal.ZERO;
        // Only the third argument carries a real amount, the game's wager; every other amount is
        // zero.
        WagerInfo wagerInfo = new WagerInfo(zero, zero, param.getGameInfo().getWager(), zero, zero, zero);
        param.setWagerInfo(wagerInfo);
	}

    private XTNotifyGameInProgressRequest createNotifyGameInProgressRequest(AutoCompleteParameter param)
            throws XPathExpressionException, TransformerFactoryConfigurationError, TransformerException, GameException {
        GameTransactionInfoAdaptor game = AutoCompleteUtil.createGameTransactionInfoAdaptor(param);
        XTNotifyGameInProgressRequest req = new XTNotifyGameInProgressRequest(game);

        XTNotification noti = new XTNotification();
        // The transaction id and start time come from the adaptor built out of the parameter,
        // while the wager comes straight from the game info.
        noti.setTxnId(game.getGameTxnId());
        noti.setType(XTNotificationTypeEnum.UNFINISHED_GAME_PENDING);
        noti.setWagerAmount(param.getGameInfo().getWager());
        noti.setTxnStartTime(game.getTxnStartTime());

        // The request always carries exactly one notification.
        req.setNotifications(Arrays.asList(noti));

        return req;
    }
}
