/*
 * Reconstructs the latest state of the player's last game transaction by replaying its stored
 * signed outcomes through the game engine, then puts the resulting signed outcome and the last
 * player input into the auto-complete parameter. Replay starts from the game's signed initial
 * state, and each stored row is loaded against the outcome produced for the row before it, so rows
 * are applied in list order. After replay, persistent data may be merged in and the last row's
 * jackpot payout added. When no usable rows exist, doProcess fails with error 1034.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.rgs.gle.common.game.store.GameStateResponse;
import com.talrolin.rgs.gle.data.GameDataManagerHelper;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.proxyloader.ClassLoaderFactory;
import com.talrolin.rgs.gle.request.processor.handler.GLEErrorHandler;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.app.manager.bean.xt.common.ProcessUtil;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.value.GameValue;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * Load previous outcome and player inputs from the DB and put them into the Rgs
 * context for subsequent step.
 */
public class LoadOutcomeProcess extends XTAbstractProcess {
	/**
	 * One shared engine manager serves both replay (load) and the persistent-data merge.
	 */
	private static final EngineManager MNGR = EngineManagerHelper.getInstance();

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		AutoCompleteParameter p = AutoCompleteUtil.getParameter(context);
		GameStateResponse resp = getDBGameState(p.getGameParams(), p.getPlayerParams(), p.getNsParams());
		// Null here means the query returned no list or every row was null or empty.
		if (resp == null) {
			throw new GLERtException(ExceptionModuleEnum.GE, 1034,
					"The system cannot initialize the game because outcome is null." + "[softwareId:"
							+ p.getGameParams().getSoftwareId() + "]");
		}
		Node previousOutcome = resp.getOutcome();
		p.setPreviousOutcome(XMLUtil.getElement(previousOutcome));
		// Holds the player input of the last non-empty row, which GenClientInputProcess copies
		// into the next mocked request.
		p.setPreviousPlayerInput(resp.getPlayerInput());
	}

	protected GameStateResponse getDBGameState(GameParams gameParams, PlayerParams playerParams,
			NSParams nsParams) {
		try {

			// 1. getLastGameTxnOutcomes from DB
			List<Map<String, Object>> outcomes = GameStateManager.gInstance.getLastGameTxnOutcomes(
					gameParams, playerParams, nsParams);
			if (outcomes == null) {
				return null;
			}
			IGameParams gp = new GameParamsWrapper(gameParams, nsParams, playerParams);
			// 2. get initial state
			Node previousOutcome = GameDataManagerHelper.getInitState(gameParams, nsParams, playerParams);
			// The initial state's Outcome is extracted and signed with the game's class loader, so
			// the first replay step gets a signed previous outcome just as later steps get the
			// SignedData returned by the engine.
			previousOutcome = OutcomeSigner.sign(getOutcome(gameParams, previousOutcome), ClassLoaderFactory.INSTANCE.getClassLoader(gp));
			// -1 means no row has been seen yet, and only the first non-empty row sets the id; for
			// rows [null, {txnId 42}, {txnId 43}] the response carries 42.
			long txnId = -1;
			Node playerInput = null;
			for (int i = 0; i < outcomes.size(); i++) {
				Map<String, Object> map = outcomes.get(i);
				if (map == null || map.isEmpty()) {
					continue;
				}
				if (txnId == -1) {
					// The value must be a Long: another type fails the cast and a missing one
					// fails unboxing, and both reach the caller wrapped in GLERtException by the
					// catch-all below.
					txnId = (Long) map.get("txnId");
				}
				Node partialOutcome = (Node) map.get("Outcome");
				// Each stored row's outcome root must be SignedData; an unsigned row aborts the
				// replay with error 1035.
				if (!StringUtils.equals(XMLUtil.getElement(partialOutcome).getNodeName(),
						"SignedData")) {
					throw new CriticalGLERtException(ExceptionModuleEnum.GE,
							1035, "The game is no responding because outcome not signed.");
				}
				// 3. re-invoke all previous return-to-player steps
				Node node = new EngineManager.InputBuilder().signedInput(XMLUtil.getElement(partialOutcome))
						.previousOutcome(XMLUtil.getElement(previousOutcome)).build();
				// Overwritten on each row, so after the loop it holds the input of the last
				// non-empty row.
				playerInput = JXPathUtil.getNode(partialOutcome, "//Input[@type='"
						+ EngineManager.InputType.PLAYER_INPUT + "']");
				Node gle_outcome = MNGR.load(gp, node);
				if (StringUtils.equals(XMLUtil.getElement(gle_outcome).getNodeName(),
						"Error")) {
					GLEErrorHandler.handleError(gle_outcome, playerParams, nsParams);
				}
				// The SignedData that holds an Outcome becomes the previous outcome for the next
				// row; if none is found, or its root is Error, replay aborts with 1035.
				previousOutcome = getSignedDataNode(gle_outcome, "Outcome");
				if (previousOutcome == null
						|| StringUtils.equals(XMLUtil.getElement(previousOutcome).getNodeName(),
								"Error")) {
					throw new CriticalGLERtException(ExceptionModuleEnum.GE,
							1035,
							"The game is no responding because outcome contains error data.");
				}
			}
			if (txnId == -1) {
				return null;
			}
			// Merging happens only when no game is in progress and the game is a cash GLE game
			// that loads previous state.
			if (!playerParams.isGameInProgress() && isPersistentDataGame(gameParams)) {
				previousOutcome = addPersistentData(gameParams, playerParams, nsParams, previousOutcome);
			}

			// add the jackpot payout of the last transaction to the outcome
			if (outcomes.get(outcomes.size() - 1).get("jackpotPayoutXml") != null) {
				GameValue game = DataManager.gInstance.getGame(gameParams.getGameId());
				JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(game.mJackpotType);
				previousOutcome = ProcessUtil.addJkptPayoutNodeToOutcomeXML(previousOutcome,outcomes.get(outcomes.size() - 1),gameParams.getDenomAmount(),
						jackpotType, gp);
			}

			return new GameStateResponse.Builder().txnId(txnId).outcome(previousOutcome).playerInput(playerInput).build();

		} catch (GameException | TransformerFactoryConfigurationError | TransformerException | ParserConfigurationException
				| SAXException | IOException | XPathExpressionException | JAXBException e) {
			// Checked XML, IO, binding and game failures are wrapped as GLERtException.
			throw new GLERtException(e);
		} catch (Exception e) {
			// Unchecked failures are wrapped the same way, so every error leaves this method as a
			// GLERtException carrying its cause.
			throw new GLERtException(e);
		}
	}

	/**
	 * Extracts a copy of the Outcome element for the EngineManager. Whether it
	 * is signed is not checked here.
	 * 
	 * @param params
	 *            Game parameter
	 * @param node
	 *            data
	 * @return the outcome element.
	 * @throws XPathExpressionException
	 * @throws ParserConfigurationException
	 */
	public static Node getOutcome(GameParams params, Node node) throws XPathExpressionException,
			ParserConfigurationException {
		// The path matches an Outcome element at any depth under node; when none exists, error
		// 1034 names the software id.
		Node outcome = JXPathUtil.getNode(node, "//Outcome");
		if (outcome == null) {

			throw new GLERtException(ExceptionModuleEnum.GE, 1034,
					"The system cannot initialize the game because outcome is null." + "[softwareId:"
							+ params.getSoftwareId() + "]");
		}
		return XMLUtil.copy((Element) outcome);
	}

	private static boolean isPersistentDataGame(GameParams game) {
		// All three must hold: a cash currency, GLE software and loadPreviousState enabled.
		if (GameUtil.isCashGame(game.getCurrencyCode()) && game.getSoftwareId().isGleGame()
				&& game.isLoadPreviousState()) {
			return true;
		} else {
			return false;
		}
	}

	public static Node addPersistentData(GameParams game, PlayerParams player, NSParams nsParams,
			Node previousOutcome) throws XPathExpressionException, ParserConfigurationException,
			JAXBException, TransformerFactoryConfigurationError, TransformerException, SAXException,
			IOException {
		Node signedPersistDataNode = GameDataManagerHelper.getPersistentData(game, player, nsParams);
		// With no stored persistent data, the outcome is returned unchanged.
		if (signedPersistDataNode == null) {
			return previousOutcome;
		}
		EngineManager.InputBuilder builder = new EngineManager.InputBuilder().previousOutcome(XMLUtil.getElement(previousOutcome))
				.persistentOutcome(XMLUtil.getElement(signedPersistDataNode));
		Node node = builder.build();
		// This wrapper is built without player params, unlike the one used for replay in
		// getDBGameState.
		return MNGR.merge(new GameParamsWrapper(game, nsParams), node);
	}

	private static Node processDBState(Node node, GameParams params, PlayerParams player) {
		try {
			Element detail = (Element) JXPathUtil.getNode(node, "//OutcomeDetail");
			if (player.isGameInProgress()) {
				XMLUtil.createTextElement(detail, "GameStatus", "InProgress");
			} else {
				XMLUtil.createTextElement(detail, "GameStatus", "Initial");
			}
			NodeList nodeList = detail.getElementsByTagName("Balance");
			if (nodeList.getLength() == 0) {
				XMLUtil.createTextElement(detail, "Balance", player.getBalance().toPlainString());
			} else if (nodeList.getLength() != 1) {
				throw new GLERtException(ExceptionModuleEnum.GE, 1034,
						"The system cannot initialize the game because outcome contains more than one balance node, only one balance is allowed.");

			} else {
				Element balance = (Element) nodeList.item(0);
				Text text = XMLUtil.getText(balance);
				text.replaceWholeText(player.getBalance().toPlainString());
			}
			Document initDoc = XMLUtil.createDocument("Init");
			XMLUtil.append(initDoc.getDocumentElement(), XMLUtil.getElement(node));
			return initDoc.getDocumentElement();
		} catch (XPathExpressionException e) {
			throw new GLERtException(e);
		} catch (ParserConfigurationException e) {
			throw new GLERtException(e);
		}
	}

	/**
	 * Reuses the RngTxnId path from GenClientInputProcess, so the RngTxnId text is returned;
	 * unlike that class's method, outcome is queried directly, without getElement.
	 */
	public static String getTransactionId(Node outcome) throws XPathExpressionException {
		return JXPathUtil.getString(outcome, GenClientInputProcess.transactionIdXPath);
	}

	public static Node getSignedDataNode(Node results, String type) throws XPathExpressionException,
			ParserConfigurationException {
		// Each SignedData is checked in list order: its first element child named Data is found,
		// then its children are searched for type; for example
		// <SignedData><Data><Outcome/></Data></SignedData> matches "Outcome".
		List<Node> list = JXPathUtil.getNodeList(results, "//SignedData");
		if (list == null || list.size() == 0) {
			return null;
		}
		for (int i = 0; i < list.size(); i++) {
			Element signedData = (Element) list.get(i);
			Node child = signedData.getFirstChild();
			while (child != null
					&& !(child.getNodeType() == Node.ELEMENT_NODE && StringUtils.equals(child.getNodeName(),
							"Data"))) {
				child = child.getNextSibling();
			}
			// A SignedData without Data ends the whole search with null, and later SignedData
			// elements are not examined.
			if (child == null) {
				return null;
			}
			child = child.getFirstChild();

			// For "PersistentData" the match is one level deeper, as a PersistentData element
			// inside an Input child of Data.
			if ("PersistentData".equals(type)) {
				while (child != null) {
					if (child.getNodeType() != Node.ELEMENT_NODE
							|| !StringUtils.equals(child.getNodeName(), "Input")) {
						child = child.getNextSibling();
						continue;
					}
					Node subchild = child.getFirstChild();
					while (subchild != null) {
						if (subchild.getNodeType() != Node.ELEMENT_NODE
								|| !StringUtils.equals(subchild.getNodeName(), type)) {
							subchild = subchild.getNextSibling();
							continue;
						} else {
							// The whole SignedData element is returned, not the matched child.
							return XMLUtil.copy(signedData);
						}
					}
					child = child.getNextSibling();
				}
			} else {
				// For any other type, the match must be a direct element child of Data with that
				// name.
				while (child != null) {
					if (child.getNodeType() != Node.ELEMENT_NODE
							|| !StringUtils.equals(child.getNodeName(), type)) {
						child = child.getNextSibling();
						continue;
					}
					return XMLUtil.copy(signedData);
				}
			}
		}
		return null;
	}
}
