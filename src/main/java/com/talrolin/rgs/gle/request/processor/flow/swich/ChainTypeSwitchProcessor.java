/*
 * Runs one of several step lists, chosen by the chain type of the context's player parameters. The
 * lists are injected through the two setters and start out empty, so a switch that was never
 * configured runs nothing.
 */
package com.talrolin.rgs.gle.request.processor.flow.swich;

import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.IRequestProcessor;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A flow step that runs the steps of the request's chain type, the one the flow switch handlers
 * (flow.swich.handler: XtXfr, MX, GameType, FreePlay) set on the context's PlayerParams: the steps
 * given for that chain type's name (e.g. "FPY", the free play handlers), else the default steps
 * (the cash play handlers). A step that sets "stopProcessor" to true ends them.
 */
public class ChainTypeSwitchProcessor implements IRequestProcessor {

    /**
     * Keys are compared with String.valueOf of the chain type, so a key must match that text
     * exactly.
     */
    private Map<String, List<IRequestProcessor>> mCases = Collections.emptyMap();
    private List<IRequestProcessor> mDefaultSteps = Collections.emptyList();

    /**
     * @param cases
     *            the steps of each chain type, by its name
     */
    public void setCases(Map<String, List<IRequestProcessor>> cases) {
        mCases = cases;
    }

    /**
     * @param defaultSteps
     *            the steps of any other chain type
     */
    public void setDefaultSteps(List<IRequestProcessor> defaultSteps) {
        mDefaultSteps = defaultSteps;
    }

    public void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, String protocol, Object lock, Map<String, Object> context) {
        PlayerParams player = (PlayerParams) context.get("PlayerParams");
        // With no player, a null chain type (looked up as "null") or a chain type that has no
        // entry, the default steps run.
        List<IRequestProcessor> steps = player == null ? null : mCases.get(String.valueOf(player.getChainType()));
        for (IRequestProcessor step : steps == null ? mDefaultSteps : steps) {
            step.process(header, parameters, attributes, session, protocol, lock, context);
            // The flag is checked after each step, so the step that sets it still runs in full.
            // The flag is not cleared and stays in the context for the flow around this switch.
            if (Boolean.TRUE.equals(context.get(STOP_PROCESSOR))) {
                break;
            }
        }
    }
}
