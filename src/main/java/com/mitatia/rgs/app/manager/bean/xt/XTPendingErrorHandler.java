/*
 * Voids a pending XT game transaction after the NS side reports an error, except for anonymous
 * try-mode players. handleError reads the transaction from the context's seed data. It maps the
 * response status, and whether the game is a default-version freespin, to a comment and a VDGT or
 * VDGO action code. It may send a GSR void request built by createCancelRequest, then writes the
 * transaction as VOID with NR pending status through TxnDataAndStatusHandler. The context's
 * "RGSActions" list feeds both the GSR check and the cancel request, and DAO or game exceptions go
 * through handleExceprion.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.gsr.GsrManager;
import com.mitatia.rgs.app.ns.gsr.GsrThreadLocal;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.FreespinVersionEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.value.SkinValue;

import java.util.Collections;
import java.util.List;

/**
 * <p>
 * <code>XTPendingErrorHandler</code> This is used to void pending XT transactions after NS errors.
 * </p>
 */
public class XTPendingErrorHandler extends XTProcessErrorHandler {

    /**
     * Handles the GSR info and NS errors
     *
     * @param: RGSContext context
     * @throws: RGSManagerException
     */
    @Override
    public void handleError(RGSContext context) throws RGSManagerException {
        // The context's seed data must be a GameTransactionInfoAdaptor or this cast fails; for
        // try-mode anonymous players the whole method does nothing.
        GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor) context.getSeedData();
        if (!GameUtil.isTryModeAnonymousPlayer(game.getSkinCode(), game.getUniqueId())) {

            try {
                boolean isFreespin = game.isFreespin();
                SkinValue skinValue = DataManager.getInstance().getSkin(game.getSkinCode());
                boolean isFreespinV1 = false;
                // isFreespinV1 is true only for a freespin whose skin mPFSVersion string equals
                // DEFAULT_FREESPIN's text; any other version value, including null, counts as not
                // V1.
                if (isFreespin && FreespinVersionEnum.DEFAULT_FREESPIN.toString().equals(skinValue.mPFSVersion)) {
                    isFreespinV1 = true;
                }
                String comment = null;
                String updateActionCode = null;
                // Branches are tested in order and the first match wins; for example a V1 freespin
                // with XT_REJECTED gets VDGT and the freespin rejection comment, while a plain
                // game with the same status gets VDGO. Insufficient funds and session expiry give
                // VDGO whether or not the game is a freespin.
                if (game.getStatus() == RGSResponseStatus.XT_FAILURE) {
                    if (isFreespinV1) {
                        comment = "Freespin XT transaction failed on NS side";
                        updateActionCode = GameTxStatus.VDGT.getStatusCode();
                    } else {
                        comment = "XT transaction failed on NS side";
                        updateActionCode = GameTxStatus.VDGO.getStatusCode();
                    }
                } else if (game.getStatus() == RGSResponseStatus.XT_REJECTED) {
                    if (isFreespinV1) {
                        comment = "Freespin XT transaction was rejected by NS";
                        updateActionCode = GameTxStatus.VDGT.getStatusCode();
                    } else {
                        comment = "XT transaction was rejected by NS";
                        updateActionCode = GameTxStatus.VDGO.getStatusCode();
                    }
                } else if (game.getStatus() == RGSResponseStatus.XT_IN_SUFFICIENT_FUNDS || game.getStatus() == RGSResponseStatus.FUND_INSUFFICIENT_FUND) {
                    comment = "Voiding due to Insufficient fund error";
                    updateActionCode = GameTxStatus.VDGO.getStatusCode();
                } else if (game.getStatus() == RGSResponseStatus.XT_SESSION_EXPIRED) {
                    comment = "Session expired in NS";
                    updateActionCode = GameTxStatus.VDGO.getStatusCode();
                } else if (isFreespinV1 && game.getStatus() == RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED) {
                    comment = "Freespin token expired in NS";
                    updateActionCode = GameTxStatus.VDGT.getStatusCode();
                } else if (isFreespinV1 && game.getStatus() == RGSResponseStatus.XT_FREESPIN_INVALID_CFG) {
                    comment = "Invalid freespin config in NS";
                    updateActionCode = GameTxStatus.VDGT.getStatusCode();
                } else if (isFreespinV1 && game.getStatus() == RGSResponseStatus.XT_FREESPIN_NO_REMAINING) {
                    comment = "No remaining freespins in NS";
                    updateActionCode = GameTxStatus.VDGT.getStatusCode();
                } else if (game.getStatus() == RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED && !isFreespinV1) {
                    comment = "Freespin v2 token expired in PAS";
                    updateActionCode = GameTxStatus.VDGT.getStatusCode();
                } else {
                    comment = "Voiding pending txn due to unknown error";
                    updateActionCode = GameTxStatus.VDGO.getStatusCode();
                }

                // Partial payouts override the code chosen above: play mode "P" forces VDGT, and
                // any other or null play mode leaves an empty action code.
                if (game.isPartialPayout()) {
                    if (game.getPlayMode() != null && game.getPlayMode().equals("P")) {
                        updateActionCode = GameTxStatus.VDGT.getStatusCode();
                    } else {
                        updateActionCode = "";
                    }
                }

           // handle gsr  transaction
          if (updateActionCode == GameTxStatus.VDGT.getStatusCode() || updateActionCode == GameTxStatus.VDGO.getStatusCode()) {
             // Inside this block a GSR void is considered only when a STAKE action is among the
             // context's RGSActions or the action code is VDGT.
             LogFacade.logTrace(getClass(), "void gsr txn step 1", new Object[0]);
             List rgsActions = (List) context.getObject("RGSActions");
             // Each RGSActions element is cast to XTRGSAction; a null list counts as having no
             // stake, so only the VDGT condition can let the code through.
             if ((rgsActions != null && rgsActions.stream().anyMatch(rgsAction -> ((XTRGSAction) rgsAction).getAction() == XTActionEnum.STAKE))
                || updateActionCode == GameTxStatus.VDGT.getStatusCode()) {
                 LogFacade.logTrace(getClass(), "void gsr txn step 2", new Object[0]);
                 // No request is sent when GsrThreadLocal reports that NSS is being invoked; for a
                 // non-V1 freespin token expiry only an error is logged instead of sending.
                 if (!GsrThreadLocal.isInvokeNss()) {
                     if (game.getStatus() == RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED && !isFreespinV1) {
                         LogFacade.logError(getClass(), "void txn for play failed when freespin v2 expired", new Object[0]);
                     } else {
                         // The cancel request is built from the game and context and sent with the
                         // voidPasTransaction service method.
                         GsrManager.getInstance().sendFirstGsrRequest(createCancelRequest(game, context), ServiceMethods.voidPasTransaction, false);
                     }
                 }
             }
          }

            // mark the game transaction as void
            TxnDataAndStatus txnDataAndStatus = new TxnDataAndStatus();
            // The lottery result is cleared on the game before it is attached, so the voided
            // record carries a NOT_WIN state and no lottery details.
            game.setLotteryWinStatus(LotteryWinStatusEnum.NOT_WIN);
            game.setLotteryTransactionInfo(null);
            txnDataAndStatus.setGame(game);
            // All four fund lists are empty, so the update records no wager or payout amounts; the
            // update user id is 0.
            txnDataAndStatus.setWagerFundTypes(Collections.EMPTY_LIST);
            txnDataAndStatus.setWagerFundAmts(Collections.EMPTY_LIST);
            txnDataAndStatus.setPayoutFundTypes(Collections.EMPTY_LIST);
            txnDataAndStatus.setPayoutFundAmts(Collections.EMPTY_LIST);
            txnDataAndStatus.setComments(comment);
            txnDataAndStatus.setUpdateUserId(0);
            // The record is stored as VOID with NR pending status and the action code worked out
            // above, then handed to TxnDataAndStatusHandler.txnUpdate.
            txnDataAndStatus.setCurrentGameTxStatus(GameTxStatus.VOID);
            txnDataAndStatus.setPendingStatus(GameTxStatus.NR);
            txnDataAndStatus.setActionCode(updateActionCode);
            TxnDataAndStatusHandler.txnUpdate(txnDataAndStatus);

                // A non-V1 freespin token expiry is still voided first; the CriticalGLERtException
                // with code 1615 is raised only after the update has been made.
                if (game.getStatus() == RGSResponseStatus.XT_FREESPIN_TOKEN_EXPIRED && !isFreespinV1) {
                    throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1615, "freespin_v2 is expired.");
                }

            } catch (DaoException e) {
                // A DaoException is handled the same way as a GameException: logged with the
                // transaction identifiers and rethrown as RGSManagerException.
                handleExceprion(e, game);
            }
            catch (GameException e) {
                // A GameException is logged with the transaction identifiers and rethrown as
                // RGSManagerException.
                handleExceprion(e, game);
            }

        }
    }

    /**
     * Handle Exceprion
     *
     * @param: Exception e,GameTransactionInfoAdaptor game
     * @throws: RGSManagerException
     */
    private void handleExceprion(Exception e, GameTransactionInfoAdaptor game) throws RGSManagerException {
        // The message carries the unique id, skin code, transaction id and the VOID status code;
        // it is logged with the cause and then thrown, so this method never returns normally.
        StringBuilder constructMsg = new StringBuilder("Exception in XTWagerPendingErrorHandler: UniqueID:");
        constructMsg.append(game.getUniqueId());
        constructMsg.append(",SkinCode:").append(game.getSkinCode());
        constructMsg.append(",TxnID:").append(game.getGameTxnId());
        constructMsg.append(",NewGameTxnStatus:").append(GameTxStatus.VOID.getStatusCode());
        String exceptionMessage = constructMsg.toString();
        LogFacade.logErrorExplicit(this.getClass(), exceptionMessage, new Object[]{e});
        throw new RGSManagerException(exceptionMessage, e);
    }

    /**
     * Creates Cancel Request for pas
     *
     * @param: GameTransactionInfoAdaptor game, RGSContext context
     * @return XTCancelRequest
     */
    private XTCancelRequest createCancelRequest(GameTransactionInfoAdaptor game, RGSContext context){
        // UserInfo is filled by position from the game, so argument order matters; the secure
        // token is passed in two positions and several slots are null.
        UserInfo userInfo = new UserInfo(game.getUniqueId(), game.getNSCode(), game.getSkinCode(), null,
            game.getCurrencyCode(), null, game.getCountryCode(), game.getLanguageCode(), game.getSecureToken(),
            null, game.getBalance(), game.getDenomId(), game.getGameId(),
            game.getSoftwareCode(), null, game.getGameName(), game.getXTAffiliateId(),
            game.getSecureToken(), game.getChannel(), game.getIntegrationMode());

        userInfo.setChainType(game.getChainType());
        userInfo.setFreespin(game.isFreespin());
        userInfo.setFreespinTokenID(game.getFreespinTokenID());
        userInfo.setFreespinBetPerLine(game.getFreespinBetPerLine());
        userInfo.setFreespinCount(game.getFreespinCount());
        userInfo.setFreespinLines(game.getFreespinLines());
        userInfo.setPlayerId((long)game.getPlayerId());
        // Presentation type and technology are read with name(), so both must be non-null here or
        // a NullPointerException is thrown.
        userInfo.setPresentationType(game.getPresentationType().name());
        userInfo.setSessionId(game.getSessionId());
        userInfo.setSkinName(game.getSkinName());
        userInfo.setTechnology(game.getmTechnology().name());

        XTCancelRequest xtCancelRequest = new XTCancelRequest(userInfo);
        xtCancelRequest.setGameTxnId(game.getGameTxnId());
        // The same RGSActions list used for the STAKE check is attached to the request, which is
        // marked as a PLAY process.
        xtCancelRequest.addRgsActions((List) context.getObject("RGSActions"));
        xtCancelRequest.setPartialPayout(game.isPartialPayout());
        xtCancelRequest.setProcessType(XTCancelRequest.ProcessType.PLAY);
        WSErrorEnum errorCode = null;
        RGSResponseStatus status = game.getStatus();

        // Maps the response status to the web-service error code; FUND_INSUFFICIENT_FUND and any
        // status without a case leave errorCode null, and that null is what gets set.
        switch (status) {
            case XT_FAILURE:
                errorCode = WSErrorEnum.XT_FAILURE;
                break;
            case XT_REJECTED:
                errorCode = WSErrorEnum.XT_REJECTED;
                break;
            case XT_IN_SUFFICIENT_FUNDS:
                errorCode = WSErrorEnum.XT_INSUFFICIENT_FUNDS;
                break;
            case XT_SESSION_EXPIRED:
                errorCode = WSErrorEnum.XT_SESSION_EXPIRED;
                break;
            case XT_FREESPIN_TOKEN_EXPIRED:
                errorCode = WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED;
                break;
            case XT_FREESPIN_INVALID_CFG:
                errorCode = WSErrorEnum.XT_FREESPIN_INVALID_CFG;
                break;
            case XT_FREESPIN_NO_REMAINING:
                errorCode = WSErrorEnum.XT_FREESPIN_NO_REMAINING;
                break;
        }
        xtCancelRequest.setResponseErrorCode(errorCode);
        return xtCancelRequest;
    }
}
