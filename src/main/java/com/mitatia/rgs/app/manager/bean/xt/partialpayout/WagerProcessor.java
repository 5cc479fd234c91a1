/*
 * Computes the partial payout for the current outcome and stores a WagerInfo in the context for
 * later steps. The handler derives the payout. When that payout is exactly zero and no jackpot win
 * is flagged, the transaction is cancelled (any play mode but P) or voided (mode P) with an
 * amended reason, and the context is told to stop processing. Whenever the handler step does not
 * throw, vigorish, pending and settled values from both the current and previous outcomes feed a
 * WagerBuilder, whose result goes into the context.
 */
package com.mitatia.rgs.app.manager.bean.xt.partialpayout;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.WagerBuilder;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.request.processor.handler.partialpayout.XTPartialPayoutTransferHandler;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.math.BigDecimal;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

public class WagerProcessor extends XTAbstractProcess {
  /**
   * These suffixes are appended to the admin reason with no space; for example, "Operator request"
   * becomes "Operator request(void PFS since no win)".
   */
  private static final String VOID_NO_WIN = "(void PFS since no win)";
  private static final String VOID_AND_REFUND_NO_WIN = "(void and refund since no win)";
  
  /**
   * One handler per processor instance, shared by every call to doProcess.
   */
  private XTPartialPayoutTransferHandler handler = new XTPartialPayoutTransferHandler();
  
  @Override
  public void doProcess(RGSContext context) throws RGSManagerException {
    Node outcome = (Node) context.getObject("Outcome");
    Node previousOutcome = (Node) context.getObject("PreviousOutcome");
    GameParams gameParams = (GameParams) context.getObject("GameParams");
    GameInfo gameInfo = (GameInfo) context.getSeedData();
    Boolean withJackpotWin = (Boolean) context.getObject("hasJackpotWin");
    
    try {
      BigDecimal payout;
      try {
        payout = handler.getPartialPayoutValue(outcome, context);
        // compareTo ignores scale, so a zero of any scale matches, including 0.00.
        // A jackpot win keeps the transaction open even with zero payout.
        if(payout != null && BigDecimal.ZERO.compareTo(payout) == 0 && ! withJackpotWin) {
          // Any play mode other than P, including none, takes the cancel-and-refund path.
          if(gameInfo.getPlayMode() == null || ! gameInfo.getPlayMode().equals("P")) {
            //non-PFS mode
            String reason = StringUtils.getOriginalOrEmptyString((String) context.getObject("gipActionReason"));
            String gipActionReason = reason + VOID_AND_REFUND_NO_WIN;
            // rgsAdminId must parse as an int; a NumberFormatException, like any other failure in
            // this block, is wrapped in GLERtException by the catch below.
            int rgsAdminId = Integer.parseInt(context.getObject("rgsAdminId").toString());
            String rgsAdminName = context.getObject("rgsAdminName").toString();
            handler.cancelXTTransaction(gameInfo, gipActionReason, rgsAdminId, rgsAdminName);
          } else {
            //PFS mode
            String reason = StringUtils.getOriginalOrEmptyString((String) context.getObject("gipActionReason"));
            String gipActionReason = reason + VOID_NO_WIN;
            int rgsAdminId = Integer.parseInt(context.getObject("rgsAdminId").toString());
            String rgsAdminName = context.getObject("rgsAdminName").toString();
            handler.voidXTTransaction(gameInfo, gipActionReason, rgsAdminId, rgsAdminName);
          }
          // This only sets a flag on the context; this method still goes on to build and store
          // WagerInfo.
          context.setStopProcessing(true);
        }
    } catch (Exception e) {
          throw new GLERtException(e);
    }
      // Current values come from the outcome just produced, and previous values from the context's
      // PreviousOutcome, using the same three paths.
      BigDecimal vig = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Vigorish/text()");
      BigDecimal pending = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Pending/text()");
      BigDecimal settled = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Settled/text()");

      BigDecimal prevVig = JXPathUtil.getBigDecimal(previousOutcome, "//OutcomeDetail/Vigorish/text()");
      BigDecimal prevPending = JXPathUtil.getBigDecimal(previousOutcome, "//OutcomeDetail/Pending/text()");
      BigDecimal prevSettled = JXPathUtil.getBigDecimal(previousOutcome, "//OutcomeDetail/Settled/text()");
      

      WagerBuilder builder = new WagerBuilder()
          .prevPending(prevPending)
          .prevSettled(prevSettled)
          .prevVig(prevVig)
          .payout(payout)
          .pending(pending)
          .settled(settled)
          .vigorish(vig)
          .denom(gameParams.getDenomAmount())
        .isPartialPayout(Boolean.TRUE);
      
      // Stored under the WagerInfo key, which SaveOutcomeProcessor reads to build its request and
      // to choose the game status.
      WagerInfo wagerInfo = builder.build();
      context.putObject("WagerInfo", wagerInfo);
    } catch (XPathExpressionException e) {
      // XPath errors from the reads above become critical errors.
      throw new CriticalGLERtException( e );
    }
  }
}
