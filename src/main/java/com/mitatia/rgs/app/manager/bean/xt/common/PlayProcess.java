/*
 * Runs one play of the game through the game logic engine and stores the resulting signed parts in
 * the context. The player input and the signed previous Outcome are taken from the context and
 * built into engine input for the play call. An Error response is handed to the error handler
 * together with the last game's transaction id. The response must hold two or three SignedData
 * nodes, and the Outcome and Input ones are required while PersistentData may be absent.
 */
package com.mitatia.rgs.app.manager.bean.xt.common;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.handler.GLEErrorHandler;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Purpose: This process class will call the game to run the game and returns an outcome.
 */
public class PlayProcess extends XTAbstractProcess {

	/**
	 * Taken from the shared helper when the object is built; it is protected, so subclasses can
	 * reach or replace it.
	 */
	protected EngineManager manager = EngineManagerHelper.getInstance();

	@Override
	public void
			doProcess(RGSContext context) throws RGSManagerException
	{
		GameParams gameParams = (GameParams) context.getObject("GameParams");
		PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");
		NSParams nsParams = (NSParams) context.getObject("NSParams");
		Node playerInputNode = (Node) context.getObject("PlayerInput");
		Element playerInput = XMLUtil.getElement(playerInputNode);
		// The Outcome key holds the signed outcome of the previous play or of a replay; after this
		// step that node is moved to PreviousOutcome.
		Node previousOutcomeNode = (Node) context.getObject("Outcome");
		Element previousOutcome = XMLUtil.getElement(previousOutcomeNode);
		if (gameParams == null)
		{
			throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
					"The system cannot initialize the game because game's parameters cannot be retrieved.");
		}
		if (playerInput == null)
		{
			throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
					"The system cannot initialize the game because unable to retrieve player information");
		}
		if (previousOutcome == null)
		{
			throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
					"The system cannot initialize the game because previousOutcome not found.");
		}
		// The previous outcome must be signed, so a root element other than SignedData stops the
		// play with error 1034 naming the element found.
		if (!StringUtils.equals(previousOutcome.getNodeName(), "SignedData"))
		{
			throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
					"The system cannot initialize the game because previous outcome was not signed [previousOutcome:" + previousOutcome.getNodeName()
							+ "].");
		}
		try
		{
			IGameParams gameParamsWrapper = new GameParamsWrapper(gameParams, nsParams, playerParams);
			Node node = new EngineManager.InputBuilder().playerInput(XMLUtil.getNodeList(playerInput))
					.previousOutcome(previousOutcome)
					.build();

			// call the GLE Play Method for processing
			Node outcome = manager.play(gameParamsWrapper, node);

			ProcessUtil.logGLEResponse(getClass(), outcome);

			if (outcome == null || StringUtils.equals(XMLUtil.getElement(outcome).getNodeName(), "Error"))
			{
				// The transaction id comes from lastGameInfo in the context, which must be present
				// whenever the engine returns no outcome or an Error.
				GameInfo gameInfo = (GameInfo) context.getObject("lastGameInfo");
				long txnId = gameInfo.getTxnId();
				GLEErrorHandler.handleError(outcome, playerParams, nsParams, txnId);
			}
			List<Node> list = JXPathUtil.getNodeList(outcome, "//SignedData");
			int size = list.size();
			// Only counts of two or three pass; the Outcome, Input and PersistentData nodes are
			// then looked up one by one by name.
			if (size != 2 && size != 3)
			{
				throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
						"Game is not responding because the SignedData is invalid.");
			}

			Node signedOutcome = ProcessUtil.getSignedDataNode(outcome, "Outcome");
			Node signedReducedOutcome = ProcessUtil.getSignedDataNode(outcome, "Input");
			// Null when the engine sent no persistent data, and stored as null in that case.
			Node signedPersistData = ProcessUtil.getSignedDataNode(outcome, "PersistentData");

			if (signedOutcome == null || signedReducedOutcome == null)
			{
				throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
						"Game is not responding because the signedOutcome is not found.");
			}
			// The old outcome node moves to PreviousOutcome and the new signed outcome replaces
			// Outcome, so later steps see both.
			context.putObject("PreviousOutcome", previousOutcomeNode);
			context.putObject("Outcome", signedOutcome);
			context.putObject("ReducedResult", signedReducedOutcome);
			context.putObject("PersistentData", signedPersistData);
		} catch (TransformerFactoryConfigurationError | TransformerException | ParserConfigurationException | SAXException | IOException e)
		{
			// These failures are rethrown as critical; a GLE or manager exception below keeps its own.
			throw new CriticalGLERtException(e);
		} catch (Exception e)
		{
			if (e instanceof GLERtException)
			{
				throw (GLERtException) e;
			}
			if (e instanceof RGSManagerException)
			{
				throw (RGSManagerException) e;
			}
			throw new CriticalGLERtException(e);
		}
	}
}
