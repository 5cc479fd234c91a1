/*
 * Runs a play in two GSR steps and shapes the XT play response, above all its freespin data. The
 * first step optionally attaches the GIP transaction ids from the thread-local and sends the play.
 * It maps the reply to an XTPlayResponse and fills in the freespin balance, the rounded total win
 * and, when freespins run out, a congratulation message. The second step calls the play-completion
 * endpoint when the request holds a WIN action and the response is settled or cap-pending. It then
 * copies freespin count, total win and balance from that completion, or otherwise from the
 * response of the first step. For non-freespin users, both steps strip the freespin balance, flag
 * and count.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.talrolin.microservice.common.vo.ws.WSRequest;
import com.talrolin.microservice.common.vo.ws.WSResponse;
import com.talrolin.rgs.gle.message.MessageTypeEnum;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.util.threadlocal.GIPTxnOrgSessionThreadLocal;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the first request, the NS preparation hook and the second request of
 * DefaultGsrHandler, mutating XTPlayResponse objects in place.
 */
public class PlayGsrHandler extends DefaultGsrHandler {

    @Override
    public INSResponse sendFirstGsrRequest(INSRequest request, ServiceMethods requestType, boolean invokeNss)
            throws GameException {
        WSRequest req = getWSRequest(request);
        if (invokeNss) {
            // The GIP ids are attached only when NSS is invoked; a null map leaves them unset on
            // the user data.
            Map<String, Long> params = GIPTxnOrgSessionThreadLocal.getParams();
            if (params != null) {
                req.getUserData().setGipTxnId(params.get("GipTxnId"));
                req.getUserData().setGipTxnidOrgSessionId(params.get("GipTxnidOrgSessionId"));
            }
        }
        req.setInvokeNss(invokeNss);
        LogFacade.logTrace(PlayGsrHandler.class, "invokeNss=" + invokeNss);
        WSResponse resp = null;
        try {
            resp = callGSRClient(req, null, requestType);
        } catch (CriticalGLERtException ce) {
            // Error number 1615 ends the play early with XT_FREESPIN_TOKEN_EXPIRED and stopProcess
            // set, so none of the freespin handling below runs; any other number is rethrown
            // unchanged.
            if (1615 == ce.getNumber()) {
                XTPlayResponse res = new XTPlayResponse();
                res.setErrorCode(WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED);
                res.stopProcess = true;
                return res;
            } else {
                throw ce;
            }
        }
        // The cast relies on getNSResponse producing an XTPlayResponse for play requests.
        XTPlayResponse res = (XTPlayResponse) getNSResponse(resp);

        // Applies only to V2 freespin plays sent through NSS that came back settled; other error
        // codes skip the balance and congratulation handling.
        if (req.getUserData().isFreespin()
                && WSRequest.FreespinIntegrationType.V2 == req.getFreespinIntegrationType()
                && invokeNss
                && res.getErrorCode() == WSErrorEnum.XT_SETTLED) {

            BigDecimal freespinBalance = resp.getFreespinBalanceAmt();
            // A missing freespin balance is fatal here and raised as a GE-module
            // CriticalGLERtException with number 1000.
            if (freespinBalance == null) {
                LogFacade.logError(DefaultGsrHandler.class,
                        "Cannot get freespinBlance from GSR.");
                throw new CriticalGLERtException(ExceptionModuleEnum.GE,
                        1000, "Cannot get freespinBlance from GSR.");
            }
            // Rounds to cents half-up, e.g. 12.345 becomes 12.35 and 12.344 becomes 12.34.
            freespinBalance = freespinBalance.setScale(2, RoundingMode.HALF_UP);

            // The balances map is created on demand so the freespin entry can always be stored.
            if (res.getXtBalances() == null) {
                res.setXtBalances(new HashMap<>());
            }
            res.getXtBalances().put(BALANCE_TYPE_FREESPIN, freespinBalance);

            BigDecimal freespinTotalWin = resp.getFreespinTotalWin();
            // A null total win stays null and is stored as null on the response.
            if (freespinTotalWin != null) {
                freespinTotalWin = freespinTotalWin.setScale(2, RoundingMode.HALF_UP);
            }
            LogFacade.logTrace(PlayGsrHandler.class, "freespinBalance=%d; freespinTotalWin=%d",
                    freespinBalance, freespinTotalWin);
            res.setFreespinTotalWin(freespinTotalWin);

            int freespinCount = resp.getFreespinCount();
            // The congratulation is added only when the round is finished and the GSR reports zero
            // freespins left, i.e. on the last freespin.
            if (res.isFinished() && freespinCount == 0) {
                // An existing protection-limit object is reused, so the message is appended to any
                // messages already present.
                PlayerProtectionLimitInfo ppl = res.getPlayerProtectionLimit();
                if (ppl == null) {
                    ppl = new PlayerProtectionLimitInfo();
                    res.setPlayerProtectionLimit(ppl);
                }

                PlayerProtectionLimitMsg msg = new PlayerProtectionLimitMsg();
                msg.setType(MessageTypeEnum.FreespinCongratulation.toString());
                // Formats the rounded total win with the player's skin, currency and language; the
                // win may be null at this point.
                String arg = CurrencyFormater.getBalanceWithCurrency(freespinTotalWin,
                        req.getUserData().getSkinCode(), req.getUserData().getCurrencyCode(),
                        req.getUserData().getLanguage());
                msg.setMsgArgs(new String[]{arg});
                msg.addAction(PlayerProtectionLimitAction.ActionType.RELOAD);

                ppl.addMessages(msg);

                res.setPlayerProtectionLimit(ppl);
            }
        }

        // V2 freespin plays sent without NSS mark the response as freespin and store balance and
        // total win. No congratulation is built here; the second step handles it after completion.
        if (req.getUserData().isFreespin()
                && WSRequest.FreespinIntegrationType.V2 == req.getFreespinIntegrationType()
                && !invokeNss) {

            res.setFreespin(true);

            BigDecimal freespinBalance = resp.getFreespinBalanceAmt();
            if (freespinBalance == null) {
                LogFacade.logError(DefaultGsrHandler.class,
                        "Cannot get freespinBlance from GSR.");
                throw new CriticalGLERtException(ExceptionModuleEnum.GE,
                        1000, "Cannot get freespinBlance from GSR.");
            }
            freespinBalance = freespinBalance.setScale(2, RoundingMode.HALF_UP);

            if (res.getXtBalances() == null) {
                res.setXtBalances(new HashMap<>());
            }
            res.getXtBalances().put(BALANCE_TYPE_FREESPIN, freespinBalance);

            BigDecimal freespinTotalWin = resp.getFreespinTotalWin();
            if (freespinTotalWin != null) {
                freespinTotalWin = freespinTotalWin.setScale(2, RoundingMode.HALF_UP);
            }
            LogFacade.logTrace(PlayGsrHandler.class, "freespinBalance=%d; freespinTotalWin=%d",
                    freespinBalance, freespinTotalWin);
            res.setFreespinTotalWin(freespinTotalWin);
        }

        // Non-freespin users never get freespin data: the freespin balance entry is removed, and
        // the flag and count are reset to false and 0 when the flag was set.
        if (!req.getUserData().isFreespin()) {
            if (res.getXtBalances() != null && res.getXtBalances().containsKey(BALANCE_TYPE_FREESPIN)) {
                res.getXtBalances().remove(BALANCE_TYPE_FREESPIN);
            }
            if (res.isFreespin()) {
                res.setFreespin(false);
                res.setFreespinCount(0);
            }
        }
        return res;
    }

