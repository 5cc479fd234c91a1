/*
 * Reconciles one pending game transaction with the XT gateway and writes the outcome back onto the
 * seed. doProcess reads the XTReconcileSeed from the RGSContext, skips seeds that need no work,
 * and builds a UserInfo and an XTReconRequest. It adds STAKE and WIN actions to the request and
 * sends it through WSManager. The gateway's error code then sets the transaction status, action
 * code, reconcile status and fund lists on that same seed, or marks it as the context's error seed
 * and throws RGSManagerException. When the outcome is a void, a cancel request from
 * createCancelRequest goes to the GSR, while checkForced keeps a forced jackpot payout from being
 * voided.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.XTReconcileSeedAdaptor;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.gsr.GsrManager;
import com.mitatia.rgs.app.ns.gsr.GsrThreadLocal;
import com.mitatia.rgs.app.ns.xt.message.XTUtils;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.app.ns.xt.message.common.XTFundType;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTReconcileStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields: all state for one run lives in the seed taken from the RGSContext, which
 * doProcess changes in place as its result.
 */
public class XTReconcileProcess extends XTAbstractProcess
{
   /**
    * Returns normally, with the seed updated, when the gateway settles, cancels or reports a known
    * voiding condition. Throws RGSManagerException, usually after ctx.setErrorSeed, on transport
    * failure, unhandled gateway errors or GSR failure.
    */
   @Override
   public void doProcess(RGSContext ctx) throws RGSManagerException
   {
      XTReconcileSeed xtReconSeed = (XTReconcileSeed) ctx.getSeedData();
      String gameTxStatusCode = xtReconSeed.getTxStatusCode();
      String pendingStatusCode = xtReconSeed.getPendingStatus();
      String nextGameTxStatusCode = xtReconSeed.getNextStatus();

      // Each DB code from the seed is mapped to its enum so the checks below compare by identity.
      GameTxStatus gameTxStatus = GameTxStatus.getGameTxStatusFromDBCode(gameTxStatusCode);
      GameTxStatus pendingStatus = GameTxStatus.getGameTxStatusFromDBCode(pendingStatusCode);
      GameTxStatus nextGameTxStatus = GameTxStatus.getGameTxStatusFromDBCode(nextGameTxStatusCode);
      boolean isJackpotWin = xtReconSeed.isJackpotWin();

      // Seeds already heading for a void, already voided, or wager-pending jackpot wins are left
      // untouched: returning here sends nothing and changes no field of the seed.
      if (GameTxStatus.VOID_PENDING == pendingStatus || (GameTxStatus.WAGER_PENDING == pendingStatus && isJackpotWin)
            || GameTxStatus.VOID == gameTxStatus)
      {
         // There is no need to process this seed. return immediately
         return;
      }

      /*
       * Prepare for wager actions
       */
      BigDecimal wagerAmt = xtReconSeed.getWagerAmount().setScale(2, RoundingMode.HALF_UP);
      // Both amounts are rounded to cents before use, so under HALF_UP 1.005 becomes 1.01 and
      // 2.344 becomes 2.34. The pending total stake is passed on without rounding.
      BigDecimal payoutAmt = xtReconSeed.getPayoutAmount().setScale(2, RoundingMode.HALF_UP);
      BigDecimal totalStake = xtReconSeed.getPendingTotalWagerAmt();

      // The request's user data is assembled from the seed alone; only the skin display name needs
      // a lookup.
      UserInfo userInfo = new UserInfo(xtReconSeed.getUniqueId(), xtReconSeed.getNsCode(), xtReconSeed.getSkinCode(), null, null, xtReconSeed.getCurrencyCode(), null,
            xtReconSeed.getSessionId(), xtReconSeed.getSoftwareId(), null, xtReconSeed.getGameName(), null, null, xtReconSeed.getChannel(), xtReconSeed.getIntegrationMode());
      userInfo.setmGameId(xtReconSeed.getGameId());
      userInfo.setDenomId(xtReconSeed.getDenomId());
      userInfo.setSecureToken(xtReconSeed.getSecureToken());
      userInfo.setLanguage(xtReconSeed.getLanguageCode());
      userInfo.setCountryCode(xtReconSeed.getCountryCode());
      userInfo.setSubGameInd(xtReconSeed.getSubGameInd());
      if (xtReconSeed.getPresentationType() != null)
      {
         userInfo.setPresentationType(xtReconSeed.getPresentationType().toString());
      }

      // Freespin details are copied only for freespin seeds; otherwise UserInfo keeps its
      // defaults.
      if (xtReconSeed.isFreespin())
      {
         userInfo.setFreespin(true);
         userInfo.setFreespinBetPerLine(xtReconSeed.getFreespinStakePerLine());
         userInfo.setFreespinLines(xtReconSeed.getFreespinPayLines());
         userInfo.setFreespinTokenID(xtReconSeed.getFreespinToken());
      }
      try
      {
         // A failed skin lookup aborts the reconcile before anything is sent to the gateway,
         // wrapped in RGSManagerException.
         userInfo.setSkinName(DataManager.getInstance().getSkin(xtReconSeed.getSkinCode()).mDisplayName);
      }
      catch (GameException e)
      {
         throw new RGSManagerException(e);
      }

      userInfo.setGameOutcomeId(xtReconSeed.getOutcomeId());

      XTReconRequest xtReconRequest = new XTReconRequest(userInfo);

      String secureToken = xtReconRequest.getUserData().getSecureToken();
      // Logs only whether a token is present, as **** or null, never its value.
      LogFacade.logDebug(getClass(), "The SecureToken for reconcile added in XTReconRequest.class is : [" + (secureToken != null ? "****" : null) + "]");
      
      // The partial-payout flag set here is read again below to suppress the STAKE action, and it
      // is later copied into any cancel request.
      if (GameTxStatus.PARTIAL_PAYOUT_PENDING == pendingStatus)
      {
         xtReconRequest.setPartialPayout(true);
      }

      xtReconRequest.setAutoComplete(xtReconSeed.isAutoComplete());
      xtReconRequest.setLotteryTransactionInfo(xtReconSeed.getLotteryTransactionInfo());
      xtReconRequest.setTxnStartTime(xtReconSeed.getTxnStartTime());
      // The tier-win status is mapped to the request's notification type; the lottery info and
      // start time are passed through as they are.
      xtReconRequest.setNotificationType(XTUtils.mapTierWinToNotificationType(xtReconSeed.getLotteryWinStatus()));
      /*
       * Process wager REQUEST
       */
      boolean isForcePayout = GameTxStatus.JACKPOT_PAYOUT_PENDING == pendingStatus;
      // A STAKE action is added only for a positive wager outside partial payouts and outside XT2
      // mode. For example, a 2.00 wager in a partial payout adds nothing, while 2.00 with no
      // partial flag in a non-XT2 mode adds one. isForcePayout is true only for
      // JACKPOT_PAYOUT_PENDING; it goes to the WIN actions and decides which payout funds are read
      // back.
      if (wagerAmt.compareTo(BigDecimal.ZERO) > 0 && !xtReconRequest.isPartialPayout() && xtReconSeed.getIntegrationMode() != IntegrationModeEnum.XT2)
      {
         createXTReconAction(xtReconRequest, XTActionEnum.STAKE, xtReconSeed, wagerAmt, false, 0, false, null);
      }

      /*
       * Prepare for cash actions
       */

      if (GameTxStatus.COMPLETED == nextGameTxStatus)
      {
         // When the transaction is moving to COMPLETED, a WIN action is added even for a zero
         // payout, with the fifth argument true. Otherwise a WIN is added only for a positive
         // payout, with that argument false.
         createXTReconAction(xtReconRequest, XTActionEnum.WIN, xtReconSeed, payoutAmt, true, 1, isForcePayout, totalStake);
      }
      else if (payoutAmt.compareTo(BigDecimal.ZERO) > 0)
      {
         createXTReconAction(xtReconRequest, XTActionEnum.WIN, xtReconSeed, payoutAmt, false, 1, isForcePayout, totalStake);
      }

      /*
       * Process recon request to XTGateway
       */

      if (xtReconRequest.getRgsActions() != null && xtReconRequest.getRgsActions().size() > 0)
      {
         // Nothing is sent when no action was added, for example a zero wager in XT2 mode with a
         // zero payout and a next status other than COMPLETED. The seed then stays as it was.
         INSResponse response = null;
         try
         {
           // The pending status and jackpot flag are copied onto the request just before it is
           // sent.
           xtReconRequest.setPendingStatus(xtReconSeed.getPendingStatus());
           xtReconRequest.setJackpotWin(xtReconSeed.isJackpotWin());
            response = WSManager.getInstance().perform(ServiceMethods.xtRecon, xtReconRequest);

         }
         catch (NSException e)
         {
            // A transport failure marks the seed as the error seed and propagates; no status
            // fields are changed.
            ctx.setErrorSeed(xtReconSeed);
            LogFacade.logErrorExplicit(getClass(), "Exception occured while communicating with native system: No response from gateway");
            throw new RGSManagerException(e);
         }
         catch (CriticalGLERtException exception)
         {
           // Error 1615: the freespin v2 has expired, the transaction is voided
           if (1615 == exception.getNumber())
           {
             // On error 1615 the seed is voided and the method returns without reading any
             // response, so the GSR void step at the end is never reached.
             xtReconSeed.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
             xtReconSeed.setActionCode(GameTxStatus.VDGT.getStatusCode());
             xtReconSeed.setResponseStatus(XTReconcileStatus.CANCEL);
             LogFacade.logErrorExplicit(getClass(), "Reconcile failed for freespin v2 expired.");
             return;
           }
           // Any other critical error marks the error seed and propagates.
           ctx.setErrorSeed(xtReconSeed);
           throw new RGSManagerException(exception);
         }
         finally
         {
            try
            {
               // Capturing the exchanged XML is best-effort. response is still null when perform
               // threw, and the empty catches keep that failure from replacing the exception
               // already propagating.
               xtReconSeed.setWsRequest(xtReconRequest.getWsXML());
            }
            catch (Exception e) 
            {
            }
            try
            {
               xtReconSeed.setWsResponse(((XTReconResponse) response).getWsXML());
            }
            catch (Exception e) 
            {
            }
         }

         // From here the gateway's error code selects exactly one branch. Each branch sets the
         // transaction status, action code and reconcile status on the seed, or throws.
         XTReconResponse xtReconResponsePayload = ((XTReconResponse) response);

         if (response.getErrorCode() == WSErrorEnum.XT_SETTLED)
         {
            // A settled transaction that the operator cancelled is voided, unless this was a
            // forced payout, in which case checkForced throws first.
            if (xtReconResponsePayload.getAction() == XTOperatorActionEnum.CANCEL)
            {
               checkForced(ctx, xtReconSeed, isForcePayout, xtReconResponsePayload);
               xtReconSeed.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
               xtReconSeed.setActionCode(GameTxStatus.VDGT.getStatusCode());
               xtReconSeed.setResponseStatus(XTReconcileStatus.CANCEL);
            }
            else
            {
               // A settled, accepted transaction takes the seed's next status, and its funds are
               // read from the actions the gateway returned. The three-argument payout calls keep
               // only WIN actions whose force flag equals isForcePayout.
               xtReconSeed.setResponseStatus(XTReconcileStatus.COMPLETE);
               xtReconSeed.setTxStatusCode(nextGameTxStatusCode);

               List<XTRGSAction> xtRgsActions = xtReconResponsePayload.getRgsActions();
               xtReconSeed.setWagerFundTypes(getFundTypes(xtRgsActions, XTActionEnum.STAKE));
               xtReconSeed.setWagerFundAmts(getFundAmounts(xtRgsActions, XTActionEnum.STAKE));

               xtReconSeed.setPayoutFundTypes(getFundTypes(xtRgsActions, XTActionEnum.WIN, isForcePayout));
               xtReconSeed.setPayoutFundAmts(getFundAmounts(xtRgsActions, XTActionEnum.WIN, isForcePayout));

               // update lottery status info
               LotteryWinStatusEnum apiWinStatus = xtReconSeed.getLotteryWinStatus();
               // Lottery status changes only when the seed has one. A HIGH_TIER_WIN always becomes
               // cap pending; any other status follows the response's cap status, and stays
               // unchanged when that is neither CAP_PENDING nor CAP_NON_PENDING.
               if (apiWinStatus != null)
               {
                  WSErrorEnum capWinStatus = xtReconResponsePayload.getCapStatus();
                  if (apiWinStatus.equals(LotteryWinStatusEnum.HIGH_TIER_WIN))
                  {
                     xtReconSeed.setLotteryWinStatus(apiWinStatus.capPending());
                  }

                  else if (WSErrorEnum.CAP_PENDING.equals(capWinStatus))
                  {
                     xtReconSeed.setLotteryWinStatus(apiWinStatus.capPending());
                  }
                  else if (WSErrorEnum.CAP_NON_PENDING.equals(capWinStatus))
                  {
                     xtReconSeed.setLotteryWinStatus(apiWinStatus.capNonPending());
                  }
               }
            }
         }
         else if (response.getErrorCode() == WSErrorEnum.XT_ERROR_WITH_CAP_PENDING)
         {
            // This error still completes the transaction, but the fund breakdown comes from the
            // request's own actions through getCashRGSAction. Each STAKE or WIN there is booked as
            // one fund holding its whole amount, so a 2.00 stake becomes one fund of type 1 and
            // amount 2.00.
            xtReconSeed.setResponseStatus(XTReconcileStatus.COMPLETE);
            xtReconSeed.setTxStatusCode(nextGameTxStatusCode);
            List<XTRGSAction> xtRgsActions = getCashRGSAction(xtReconRequest);
            xtReconSeed.setWagerFundTypes(getFundTypes(xtRgsActions, XTActionEnum.STAKE));
            xtReconSeed.setWagerFundAmts(getFundAmounts(xtRgsActions, XTActionEnum.STAKE));

            xtReconSeed.setPayoutFundTypes(getFundTypes(xtRgsActions, XTActionEnum.WIN, isForcePayout));
            xtReconSeed.setPayoutFundAmts(getFundAmounts(xtRgsActions, XTActionEnum.WIN, isForcePayout));

            // update lottery status info
            if (xtReconSeed.getLotteryWinStatus() != null)
            {
               // Any lottery status here is forced to cap pending, whatever its tier.
               xtReconSeed.setLotteryWinStatus(xtReconSeed.getLotteryWinStatus().capPending());
            }
         }
         else if (response.getErrorCode() == WSErrorEnum.XT_NOT_FOUND)
         {
            // An unknown transaction is voided after checkForced. VDGT is used only for a partial
            // payout whose play mode is P; every other case gets VDGO.
            checkForced(ctx, xtReconSeed, isForcePayout, xtReconResponsePayload);
            xtReconSeed.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
            if (GameTxStatus.PARTIAL_PAYOUT_PENDING == pendingStatus && xtReconSeed.getPlayMode() != null && xtReconSeed.getPlayMode().equals("P"))
            {
               xtReconSeed.setActionCode(GameTxStatus.VDGT.getStatusCode());
            }
            else
            {
               xtReconSeed.setActionCode(GameTxStatus.VDGO.getStatusCode());
            }

            xtReconSeed.setResponseStatus(XTReconcileStatus.NOTFOUND);
            LogFacade.logErrorExplicit(getClass(), "XT transaction not found by Native System");
         }
         else if (response.getErrorCode() == WSErrorEnum.XT_FAILURE)
         {
            // A failure during a partial payout voids and cancels the transaction, choosing the
            // action code as in the not-found case. Any other failure becomes an XT_FAILURE error
            // seed and an exception, leaving the transaction status unchanged.
            if (GameTxStatus.PARTIAL_PAYOUT_PENDING == pendingStatus)
            {
               xtReconSeed.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
               if (xtReconSeed.getPlayMode() != null && xtReconSeed.getPlayMode().equals("P"))
               {
                  xtReconSeed.setActionCode(GameTxStatus.VDGT.getStatusCode());
               }
               else
               {
                  xtReconSeed.setActionCode(GameTxStatus.VDGO.getStatusCode());
               }
               xtReconSeed.setResponseStatus(XTReconcileStatus.CANCEL);
               LogFacade.logErrorExplicit(getClass(), "XT reconcile failed in the Native System ");
            }
            else
            {
               xtReconSeed.setStatus(RGSResponseStatus.XT_FAILURE);
               ctx.setErrorSeed(xtReconSeed);
               RGSManagerException ex = new RGSManagerException("XT reconcile failed in the Native System");
               LogFacade.logDebug(this.getClass(), "XT reconcile failed in Native System", ex);
               throw ex;
            }
         }
         else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_TOKEN_EXPIRED)
         {
            // This branch and the two freespin branches after it void the transaction with VDGT
            // and CANCEL, each after checkForced.
            checkForced(ctx, xtReconSeed, isForcePayout, xtReconResponsePayload);
            xtReconSeed.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
            xtReconSeed.setActionCode(GameTxStatus.VDGT.getStatusCode());
            xtReconSeed.setResponseStatus(XTReconcileStatus.CANCEL);
            LogFacade.logErrorExplicit(getClass(), "Reconcile failed for freespin token expired in Native System");
         }
         else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_INVALID_CFG)
         {
            checkForced(ctx, xtReconSeed, isForcePayout, xtReconResponsePayload);
            xtReconSeed.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
            xtReconSeed.setActionCode(GameTxStatus.VDGT.getStatusCode());
            xtReconSeed.setResponseStatus(XTReconcileStatus.CANCEL);
            LogFacade.logErrorExplicit(getClass(), "Reconcile failed for invalid freespin config in Native System");
         }
         else if (response.getErrorCode() == WSErrorEnum.XT_FREESPIN_NO_REMAINING)
         {
            checkForced(ctx, xtReconSeed, isForcePayout, xtReconResponsePayload);
            xtReconSeed.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
            xtReconSeed.setActionCode(GameTxStatus.VDGT.getStatusCode());
            xtReconSeed.setResponseStatus(XTReconcileStatus.CANCEL);
            LogFacade.logErrorExplicit(getClass(), "Reconcile failed for no remaining freespins in Native System");
         }
         else
         {
            // An unrecognised code is handled like XT_FAILURE, except that the non-partial case
            // reports INTERNAL_ERROR.
            if (GameTxStatus.PARTIAL_PAYOUT_PENDING == pendingStatus)
            {
               xtReconSeed.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
               if (xtReconSeed.getPlayMode() != null && xtReconSeed.getPlayMode().equals("P"))
               {
                  xtReconSeed.setActionCode(GameTxStatus.VDGT.getStatusCode());
               }
               else
               {
                  xtReconSeed.setActionCode(GameTxStatus.VDGO.getStatusCode());
               }
               xtReconSeed.setResponseStatus(XTReconcileStatus.CANCEL);
               LogFacade.logErrorExplicit(getClass(), "No proper return code");
            }
            else
            {
               xtReconSeed.setStatus(RGSResponseStatus.INTERNAL_ERROR);
               ctx.setErrorSeed(xtReconSeed);
               LogFacade.logErrorExplicit(getClass(), "No proper return code");
               throw new RGSManagerException("XT reconcile operation unsuccessful.");
            }
         }

