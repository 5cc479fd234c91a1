/*
 * Reads the current and previous outcome XML and the game parameters from the shared context,
 * where earlier steps put them (the preparing step stores "GameParams"). It pulls the
 * OutcomeDetail amounts from both outcomes, combines them with the denomination into a WagerInfo,
 * and stores it under "WagerInfo" for later steps.
 */
package com.mitatia.rgs.app.manager.bean.xt.common;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.WagerBuilder;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.math.BigDecimal;

import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

public class WagerProcess extends XTAbstractProcess {

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		Node outcome = (Node) context
				.getObject("Outcome");
		Node previousOutcome = (Node) context
				.getObject("PreviousOutcome");
		GameParams gameParams = (GameParams) context
				.getObject("GameParams");

		try {
			BigDecimal vig = JXPathUtil.getBigDecimal(outcome,
					"//OutcomeDetail/Vigorish/text()");
			BigDecimal payout = JXPathUtil.getBigDecimal(outcome,
					"//OutcomeDetail/Payout/text()");
			BigDecimal pending = JXPathUtil.getBigDecimal(outcome,
					"//OutcomeDetail/Pending/text()");
			BigDecimal settled = JXPathUtil.getBigDecimal(outcome,
					"//OutcomeDetail/Settled/text()");
			// Only vigorish, pending and settled are read from the previous outcome, because the
			// builder takes no previous payout.
			BigDecimal prevVig = JXPathUtil.getBigDecimal(previousOutcome,
					"//OutcomeDetail/Vigorish/text()");
			BigDecimal prevPending = JXPathUtil.getBigDecimal(previousOutcome,
					"//OutcomeDetail/Pending/text()");
			BigDecimal prevSettled = JXPathUtil.getBigDecimal(previousOutcome,
					"//OutcomeDetail/Settled/text()");

			WagerBuilder builder = new WagerBuilder();
			builder.prevPending(prevPending).prevSettled(prevSettled)
					.prevVig(prevVig).payout(payout).pending(pending)
					.settled(settled).vigorish(vig).denom(gameParams.getDenomAmount());
			// The builder is given the current and previous figures together, so later steps can
			// work from both.
			WagerInfo wagerInfo = builder.build();
			
			context.putObject("WagerInfo", wagerInfo);
			LogFacade.logInfo(this.getClass(), "common wager info under RGSManager Layer, wager info: %s", wagerInfo);
		}  catch (XPathExpressionException
				| TransformerFactoryConfigurationError e) {
			// XPath and transformer configuration failures are rethrown as a critical unchecked
			// error, not as RGSManagerException.
			throw new CriticalGLERtException(e);
		} 
	}
}
