/*
 * Handles a SOAP call that records a staff approval or rejection of a jackpot win, for skins whose
 * payout flow flag is "P", and then finishes the win on a background thread. The SOAP method hands
 * the request to the inherited service routine; the overrides here supply the skin-code check, the
 * main work in doService, and the mapping of business exceptions to response statuses. doService
 * checks the request and the stored win, writes a pending status, re-reads the win, and passes a
 * context from buildContext to RGSManager on a pool thread. The caller gets its status before that
 * process ends, and the process's failures reach only the log.
 */
package com.mitatia.rgs.app.war.ws.v2.jackpotwinplatformpayout;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.WSParamLengthConstants;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.jackpotwinplatformpayout.request.JackpotWinPlatformPayoutRequest;
import com.mitatia.rgs.app.war.ws.v2.jackpotwinplatformpayout.response.JackpotWinPlatformPayoutResponse;
import com.mitatia.rgs.app.war.ws.v2.jackpotwinplatformpayout.response.JackpotWinPlatformPayoutResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.common.game.wager.IWagerInfo;
import com.mitatia.rgs.common.game.wager.WagerInfo;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.data.src.dao.JackpotDAO;
import com.mitatia.rgs.util.game.spec.GameSpec;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.JPSWinTxStatus;
import com.mitatia.rgs.util.session.PlayerInfo;
import com.mitatia.rgs.util.session.ns.INSInfo;
import com.mitatia.rgs.util.session.ns.NSInfo;
import com.mitatia.rgs.util.value.JackpotWinValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * web service
 */
@WsMethod("JackpotWinPlatformPayout")
@WebService(
        name = "JackpotWinPlatformPayoutPort",
        serviceName = "JackpotWinPlatformPayoutWebService",
        targetNamespace = "http://www.talrolin.com/rgs/ws/v2/jackpotwinplatformpayout"
)
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
public class JackpotWinPlatformPayoutWSImpl extends ARgsWebService implements IService {
    /**
     * Filled once by the static block and only read afterwards, in handleBusinessException. Both
     * INVALID_SKIN and INVALID_OPERATOR become the INVALID_SKIN response status.
     */
    private static Map<WSStatusEnum, JackpotWinPlatformPayoutResponseStatus> statusMap = new HashMap<>();

    static {
        statusMap.put(WSStatusEnum.NOT_FOUND, JackpotWinPlatformPayoutResponseStatus.NOT_FOUND);
        statusMap.put(WSStatusEnum.INVALID_SKIN, JackpotWinPlatformPayoutResponseStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.INVALID_OPERATOR, JackpotWinPlatformPayoutResponseStatus.INVALID_SKIN);
        statusMap.put(WSStatusEnum.INVALID_TXN_STATUS, JackpotWinPlatformPayoutResponseStatus.INVALID_TXN_STATUS);
    }

    /**
     * Make a JackpotWinPlatformPayout request.
     *
     * @param jackpotWinPlatformPayoutRequest jackpot win platform payout request
     * @return The JackpotWinPlatformPayout response.
     */
    @WebMethod
    @SOAPBinding(
            parameterStyle = SOAPBinding.ParameterStyle.BARE,
            style = SOAPBinding.Style.DOCUMENT,
            use = SOAPBinding.Use.LITERAL
    )
    @WebResult(name = "jackpotWinPlatformPayoutResponse")
    public JackpotWinPlatformPayoutResponse JackpotWinPlatformPayout(
            @WebParam(name = "jackpotWinPlatformPayoutRequest", mode = WebParam.Mode.IN) JackpotWinPlatformPayoutRequest jackpotWinPlatformPayoutRequest)
            throws WSExceptionV2 {

        // The cast relies on the inherited service returning a response built in this class;
        // doService and handleBusinessException both create a JackpotWinPlatformPayoutResponse.
        return (JackpotWinPlatformPayoutResponse) super.service(jackpotWinPlatformPayoutRequest);
    }