    @Override
    public void prepareNSRequest(INSResponse firstResp, INSRequest req) {
        XTPlayResponse response = (XTPlayResponse) firstResp;
    }

    @Override
    public INSResponse sendSecondGsrRequest(INSResponse firstResp, INSResponse insResponse, INSRequest req)
            throws GameException {

        // Requests of any other type are returned unchanged.
        if (req instanceof XTPlayRequest) {

            XTPlayRequest playRequest = (XTPlayRequest) req;

            List<XTRGSAction> rgsActions = playRequest.getRgsActions();
            WSRequest wsRequest = getWSRequest(playRequest);

            WSResponse thirdResp = null;
            // Completion runs only when at least one RGS action is a WIN and the NS response is
            // settled or cap-pending; otherwise thirdResp stays null.
            if (rgsActions != null
                    && rgsActions.stream().anyMatch(action -> action.getAction() == XTActionEnum.WIN)) {

                LogFacade.logDebug(PlayGsrHandler.class,
                        "request contains WIN, with errorCode {}", insResponse.getErrorCode());

                if (insResponse.getErrorCode() == WSErrorEnum.XT_SETTLED
                        || insResponse.getErrorCode() == WSErrorEnum.XT_ERROR_WITH_CAP_PENDING) {

                    LogFacade.logDebug(PlayGsrHandler.class,
                            "gsr's /flow/complete will be invoked");

                    // The completion call goes to GSR with NSS turned off.
                    wsRequest.setInvokeNss(false);
                    thirdResp = callGSRClient(wsRequest, null,
                            ServiceMethods.completePasTransactionPlay);
                }
            }

            // Assumes the NS response for a play is an XTPlayResponse.
            XTPlayResponse xtPlayResponse = (XTPlayResponse) insResponse;
            if (wsRequest.getUserData().isFreespin() &&
                    WSRequest.FreespinIntegrationType.V2 == wsRequest.getFreespinIntegrationType()) {

                // Without a completion reply, freespin data is copied from firstResp, cast to
                // XTPlayResponse, the type sendFirstGsrRequest returns. The copy happens only if
                // firstResp has a balances map. Its balance is copied only when insResponse
                // already has a map, which is not created on this path.
                if (thirdResp == null) {
                    //complete was not invoked, so the freespin info is taken from firstResp.
                    if (firstResp != null) {
                        XTPlayResponse firstRes = (XTPlayResponse) firstResp;
                        if (firstRes.getXtBalances() != null) {
                            {
                                //set freespin balance
                                BigDecimal freespinBalance = firstRes.getXtBalances().get(BALANCE_TYPE_FREESPIN);
                                if (freespinBalance != null && xtPlayResponse.getXtBalances() != null) {
                                    xtPlayResponse.getXtBalances().put(BALANCE_TYPE_FREESPIN, freespinBalance);
                                }
                            }
                            {
                                //set freespin count
                                xtPlayResponse.setFreespinCount(firstRes.getFreespinCount());
                            }
                            {
                                //set totalAward
                                xtPlayResponse.setFreespinTotalWin(firstRes.getFreespinTotalWin());
                            }
                            xtPlayResponse.setFreespin(true);
                        }
                    }

                } else {
                    // With a completion reply, count and total win come from it, unrounded, unlike
                    // the first step.
                    xtPlayResponse.setFreespinCount(thirdResp.getFreespinCount());
                    xtPlayResponse.setFreespinTotalWin(thirdResp.getFreespinTotalWin());
                    LogFacade.logTrace(PlayGsrHandler.class,
                            "freespinCount=%d; freespinTotalWin=%d",
                            thirdResp.getFreespinCount(), thirdResp.getFreespinTotalWin());
                    // A missing balance in the completion reply is fatal with number 1000.
                    BigDecimal freespinBalance = thirdResp.getFreespinBalanceAmt();
                    if (freespinBalance == null) {
                        LogFacade.logError(DefaultGsrHandler.class,
                                "Cannot get freespinBlance from GSR.");
                        throw new CriticalGLERtException(ExceptionModuleEnum.GE,
                                1000, "Cannot get freespinBlance from GSR.");
                    }

                    // Creates the balances map when insResponse has none.
                    if (xtPlayResponse.getXtBalances() == null) {
                        xtPlayResponse.setXtBalances(new HashMap<>());
                    }
                    xtPlayResponse.getXtBalances().put(BALANCE_TYPE_FREESPIN, freespinBalance);

                    // The count checked is the one just copied from the completion reply, so the
                    // congratulation fires only for a settled, finished round with no freespins
                    // left.
                    if (xtPlayResponse.getErrorCode() == WSErrorEnum.XT_SETTLED
                            && xtPlayResponse.isFinished()
                            && xtPlayResponse.getFreespinCount() == 0) {

                        PlayerProtectionLimitInfo ppl = xtPlayResponse.getPlayerProtectionLimit();
                        if (ppl == null) {
                            ppl = new PlayerProtectionLimitInfo();
                            xtPlayResponse.setPlayerProtectionLimit(ppl);
                        }

                        PlayerProtectionLimitMsg msg = new PlayerProtectionLimitMsg();
                        msg.setType(MessageTypeEnum.FreespinCongratulation.toString());
                        // The message argument uses the completion reply's total win as received,
                        // without rounding.
                        String arg = CurrencyFormater.getBalanceWithCurrency(thirdResp.getFreespinTotalWin(),
                                wsRequest.getUserData().getSkinCode(), wsRequest.getUserData().getCurrencyCode(),
                                wsRequest.getUserData().getLanguage());
                        msg.setMsgArgs(new String[]{arg});
                        msg.addAction(PlayerProtectionLimitAction.ActionType.RELOAD);

                        ppl.addMessages(msg);
                    }
                }
            } else if (!wsRequest.getUserData().isFreespin()) {
                if (xtPlayResponse.getXtBalances() != null && xtPlayResponse.getXtBalances().containsKey(BALANCE_TYPE_FREESPIN)) {
                    xtPlayResponse.getXtBalances().remove(BALANCE_TYPE_FREESPIN);
                }
                if (xtPlayResponse.isFreespin()) {
                    xtPlayResponse.setFreespin(false);
                    xtPlayResponse.setFreespinCount(0);
                }
            }
        }
        // The same insResponse object is returned, now carrying any freespin changes.
        return insResponse;
    }
}
