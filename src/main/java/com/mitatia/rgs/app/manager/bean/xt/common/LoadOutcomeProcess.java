/*
 * Rebuilds the player's current game state by replaying the stored transactions of the last game
 * through the game logic engine, then prepares the context for a play step. Starting from the
 * signed initial state, each stored signed outcome is loaded together with the previous signed
 * outcome. The engine's new signed outcome then becomes the previous outcome for the next entry.
 * The final outcome can be extended with persistent data and a jackpot payout node, and is stored
 * as both PreviousOutcome and Outcome along with the last player input. createRequest then reads
 * those values to build a GameLogicRequest, which is stored as ClientInput.
 */
package com.mitatia.rgs.app.manager.bean.xt.common;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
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
import com.mitatia.rgs.app.util.LotteryTransactionUtil;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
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
import org.xml.sax.SAXException;

public class LoadOutcomeProcess extends XTAbstractProcess {
	/**
	 * Read by createRequest to copy the RNG transaction id of the rebuilt outcome into the new
	 * request.
	 */
	private static final String TXN_ID_XPATH = "//OutcomeDetail/RngTxnId/text()";
	private static final String ACTION_XPATH = "//ActionInput/Action";
	private static final String JSON_INPUT_PATH = "//JSONInput";
	/**
	 * Written into the JSONInput element of the rebuilt request only when the rebuilt outcome
	 * carries an ODE response node.
	 */
	private static final String REVEAL_JSON_INPUT = "{\"revealStatus\":0,\"revealData\":null}";

	/**
	 * A single engine manager shared by every instance of this class and used for each load call.
	 */
	private static final EngineManager MNGR = EngineManagerHelper.getInstance();

	@Override
	public void
			doProcess(RGSContext context) throws RGSManagerException
	{
		getDBGameState(context);
	}

	/**
	 * Reconstruct the current game state from the transaction data stored in Db
	 *
	 * @param context RGSContext
	 */
	@SuppressWarnings("unchecked")
	private void getDBGameState(RGSContext context)
	{
		GameParams gameParams = (GameParams) context.getObject("GameParams");
		PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");
		NSParams nsParams = (NSParams) context.getObject("NSParams");

		try
		{
			List<Map<String, Object>> outcomes = GameStateManager.gInstance.getLastGameTxnOutcomes(gameParams, playerParams,
					nsParams);

			// With no stored outcomes the context is left untouched and the step ends without
			// error.
			if (outcomes == null)
			{
				return;
			}

			// The chain starts from the game's initial state, turned into an outcome and signed
			// with this game's class loader, so the first stored entry is loaded against a signed
			// starting point.
			Node previousOutcome = GameDataManagerHelper.getInitState(gameParams, nsParams, playerParams);
			Node outcome = ProcessUtil.getOutcome(gameParams, previousOutcome);
			previousOutcome = OutcomeSigner.sign(outcome, ClassLoaderFactory.INSTANCE.getClassLoader(new GameParamsWrapper(gameParams, nsParams)));

			IGameParams gameParamsWrapper = new GameParamsWrapper(gameParams, nsParams, playerParams);

			long txnId = -1;
			Node playerInput = null;

			// Entries are replayed in list order. With three entries the chain runs from the
			// initial state through loads of entries 1, 2 and 3, and previousOutcome ends as the
			// engine's outcome for entry 3. Null or empty entries are skipped without breaking the
			// chain.
			for (int i = 0; i < outcomes.size(); i++)
			{
				Map<String, Object> map = outcomes.get(i);
				if (map == null || map.isEmpty())
				{
					continue;
				}

				// Only the first non-empty entry's id is kept, so txnId stays -1 only if every
				// entry was skipped.
				if (txnId == -1)
				{
					txnId = (Long) map.get("txnId");
				}

				Node partialOutcome = (Node) map.get("Outcome");
				// checking partialOutcome is signedData
				if (!StringUtils.equals(XMLUtil.getElement(partialOutcome).getNodeName(), "SignedData"))
				{
					throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
							"The game is no responding because outcome not signed.");
				}

				Node node = new EngineManager.InputBuilder().signedInput(XMLUtil.getElement(partialOutcome))
						.previousOutcome(XMLUtil.getElement(previousOutcome))
						.build();
				// Overwritten on each entry, so the player input of the last replayed entry is the
				// one stored in the context.
				playerInput = JXPathUtil.getNode(partialOutcome, "//Input[@type='" + EngineManager.InputType.PLAYER_INPUT + "']");
				// call the GLE Load for processing
				Node gle_outcome = MNGR.load(gameParamsWrapper, node);

				// Check for GLE Error
				if (StringUtils.equals(XMLUtil.getElement(gle_outcome).getNodeName(), "Error"))
				{
					GLEErrorHandler.handleError(gle_outcome, playerParams, nsParams);
				}
				// Extract the signed Outcome from the GLE response
				previousOutcome = ProcessUtil.getSignedDataNode(gle_outcome, "Outcome");
				// The engine's signed Outcome must exist and must not be an Error element, or the
				// replay stops with critical error 1035.
				if (previousOutcome == null || StringUtils.equals(XMLUtil.getElement(previousOutcome).getNodeName(), "Error"))
				{
					throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
							"The game is no responding because outcome contains error data.");
				}
			}