    @Override
    protected void validate(Request request) throws WSExceptionV2 {
        // A null or empty skin code, or one longer than skinCodeLength, is refused with an
        // INVALID_SKIN business exception before any lookup.
        JackpotWinPlatformPayoutRequest req = (JackpotWinPlatformPayoutRequest) request;
        String skinCode = req.getSkinCode();
        // the skinCode is not empty and its length should not exceed the length limit
        if (StringUtils.isEmpty(skinCode) || skinCode.length() > WSParamLengthConstants.skinCodeLength) {
            LogFacade.logBusinessError(getClass(), "Skin code is empty or exceeds "
                    + "its length limit of %s bytes.", WSParamLengthConstants.skinCodeLength);
            throw new BusinessWSExceptionV2(WSStatusEnum.INVALID_SKIN, "skin code is empty or exceeds the length "
                    + "limit of 4");
        }
        // Only reached with a non-empty code within the length limit, so the inherited check never
        // sees a null code.
        validateSkinCode(skinCode);

    }

    @Override
    protected Response doService(Request request) throws WSExceptionV2 {
        JackpotWinPlatformPayoutRequest req = (JackpotWinPlatformPayoutRequest) request;
        JackpotWinPlatformPayoutResponse res = new JackpotWinPlatformPayoutResponse();
        // Every early return below overwrites this status, so SUCCESS reaches the caller only on
        // the path that starts the asynchronous process.
        res.setStatus(JackpotWinPlatformPayoutResponseStatus.SUCCESS);

        String skinCode = req.getSkinCode();
        String uniqueId = req.getUniqueId();
        long jackpotTxnId = req.getJackpotTxnId();
        // This amount is checked only for rejections, where it must not be above zero; for an
        // approval any value passes on to the update.
        double actualAwardAmount = req.getActualAwardAmount();

        SkinValue skinValue = null;
        String jpsWinPayoutFlowFlag = null;

        try {
            // An unknown skin leaves the flag null, and the "P" test below then gives
            // INVALID_PARAMETER rather than an exception; only a GameException is rethrown.
            skinValue = DataManager.getInstance().getSkin(skinCode);
            if (skinValue != null) {
                jpsWinPayoutFlowFlag = skinValue.mJPSWinPayoutFlowFlag;
            }
        } catch (GameException e1) {
            LogFacade.logError(getClass(), "Error to get the skin according to the skinCode", e1);
            throw new WSExceptionV2(e1);
        }

        // equalsIgnoreCase on the literal returns false for a null flag, so no null check is
        // needed. Example: flag "p" passes, and flag "S" returns INVALID_PARAMETER.
        if (!"P".equalsIgnoreCase(jpsWinPayoutFlowFlag)) {
            res.setStatus(JackpotWinPlatformPayoutResponseStatus.INVALID_PARAMETER);
            return res;
        }

        // validate params value
        JPSWinTxStatus nextStatus = null;
        // Maps "Y" to APPROVAL_PENDING and "N" to REJECTION_PENDING, ignoring case; any other
        // indicator, null included, leaves nextStatus null, and the request ends in
        // INVALID_PARAMETER at the final else. Example: "N" with amount 5.0 returns at once, and
        // "N" with 0.0 goes on.
        if ("Y".equalsIgnoreCase(req.getWinApprovedInd())) {
            nextStatus = JPSWinTxStatus.APPROVAL_PENDING;
        } else if ("N".equalsIgnoreCase(req.getWinApprovedInd())) {
            nextStatus = JPSWinTxStatus.REJECTION_PENDING;
            // if reject the jackpotwin, the actualAwardAmount must be 0.
            if (actualAwardAmount > 0) {
                res.setStatus(JackpotWinPlatformPayoutResponseStatus.INVALID_PARAMETER);
                return res;
            }
        }

        // the status should be approve/reject and its verifyUserType should be "S".
        if (nextStatus != null && "S".equalsIgnoreCase(req.getVerifyUserType())) {
            // try to search jackpotWin by it's jackpot txn id.
            JackpotWinValue jackpotWinValue = null;
            try {
                JackpotDAO jackpotDAO = new JackpotDAO();
                // A null result means no win with this transaction id and is reported as
                // NOT_FOUND.
                jackpotWinValue = jackpotDAO.getJackpotWinsByJackpotTxnId(jackpotTxnId);
            } catch (DaoException e) {
                LogFacade.logError(getClass(), "Error fetching jackpot win transaction message", e);
                throw new WSExceptionV2(e);
            }

            if (jackpotWinValue == null) {
                res.setStatus(JackpotWinPlatformPayoutResponseStatus.NOT_FOUND);
                return res;
            } else if (!jackpotWinValue.mSkinCode.equalsIgnoreCase(skinCode)
                    || !jackpotWinValue.mUniqueId.equalsIgnoreCase(uniqueId)
                    || !jackpotWinValue.mSoftwareId.equalsIgnoreCase(req.getSoftwareId())) {
                // The win must belong to the skin, player and software named in the request,
                // compared ignoring case; a null uniqueId or softwareId in the request never
                // matches, so it also gives INVALID_PARAMETER.
                res.setStatus(JackpotWinPlatformPayoutResponseStatus.INVALID_PARAMETER);
                return res;
            } else {
                //
                // should branch out here:
                // 1. jackpot win is rejection/approval pending, to return INVALID_TXN_STATUS.
                // 2. jackpot win is rejected/approved, to return ACK_COMPLETED.
                // 3. other status, to update the verification and do jackpot win process.
                //
                JPSWinTxStatus status = JPSWinTxStatus.getJPSWinTxStatus(jackpotWinValue.mJPSWinStatus);
                if (status == JPSWinTxStatus.APPROVAL_PENDING || status == JPSWinTxStatus.REJECTION_PENDING) {
                    res.setStatus(JackpotWinPlatformPayoutResponseStatus.INVALID_TXN_STATUS);
                    return res;
                } else if (status == JPSWinTxStatus.APPROVED || status == JPSWinTxStatus.REJECTED) {
                    res.setStatus(JackpotWinPlatformPayoutResponseStatus.ACK_COMPLETED);
                    return res;
                } else {
                    // Reached for any stored status other than the four handled above.
                    JackpotWinValue updatedJackpotWinValue;

                    // The update stores the verifier, their type, the approval indicator, the
                    // amount, the notes, the flag, the new pending status code and a timestamp in
                    // one call; a false result means the win was not updated.
                    try {
                        JackpotDAO jackpotDAO = new JackpotDAO();
                        // The pending status is written before the async process starts, and only
                        // over a win in none of the states above, so of two requests arriving together
                        // the second is refused here like one hitting the pending branch above.
                        if (!jackpotDAO.updateMegaJackpotWinVerification(req.getUpdateUserId(), jackpotTxnId,
                                req.getVerifyUserType(), req.getWinApprovedInd(), actualAwardAmount, req.getNotes(),
                                jpsWinPayoutFlowFlag, nextStatus.getStatusCode(), RGSUtil.getTimestampWithNanos())) {
                            // An update refused here is reported like a win already pending, so
                            // the caller can tell it apart from a missing or mismatched win.
                            res.setStatus(JackpotWinPlatformPayoutResponseStatus.INVALID_TXN_STATUS);
                            return res;
                        }
                    } catch (DaoException e) {
                        LogFacade.logError(getClass(), "Error updating jackpot win transaction status and verfied jackpot win amount", e);
                        throw new WSExceptionV2(e);
                    }

                    try {
                        JackpotDAO jackpotDAO = new JackpotDAO();
                        // Read again after the update, so the context is built from the row as it
                        // stands with the verification just written, not from the copy fetched
                        // before it.
                        updatedJackpotWinValue = jackpotDAO.getJackpotWinsByJackpotTxnId(jackpotTxnId);
                    } catch (DaoException e) {
                        LogFacade.logError(getClass(), "Error fetching jackpot win transaction message", e);
                        throw new WSExceptionV2(e);
                    }

                    JackpotWinValue finalJackpotWinValue = updatedJackpotWinValue;
                    // skinValue is assigned twice above, so the lambda captures this
                    // single-assignment copy instead.
                    SkinValue finalSkinValue = skinValue;
                    // The pool's threads load with the system class loader: the process gets this
                    // request's (the web application's), which finds its resources (e.g. the operators'
                    // custom proxies under "plugins" that make RGS call the operator itself).
                    ClassLoader webAppLoader = Thread.currentThread().getContextClassLoader();
                    // runAsync with no executor runs on the common ForkJoinPool. The future is not
                    // kept or joined, so the response below does not wait for the process, and its
                    // outcome is never returned to the caller.
                    CompletableFuture.runAsync(() -> {
                        ClassLoader poolLoader = Thread.currentThread().getContextClassLoader();
                        // The pool thread's own loader is saved first so that the finally block
                        // can put it back.
                        Thread.currentThread().setContextClassLoader(webAppLoader);
                        try {
                            // build the context holding the GameTransactionInfoAdaptor
                            final ConfigurationAwareRGSContext txnContext = buildContext(req, finalJackpotWinValue, finalSkinValue);
                            // Runs the amount update with a context built on this pool thread,
                            // after the pending status has been stored.
                            RGSManager.updateJackpotWinAmountProcess(txnContext);
                        } catch (RGSManagerException e) {
                            // An RGSManagerException is logged as a business error without its
                            // stack trace; any other exception is logged with it.
                            LogFacade.logBusinessError(getClass(), "Error in jackpot win amount updating process for [skinCode: %s " +
                                            "playerId: %s jackpotTxnId: %s ].",
                                    skinCode, uniqueId, jackpotTxnId);
                        } catch (Exception e) {
                            LogFacade.logError(getClass(), "Error in jackpot win amount updating process for [skinCode: %s " +
                                            "playerId: %s jackpotTxnId: %s ].",
                                    skinCode, uniqueId, jackpotTxnId, e);
                        } finally {
                            // Restoring in finally keeps a reused pool thread from carrying this
                            // request's loader into unrelated tasks, even when the process throws.
                            Thread.currentThread().setContextClassLoader(poolLoader);
                        }
                    });
                    // SUCCESS here means the verification was stored and the process started, not
                    // that the payout completed.
                    return res;
                }
            }
        } else {
            // Reached when the indicator was neither "Y" nor "N", or when verifyUserType is not
            // "S", ignoring case.
            res.setStatus(JackpotWinPlatformPayoutResponseStatus.INVALID_PARAMETER);
            return res;
        }
    }

