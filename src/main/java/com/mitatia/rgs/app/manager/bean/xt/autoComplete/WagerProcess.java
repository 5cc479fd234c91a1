/*
 * Works out the wager figures of an auto-complete step from the engine's new outcome and the
 * previous outcome. Vigorish, pending and settled values are read from both, payout only from the
 * new one, and a WagerBuilder combines them with the game's denomination. The resulting wager info
 * is stored on the auto-complete parameter, which then feeds a new game transaction adaptor placed
 * in the context through AutoCompleteUtil. XPath, transform and game errors become
 * CriticalGLERtException.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.WagerBuilder;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.math.BigDecimal;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

public class WagerProcess extends XTAbstractProcess {
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		AutoCompleteParameter parameter = AutoCompleteUtil.getParameter(context);
		// This is the signed Outcome block that PlayProcess stores on the parameter, so that step
		// must run first.
		Node outcome = parameter.getOutcome();
		Node previousOutcome = parameter.getPreviousOutcome();
		GameParams gameParams = parameter.getGameParams();

		try {
			BigDecimal vig = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Vigorish/text()");
			BigDecimal payout = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Payout/text()");
			BigDecimal pending = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Pending/text()");
			BigDecimal settled = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Settled/text()");
			// No payout is read from the previous outcome; only its vigorish, pending and settled
			// totals reach the builder as the prior state.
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
					.denom(gameParams.getDenomAmount());
			// Denomination comes from the game parameters, not from either outcome.
			WagerInfo wagerInfo = builder.build();
			parameter.setWagerInfo(wagerInfo);

			LogFacade.logTrace(this.getClass(), "auto complete, wager info: %s", new Object[]{wagerInfo});

			// The save request is cleared before the adaptor is built from this parameter, so the
			// adaptor is created without one.
			parameter.setSaveGameRequest(null);
			GameTransactionInfoAdaptor adaptor = AutoCompleteUtil.createGameTransactionInfoAdaptor(parameter);
			AutoCompleteUtil.setGameTransactionInfoAdaptor(context, adaptor);
		} catch (XPathExpressionException | TransformerFactoryConfigurationError | TransformerException | GameException e) {
			throw new CriticalGLERtException(e);
		}
	}
}
