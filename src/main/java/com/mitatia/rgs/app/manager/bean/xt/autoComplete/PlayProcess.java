/*
 * Runs the game engine for an auto-complete play. Game, network and player parameters, the
 * filtered client input and the signed previous outcome come from the auto-complete parameter held
 * in the context, and are built into an engine input that is passed to play. The reply is
 * trace-logged, and a null or Error reply goes to the error handler. The signed Outcome, Input and
 * PersistentData blocks are cut out of the reply with getSignedDataNode and stored back on the
 * same parameter for later steps, and failures are raised as CriticalGLERtException.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.gle.manager.EngineManager;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.handler.GLEErrorHandler;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class PlayProcess extends XTAbstractProcess {
	/**
	 * Each instance obtains its engine manager from the helper when it is created, and every play
	 * call in this class goes through it.
	 */
	protected EngineManager manager = EngineManagerHelper.getInstance();

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		AutoCompleteParameter parameter = AutoCompleteUtil.getParameter(context);
		GameParams gameParams = parameter.getGameParams();
		NSParams nsParams = parameter.getNsParams();
		PlayerParams playerParams = parameter.getPlayerParams();
		Element playerInput = XMLUtil.getElement(parameter.getFilteredClientInput());
		Element previousOutcome = parameter.getPreviousOutcome();
		// The checks run in this order, so the first missing piece decides the message; all of
		// them use code 1034.
		if (gameParams == null) {
			throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034, "The system cannot initialize the game because game's parameters cannot be retrieved.");
		} else if (playerInput == null) {
			throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034, "The system cannot initialize the game because unable to retrieve player information");
		} else if (previousOutcome == null) {
			throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034, "The system cannot initialize the game because previousOutcome not found.");
		} else if (!StringUtils.equals(previousOutcome.getNodeName(), "SignedData")) {
			throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034, new StringBuilder("The system cannot initialize the game because previous outcome was not signed [previousOutcome:").append(previousOutcome.getNodeName()).append("].").toString());
		} else {
			try {
				Node input = (new EngineManager.InputBuilder())
						.playerInput(XMLUtil.getNodeList(playerInput))
						.previousOutcome(previousOutcome)
						.build();
				Node outcome = manager.play(new GameParamsWrapper(gameParams, nsParams, playerParams), input);
				logGLEResponse(outcome);
				// A null reply or one whose root is Error goes to GLEErrorHandler with the seed's
				// transaction id; here the seed is read as GameInfo, while the save steps read it
				// as a game transaction adaptor.
				if (outcome == null || StringUtils.equals(XMLUtil.getElement(outcome).getNodeName(), "Error")) {
					GameInfo gameInfo = (GameInfo)context.getSeedData();
					long txnId = gameInfo.getTxnId();
					GLEErrorHandler.handleError(outcome, playerParams, nsParams, txnId);
				}

				@SuppressWarnings("unchecked")
				List<Node> list = JXPathUtil.getNodeList(outcome, "//SignedData");
				int size = list.size();
				// Two or three SignedData blocks are accepted: Outcome and Input are required and
				// PersistentData is optional, so a reply with only those two gives a size of 2 and
				// stores null persistent data.
				if (size >= 2 && size <= 3) {
					Node signedOutcome = getSignedDataNode(outcome, "Outcome");
					Node signedReducedOutcome = getSignedDataNode(outcome, "Input");
					Node signedPersistData = getSignedDataNode(outcome, "PersistentData");
					if (signedOutcome != null && signedReducedOutcome != null) {
						parameter.setOutcome(signedOutcome);
						parameter.setReducedOutcome(signedReducedOutcome);
						parameter.setPersistentData(signedPersistData);
					} else {
						throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035, "Game is not responding because the signedOutcome is not found.");
					}
				} else {
					// Any other count, none included, fails with code 1035.
					throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035, "Game is not responding because the SignedData is invalid.");
				}
			} catch (TransformerFactoryConfigurationError | TransformerException | ParserConfigurationException | SAXException | IOException e) {
				throw new CriticalGLERtException(e);
			} catch (Exception e) {
				throw new CriticalGLERtException(e);
			}
		}
	}

	/**
	 * Returns a copy of the first SignedData element whose Data section holds an element of the given type
	 * (for PersistentData, nested inside Input), or null if none does.
	 */
	public static Node getSignedDataNode(Node results, String type) throws XPathExpressionException, ParserConfigurationException {
		@SuppressWarnings("unchecked")
		List<Node> list = JXPathUtil.getNodeList(results, "//SignedData");
		// A null or empty match list gives null.
		if (list != null && list.size() != 0) {
			for (int i = 0; i < list.size(); i++) {
				Element signedData = (Element)list.get(i);
				Node child = signedData.getFirstChild();

				// Walks the SignedData children up to the first Data element; if there is none,
				// the whole search returns null at once and later SignedData elements are not
				// tried.
				while (true) {
					if (child == null || child.getNodeType() == 1 && StringUtils.equals(child.getNodeName(), "Data")) {
						if (child == null) {
							return null;
						}

						child = child.getFirstChild();
						// A PersistentData lookup goes one level deeper and matches it under an
						// Input child of Data; other types are matched among Data's direct
						// children.
						if ("PersistentData".equals(type)) {
							while (child != null) {
								if (child.getNodeType() == 1 && StringUtils.equals(child.getNodeName(), "Input")) {
									for (Node subchild = child.getFirstChild(); subchild != null; subchild = subchild.getNextSibling()) {
										if (subchild.getNodeType() == 1 && StringUtils.equals(subchild.getNodeName(), type)) {
											// The whole SignedData element is returned as a copy,
											// not just the matched child.
											return XMLUtil.copy(signedData);
										}
									}
								}

								child = child.getNextSibling();
							}
						} else {
							while (child != null) {
								if (child.getNodeType() == 1 && StringUtils.equals(child.getNodeName(), type)) {
									return XMLUtil.copy(signedData);
								}

								child = child.getNextSibling();
							}
						}
						// Only the first Data element is searched; on no match the loop moves on
						// to the next SignedData element.
						break;
					}

					child = child.getNextSibling();
				}
			}

			return null;
		} else {
			return null;
		}
	}

	protected void logGLEResponse(Node outcome) {
		// The reply is formatted only when trace logging is on, and a formatting failure is
		// logged, not thrown, so logging never stops the play.
		if (LogFacade.isTraceEnabled(this.getClass()) && outcome != null) {
			try {
				StringWriter sw = new StringWriter();
				XMLUtil.format(outcome, sw);
				LogFacade.logTrace(this.getClass(), new StringBuilder("\n").append(sw.toString()).toString(), new Object[0]);
			} catch (IOException e) {
				LogFacade.logTrace(this.getClass(), new StringBuilder("Error creating log:").append(e.getMessage()).toString(), new Object[0]);
			}
		}
	}
}
