/*
 * Rebuilds the state of a partial payout game from the database before the next step runs.
 * doProcess takes the game, player and NS parameters from the context and passes them to
 * getDBGameState. getDBGameState replays each stored outcome of the last game transaction through
 * the engine, starting from the signed initial state and feeding each result in as the previous
 * outcome of the next. When at least one stored entry is usable, the final outcome, the one before
 * it, the jackpot-win flag and the player input of the last entry are written back to the context.
 * The game session id is kept in a thread local only while the replay runs.
 */
package com.mitatia.rgs.app.manager.bean.xt.partialpayout;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameDataManagerHelper;
import com.talrolin.rgs.gle.data.GameStateManager;
import com.talrolin.rgs.gle.impt.proxy.IMPTProxyGameSessionIdHolder;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.proxyloader.ClassLoaderFactory;
import com.talrolin.rgs.gle.request.processor.common.game.InitStateProcessor;
import com.talrolin.rgs.gle.request.processor.handler.GLEErrorHandler;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.app.manager.bean.xt.common.ProcessUtil;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.value.GameValue;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LoadOutcomeProcessor extends XTAbstractProcess {

    /**
     * Shared by all calls; its load method replays one stored outcome against the engine.
     */
    private static final EngineManager MNGR = EngineManagerHelper.getInstance();

    @Override
    public void doProcess(RGSContext context) throws RGSManagerException {
        final GameParams gameParams = (GameParams) context.getObject("GameParams");
        final PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");
        final NSParams nsParams = (NSParams) context.getObject("NSParams");

        getDBGameState(gameParams, playerParams, nsParams, context);

        // isPartialPayout is set even when getDBGameState returned early and left Outcome and the
        // other entries unset.
        context.putObject("isPartialPayout", true);
    }

    private static void getDBGameState(final GameParams gameParams, final PlayerParams playerParams,
            final NSParams nsParams, RGSContext context) {
        try {

            // The session id is set before the outcomes are read and the engine is called. It is
            // removed in the finally block so it does not stay on the thread for later work.
            IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.set(Long.toString(playerParams.getSessionId()));
            List<Map<String, Object>> outcomes = GameStateManager.gInstance.getLastGameTxnOutcomes(gameParams,
                    playerParams, nsParams);

            // With no stored transaction the context is left untouched; the finally block still
            // clears the session id.
            if (outcomes == null) {
                return;
            }

            boolean withJackpotWin = false;
            // The replay chain starts from the game's initial state, converted to an outcome and
            // signed with this game's class loader; it is the previous outcome given to the first
            // load.
            Node previousOutcome = GameDataManagerHelper.getInitState(gameParams, nsParams, playerParams);
            previousOutcome = OutcomeSigner.sign(InitStateProcessor.getOutcome(gameParams, previousOutcome),
                    ClassLoaderFactory.INSTANCE.getClassLoader(new GameParamsWrapper(gameParams, nsParams)));
            // Stays the signed initial state unless the loop captures the second-to-last entry, so
            // with a single stored outcome PreviousOutcome is this initial state.
            Node previousOutcome_pre = previousOutcome;
            final IGameParams gp = new GameParamsWrapper(gameParams, nsParams, playerParams);
            // -1 marks that no non-empty entry has been seen yet; it is checked after the loop.
            long txnId = -1;
            Node playerInput = null;
            for (int i = 0; i < outcomes.size(); ++i) {
                Map<String, Object> map = outcomes.get(i);
                // Null or empty entries are skipped and do not advance the chain.
                if (map == null || map.isEmpty()) {
                    continue;
                }
                if (txnId == -1) {
                    // The id is taken from the first non-empty entry only. A missing txnId unboxes
                    // null and throws, which surfaces as GLERtException.
                    txnId = (Long) map.get("txnId");
                }

                Node partialOutcome = (Node) map.get("Outcome");
                // Every stored outcome must have SignedData as its root element, otherwise the
                // replay stops with error 1035.
                if (!StringUtils.equals(XMLUtil.getElement(partialOutcome).getNodeName(), "SignedData")) {
                    throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
                            "The game is no responding because outcome not signed.");
                }

                // Each load gets the stored signed outcome as input and the result of the previous
                // load as its previous outcome, so entries are replayed strictly in list order.
                Node input = new EngineManager.InputBuilder().signedInput(XMLUtil.getElement(partialOutcome))
                        .previousOutcome(XMLUtil.getElement(previousOutcome)).build();
                // Overwritten on every non-empty entry, so PlayerInput ends up as the player input
                // of the last such entry, or null if that entry has none.
                playerInput = JXPathUtil.getNode(partialOutcome,
                        new StringBuilder("//Input[@type='").append(EngineManager.InputType.PLAYER_INPUT).append("']")
                                .toString());

                Node gle_outcome = MNGR.load(gp, input);

                // An engine Error response is traced and handed to GLEErrorHandler; if the handler
                // returns, processing continues with the checks below.
                if (StringUtils.equals(XMLUtil.getElement(gle_outcome).getNodeName(), "Error")) {
                    logGLEResponse(gle_outcome);
                    GLEErrorHandler.handleError(gle_outcome, playerParams, nsParams);
                }

                // The SignedData holding an Outcome in the engine response becomes the previous
                // outcome for the next entry and, after the last entry, the result.
                previousOutcome = com.talrolin.rgs.gle.request.processor.common.game.PlayProcessor
                        .getSignedDataNode(gle_outcome, "Outcome");
                if (previousOutcome == null
                        || StringUtils.equals(XMLUtil.getElement(previousOutcome).getNodeName(), "Error")) {
                    throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035,
                            "The game is no responding because outcome contains error data.");
                }

                // Jackpot handling applies only when the game's configured jackpot type is a JPS
                // type.
                JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(gameParams.getJackpotType());
                if (JackpotUtil.isJPSJackpot(jackpotType)) {
                    List<Node> jackpotsNode = JXPathUtil.getNodeList(previousOutcome,
                            "//ResultData/JackpotOutcome/Jackpot");
                    // Any Jackpot element with a non-blank level marks a win. The flag is never
                    // reset, so a win in any replayed entry is reported.
                    for (Node jkptNode : jackpotsNode) {
                        Element jkptElem = (Element) jkptNode;
                        String value = jkptElem.getAttribute("level");
                        if (org.apache.commons.lang.StringUtils.isNotBlank(value)) {
                            withJackpotWin = true;
                            break;
                        }
                    }
                    // For MLP and MustHitBy, a stored jackpotPayoutXml adds a payout node to the
                    // outcome. The jackpot type for it is re-read from the game data rather than
                    // from gameParams.
                    if (jackpotType == JackpotTypeEnum.MLP || jackpotType == JackpotTypeEnum.MustHitBy) {
                        if (map.get("jackpotPayoutXml") != null) {
                            GameValue game = DataManager.gInstance.getGame(gameParams.getGameId());
                            jackpotType = JackpotTypeEnum.fromDBString(game.mJackpotType);
                            previousOutcome = ProcessUtil.addJkptPayoutNodeToOutcomeXML(previousOutcome, map,
                                    gameParams.getDenomAmount(), jackpotType, gp);
                        }
                    }
                }

                // Captures the chain after the second-to-last entry. With three entries it is
                // saved at i = 1, so Outcome is the result of entry 2 and PreviousOutcome that of
                // entry 1. If that entry is null or empty, continue skips the capture and the
                // initial state remains.
                if (outcomes.size() >= 2 && i == outcomes.size() - 2) {
                    previousOutcome_pre = previousOutcome;
                }
            }

            // Still -1 means the list was empty or every entry was null or empty, so nothing is
            // written to the context.
            if (txnId == -1) {
                return;
            }

            context.putObject("Outcome", previousOutcome);
            context.putObject("PreviousOutcome", previousOutcome_pre);
            context.putObject("hasJackpotWin", withJackpotWin);
            context.putObject("PlayerInput", playerInput);
        } catch (Exception e) {
            throw new GLERtException(e);
        } finally {
            IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.remove();
        }

    }

    /**
     * Writes an engine response, formatted, to the trace log of InitStateProcessor. It does
     * nothing when tracing is off or the node is null, and a formatting IOException is logged
     * instead of thrown.
     */
    private static void logGLEResponse(Node outcome) {
        if (LogFacade.isTraceEnabled(InitStateProcessor.class) && outcome != null) {
            try {
                StringWriter sw = new StringWriter();
                XMLUtil.format(outcome, sw);
                LogFacade.logTrace(InitStateProcessor.class, "\n" + sw.toString());
            } catch (IOException e) {
                LogFacade.logTrace(InitStateProcessor.class, "Error creating log:" + e.getMessage());
            }
        }
    }
}