         // a voided transaction is also voided in the GSR
         if (GameTxStatus.VOID.getStatusCode().equals(xtReconSeed.getTxStatusCode()))
         {
            // Reached only by branches that did not throw. The void is forwarded to the GSR when
            // the request carried a STAKE action or the action code is VDGT, so a VDGO void with
            // only a WIN action is not forwarded.
            LogFacade.logTrace(getClass(), "void  gsr txn step 1");
            if ((xtReconRequest.getRgsActions() != null && xtReconRequest.getRgsActions().stream().anyMatch(action -> action.getAction() == XTActionEnum.STAKE)) || 
                GameTxStatus.VDGT.getStatusCode().equals(xtReconSeed.getActionCode()))
            {
            	 try
                {
            		 LogFacade.logTrace(getClass(), "void gsr txn step 2");
            		 // The GSR call is skipped whenever GsrThreadLocal.isInvokeNss() is true for
            		 // this thread.
            		 if (!GsrThreadLocal.isInvokeNss()) {
            		      GsrManager.getInstance().sendFirstGsrRequest(createCancelRequest(xtReconSeed, xtReconRequest, xtReconResponsePayload),
            		          ServiceMethods.voidPasTransaction, false);
            		 }
                   
                }
                catch (GameException ex)
                {
                   // A GSR failure is logged and rethrown. The seed fields set above keep their
                   // new values, and no error seed is recorded.
                   LogFacade.logError(getClass(), "GSR exception", ex);
                   throw new RGSManagerException("XT reconcile failed in the GSR:" + ex.getMessage());
                }
            }
         }
      }
   }

   /**
    * Builds fresh copies of the request's actions, skipping null entries, so the request's own
    * actions are not modified. Each STAKE or WIN copy gets one fund holding its whole amount;
    * other actions are copied without funds. Returns an empty list when the request has no
    * actions.
    */
   private static List<XTRGSAction> getCashRGSAction(XTReconRequest req)
   {
      List<XTRGSAction> list = new ArrayList<XTRGSAction>();
      if (req.getRgsActions() == null)
      {
         return list;
      }
      for (XTRGSAction rgsAction : req.getRgsActions())
      {
         if (rgsAction == null)
         {
            continue;
         }
         XTRGSAction act = new XTRGSAction();
         act.setAction(rgsAction.getAction());
         act.setActionRef(rgsAction.getActionRef());
         act.setId(rgsAction.getId());
         act.setAmount(rgsAction.getAmount());
         act.setForce(rgsAction.isForce());
         if (rgsAction.getAction() == XTActionEnum.STAKE || rgsAction.getAction() == XTActionEnum.WIN)
         {
            XTFundType fund = new XTFundType();
            fund.setAmount(rgsAction.getAmount());
            // the whole amount is booked as cash
            fund.setType(getFundTypeId(req, "CASH"));
            act.addFundType(fund);
         }
         list.add(act);
      }
      return list;
   }

   /**
    * Returns 1 for any request and name, so every fund built by getCashRGSAction has type 1.
    */
   private static Integer getFundTypeId(XTReconRequest req, String fundType)
   {
      return 1;
   }

   private BigDecimal getTotalJackpotPayout(XTReconcileSeed seed)
   {
      BigDecimal amount = BigDecimal.ZERO;

      if (JackpotUtil.isJPSJackpot(seed.getJackpotType()))
      {
         if (seed instanceof XTReconcileSeedAdaptor)
         {
            XTReconcileSeedAdaptor adaptor = (XTReconcileSeedAdaptor) seed;
            amount = JackpotUtil.calTotalJackpotPayout(JackpotUtil.combine(adaptor.getPreviousJackpots(), adaptor.getJackpots()));
         }
      }
      return amount;
   }

   /**
    * Acts only for forced payouts: it records the seed as an INTERNAL_ERROR error seed, logs the
    * player, skin, transaction id and response description, and throws, so the caller never
    * reaches the void that follows. For any other payout it returns without effect.
    */
   private void checkForced(RGSContext ctx, XTReconcileSeed seed, boolean isForcePayout, XTReconResponse reconResponse) throws RGSManagerException
   {
      if (isForcePayout)
      {
         seed.setStatus(RGSResponseStatus.INTERNAL_ERROR);
         ctx.setErrorSeed(seed);

         String playerIdStr = seed.getUniqueId();
         String skinCode = seed.getSkinCode();
         long txnId = seed.getGameTxId();
         String returnDesc = reconResponse.getErrorCode().getDescription();
         LogFacade.logErrorExplicit(getClass(), "XT transaction error from Native System for jackpot win [PlayerId: %s skinCode: %s txnId: %d Description: %s]", playerIdStr, skinCode,
               txnId, returnDesc);

         throw new RGSManagerException("XT reconcile failed in the Native System for jackpot win. Can't void a jackpoy payout pending state");
      }
   }

   /**
    * Utility method to retrieve all of the fund types from an XT actions list
    * 
    * @param rgsActions
    *           list of XT actions
    * @param actionName
    *           type of action Stake/Win
    * @param isForced
    *           did the actions have fund forced
    * @return list of fund types
    */
   public List<Integer> getFundTypes(List<XTRGSAction> rgsActions, XTActionEnum actionName, boolean isForced)
   {
      // Only actions whose action equals actionName and whose force flag equals isForced
      // contribute, and their fund types are appended in list order. For example, a STAKE with
      // funds [1,3] and a forced WIN with [1] give [1] for WIN/true and an empty list for
      // WIN/false. A null list gives an empty result; each action and its fund list must be
      // non-null, since both are dereferenced.
      List<Integer> fundTypes = new ArrayList<Integer>();
      if (rgsActions != null)
      {
         for (XTRGSAction rgsAction : rgsActions)
         {
            if (rgsAction.getAction().equals(actionName) && rgsAction.isForce() == isForced)
            {
               List<XTFundType> fundTypeList = rgsAction.getFundTypes();

               for (XTFundType fundType : fundTypeList)
               {
                  fundTypes.add(fundType.getType());
               }
            }
         }
      }
      return fundTypes;
   }
   
   /**
    * Utility method to retrieve all of the fund amounts from an XT actions list
    *
    * @param rgsActions
    *           list of XT actions
    * @param actionName
    *           type of action Stake/Win
    * @param isForced
    *           did the actions have fund forced
    * @return list of fund amounts
    */
   public List<Double> getFundAmounts(List<XTRGSAction> rgsActions, XTActionEnum actionName, boolean isForced)
   {
      // Uses the same filter and order as getFundTypes, so index i of both results describes the
      // same fund. Amounts are converted to double, so 2.50 becomes 2.5.
      List<Double> fundAmounts = new ArrayList<Double>();
      if (rgsActions != null)
      {
         for (XTRGSAction rgsAction : rgsActions)
         {
            if (rgsAction.getAction().equals(actionName) && rgsAction.isForce() == isForced)
            {
               List<XTFundType> fundTypeList = rgsAction.getFundTypes();

               for (XTFundType fundType : fundTypeList)
               {
            	   fundAmounts.add(fundType.getAmount().doubleValue());
               }
            }
         }
      }
      return fundAmounts;
   }

   private XTCancelRequest createCancelRequest(XTReconcileSeed reconSeed, XTReconRequest xtReconRequest, XTReconResponse xtReconResponsePayload)
   {
      // The cancel request's user data is rebuilt from the seed with a different UserInfo
      // constructor than doProcess uses, and the freespin fields are copied whether or not the
      // seed is a freespin.
      UserInfo userInfo = new UserInfo(reconSeed.getUniqueId(), reconSeed.getNsCode(), reconSeed.getSkinCode(), null, reconSeed.getCurrencyCode(), null, reconSeed.getCountryCode(),
            reconSeed.getLanguageCode(), reconSeed.getSecureToken(), null, 0.0, reconSeed.getDenomId(), reconSeed.getGameId(), reconSeed.getSoftwareId(), null, reconSeed.getGameName(), null,
            reconSeed.getSecureToken(), reconSeed.getChannel(),
            reconSeed.getIntegrationMode());
      userInfo.setFreespin(reconSeed.isFreespin());
      userInfo.setFreespinTokenID(reconSeed.getFreespinToken());
      userInfo.setFreespinBetPerLine(reconSeed.getFreespinStakePerLine());
      userInfo.setFreespinLines(reconSeed.getFreespinPayLines());
      userInfo.setPlayerId((long) reconSeed.getPlayerId());
      // Here the technology must be set. The presentation type is set only when present, as in
      // doProcess.
      if (reconSeed.getPresentationType() != null)
      {
         userInfo.setPresentationType(reconSeed.getPresentationType().name());
      }
      userInfo.setSessionId(reconSeed.getSessionId());
      userInfo.setSkinName(reconSeed.getSkinName());
      userInfo.setTechnology(reconSeed.getTechnology().toString());

      XTCancelRequest cancelReq = new XTCancelRequest(userInfo);

      cancelReq.setGameTxnId(reconSeed.getGameTxId());
      // The cancel carries the same actions that were sent in the reconcile request, together with
      // the gateway's error code, the partial-payout flag, the RECONCILE process type and the
      // pending total stake.
      cancelReq.addRgsActions(xtReconRequest.getRgsActions());
      cancelReq.setResponseAction(XTOperatorActionEnum.CANCEL);
      cancelReq.setResponseErrorCode((WSErrorEnum) xtReconResponsePayload.getErrorCode());
      cancelReq.setPartialPayout(xtReconRequest.isPartialPayout());
      cancelReq.setProcessType(XTCancelRequest.ProcessType.RECONCILE);
      cancelReq.setTotalStake(reconSeed.getPendingTotalWagerAmt());
      return cancelReq;
   }
}
