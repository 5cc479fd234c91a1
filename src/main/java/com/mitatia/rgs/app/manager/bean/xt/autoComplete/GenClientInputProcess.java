/*
 * Builds the next mocked player request for the game engine during auto-complete. The result is a
 * GameLogicRequest whose TransactionId is the previous outcome's RngTxnId, whose children are
 * copied from the previous player input, and whose Action is forced to "play". doProcess first
 * promotes the parameter's current outcome, when there is one, to the previous outcome, so each
 * pass of the loop builds on the last engine result. When the previous outcome carries an ODE
 * response node, JSONInput is overwritten with a reveal payload and the stop flags read by
 * LoopProcess are raised.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.gle.manager.EngineManager;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.app.util.LotteryTransactionUtil;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Build input for GLE: mock player input given the previous player input and the outcome.
 */
public class GenClientInputProcess extends XTAbstractProcess {
	static final String transactionIdXPath = "//OutcomeDetail/RngTxnId/text()";
	static final String actionXPath = "//ActionInput/Action";
	static final String playerInputXPath = "//Input[@type='" + EngineManager.InputType.PLAYER_INPUT + "']";
	static final String jsonInputXPath = "//JSONInput";
	static final String request = "GameLogicRequest";
	static final String action = "play";
	/**
	 * Replaces the whole text of JSONInput, so whatever value was copied from the previous player
	 * input is discarded.
	 */
	static final String revealJsonInput = "{\"revealStatus\":0,\"revealData\":null}";

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		AutoCompleteParameter param = AutoCompleteUtil.getParameter(context);
		if (param.getOutcome() != null) {
			// With no outcome yet, the previous outcome already stored in the parameter, such as
			// the one LoadOutcomeProcess sets, is used unchanged.
			param.setPreviousOutcome(XMLUtil.getElement(param.getOutcome()));
		}

		try {
			Document req = createRequest(param);
			param.setClientInput(req);
		} catch (XPathExpressionException | ParserConfigurationException e) {
			// Both checked XML failures are wrapped, so callers only deal with
			// RGSManagerException.
			throw new RGSManagerException(e);
		}
	}

	protected Document createRequest(AutoCompleteParameter p)
			throws ParserConfigurationException, XPathExpressionException {
		// The value read is the RngTxnId text, not a TransactionId element, and it becomes the new
		// request's TransactionId.
		String previousTransactionId = getTransactionId(p.getPreviousOutcome());
		Node previousPlayerInput = p.getPreviousPlayerInput();

        // TODO: maybe..ensure p.getPreviousOutcome is the latest outcome for this game
		Node previousJsonOutcome = LotteryTransactionUtil.getODEResponseNode(p.getPreviousOutcome());
		// scenario data is present when the previous outcome carries an ODE response node
		boolean hasScenarioData = previousJsonOutcome != null;
		if (hasScenarioData && !p.isComplete()) {
			// incomplete scenario cycle: stop both the inner and the outer loop
			p.setStopInnerLoop(true);
			p.setStopOuterLoop(true);
		}

		// LoopProcess checks stopInnerLoop right after this process returns, so an incomplete game
		// with scenario data stops the rest of the chain, while a complete one only prevents a
		// second pass.
		Document request = createClientRequest(previousTransactionId, previousPlayerInput, hasScenarioData);

		if (hasScenarioData){
			// with scenario data no further outer loop cycle is run
			p.setStopOuterLoop(true);
		}

		return request;
	}

	private Document createClientRequest(String previousTransactionId, Node previousPlayerInput, boolean hasScenarioData)
			throws ParserConfigurationException, XPathExpressionException {
		Document requestDocument = XMLUtil.createDocument(request);
		Element requestRootNode = XMLUtil.getElement(requestDocument);
		XMLUtil.createTextElement(requestRootNode, "TransactionId", previousTransactionId);

        // setAction and setJsonInput look for their elements only among these copied children, so
        // the previous player input must contain ActionInput/Action, and JSONInput when scenario
        // data exists.
        XMLUtil.copyChildren(requestRootNode, previousPlayerInput);
		setAction(requestRootNode);

		if (hasScenarioData) {
			setJsonInput(requestRootNode);
		}
		return requestDocument;
	}

	private void setAction(Node request) throws XPathExpressionException {
		Node actionNode = JXPathUtil.getNode(request, actionXPath);
		actionNode.setTextContent(action);
	}

	private void setJsonInput(Node request) throws XPathExpressionException {
		Node jsonNode = JXPathUtil.getNode(request, jsonInputXPath);
		jsonNode.setTextContent(revealJsonInput);
	}

	protected String getTransactionId(Node outcome) throws XPathExpressionException {
		return JXPathUtil.getString(XMLUtil.getElement(outcome), transactionIdXPath);
	}

	private Node getPlayerInput(Node outcome) throws XPathExpressionException {
		return JXPathUtil.getNode(outcome, playerInputXPath);
	}
}
