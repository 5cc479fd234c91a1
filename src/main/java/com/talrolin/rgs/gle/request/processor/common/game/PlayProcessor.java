/*
 * Runs one game play. process checks the game, network and player parameters in the session, and
 * the filtered client input and signed previous outcome in the context. It builds the engine input
 * and passes it to play, which calls the engine manager with the player's session id held in a
 * thread-local, logs the elapsed time and reports an RNG connectivity status. process then uses
 * getSignedDataNode to split the signed response into the Result, ReducedResult and optional
 * PersistentData context entries. Any exception caught in process is rethrown wrapped in
 * CriticalGLERtException.
 */
package com.talrolin.rgs.gle.request.processor.common.game;

import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.rgs.gle.impt.proxy.IMPTProxyGameSessionIdHolder;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.request.processor.handler.GLEErrorHandler;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.util.shmclient.SHMConnectivityStatus;
import com.talrolin.rgs.util.shmclient.SHMMonitorType;
import com.talrolin.rgs.util.shmclient.SHMTask;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class PlayProcessor extends AbstractProcessor {

	/**
	 * Engine manager taken from EngineManagerHelper when the processor is created; play sends
	 * every request through it.
	 */
	protected EngineManager manager = EngineManagerHelper.getInstance();

	/**
	 * Walks the SignedData elements in document order and returns the first whose Data child holds
	 * an element named type, passed through XMLUtil.copy. For PersistentData, that element must
	 * sit one level deeper, inside an Input child of Data. The search returns null as soon as a
	 * SignedData has no Data element child, and also when nothing matches. For example,
	 * SignedData/Data/Outcome matches type Outcome, while SignedData/Data/Input/PersistentData
	 * matches type Input or PersistentData.
	 */
	public static Node getSignedDataNode(Node results, String type) throws XPathExpressionException, ParserConfigurationException {
		List<Node> list = JXPathUtil.getNodeList(results, "//SignedData");
		if (list == null || list.size() == 0) {
			return null;
		}
		for (int i = 0; i < list.size(); i++) {
			Element signedData = (Element) list.get(i);
			Node child = signedData.getFirstChild();
			// Skips text, comments and other elements to reach the first element named Data.
			while (child != null && (child.getNodeType() != Node.ELEMENT_NODE || !StringUtils.equals(child.getNodeName(), "Data"))) {
				child = child.getNextSibling();
			}
			if (child == null) {
				return null;
			}
			child = child.getFirstChild();
			if ("PersistentData".equals(type)) {
				while (child != null) {
					if (child.getNodeType() == Node.ELEMENT_NODE && StringUtils.equals(child.getNodeName(), "Input")) {
						Node subchild = child.getFirstChild();
						while (subchild != null) {
							if (subchild.getNodeType() == Node.ELEMENT_NODE && StringUtils.equals(subchild.getNodeName(), type))
								return XMLUtil.copy(signedData);
							subchild = subchild.getNextSibling();
						}
					}
					child = child.getNextSibling();
				}
			}
			else {
				while (child != null) {
					if (child.getNodeType() == Node.ELEMENT_NODE && StringUtils.equals(child.getNodeName(), type))
						return XMLUtil.copy(signedData);
					child = child.getNextSibling();
				}
			}
		}
		return null;
	}

	@Override
	protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
			Map<String, Object> session, Map<String, Object> context, Object lock) {
		// Timing monitor named after the runtime class; the finally block stops it whatever the
		// outcome.
		Monitor mon = MonitorFactory.start(getClass().getName() + "(process)");
		try {
			// The three parameter objects are read from the session under these keys; only
			// GameParams is checked for null here.
			GameParams params = (GameParams) session.get("GameParams");
			NSParams nsParams = (NSParams) session.get("NSParams");
			PlayerParams playerParams = (PlayerParams) session.get("PlayerParams");

			if (params != null) {
				Element playerInput = XMLUtil.getElement((Node) context.get("FilteredClientInput"));
				if (playerInput != null) {
					// The previous outcome must exist and be a SignedData element. The engine
					// input pairs it with the player's input nodes.
					Element previousOutcome = XMLUtil.getElement((Node) context.get("PreviousOutcome"));
					if (previousOutcome == null) {
						throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034, "The system cannot initialize the game because previousOutcome not found.");
					}

					if (!StringUtils.equals(previousOutcome.getNodeName(), "SignedData")) {
						throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
								new StringBuilder().append("The system cannot initialize the game because previous outcome was not signed [previousOutcome:")
										.append(previousOutcome.getNodeName()).append("].").toString());
					}

					Node input = new EngineManager.InputBuilder()
							.playerInput(XMLUtil.getNodeList(playerInput))
							.previousOutcome(previousOutcome)
							.build();
					Node outcome = play(params, nsParams, playerParams, session, context, input);
					logGLEResponse(outcome);

					// A missing outcome, or one whose root is Error, is passed to GLEErrorHandler
					// with the PlayerParams read again from the session.
					if (outcome == null || StringUtils.equals(XMLUtil.getElement(outcome).getNodeName(), "Error")) {
						PlayerParams player = (PlayerParams) session.get("PlayerParams");
						GLEErrorHandler.handleError(outcome, player, nsParams);
					}
					// A valid response holds two SignedData blocks (outcome and reduced input), or
					// three when persistent data is present; any other count is rejected. For
					// example, three blocks holding Outcome, Input and PersistentData fill Result,
					// ReducedResult and PersistentData in the context.
					List<Node> list = JXPathUtil.getNodeList(outcome, "//SignedData");
					int size = list.size();
					if (size == 2 || size == 3) {
						Node signedOutcome = getSignedDataNode(outcome, "Outcome");
						Node signedReducedOutcome = getSignedDataNode(outcome, "Input");
						Node signedPersistData = getSignedDataNode(outcome, "PersistentData");
						// The outcome and the reduced input are both required. Persistent data is
						// optional, and its presence or absence is only trace-logged.
						if (signedOutcome != null && signedReducedOutcome != null) {
							context.put("Result", signedOutcome);
							context.put("ReducedResult", signedReducedOutcome);
						}
						else {
							throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035, "Game is not responding because the signedOutcome is not found.");
						}
						if (signedPersistData != null) {
							LogFacade.logTrace(getClass(), new StringBuilder().append(params.getGameName())
									.append(" has persistent data node in outcome.").toString());
							context.put("PersistentData", signedPersistData);
						}
						else {
							LogFacade.logTrace(getClass(), new StringBuilder().append(params.getGameName())
									.append(" doesn't have persistent data node in outcome.").toString());
						}
					}
					else {
						throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035, "Game is not responding because the SignedData is invalid.");
					}
				}
				else {
					throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034, "The system cannot initialize the game because unable to retrieve player information");
				}
			}
			else {
				throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034, "The system cannot initialize the game because game's parameters cannot be retrieved.");
			}
		}
		catch (ParserConfigurationException e) {
			// Each caught type is rethrown wrapped in CriticalGLERtException. The final Exception
			// clause covers anything else thrown inside the try.
			throw new CriticalGLERtException(e);
		}
		catch (TransformerFactoryConfigurationError e) {
			throw new CriticalGLERtException(e);
		}
		catch (TransformerException e) {
			throw new CriticalGLERtException(e);
		}
		catch (SAXException e) {
			throw new CriticalGLERtException(e);
		}
		catch (IOException e) {
			throw new CriticalGLERtException(e);
		}
		catch (XPathExpressionException e) {
			throw new CriticalGLERtException(e);
		}
		catch (GameException e) {
			throw new CriticalGLERtException(e);
		}
		catch (JAXBException e) {
			throw new CriticalGLERtException(e);
		}
		catch (Exception e) {
			throw new CriticalGLERtException(e);
		}
		finally {
			mon.stop();
		}
	}

	/**
	 * Formats the engine response only when trace logging is on and the response is non-null, so
	 * the XML formatting is skipped otherwise. An IOException from formatting is logged, not
	 * thrown.
	 */
	protected void logGLEResponse(Node outcome) {
		if (LogFacade.isTraceEnabled(PlayProcessor.class) && outcome != null) {
			try {
				StringWriter sw = new StringWriter();
				XMLUtil.format(outcome, sw);
				LogFacade.logTrace(PlayProcessor.class, new StringBuilder().append("\n").append(sw.toString()).toString());
			}
			catch (IOException e) {
				LogFacade.logTrace(PlayProcessor.class, new StringBuilder().append("Error creating log:").append(e.getMessage()).toString());
			}
		}
	}

	/**
	 * Returns the engine's node unchanged, even when it is an Error element; error handling is
	 * left to the caller.
	 */
	public Node play(GameParams gameParams, NSParams nsParams,
			PlayerParams playerParams, Map<String, Object> session,
			Map<String, Object> context, Node input) {
        long startTime = 0;
        long endTime = 0;
        LocalDateTime SHMStartTime = null;
        LocalDateTime SHMEndTime = null;
        // Connectivity status starts at 1. It becomes -1 when the engine reports an RNG failure or
        // the response cannot be inspected.
        int connectivityOfRGS2RNGStatus = 1;
        Node result = null;
		long sessionId = getPlayerSessionId(gameParams, playerParams, session);
		// The session id is stored in the thread-local only around the engine call and removed
		// right after it.
		IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.set(Long.toString(sessionId));
	    SHMStartTime = LocalDateTime.now();
	    startTime = System.nanoTime();
        result =  manager.play(new GameParamsWrapper(gameParams, nsParams, playerParams), input);
        // The elapsed nanoseconds are converted to whole milliseconds, truncating, and logged as
        // GLE_PLAY, a tab, then the value. For example, 2,700,000 ns logs 2.
        endTime = System.nanoTime();
		IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.remove();
        //logging the RGS2GLE play time
        LogFacade.logPersistentPerfData(new StringBuilder()
                .append(LogComponentEnum.GLE_PLAY.toString())
			    .append("\t")
			    .append(Long.toString(TimeUnit.MILLISECONDS.convert(endTime - startTime, TimeUnit.NANOSECONDS))).toString());
        SHMEndTime = LocalDateTime.now();
        try {
            // An Error root is unmarshalled to read its exception number. RNG_EXECUTION and
            // RNG_INITIALIZATION mark the RNG as unreachable; other errors leave the status at 1.
            if (Objects.nonNull(result) && Objects.equals(XMLUtil.getElement(result).getNodeName(), "Error")) {
                com.talrolin.gle.xml.io.Error err = (com.talrolin.gle.xml.io.Error)JAXBUtil.unmarshall("http://www.talrolin.com/gle/xml/io", result);
                NumberedExceptionEnum numberedExceptionEnum = NumberedExceptionEnum.getNumberedExceptionEnum(err.getExceptionNumber());
                if (Objects.equals(NumberedExceptionEnum.RNG_EXECUTION, numberedExceptionEnum)
                        || Objects.equals(NumberedExceptionEnum.RNG_INITIALIZATION, numberedExceptionEnum)) {
                    connectivityOfRGS2RNGStatus = -1;
                }
            }
        } catch(Exception e) {
            // Any failure while inspecting the response also counts as lost connectivity.
            connectivityOfRGS2RNGStatus = -1;
        } finally {
            // Reporting in finally sends exactly one TORNGMONITOR status message for every call
            // that gets past the engine call.
            SHMConnectivityStatus shmConnectivityStatus = new SHMConnectivityStatus();
            shmConnectivityStatus.setSHMStartTime(SHMStartTime);
            shmConnectivityStatus.setSHMEndTime(Optional.ofNullable(SHMEndTime).orElse(LocalDateTime.now()));
            shmConnectivityStatus.setConnectivityStatus(connectivityOfRGS2RNGStatus);
            shmConnectivityStatus.setSHMMonitorType(SHMMonitorType.TORNGMONITOR);
            SHMTask.collectConnectivityStatusMessage(shmConnectivityStatus);
        }

		return result;
	}

	/**
	 * Uses the player's session id. When it is 0 and the currency is not a cash game, a Long
	 * stored under SessionIdFPY in the session replaces it. For example, id 0 with a non-cash
	 * currency and SessionIdFPY=42 gives 42, while a missing or non-Long value leaves 0.
	 */
	protected long getPlayerSessionId(GameParams gameParams, PlayerParams playerParams, Map<String, Object> session) {
		long sessionId = playerParams.getSessionId();

		LogFacade.logTrace(PlayProcessor.class, "sessionId:%s, currencyCode:%s", sessionId, gameParams.getCurrencyCode());

		if (sessionId == 0L && !GameUtil.isCashGame(gameParams.getCurrencyCode())) {
			Object obj = session.get("SessionIdFPY");
			LogFacade.logTrace(PlayProcessor.class, "get generated random sessionId from session:%s", obj);

			if (obj != null && obj instanceof Long) {
				sessionId = (Long) obj;
			}
		}

		return sessionId;
	}

}