			// Every entry was null or empty, so there is nothing to store and the context stays as
			// it was.
			if (txnId == -1)
			{
				return;
			}

			// Add persistent data if required
			if ((!playerParams.isGameInProgress() && ProcessUtil.isPersistentDataGame(gameParams)))
			{
				previousOutcome = ProcessUtil.addPersistentData(gameParams, playerParams, nsParams, previousOutcome);
			}

			// Add JackpotPayoutXML
			if (outcomes.get(outcomes.size() - 1).get("jackpotPayoutXml") != null)
			{
				// The payout XML comes from the last entry only, and the game's jackpot type and
				// denomination are passed along to build the added node.
				GameValue game = DataManager.gInstance.getGame(gameParams.getGameId());
				JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(game.mJackpotType);

				previousOutcome = ProcessUtil.addJkptPayoutNodeToOutcomeXML(previousOutcome, outcomes.get(outcomes.size() - 1), gameParams.getDenomAmount(),
						jackpotType, gameParamsWrapper);

			}

			// These puts must come before createRequest, which reads PreviousOutcome and
			// PlayerInput back from the context.
			context.putObject("PreviousOutcome", previousOutcome);
			context.putObject("Outcome", previousOutcome);
			context.putObject("PlayerInput", playerInput);
			Document requestDocument = createRequest(context);
			context.putObject("ClientInput", requestDocument);
		} catch (GameException | TransformerFactoryConfigurationError | TransformerException | ParserConfigurationException | SAXException
				| IOException | XPathExpressionException | JAXBException e)
		{
			// Checked XML, parsing and game lookup failures, and any other exception, are each
			// wrapped in a new GLERtException.
			throw new GLERtException(e);
		} catch (Exception e)
		{
			throw new GLERtException(e);
		}
	}

	/**
	 * Builds a GameLogicRequest that replays the last player input as a fresh play. It holds the
	 * previous outcome's RNG transaction id, copies of the player input's children and an Action
	 * set to play. When the outcome has scenario data, it also puts the reveal JSON in JSONInput.
	 * PreviousOutcome and PlayerInput must be in the context, and the copied children must include
	 * an Action element.
	 */
	protected Document createRequest(RGSContext context) throws ParserConfigurationException, XPathExpressionException
	{
		Node previousOutcome = (Node) context.getObject("PreviousOutcome");
		String previousTransactionId = JXPathUtil.getString(XMLUtil.getElement(previousOutcome), TXN_ID_XPATH);

		Node previousPlayerInput = (Node) context.getObject("PlayerInput");
		Node previousJsonOutcome = LotteryTransactionUtil.getODEResponseNode(previousOutcome);

		// An ODE response node in the previous outcome marks it as carrying scenario data.
		boolean hasScenarioData = previousJsonOutcome != null;

		Document requestDocument = XMLUtil.createDocument("GameLogicRequest");
		Element requestRootNode = XMLUtil.getElement(requestDocument);
		XMLUtil.createTextElement(requestRootNode, "TransactionId", previousTransactionId);
		XMLUtil.copyChildren(requestRootNode, previousPlayerInput);

		// set the action of the rebuilt request to 'play'
		Node actionNode = JXPathUtil.getNode(requestRootNode, ACTION_XPATH);
		actionNode.setTextContent("play");

		if (hasScenarioData)
		{
			Node jsonNode = JXPathUtil.getNode(requestRootNode, JSON_INPUT_PATH);
			jsonNode.setTextContent(REVEAL_JSON_INPUT);
		}

		return requestDocument;
	}
}
