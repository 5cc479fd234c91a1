/*
 * Sends a void request for a game transaction to the native system. It builds a UserInfo from the
 * XTCancelSeed and adds one REFUND action for each outcome whose wager exceeds its payout. The web
 * service is called only when at least one refund action exists. An XT_SETTLED reply marks the
 * seed VOID with empty fund lists; any other reply sets a failure status, stores the seed and
 * actions in the context, and throws. The raw request and response XML are copied onto the seed
 * either way.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.manager.seed.XTCancelSeed;
import com.mitatia.rgs.util.manager.seed.XTGameOutcomeDetail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public class XTCancelProcess extends XTAbstractProcess {


    @Override
    public void doProcess(RGSContext context) throws RGSManagerException  {
        XTCancelSeed cancel = (XTCancelSeed)context.getSeedData();

        String uniqueId = cancel.getUniqueId();
        String nsCode = cancel.getNsCode();
        String skinCode = cancel.getSkinCode();
        String currencyCode = cancel.getCurrencyCode();
        long sessionId = cancel.getSessionId();
        String softwareId = cancel.getSoftwareId();
        String gameName = cancel.getGameName();
        ChannelEnum channel = cancel.getChannel();
        IntegrationModeEnum integrationMode = cancel.getIntegrationMode();
        // Constructor arguments passed as null are not taken from the cancel seed here; denom,
        // token, language, presentation type and skin name are set separately below.
        UserInfo user = new UserInfo(uniqueId, nsCode, skinCode, null,
            null, currencyCode, null, sessionId, softwareId , null,
            gameName, null, null, channel, integrationMode);

        String secureToken = cancel.getSecureToken();
        String languageCode = cancel.getLanguageCode();
        com.mitatia.rgs.util.game.attributes.PresentationTypeEnum presentationType = cancel.getPresentationType();
        String skinName = cancel.getSkinName();
        boolean freespin = cancel.isFreespin();
        int denomId = cancel.getDenomId();
        user.setDenomId(denomId);
        user.setSecureToken(secureToken);
        user.setLanguage(languageCode);
        if(presentationType != null){
        	user.setPresentationType(presentationType.toString());
        }
        user.setSkinName(skinName);
        // Free-spin stake, line count and token are copied only when the seed is flagged as a free
        // spin.
        if(freespin){
        	user.setFreespin(true);
        	BigDecimal freespinStakePerLine = cancel.getFreespinStakePerLine();
        	int freespinPayLines = cancel.getFreespinPayLines();
        	String freespinToken = cancel.getFreespinToken();
        	user.setFreespinBetPerLine(freespinStakePerLine);
        	user.setFreespinLines(freespinPayLines);
        	user.setFreespinTokenID(freespinToken);
        }
        XTCancelRequest request = new XTCancelRequest(user);
        // the token itself is a secret, so only its presence is logged
        LogFacade.logDebug(getClass(), "The SecureToken for void added in XTCancelRequest.class is : [" + (request.getUserData().getSecureToken() != null ? "****" : null) + "]");
        List<XTGameOutcomeDetail> xtGameOutcomeDetails = cancel.getXTGameOutcomeDetails();
        // Both amounts are rounded to two places HALF_UP before subtracting, and only a positive
        // difference becomes a refund. For example, wager 10.005 becomes 10.01 and payout 4.00
        // stays 4.00, so 6.01 is refunded for that outcome number. A payout equal to or above the
        // wager adds no action.
        for(XTGameOutcomeDetail xtGameOutcomeDetail : xtGameOutcomeDetails) {
            BigDecimal wagerAmt = xtGameOutcomeDetail.getWagerAmount().setScale(2, RoundingMode.HALF_UP);
            BigDecimal payoutAmt = xtGameOutcomeDetail.getPayoutAmount().setScale(2, RoundingMode.HALF_UP);
            BigDecimal refundAmt = wagerAmt.subtract(payoutAmt);
            int outcomeNbr = xtGameOutcomeDetail.getOutcomeNbr();
            if(refundAmt.compareTo(BigDecimal.ZERO) > 0) {
                createXTCancelAction(request, XTActionEnum.REFUND, cancel, refundAmt, outcomeNbr, 2);
            }

        }
        // The last outcome in list order supplies the game outcome id, so the order of the seed's
        // outcome list decides which id is sent.
        if(xtGameOutcomeDetails != null && xtGameOutcomeDetails.size() > 0) {
            String lastOutcomeId = xtGameOutcomeDetails.get(xtGameOutcomeDetails.size()-1).getOutcomeId();
            request.getUserData().setGameOutcomeId(lastOutcomeId);
        }

        request.setFinished(true);
        request.setGameTxnId(cancel.getGameTxId());
        request.setReason(cancel.getReason());
        // The admin name is sent through setAdminId.
        request.setAdminId(cancel.getAdminName());
        request.setAutoComplete(cancel.isAutoComplete());
        request.setTxnStartTime(cancel.getTxnStartTime());
        // With no refund actions, nothing is sent and the method returns without changing the
        // seed's status or codes.
        if(request.getRgsActions() != null && request.getRgsActions().size() > 0) {
            INSResponse response = null;

            try {
                response = WSManager.getInstance().perform(ServiceMethods.xtCancel, request);
            }catch (NSException e) {
                // The seed is stored as the error seed before rethrowing, so the error handler can
                // read it from the context.
                context.setErrorSeed(cancel);
                LogFacade.logErrorExplicit(getClass(), "Exception occured while communicating with native system: No response from gateway");
                throw new RGSManagerException(e);
            } finally {
                // Each capture has its own try, so a failure in one capture neither stops the
                // other nor replaces the exception in flight. After an NSException the response is
                // null and the second capture fails silently.
                try {
                    cancel.setWsRequest(request.getWsXML());
                } catch(Exception e) {}
                try {
                    cancel.setWsResponse(((XTCancelResponse)response).getWsXML());
                } catch(Exception e) {}
            }
            // Reached only when perform returned a response.
            if(response.getErrorCode() == WSErrorEnum.XT_SETTLED) {
                // A settled reply counts as success: the seed gets the VOID status and VDGT action
                // codes, and all four fund lists are emptied.
                cancel.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
                cancel.setActionCode(GameTxStatus.VDGT.getStatusCode());
                cancel.setWagerFundTypes(Collections.EMPTY_LIST);
                cancel.setWagerFundAmts(Collections.EMPTY_LIST);
                cancel.setPayoutFundTypes(Collections.EMPTY_LIST);
                cancel.setPayoutFundAmts(Collections.EMPTY_LIST);
            } else if(response.getErrorCode() == WSErrorEnum.XT_REJECTED) {
                // Rejected and failed replies both set XT_FAILURE and differ only in the message.
                // The unsent actions are stored under "RGSActions" alongside the error seed.
                cancel.setStatus(RGSResponseStatus.XT_FAILURE);
                context.setErrorSeed(cancel);
                context.putObject("RGSActions", request.getRgsActions());
                LogFacade.logErrorExplicit(getClass(),"XT cancel rejected by Native System");
                throw new RGSManagerException("XT cancel rejected by the Native System");
            } else if(response.getErrorCode() == WSErrorEnum.XT_FAILURE) {
                cancel.setStatus(RGSResponseStatus.XT_FAILURE);
                context.setErrorSeed(cancel);
                context.putObject("RGSActions", request.getRgsActions());
                LogFacade.logErrorExplicit(getClass(),"XT cancel failed in Native System");
                throw new RGSManagerException("XT cancel failed in the Native System");
            } else {
                // Any other error code, including none, is treated as an internal error with the
                // same context setup before throwing.
                cancel.setStatus(RGSResponseStatus.INTERNAL_ERROR);
                context.setErrorSeed(cancel);
                context.putObject("RGSActions", request.getRgsActions());
                LogFacade.logErrorExplicit(getClass(),"No proper return code");
                throw new RGSManagerException("XT cancel operation unsuccessful.");
            }
        }
    }
}
