/*
 * After a play, stores the play's result node in the session's outcome cache for the game, where
 * the next PlayInputProcessor reads it as "PreviousOutcome".
 */
package com.talrolin.rgs.gle.request.processor.flow;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.request.processor.common.game.InitStateProcessor;

import java.util.Map;

import org.w3c.dom.Node;

/**
 * The step after the play: the signed outcome of the play becomes the previous outcome the
 * session keeps for the game, the one the next play starts from.
 */
public class PlayOutcomeProcessor extends AbstractProcessor {

    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        Node outcome = (Node) context.get(RESULT);
        // A flow that set no result leaves the cached outcome unchanged, so the next play starts
        // from the earlier one.
        if (outcome != null) {
            InitStateProcessor.updateCachedOutcome(session, (GameParams) session.get("GameParams"), outcome);
        }
    }
}