    /**
     * Builds the transaction context used by the asynchronous jackpot win amount update.
     */
    private ConfigurationAwareRGSContext buildContext(Request request, JackpotWinValue jackpotWinValue, SkinValue skinValue) {
        // Runs on the pool thread inside the asynchronous task, so the skin log context is set on
        // that thread.
        JackpotWinPlatformPayoutRequest req = (JackpotWinPlatformPayoutRequest) request;
        LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), req.getSkinCode());

        LogFacade.logDebug(getClass(), "JackpotWinValue: %s", jackpotWinValue);
        // build GameTransactionInfoAdaptor
        String operationType = req.getWinApprovedInd();
        int updateUserId = req.getUpdateUserId();

        JPSWinTxStatus currentStatus = null;
        JPSWinTxStatus nextStatus = null;
        // Anything but "Y" is treated as a rejection; doService lets only "Y" or "N" get this far.
        // Example: "Y" gives the current status APPROVAL_PENDING and the next status APPROVED.
        if ("Y".equalsIgnoreCase(operationType)) {
            currentStatus = JPSWinTxStatus.APPROVAL_PENDING;
            nextStatus = JPSWinTxStatus.APPROVED;
        } else {
            currentStatus = JPSWinTxStatus.REJECTION_PENDING;
            nextStatus = JPSWinTxStatus.REJECTED;

        }
        // Of the win's data, the game spec takes only the software id, the denomination (0 when
        // null) and the currency; the skin code comes from the skin record.
        IGameSpec gameSpec = new GameSpec(skinValue.mSkinCd, 0, jackpotWinValue.mSoftwareId, null,
                "gameTitle", 0, "",
                jackpotWinValue.getDenomId() == null ? 0 : jackpotWinValue.getDenomId().intValue(), jackpotWinValue.mWinCurrencyCode, 0.0,
                "clientType", "");
        // The player is rebuilt from the stored win and the skin, with the session id taken from
        // the request.
        PlayerInfo playerInfo = new PlayerInfo(jackpotWinValue.mPlayerId,
                jackpotWinValue.mUniqueId, skinValue.mOperatorCd, skinValue.mSkinCd, jackpotWinValue.getCountryCode(), jackpotWinValue.mWinCurrencyCode,
                jackpotWinValue.getLanguageCode(), req.getSessionId(), 0, "", 0.0D,
                BigDecimal.ZERO, BigDecimal.ZERO, 90000L, 0L, "", "",
                null, null, null, null, null);
        INSInfo nsInfo = new NSInfo(skinValue.mOperatorCd, skinValue.mSkinCd, "secureToken");

        IWagerInfo wagerInfo = new WagerInfo();
        // Ties the rebuilt game, player, operator and an empty wager to the win's game transaction
        // id.
        SaveGameRequest saveGameRequest = new SaveGameRequest(jackpotWinValue.mGameTxnId, null, gameSpec,
                playerInfo, nsInfo, null, wagerInfo, null, null, false);

        // A copy of the stored win with two changes: its status set to the pending code and its
        // next status set to the approved or rejected code, plus the id of the user making the
        // update; all other fields carry over unchanged.
        JackpotWinValue newJackpotWinValue = new JackpotWinValue(
                jackpotWinValue.mJackpotTxnId, jackpotWinValue.mSessionId, jackpotWinValue.mOutcomeId,
                jackpotWinValue.mPlayerId, jackpotWinValue.mSkinCode, jackpotWinValue.mNewWinInd, currentStatus.getStatusCode(),
                jackpotWinValue.mWinTime, jackpotWinValue.mWinAmt, jackpotWinValue.mPaidAmt, jackpotWinValue.mWinCurrencyCode,
                jackpotWinValue.mNotificationSentFlag, jackpotWinValue.mCSVerifiedInd, jackpotWinValue.mGSVerifiedInd,
                jackpotWinValue.mMGMTVerifiedWinInd, jackpotWinValue.mJackpotType, jackpotWinValue.mPRTSWinAmt,
                jackpotWinValue.mJPSBandInstanceId, jackpotWinValue.mJPSLevel, jackpotWinValue.mJPSCycleId,
                jackpotWinValue.mJackpotId, jackpotWinValue.mReason, jackpotWinValue.mUniqueId,
                jackpotWinValue.mSoftwareId, jackpotWinValue.mGameTxnId, jackpotWinValue.mIntegrationMode,
                nextStatus.getStatusCode(), updateUserId, jackpotWinValue.mOutcomeNbr);

        LogFacade.logDebug(getClass(), "new JackpotWinValue: %s", newJackpotWinValue);
        GameTransactionInfoAdaptor gameTransactionInfoAdaptor = new GameTransactionInfoAdaptor(saveGameRequest,
                null, null, null, jackpotWinValue.mOutcomeNbr, null, null, null, false);

        gameTransactionInfoAdaptor.setJackpotWinValue(newJackpotWinValue);
        gameTransactionInfoAdaptor.setChannel(ChannelEnum.INT);
        // The integration mode is decoded from the code stored on the win rather than taken from
        // the request.
        gameTransactionInfoAdaptor.setIntegrationMode(
                IntegrationModeEnum.getIntegrationModeFromDBCode(newJackpotWinValue.mIntegrationMode));
        //set totalWagerAmount for workflow check process.
        gameTransactionInfoAdaptor.setTotalWagerAmount(jackpotWinValue.getTotalWagerAmount() == null ? 0.0 : jackpotWinValue.getTotalWagerAmount().doubleValue());
        gameTransactionInfoAdaptor.setCountryCode(jackpotWinValue.getCountryCode());

        LogFacade.logDebug(getClass(), "GameTransactionInfoAdaptor: %s", ReflectionToStringBuilder.toString(gameTransactionInfoAdaptor));

        // The context wraps the adaptor that carries the rebuilt win, channel, integration mode,
        // total wager and country.
        return new ConfigurationAwareRGSContext(gameTransactionInfoAdaptor);
    }

    @Override
    protected Response handleBusinessException(BusinessWSExceptionV2 e) {
        JackpotWinPlatformPayoutResponse req = new JackpotWinPlatformPayoutResponse();
        // The status comes from the static map, keyed by the exception's code.
        JackpotWinPlatformPayoutResponseStatus status = statusMap.get(e.getExceptionCode());
        req.setStatus(status);
        return req;
    }

    @Override
    protected String getSkinCode(Request request) {
        // Reads the skin code straight from the request, with no trimming or case change.
        return ((JackpotWinPlatformPayoutRequest) request).getSkinCode();
    }

    @Override
    @WebMethod(exclude = true)
    public Response execute(Request reqeust) {
        // Lets callers reach the same SOAP logic through IService; the exclude flag keeps this
        // method off the published web service interface.
        JackpotWinPlatformPayoutRequest req = (JackpotWinPlatformPayoutRequest) reqeust;
        try {
            return JackpotWinPlatformPayout(req);
        } catch (WSExceptionV2 e) {
            // execute declares no checked exceptions, so WSExceptionV2 is passed on wrapped in an
            // unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
